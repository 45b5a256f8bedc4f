/*
 * Holds one CompositeDisposable for collecting Rx subscriptions and swaps in a fresh one whenever
 * it is missing or already disposed, so subscriptions added after dispose() are kept instead of
 * being disposed on arrival.
 */
package com.cylara.quatelin.authentication;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.plugins.RxJavaPlugins;

import timber.log.Timber;

public class CompositeDisposableManager {
    private CompositeDisposable cDisposable;

    public CompositeDisposableManager() {
        cDisposable = new CompositeDisposable();
    }

    public CompositeDisposable getCDisposable() {
        if (cDisposable == null || cDisposable.isDisposed())
            cDisposable = new CompositeDisposable();
        return cDisposable;
    }

    public void add(Disposable disposable){
        getCDisposable().add(disposable);
    }

    public void dispose() {
        // Installs a process-wide RxJava error handler that replaces any earlier one, so
        // undeliverable errors from any stream are logged.
        RxJavaPlugins.setErrorHandler(throwable -> {
            Timber.e(throwable, "Error: ");
        });
        getCDisposable().dispose();
    }
}
