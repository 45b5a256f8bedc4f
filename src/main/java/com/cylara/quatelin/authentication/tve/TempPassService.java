package com.cylara.quatelin.authentication.tve;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.text.TextUtils;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import timber.log.Timber;

/**
 * The temp-pass timer. Started with the AuthZ token's expiry ("authN", milliseconds since the
 * epoch); when that time comes it broadcasts "com.cylara.quatelin.services.TempPassAction" with
 * temppass_expired = true, which the player answers with the expired dialog, and stops. Stopping
 * the service cancels the timer.
 */
public class TempPassService extends Service {
    public static final String ACTION = "com.cylara.quatelin.services.TempPassAction";

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable expire = () -> {
        Intent intent = new Intent(ACTION);
        intent.putExtra("temppass_expired", true);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
        stopSelf();
    };

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        handler.removeCallbacks(expire);
        String expires = intent != null ? intent.getStringExtra("authN") : null;
        long delay = 0;
        if (!TextUtils.isEmpty(expires)) {
            try {
                delay = Math.max(0, (long) Double.parseDouble(expires) - System.currentTimeMillis());
            } catch (NumberFormatException e) {
                Timber.e(e, "Unreadable temp pass expiry %s", expires);
            }
        }
        handler.postDelayed(expire, delay);
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        handler.removeCallbacks(expire);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
