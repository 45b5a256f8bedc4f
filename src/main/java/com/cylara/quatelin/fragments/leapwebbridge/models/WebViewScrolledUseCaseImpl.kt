/*
 * Handles scroll direction strings: "up" shows the channel changer through the presenter, if one
 * is given, and "down" notifies every listener. Any other string, including a different case, does
 * nothing.
 */
package com.cylara.quatelin.fragments.leapwebbridge.models

import com.cylara.quatelin.fragments.leapwebbridge.common.BaseObservableImpl
import com.cylara.quatelin.ui.navbar.GlobalNavigationBarPresenter

class WebViewScrolledUseCaseImpl : BaseObservableImpl<WebViewScrolledUseCase.Listener>(),
    WebViewScrolledUseCase {

    override fun scroll(navigationBarPresenter: GlobalNavigationBarPresenter?, direction: String) {
        if (direction == "up") {
            navigationBarPresenter?.showChannelChangerGlobalNav(true)
        } else if (direction == "down") {
            for (listener in listeners) listener.scrolledDown()
        }
    }
}
