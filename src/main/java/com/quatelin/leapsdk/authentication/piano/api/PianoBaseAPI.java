/*
 * Holds the PianoConfig that the Piano API classes read their endpoint URLs and app settings from.
 */
package com.quatelin.leapsdk.authentication.piano.api;

import com.quatelin.leapsdk.authentication.piano.config.PianoConfig;

public class PianoBaseAPI {

	protected final PianoConfig pianoConfig;


	public PianoBaseAPI(PianoConfig pianoConfig) {

		this.pianoConfig = pianoConfig;
	}
}
