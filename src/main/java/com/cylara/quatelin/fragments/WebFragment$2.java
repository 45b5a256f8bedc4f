/*
 * Scroll listener that shows or hides the fragment's navigation bar from each scroll delta it
 * receives.
 */
package com.cylara.quatelin.fragments;

import com.cylara.quatelin.views.CustomView;

import timber.log.Timber;

class WebFragment$2
  implements CustomView.ScrollListener
{
  final WebFragment fragment;

  WebFragment$2(WebFragment fragment)
  {
    this.fragment = fragment;
  }
  
  @Override
  public void onScroll(float deltaY)
  {
    Timber.d("onScroll deltaY: " + deltaY);
    // A delta of 20 or more hides the bar; -211 or less shows it and the channel changer; deltas
    // in between, such as 5 or -100, change nothing.
    if (deltaY >= 20.0F)
    {
      if (this.fragment.navigationBarPresenter != null) {
        this.fragment.navigationBarPresenter.showNavigationBar(false);
      }
    }
    else if ((deltaY <= -211.0F) && (this.fragment.navigationBarPresenter != null))
    {
      this.fragment.navigationBarPresenter.showNavigationBar(true);
      this.fragment.navigationBarPresenter.showChannelChangerGlobalNav(true);
    }
  }
}
