/*
 * Callback interface whose single method, showVendorList, the footer view can invoke.
 */
package com.cylara.quatelin.privacy

interface GDPRFooterViewDelegate {
    fun showVendorList()
}
