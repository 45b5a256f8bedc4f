/*
 * Contract that reacts to a web view's scroll direction and tells listeners when the content
 * scrolls down.
 */
package com.cylara.quatelin.fragments.leapwebbridge.models

import com.cylara.quatelin.fragments.leapwebbridge.common.BaseObservable
import com.cylara.quatelin.ui.navbar.GlobalNavigationBarPresenter

interface WebViewScrolledUseCase : BaseObservable<WebViewScrolledUseCase.Listener> {
    interface Listener {
        fun scrolledDown()
    }

    fun scroll(navigationBarPresenter: GlobalNavigationBarPresenter?, direction: String)
}
