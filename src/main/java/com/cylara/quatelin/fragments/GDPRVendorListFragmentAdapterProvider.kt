/*
 * Supplies a new GDPRVendorAdapter each time it is invoked.
 */
package com.cylara.quatelin.fragments

import com.cylara.quatelin.adapters.GDPRVendorAdapter

internal object GDPRVendorListFragmentAdapterProvider : Function0<GDPRVendorAdapter> {
    override fun invoke() = GDPRVendorAdapter()
}
