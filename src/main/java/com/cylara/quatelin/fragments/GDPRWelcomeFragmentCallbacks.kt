/*
 * Supplies a new PropertyChangeRegistry each time it is invoked, for lazy initialisation.
 */
package com.cylara.quatelin.fragments

import androidx.databinding.PropertyChangeRegistry

internal object GDPRWelcomeFragmentCallbacks : Function0<PropertyChangeRegistry> {
    override fun invoke() = PropertyChangeRegistry()
}
