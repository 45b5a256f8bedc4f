/*
 * Runs repeating timers on one pool of two threads shared by every timer: createTimer schedules
 * the listener and wraps the returned future for cancelling, and release shuts the pool down, so
 * no timer should be created after it.
 */
package com.conviva.platforms.android;

import com.conviva.api.system.ICancelTimer;
import com.conviva.api.system.ITimerInterface;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class AndroidTimerInterface implements ITimerInterface {

    private ScheduledThreadPoolExecutor _pool = null;

    public AndroidTimerInterface () {
        _pool = new ScheduledThreadPoolExecutor(2);

    }

    @Override
    public void release() {
        // Stops the shared threads and cancels any timers still scheduled.
        _pool.shutdownNow();
    }

    @Override
    public ICancelTimer createTimer(Runnable listener, int interval, String timerName) {
        // The interval is both the first delay and the period, so 500 runs the listener at 500,
        // 1000, 1500 milliseconds and so on; zero or a negative interval is rejected by the
        // executor.
        ScheduledFuture timerFuture = _pool.scheduleAtFixedRate(listener, interval, interval, TimeUnit.MILLISECONDS);
        return new AndroidSystemTimer(timerFuture);
    }
}
