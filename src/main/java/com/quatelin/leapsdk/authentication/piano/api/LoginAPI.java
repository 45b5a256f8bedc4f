/*
 * Builds the Piano login URI from configuration and emits it inside an Auth, with no network call.
 * The URI asks for a code response, which is what AuthenticationTokenAPI later exchanges for a
 * token.
 */
package com.quatelin.leapsdk.authentication.piano.api;

import android.net.Uri;

import com.quatelin.leapsdk.authentication.common.Auth;
import com.quatelin.leapsdk.authentication.common.Request;
import com.quatelin.leapsdk.authentication.piano.config.PianoConfig;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * Builds the Piano login URI.
 */
public class LoginAPI extends PianoBaseAPI implements Request {

	/**
	 * One Auth per instance; every subscription writes its login URI into this same object and
	 * emits it.
	 */
	private final Auth auth;

	public LoginAPI(PianoConfig pianoConfig) {
		super(pianoConfig);
		auth = new Auth();
	}

	@Override
	public Observable<Auth> observable() {

		return Observable.create(
				new ObservableOnSubscribe<Auth>() {
					@Override
					public void subscribe(ObservableEmitter<Auth> emitter) throws Exception {
						Uri.Builder builder = Uri.parse(pianoConfig.getLogin().getUrl()).buildUpon();
						builder.appendQueryParameter("response_type", "code");
						builder.appendQueryParameter("client_id", pianoConfig.getAppID());
						// The redirect target is a fixed value here, unlike the app ID, which
						// comes from configuration.
						builder.appendQueryParameter("redirect_uri", "https://www.broadcaster.example");
						builder.appendQueryParameter("disable_sign_up", "true");
						Uri uri = builder.build();

						auth.setLoginUri(uri);

						emitter.onNext(auth);
						emitter.onComplete();
					}
				});

	}


}
