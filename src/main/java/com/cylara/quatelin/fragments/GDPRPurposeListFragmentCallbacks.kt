/*
 * Supplies a fresh PropertyChangeRegistry to the purpose list fragment's lazy callbacks.
 */
package com.cylara.quatelin.fragments

import androidx.databinding.PropertyChangeRegistry

internal object GDPRPurposeListFragmentCallbacks : Function0<PropertyChangeRegistry> {
    override fun invoke() = PropertyChangeRegistry()
}
