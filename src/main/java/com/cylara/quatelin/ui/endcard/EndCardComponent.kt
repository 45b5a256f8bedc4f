/*
 * Declares the end-card dependency graph, created through the factory that PlayerComponent
 * exposes. Its factory binds the activity, presenter and playlist once per graph, and the inject
 * methods then fill those end-card classes' fields.
 */
package com.cylara.quatelin.ui.endcard

import com.cylara.quatelin.api.models.Asset
import com.cylara.quatelin.core.scopes.EndCardScope
import dagger.BindsInstance
import dagger.Subcomponent

@EndCardScope
@Subcomponent(modules = [EndCardModule::class])
interface EndCardComponent  {
    fun inject(endCardActivity: EndCardActivity)
    fun inject(endCardView: EndCardView)
    fun inject(endCardMainVideoView: EndCardMainVideoView)
    fun inject(endCardOtherVideoView: EndCardOtherVideoView)
    fun inject(endCardPresenter: EndCardPresenter)

    @Subcomponent.Factory
    interface Factory {
        fun create(@BindsInstance endCardActivity: EndCardActivity, @BindsInstance endCardPresenter: EndCardPresenter,
                   @BindsInstance playList: List<Asset>): EndCardComponent
    }
}
