/*
 * Supplies GDPRSharedViewModel with its repository and launch flag, which the default no-argument
 * factory cannot pass.
 */
package com.cylara.quatelin.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.cylara.quatelin.privacy.GDPR.GDPRRepository

class GDPRSharedViewModelFactory(private val repository: GDPRRepository, private val fromLaunch: Boolean) : ViewModelProvider.NewInstanceFactory() {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The cast is unchecked, and this model is built whatever modelClass is requested.
        return GDPRSharedViewModel(repository, fromLaunch) as T
    }
}
