/*
 * Authorizes a Piano access token for a channel and then runs a three-step chain on one Auth.
 * authorize() GETs the authorize endpoint with a bearer header and stores the parsed
 * AuthorizeResponse. ResourcePassNBCXml then handles the channel's resource XML. NBCTokenService
 * finally requests CDN tokens. Each step starts only after the previous one emits, and an error at
 * any step ends the chain.
 */
package com.quatelin.leapsdk.authentication.piano.api;

import android.net.Uri;

import com.google.gson.Gson;
import com.quatelin.leapsdk.authentication.common.Auth;
import com.quatelin.leapsdk.authentication.common.Request;
import com.quatelin.leapsdk.authentication.common.tgs.NBCTokenServiceMediaInfoProvider;
import com.quatelin.leapsdk.authentication.piano.config.PianoConfig;
import com.quatelin.leapsdk.authentication.piano.response.AuthorizeResponse;
import com.quatelin.leapsdk.authentication.piano.response.PianoToken;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.io.Reader;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Response;

public class AuthorizeAPI extends PianoBaseAPI implements Request {

	private final OkHttpClient client;
	private final Gson gson;
	private final String accessToken;
	/**
	 * Supplies the channel used in the authorize path and the resource XML step, plus the media
	 * details that NBCTokenService sends.
	 */
	private final NBCTokenServiceMediaInfoProvider pianoMediaInfo;

	public AuthorizeAPI(OkHttpClient client, Gson gson, PianoConfig pianoConfig, String accessToken, NBCTokenServiceMediaInfoProvider pianoMediaInfo) {
		super(pianoConfig);
		this.client = client;
		this.gson = gson;
		this.accessToken = accessToken;
		this.pianoMediaInfo = pianoMediaInfo;
	}

	@Override
	public Observable<Auth> observable() {
		final Auth auth = new Auth();
		// Seeds the Auth that flows through all three steps with the caller's token wrapped as a
		// PianoToken.
		auth.setPianoToken(new PianoToken(accessToken));

		// The header value takes the form "Bearer <accessToken>".
		return authorize(auth, String.format("Bearer %s", accessToken))
				.flatMap(new Function<Auth, ObservableSource<Auth>>() {
					@Override
					public ObservableSource<Auth> apply(Auth auth) throws Exception {
						// Must follow authorize, because NBCTokenService later reads
						// getResourcePassNBCXml() and getAuthorizeResponse() from the Auth it
						// receives.
						String ppxmlUrl = pianoConfig.getResourceXml().getUrl();
						return new ResourcePassNBCXml(ppxmlUrl, client).observable(pianoMediaInfo.getChannel(), auth);
					}
				})
				.flatMap(new Function<Auth, ObservableSource<Auth>>() {
					@Override
					public ObservableSource<Auth> apply(Auth auth) throws Exception {
						return new NBCTokenService(client, gson)
								.observable(pianoConfig.getNbcToken().getUrl(),
										pianoConfig.getApplication(),
										pianoConfig.getPlatform(),
										pianoMediaInfo,
										auth);
					}
				});
	}

	/**
	 * Generic in T so that a caller passing an Auth subtype gets the same type back on the emitted
	 * value.
	 */
	private <T extends Auth> Observable<T> authorize(final T auth, final String bearerToken) {

		return Observable.create(
				new ObservableOnSubscribe<T>() {
					@Override
					public void subscribe(final ObservableEmitter<T> emitter) throws Exception {
						// The URL is the configured authorize URL with the channel appended as a
						// path segment.
						Uri.Builder uri = Uri.parse(pianoConfig.getAuthorize().getUrl()).buildUpon();
						uri.appendPath(pianoMediaInfo.getChannel());
						Uri build = uri.build();

						okhttp3.Request.Builder builder = new okhttp3.Request.Builder()
								.addHeader("Accept", "application/json")
								.addHeader("Authorization", bearerToken)
								.url(build.toString())
								.get();

						okhttp3.Request request = builder.build();
						Call call = client.newCall(request);
						Response response = call.execute();
						try {
							if (response.isSuccessful()) {
								AuthorizeResponse authorizeResponse;
								Reader reader = response.body().charStream();
								authorizeResponse = gson.fromJson(reader, AuthorizeResponse.class);
								auth.setAuthorizeResponse(authorizeResponse);
								emitter.onNext(auth);
							} else {
								// The error message is only the HTTP status code, for example "401".
								emitter.onError(new Exception(String.valueOf(response.code())));
							}
						} finally {
							response.body().close();
						}
						emitter.onComplete();
					}
				});
	}
}
