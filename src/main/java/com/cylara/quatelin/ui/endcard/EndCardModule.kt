/*
 * Supplies the end-card playlist by returning the same list it receives.
 */
package com.cylara.quatelin.ui.endcard

import com.cylara.quatelin.api.models.Asset
import dagger.Module
import dagger.Provides

@Module
class EndCardModule {

    @Provides
    fun playList(playList: List<Asset>): List<Asset> = playList
}
