// Stand-in for the Dreamsocket Android library (com.dreamsocket), which no reachable registry serves:
// only the members the app calls.
package com.dreamsocket.net.okhttp;

import com.dreamsocket.net.IStringTranslator;

import okhttp3.Response;

/**
 * Decodes an OkHttp response's body as a string with the given translator.
 */
public class OkHTTPStringTranslator<T> {
    private final IStringTranslator<T> translator;

    public OkHTTPStringTranslator(IStringTranslator<T> translator) {
        this.translator = translator;
    }

    public T translate(Response response) throws Throwable {
        return translator.decode(response.body().string());
    }
}
