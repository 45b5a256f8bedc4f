/*
 * Fetches and verifies a signed watermark token for the player screen. isEnabled tells the caller
 * whether the configuration allows it. onResume starts one HTTP request for the token URL. Its
 * callback runs on an OkHttp thread and parses the body as a signed JWT, checked against the RSA
 * key that getPublicKey reads lazily from the given stream. onPause cancels the request and clears
 * its handle so that the next onResume fetches again. getToken returns the last token that passed
 * verification, or null until one has.
 */
package com.cylara.quatelin.watermarking;

import android.util.Base64;

import androidx.annotation.NonNull;

import com.adobe.mediacore.MediaPlayer;
import com.cylara.quatelin.configuration.Configuration;
import com.cylara.quatelin.ui.main.core.AssetViewModel;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import io.jsonwebtoken.Claims;
import io.jsonwebtoken.Jws;
import io.jsonwebtoken.Jwts;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import timber.log.Timber;

/**
 * Forensic watermarking of the player: while the player screen is in the foreground, the
 * watermark token is fetched from the configured URL and kept once its signature checks out
 * against the app's public key. It is on only when the configuration enables it and gives a URL.
 */
public class Watermarking {
    private final Configuration configuration;
    private final MediaPlayer player;
    /**
     * Read to its end and closed by the first key lookup; every later lookup uses the cached
     * publicKey instead.
     */
    private final InputStream publicKeyStream;
    private final AssetViewModel assetViewModel;
    private final OkHttpClient okHttpClient;
    private PublicKey publicKey;
    /**
     * Stays non-null from onResume until onPause, even after the request has finished, so a screen
     * that is already resumed fetches the token only once.
     */
    private Call tokenCall;
    /**
     * Written on the HTTP callback thread and read through getToken on other threads, hence
     * volatile; a rejected response leaves the earlier token in place.
     */
    private volatile Jws<Claims> token;

    public Watermarking(Configuration configuration, MediaPlayer player, InputStream publicKey,
                        AssetViewModel assetViewModel, OkHttpClient okHttpClient) {
        this.configuration = configuration;
        this.player = player;
        this.publicKeyStream = publicKey;
        this.assetViewModel = assetViewModel;
        this.okHttpClient = okHttpClient;
    }

    /**
     * All four conditions must hold. onResume dereferences the configuration and the client
     * without checking them itself, so callers test this first.
     */
    public boolean isEnabled() {
        return configuration != null && configuration.isWatermarkEnabled()
                && configuration.getWatermarkTokenUrl() != null && okHttpClient != null;
    }

    public void onResume() {
        // A call was already made for this resume, whether it is pending or done, so a second
        // onResume without an onPause starts nothing.
        if (tokenCall != null) {
            return;
        }
        tokenCall = okHttpClient.newCall(new Request.Builder().url(configuration.getWatermarkTokenUrl()).build());
        tokenCall.enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                Timber.e(e, "Unable to fetch the watermark token");
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                try {
                    if (response.isSuccessful() && response.body() != null) {
                        // parseClaimsJws throws when the signature does not match the key or the
                        // token is malformed or expired; that lands in the catch, and token is not
                        // replaced.
                        token = Jwts.parserBuilder().setSigningKey(getPublicKey()).build()
                                .parseClaimsJws(response.body().string().trim());
                        Timber.d("Watermark token verified: %s", token.getBody().getId());
                    }
                } catch (Exception e) {
                    Timber.e(e, "Watermark token rejected");
                } finally {
                    // Closing in finally frees the connection whether parsing succeeded, threw, or
                    // the response was not successful.
                    response.close();
                }
            }
        });
    }

    public void onPause() {
        if (tokenCall != null) {
            // Cancelling a pending call ends it in onFailure, which only logs; cancelling a
            // finished call has no effect.
            tokenCall.cancel();
            tokenCall = null;
        }
    }

    public Jws<Claims> getToken() {
        return token;
    }

    /**
     * The key resource is a PEM "PUBLIC KEY" (X.509) RSA key, read once.
     */
    private synchronized PublicKey getPublicKey() throws Exception {
        if (publicKey == null) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int read;
            while ((read = publicKeyStream.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            publicKeyStream.close();
            // Stripping the armor lines and all whitespace leaves only the Base64 body of the
            // DER-encoded key.
            String pem = out.toString("UTF-8")
                    .replace("-----BEGIN PUBLIC KEY-----", "")
                    .replace("-----END PUBLIC KEY-----", "")
                    .replaceAll("\\s", "");
            publicKey = KeyFactory.getInstance("RSA")
                    .generatePublic(new X509EncodedKeySpec(Base64.decode(pem, Base64.DEFAULT)));
        }
        return publicKey;
    }
}
