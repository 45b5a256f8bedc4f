/*
 * Picks one of four callbacks to show the welcome screen, preferring a URL saved in the
 * instance-state bundle over an incoming Uri. Callers chain `when` and whenConfigurationChanged
 * before display. Only the callback display chooses is read, but reading an unset lateinit field
 * throws UninitializedPropertyAccessException.
 */
package com.cylara.quatelin.authentication.tve

import android.net.Uri
import android.os.Bundle

class WelcomeScreen(private val bundle: Bundle?, private val uri: Uri?) {

    private lateinit var mvpd: Condition<String>
    private lateinit var piano: Condition<Uri>
    private lateinit var configurationMvpd: Condition<String>
    private lateinit var configurationPiano: Condition<Uri>

    fun `when`(mvpd: Condition<String>, piano: Condition<Uri>) : WelcomeScreen {
        this.mvpd = mvpd
        this.piano = piano
        return this
    }

    fun whenConfigurationChanged(configurationMvpd: Condition<String>, configurationPiano: Condition<Uri>) : WelcomeScreen {
        this.configurationMvpd = configurationMvpd
        this.configurationPiano = configurationPiano
        return this
    }

    /**
     * The piano key is checked before the mvpd key, so a bundle holding both restores piano.
     * Without either key, a non-null uri runs piano, and otherwise mvpd runs with null.
     */
    fun display() {
        if (bundle != null && bundle.containsKey(SelectProviderActivity.SAVE_INSTANCE_PIANO_URL_KEY)) {
            val savedPianoUrl = bundle.getParcelable<Uri>(SelectProviderActivity.SAVE_INSTANCE_PIANO_URL_KEY)
            configurationPiano.run(savedPianoUrl)
        } else if (bundle != null && bundle.containsKey(SelectProviderActivity.SAVE_INSTANCE_MVPD_URL_KEY)) {
            val savedMvpdUrl = bundle.getString(SelectProviderActivity.SAVE_INSTANCE_MVPD_URL_KEY)
            configurationMvpd.run(savedMvpdUrl)
        } else if (uri != null) {
            piano.run(uri)
        } else {
            mvpd.run(null)
        }
    }

    /**
     * Receives the chosen value, which may be null.
     */
    interface Condition<T> {
        fun run(data: T?)
    }
}
