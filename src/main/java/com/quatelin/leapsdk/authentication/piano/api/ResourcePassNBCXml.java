/*
 * Fetches the resource XML of a channel, the resource that the Token Generation Service is asked
 * to tokenize for, and stores it on the Auth as it is. The request is sent on subscribe.
 */
package com.quatelin.leapsdk.authentication.piano.api;

import android.net.Uri;

import com.quatelin.leapsdk.authentication.common.Auth;

import io.reactivex.Observable;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Gets a channel's resource XML.
 */
public class ResourcePassNBCXml {

	private final String url;
	private final OkHttpClient client;

	public ResourcePassNBCXml(String url, OkHttpClient client) {
		this.url = url;
		this.client = client;
	}

	/**
	 * The URL is the configured resource XML URL with the channel appended as a path segment; a
	 * non-2xx status ends with the status code as the error message.
	 */
	public <T extends Auth> Observable<T> observable(final String channel, final T auth) {
		return Observable.fromCallable(() -> {
			Uri uri = Uri.parse(url).buildUpon().appendPath(channel).build();
			Request request = new Request.Builder()
					.url(uri.toString())
					.get()
					.build();
			try (Response response = client.newCall(request).execute()) {
				if (!response.isSuccessful()) {
					throw new Exception(String.valueOf(response.code()));
				}
				auth.setResourcePassNBCXml(response.body().string());
				return auth;
			}
		});
	}
}
