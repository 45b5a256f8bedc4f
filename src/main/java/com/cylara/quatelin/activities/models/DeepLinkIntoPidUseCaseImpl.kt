/*
 * Turns a deep-link pid into a live asset and reports it to listeners. load fetches the asset
 * through AssetService on an io thread, skips expired ones, and sends non-Piano assets to
 * onAdobeAssetDetected. For Piano assets it asks IAPManager whether the subscription flow applies
 * and, if so, polls until the piano user's access list and IAP are ready before calling
 * onPianoAssetDetected. A cached configuration, kept current by a RuntimeConfiguration listener,
 * gates whether load does anything. Every subscription goes into compositeDisposable, which clean
 * disposes; anything added after that is disposed at once.
 */
package com.cylara.quatelin.activities.models

import android.util.Log
import com.cylara.quatelin.activities.common.BaseObservableImpl
import com.cylara.quatelin.api.models.Asset
import com.cylara.quatelin.authentication.PlaymakerService
import com.cylara.quatelin.configuration.Configuration
import com.cylara.quatelin.configuration.RuntimeConfiguration
import com.cylara.quatelin.content.AssetService
import com.cylara.quatelin.iap.IAPManager
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import java.util.concurrent.TimeUnit

class DeepLinkIntoPidUseCaseImpl(
    private val runtimeConfiguration: RuntimeConfiguration,
    private val assetService: AssetService,
    val playmakerService: PlaymakerService,
    val iapManager: IAPManager

) : BaseObservableImpl<DeepLinkIntoPidUseCase.Listener>(), DeepLinkIntoPidUseCase {

    val compositeDisposable = CompositeDisposable()
    private var configuration: Configuration?

    init {
        // Starts from the current configuration and keeps the latest one pushed by the listener,
        // so load reads whatever is newest when it runs.
        configuration = runtimeConfiguration.get()
        runtimeConfiguration.addListener(object : RuntimeConfiguration.Listener {
            override fun onNext(configuration: Configuration) {
                this@DeepLinkIntoPidUseCaseImpl.configuration = configuration
            }
        })
    }

    override fun clean() {
        compositeDisposable.dispose()
    }

    override fun load(pid: String?) {
        // A null configuration or a null deepLink section counts as disabled.
        val isDeepLinkEnabled = configuration?.deepLink?.isEnabled ?: false
        Log.w("Deeplink", "Enabled: $isDeepLinkEnabled")
        Timber.w("Enabled: $isDeepLinkEnabled")
        // With a null pid or deep linking off, load returns without calling any listener.
        if (pid == null || configuration?.deepLink?.isEnabled != true) return
        Timber.w("Deep-Linking into pid: $pid")
        // The asset is fetched on an io thread, and the expired check and the listener callbacks
        // run on the main thread.
        compositeDisposable.add(
            assetService
                .getLive(pid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { asset: Asset ->

                        if (asset.isStatusExpired) {
                            // Expired assets are dropped silently, and no listener is notified.
                            return@subscribe
                        }

                        Timber.d("load: authorizing assets..")

                        if (Asset.isPiano(asset)) {
                            // When no subscription flow is shown, the listener calls are posted to
                            // the main thread through scheduleDirect rather than run inline.
                            iapManager.shouldShowSubscriptionFlow(asset.channel) { isShowingSubscription ->
                                if (isShowingSubscription) {
                                    // Poll once a second, for up to 30 seconds, until the piano user's access list is loaded and IAP is ready
                                    this.compositeDisposable.add(Observable.interval(0, 1, TimeUnit.SECONDS)
                                        .takeWhile { o -> o < 30 }
                                        .takeWhile { playmakerService.isAuthenticated() && !asset.isFree }
                                        .takeWhile {
                                            // Polling ends, and onComplete fires, on the first
                                            // tick where any takeWhile fails. That happens after
                                            // 30 ticks, when the user is not authenticated or the
                                            // asset is free, or once the access list is non-empty
                                            // and IAP is ready. For example, if both are ready at
                                            // tick 3, the stream completes about three seconds in.
                                            val pianoUser = playmakerService.getPianoUser()
                                            pianoUser?.resourceAccessList.isNullOrEmpty() || !iapManager.isReady
                                        }
                                        .doOnNext {
                                            Timber.d("load: IAP deeplinkPianoPolling IAP ready: %s and resource size %s",
                                                iapManager.isReady,
                                                playmakerService.getPianoUser()?.resourceAccessList?.size
                                            )
                                        }
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribeWith(object : DisposableObserver<Long>() {
                                            // The ticks carry nothing that is needed; only
                                            // completion triggers the listeners.
                                            override fun onNext(aLong: Long) {}
                                            override fun onComplete() {
                                                listeners.forEach { listener ->
                                                    listener.onPianoAssetDetected(asset, iapManager)
                                                }
                                            }

                                            // An error ends polling without notifying any
                                            // listener.
                                            override fun onError(e: Throwable) {}
                                        }))
                                } else {
                                    AndroidSchedulers.mainThread().scheduleDirect {
                                        listeners.forEach { listener ->
                                            listener.onPianoAssetDetected(asset, iapManager)
                                        }
                                    }
                                }
                            }
                        } else {
                            // Non-Piano assets go straight to the Adobe callback, already on the
                            // main thread through observeOn.
                            listeners.forEach { listener -> listener.onAdobeAssetDetected(asset) }
                        }
                    },
                    { e: Throwable? ->
                        Timber.e("Error deeplinking into asset: $e")
                        // A failed fetch is only logged, and the listeners get no callback.
                        Log.w("Deeplink", "Error deeplinking into asset: $e")
                    }
                )
        )
    }
}
