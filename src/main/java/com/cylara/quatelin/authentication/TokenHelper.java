/*
 * Signs a live-stream URL with a time-limited HMAC-SHA256 token and returns the URL with that
 * token appended as a query parameter. The token text is exp=<seconds>~acl=<path>~, the HMAC is
 * computed over that text minus its final delimiter, and the key is hex-decoded from three
 * concatenated parts passed through StringUtils.decode. A key that is not valid hex, or any crypto
 * failure, returns the input URL unchanged.
 */
package com.cylara.quatelin.authentication;

import com.cylara.quatelin.utils.StringUtils;

import java.math.BigInteger;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.Calendar;
import java.util.TimeZone;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.apache.commons.codec.DecoderException;
import org.apache.commons.codec.binary.Hex;

import timber.log.Timber;

public class TokenHelper {
    private static final long WINDOW = 240L;
    private static final String FIELD_DELIMITER = "~";
    private static final String CRYPTO_ALGO = "HmacSHA256";
    private static final String TOKEN_NAME = "token";

    public static String getAuthenticatedUrl(String url, String key, String key1, String key2) {
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        // Expiry is the current epoch second plus WINDOW; at 1,700,000,000 s it is 1,700,000,240,
        // so the token lasts four minutes.
        long expiration = (calendar.getTimeInMillis() / 1000) + WINDOW;

        StringBuilder sb = new StringBuilder();

        String exp = String.format("exp=%s%s", expiration, FIELD_DELIMITER);
        sb.append(exp);

        String acl = url.contains("/hls/live/*".replace("*", "")) ? "/hls/live/*" : "/live/*";
        sb.append(String.format("acl=%s%s", acl, FIELD_DELIMITER));

        try {
            Mac mac = Mac.getInstance(CRYPTO_ALGO);
            byte[] keyBytes;
            try {
                keyBytes = Hex.decodeHex(getKey(key, key1, key2).toCharArray());
            } catch (DecoderException e) {
                Timber.d(e, "Error");
                return url;
            }

            SecretKeySpec secretKey = new SecretKeySpec(keyBytes, CRYPTO_ALGO);
            mac.init(secretKey);

            // Drops the trailing "~" so the signed text is exp=...~acl=..., while the appended
            // token keeps it to separate the hmac field.
            String tokenSignature = sb.substring(0, sb.length() - 1).toString();
            byte[] digest = mac.doFinal(tokenSignature.getBytes());

            String token = sb.toString();
            // Pads the digest to getMacLength()*2 hex digits, 64 for SHA-256, so leading zero
            // bytes are kept.
            String hmac = String.format("%0" + mac.getMacLength() * 2 + "x", new BigInteger(1, digest));

            return String.format("%s?%s=%shmac=%s", url, TOKEN_NAME, token, hmac);

        } catch (NoSuchAlgorithmException e) {
            Timber.d(e, "Error");
        } catch (InvalidKeyException e) {
            Timber.d(e, "Error");
        }

        return url;
    }

    private static String getKey(String key, String key1, String key2) {
        String keyStr = key + key1 + key2;
        String delimeter = "YOUR_DECODE_KEY";
        return StringUtils.decode(keyStr, delimeter);
    }
}
