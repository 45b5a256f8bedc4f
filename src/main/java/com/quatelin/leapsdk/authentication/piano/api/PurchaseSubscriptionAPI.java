/*
 * Purchases a Piano subscription term through a single authenticated GET and reports the outcome
 * as a Completable. The request carries the purchase fields as a query parameter. Success requires
 * both a 2xx status and a JSON body whose "code" is "0".
 */
package com.quatelin.leapsdk.authentication.piano.api;

import android.net.Uri;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.quatelin.leapsdk.authentication.piano.config.PianoConfig;

import io.reactivex.Completable;
import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONObject;

/**
 * Purchases a Piano Subscription.
 */
public class PurchaseSubscriptionAPI extends PianoBaseAPI {

	private final OkHttpClient client;
	private final Gson gson;
	private final String accessToken;
	private final String termID;
	private final String purchaseJson;

	public PurchaseSubscriptionAPI(OkHttpClient client, Gson gson, PianoConfig pianoConfig, String accessToken, String termID, String purchaseJson) {
		super(pianoConfig);
		this.client = client;
		this.gson = gson;
		this.accessToken = accessToken;
		this.termID = termID;
		this.purchaseJson = purchaseJson;
	}

	/**
	 * Nothing runs until subscription; each subscriber sends its own request.
	 */
	public Completable completable() {
		return Completable.create(
				new CompletableOnSubscribe() {
					@Override
					public void subscribe(CompletableEmitter emitter) throws Exception {
						String url = pianoConfig.getPurchase().getUrl();
						String bearerToken = String.format("Bearer %s", accessToken);
						// A missing purchase URL fails immediately, without any request being
						// made.
						if (url != null) {
							Uri.Builder uri = Uri.parse(url).buildUpon();

							// The app ID fills both aid and user_provider, and the access token
							// travels both as user_token and in the Authorization header;
							// Uri.Builder URL-encodes purchaseJson.
							uri.appendQueryParameter("aid", pianoConfig.getAppID());
							uri.appendQueryParameter("term_id", termID);
							uri.appendQueryParameter("fields", purchaseJson);
							uri.appendQueryParameter("user_token", accessToken);
							uri.appendQueryParameter("user_provider", pianoConfig.getAppID());

							Uri build = uri.build();
							Request.Builder builder = new Request.Builder()
									.addHeader("Accept", "application/json")
									.addHeader("Authorization", bearerToken)
									.url(build.toString())
									.get();
							Request request = builder.build();
							Call call = client.newCall(request);
							Response response = call.execute();
							// The body is parsed before the status is checked, so a non-JSON body
							// or a missing "code" key throws, and Completable.create turns that
							// into onError.
							final JSONObject responseJson = new JSONObject(response.body().string());
							final String code = responseJson.getString("code");
							if (response.isSuccessful()) {
								// Only code "0" completes successfully; any other code errors with
								// the whole response JSON as the message.
								if (TextUtils.equals(code, "0")) { // Ok
									emitter.onComplete();
								} else {
									emitter.onError(new Exception(responseJson.toString()));
								}
							} else {
								emitter.onError(new Exception(String.valueOf(response.code())));
							}
							// Follows either outcome; after an onError the emitter ignores this
							// extra terminal call.
							emitter.onComplete();
						} else {
							emitter.onError(new Exception("No purchase url found in Piano Configuration!"));
							emitter.onComplete();
						}
					}
				});
	}
}
