/*
 * Declares the player screen's dependency graph, built from the player activity, asset view model
 * and brand configuration that its factory binds. Objects that PlayerModule provides under
 * PlayerScope are created once per graph, so all overlays, panels and the presenter injected from
 * one graph share the same instances. The NHL, end-card and Premier League factories create child
 * graphs that can also draw on this graph's bindings.
 */
package com.cylara.quatelin.ui.player

import com.cylara.quatelin.configuration.BrandConfiguration
import com.cylara.quatelin.core.scopes.PlayerScope
import com.cylara.quatelin.fragments.LEAPWebBridgeFragment
import com.cylara.quatelin.fragments.TempPassDialogFragment
import com.cylara.quatelin.ui.endcard.EndCardComponent
import com.cylara.quatelin.ui.main.core.AssetViewModel
import com.cylara.quatelin.ui.player.overlay.DataViewModule
import com.cylara.quatelin.ui.player.overlay.MulticamOverlay
import com.cylara.quatelin.ui.player.overlay.PanelBottom
import com.cylara.quatelin.ui.player.overlay.PanelPortrait
import com.cylara.quatelin.ui.player.overlay.PanelSide
import com.cylara.quatelin.ui.player.overlay.PanelTop
import com.cylara.quatelin.ui.player.overlay.nhl.NhlComponent
import com.cylara.quatelin.ui.player.overlay.premierleague.PremierLeagueComponent
import dagger.BindsInstance
import dagger.Subcomponent

@PlayerScope
@Subcomponent(modules = [PlayerModule::class, DataViewModule::class])
interface PlayerComponent {
    /**
     * Child graphs made through these factories inherit every binding of this graph, so their
     * classes can receive the player, presenter and views provided here without rebinding them.
     */
    fun nhlComponent(): NhlComponent.Factory
    fun endCardComponent(): EndCardComponent.Factory
    fun premierLeagueComponent(): PremierLeagueComponent.Factory

    fun inject(altCamOverlay: AltCamOverlay)
    fun inject(playerNotificationOverlay: PlayerNotificationOverlay)
    fun inject(playerControlBar: PlayerControlBar)
    fun inject(playerActivity: PlayerActivity)
    fun inject(playerToolbar: PlayerToolbar)
    /**
     * This method takes the interface type, so only members declared on IPlayerPresenter are
     * injected, not members added by a concrete presenter class.
     */
    fun inject(playerPresenter: IPlayerPresenter)
    fun inject(playerView: PlayerView)
    fun inject(bridgeFragment: LEAPWebBridgeFragment)
    fun inject(tempPassDialogFragment: TempPassDialogFragment)
    fun inject(multicamOverlay: MulticamOverlay)
    fun inject(playerLiveMove: PlayerLiveMove)
    fun inject(adOverlay: AdOverlay)
    fun inject(panel: PanelTop)
    fun inject(panel: PanelBottom)
    fun inject(panel: PanelSide)
    fun inject(panel: PanelPortrait)
    fun inject(qosView: PlayerQosOverlayView)
    fun inject(actionBarSponsorView: ActionBarSponsorView)
    fun inject(brand: BrandConfiguration)

    @Subcomponent.Factory
    interface Factory {
        fun create(@BindsInstance playerActivity: PlayerActivity, @BindsInstance assetViewModel: AssetViewModel,
                   @BindsInstance currentBrandConfiguration: BrandConfiguration): PlayerComponent
    }
}
