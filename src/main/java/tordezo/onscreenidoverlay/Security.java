/*
 * Static helpers for RSA signature checks over SHA-256 and for SHA-256 hashing to lowercase hex;
 * any failure during either is rethrown as UnsupportedOperationException.
 */
package tordezo.onscreenidoverlay;

import android.util.Base64;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.Signature;

import org.apache.commons.codec.binary.Hex;

public class Security {

    /**
     * The signature is Base64 without line wraps, and the message bytes use the platform default
     * charset. A mismatch returns false, while a bad key or bad Base64 throws.
     */
    public static Boolean verifySignature(String message, String signature, PublicKey publicKey) throws UnsupportedOperationException {
        try {
            Signature sig = Signature.getInstance("SHA256WithRSA");
            sig.initVerify(publicKey);
            sig.update(message.getBytes());
            return sig.verify(Base64.decode(signature, Base64.NO_WRAP));
        } catch (Exception e) {
            throw new UnsupportedOperationException("Could not verify signature");
        }
    }

    /**
     * A SHA-256 digest is 32 bytes, so the result is 64 hex characters.
     */
    public static String generateSHA256HashAsHex(byte bytesOfMessage[]) throws UnsupportedOperationException {
        try {
            MessageDigest md = MessageDigest.getInstance("SHA-256");
            md.update(bytesOfMessage);
            char[] hash = Hex.encodeHex(md.digest());
            return new String(hash);
        } catch (NoSuchAlgorithmException e) {
            throw new UnsupportedOperationException("Could not generate hash, invalid algorithm");
        }
    }
}
