// Stand-in for the Dreamsocket Android library (com.dreamsocket), which no reachable registry serves:
// only the members the app calls.
package com.dreamsocket.net.okhttp;

import java.io.IOException;

import io.reactivex.ObservableEmitter;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Hands a call's outcome to an emitter: a successful response's decoded body and completion, or
 * an error for a failed call, an error status or a body that does not decode.
 */
public class OkHTTPCallback<T> implements Callback {
    private final ObservableEmitter<T> emitter;
    private final OkHTTPStringTranslator<T> translator;

    public OkHTTPCallback(ObservableEmitter<T> emitter, OkHTTPStringTranslator<T> translator) {
        this.emitter = emitter;
        this.translator = translator;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        emitter.tryOnError(e);
    }

    @Override
    public void onResponse(Call call, Response response) {
        try {
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code());
            }
            T value = translator.translate(response);
            emitter.onNext(value);
            emitter.onComplete();
        } catch (Throwable e) {
            emitter.tryOnError(e);
        } finally {
            response.close();
        }
    }
}
