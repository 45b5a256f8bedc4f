/*
 * Dagger subcomponent, created through its no-argument Factory, that applies SelectProviderModule
 * and injects the provider-selection dialog, activity, fragment and the LEAP web bridge fragment.
 */
package com.cylara.quatelin.authentication.tve

import com.cylara.quatelin.fragments.LEAPWebBridgeFragment
import dagger.Subcomponent

@Subcomponent(modules = [SelectProviderModule::class])
interface SelectProviderComponent {

    fun inject(dialogFragment: ProviderDialogFragment)

    fun inject(activity: SelectProviderActivity)

    fun inject(provider: SelectProviderFragment)

    fun inject(leapFragment: LEAPWebBridgeFragment)

    @Subcomponent.Factory
    interface Factory {
        fun create(): SelectProviderComponent
    }

}
