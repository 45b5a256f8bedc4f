/*
 * Reads the expired flag and the asset from its arguments. If the pass is still running, it starts
 * a CountDownTimer from the AuthZ token's remaining time that rewrites the mm:ss text each second.
 * The player is driven through the Callback given to setCallback: pause on view creation, play on
 * continue, stop on sign-in; a missing callback skips those calls. Injection comes from the
 * PlayerActivity component when it exists, so config may be null. onDestroyView cancels the timer
 * and unbinds the views, and dismissal clears the host's showing flag.
 */
package com.cylara.quatelin.fragments;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.cylara.quatelin.api.models.Asset;
import com.cylara.quatelin.authentication.AdobePassService;
import com.cylara.quatelin.configuration.Configuration;
import com.cylara.quatelin.ui.player.PlayerActivity;
import com.quatelin.leapsdk.authentication.common.AdobeAuth;
import com.nbcuni.quatelin.gold.R;

import java.util.Locale;

import javax.inject.Inject;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * The temp-pass dialog over the player. While the pass runs it counts down to the AuthZ token's
 * expiry and Continue resumes playback; once it has expired only signing in with a TV provider
 * (which closes the player) or help remain. The player is paused while the dialog shows.
 */
public class TempPassDialogFragment extends DialogFragment {
    /**
     * Argument keys written by newInstance.
     */
    private static final String EXPIRED = "expired";
    private static final String ASSET = "asset";

    @Inject
    Configuration config;

    @Inject
    AdobePassService adobePassService;

    /**
     * Read only after ButterKnife.bind in onCreateView and released by unbind in onDestroyView.
     */
    TextView mTempPassCountdown;
    Button mButtonContinue;
    TextView lblFullAccessTextView;

    private Unbinder unbinder;
    private Callback callback;
    /**
     * Set only when a running pass had time left; cancelled in onDestroyView.
     */
    private CountDownTimer countDownTimer;
    private boolean expired;

    public interface Callback {
        void play();

        void pause();

        void stop();
    }

    /**
     * The asset is cast to Parcelable, so an Asset implementation that is not Parcelable throws
     * ClassCastException here.
     */
    public static TempPassDialogFragment newInstance(boolean expired, Asset asset) {
        TempPassDialogFragment fragment = new TempPassDialogFragment();
        Bundle args = new Bundle();
        args.putBoolean(EXPIRED, expired);
        args.putParcelable(ASSET, (Parcelable) asset);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Not kept in the arguments, so a dialog recreated by the system has no callback until this is
     * called again.
     */
    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without a component nothing is injected and config stays null; onHelp checks for that.
        if (PlayerActivity.component() != null) {
            PlayerActivity.component().inject(this);
        }
        // Back presses and outside touches cannot close the dialog; it ends only through dismiss.
        setCancelable(false);
        // Missing arguments count as not expired.
        expired = getArguments() != null && getArguments().getBoolean(EXPIRED);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_temp_pass, container, false);
        unbinder = ButterKnife.bind(this, view);

        if (callback != null) {
            // Called each time the view is created, so a recreated view pauses the player again.
            callback.pause();
        }

        lblFullAccessTextView.setText(expired ? R.string.temppass_expired : R.string.temppass_full_access);
        mButtonContinue.setVisibility(expired ? View.GONE : View.VISIBLE);
        // An expired pass skips the token lookup and shows 00:00 with no timer.
        long remaining = expired ? 0 : getRemainingMillis();
        showRemaining(remaining);
        if (remaining > 0) {
            // Ticks once a second from the remaining time; for example, 125000 ms first shows
            // 02:05.
            countDownTimer = new CountDownTimer(remaining, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    showRemaining(millisUntilFinished);
                }

                @Override
                public void onFinish() {
                    // Only the text changes at the end; the label and the Continue button keep the
                    // state set when the view was made.
                    showRemaining(0);
                }
            }.start();
        }
        return view;
    }

    /**
     * The time left on the asset's AuthZ token; 0 when it is unknown.
     */
    private long getRemainingMillis() {
        Asset asset = getArguments() != null ? getArguments().getParcelable(ASSET) : null;
        // The instanceof test also rejects a null getAdobeAuth.
        if (asset == null || !(asset.getAdobeAuth() instanceof AdobeAuth)) {
            return 0;
        }
        AdobeAuth adobeAuth = (AdobeAuth) asset.getAdobeAuth();
        if (adobeAuth.getAuthZToken() == null || TextUtils.isEmpty(adobeAuth.getAuthZToken().getExpires())) {
            return 0;
        }
        try {
            // The expiry text is parsed as epoch milliseconds, truncated to a long, and clamped at
            // 0. An expiry 90000 ms after now gives 90000, shown as 01:30; a past expiry gives 0.
            return Math.max(0, (long) Double.parseDouble(adobeAuth.getAuthZToken().getExpires()) - System.currentTimeMillis());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private void showRemaining(long millis) {
        long seconds = millis / 1000;
        // Minutes are not capped: 3900000 ms is 3900 seconds, shown as 65:00. Locale.US keeps the
        // digits ASCII.
        mTempPassCountdown.setText(String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60));
    }

    void onContinue() {
        // The dialog is dismissed first, then the player resumes.
        dismiss();
        if (callback != null) {
            callback.play();
        }
    }

    void onHelp() {
        // Does nothing when injection did not happen or no help address is configured.
        if (config != null && !TextUtils.isEmpty(config.getTempPassHelpUrl())) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(config.getTempPassHelpUrl())));
        }
    }

    void onSignIn() {
        dismiss();
        if (callback != null) {
            // The player is stopped instead of resumed.
            callback.stop();
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Only a PlayerActivity host is told that the dialog is gone.
        if (getActivity() instanceof PlayerActivity) {
            ((PlayerActivity) getActivity()).setTempPassIsShowing(false);
        }
    }

    @Override
    public void onDestroyView() {
        // Cancelling stops onTick from writing to views that unbind is about to release.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroyView();
    }
}
