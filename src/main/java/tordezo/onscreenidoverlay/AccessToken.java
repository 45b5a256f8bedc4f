package tordezo.onscreenidoverlay;

import android.net.Uri;
import android.util.Base64;

import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.apache.commons.codec.DecoderException;
import org.apache.commons.codec.binary.Hex;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Class that generates the access token and player token for Onscreen ID service
 */
public class AccessToken {

    /**
     * Generates an access token based on the parameters saved in the Config class
     * @param  c      provides access to the access_token and access_key
     * @param  width   Width of frame or picture
     * @param  height  Height of frame or picture
     * @return         String containing the access_token required to access the Onscreen ID service
     * @throws JSONException Thrown when generated JSON is malformed
     * @throws UnsupportedOperationException Thrown when AES encryption fails, or Hex string can not be converted to bytes
     */
    public static String generateAccessToken( Config c, Integer width, Integer height ) throws JSONException, UnsupportedOperationException {
        // If access token is not set, generate it from the access key
        if( c.accessToken != null )
            return c.accessToken;
        else
            return generateTokenFromPayload(generateAccessPayload(c, width, height), c.accessKey, c.iv);
    }

    /**
     * Generate the player token needed for the content view to be allowed to connect
     * @param  width   Width of frame or picture at time of request
     * @param  height  Height of frame or picture
     * @param  c     Config class: uses the session key to encrypt the jsos
     * @param  delay   Delay of the video at time of request
     * @param  issue   Security issue
     * @param  numIssues Number of security issues detected
     * @return         String containing Base64 encoded player token
     * @throws JSONException                 Thrown when generated JSON is invalid
     * @throws UnsupportedOperationException Thrown when AES encryption fails, or Hex string can not be converted to bytes
     */
    public static String generatePlayerToken( Integer width, Integer height, Config c, double delay, SecurityIssue issue, Integer numIssues ) throws JSONException, UnsupportedOperationException {
        return generateTokenFromPayload( generatePlayerPayload( width, height, delay, issue, numIssues ), c.sessionKey, c.iv );
    }

    /**
     * Creates a JSON object containing the access_token attributes for Onscreen ID
     * @param  c        Configuration class that holds channel name and user ID
     * @param  width   Width of frame or picture
     * @param  height  Height of frame or picture
     * @return         JSON object containing access_token payload data
     * @throws JSONException Error thrown when generated JSON is malformed
     */
    private static JSONObject generateAccessPayload(Config c, Integer width, Integer height) throws JSONException {
        JSONObject json = new JSONObject();
        json.put("source_name", c.sourceName);
        json.put("user_id", c.userId);
        json.put("platform_name", c.platformName);
        json.put("frame_width", width);
        json.put("frame_height", height);
        return json;
    }

    /**
     * Generate the player payload that contains statistics info on the current frame being processed
     * @param  width   Width of frame or picture at time of request
     * @param  height  Height of frame or picture
     * @param  delay   Delay of the video at the time of the request
     * @param  issue   Current securit issue
     * @param  numSecurityIssues Number of security issues detected
     * @return         JSON containing current security information
     * @throws JSONException Thrown when generated JSON is invalid
     */
    private static JSONObject generatePlayerPayload(Integer width, Integer height, double delay, SecurityIssue issue, Integer numSecurityIssues) throws JSONException {
        Long timeStamp = System.currentTimeMillis()/1000L;
        JSONObject json = new JSONObject();
        json.put("current_time", timeStamp );
        json.put("frame_width", width );
        json.put("frame_height", height );
        json.put("delay", delay          );
        json.put("last_security_issue_type", issue.getValue()  );
        json.put("num_security_issues", numSecurityIssues);
        return json;
    }

    /**
     * Generate the token from the payload supplied in order to encrypt it properly
     * @param  json  JSON object
     * @param key AES key (either access_key or generated session_key)
     * @param iv  AES vector
     * @return String containing the correctly formated and encrypted token
     * @throws JSONException                 Thrown when generated JSON is invalid
     * @throws UnsupportedOperationException Thrown when AES encryption fails, or Hex string can not be converted to bytes
     */
    private static String generateTokenFromPayload( JSONObject json, String key, String iv ) throws JSONException, UnsupportedOperationException {
        // Serialize the JSON payload into bytes
        byte[] jsonPayload = JSONObjectInstrumentation.toString(json).getBytes();
        // Decode the hex encoded AES key and initialization vector
        byte[] secretKey, ivParam;

        try {
            secretKey = Hex.decodeHex(key.toCharArray());
            ivParam = Hex.decodeHex(iv.toCharArray());
        } catch( DecoderException e ) {
            throw new UnsupportedOperationException("Could not decode hex string, invalid");
        }

        SecretKeySpec secretKeySpec = new SecretKeySpec( secretKey, "AES" );
        IvParameterSpec ivParamSpec = new IvParameterSpec( ivParam );

        Cipher cipher;
        byte[] encodedEncrypted = {};
        
        // Initialize the cipher, and check encrypted status
        try{
            cipher = Cipher.getInstance("AES/CBC/PKCS7PADDING", "BC");
            cipher.init( Cipher.ENCRYPT_MODE, secretKeySpec, ivParamSpec );
            encodedEncrypted = cipher.doFinal( jsonPayload );
        } catch( NoSuchPaddingException e ) { throw new UnsupportedOperationException("Could not encrypt data, "+ "invalid padding"    ); }
        catch( BadPaddingException e       ) { throw new UnsupportedOperationException("Could not encrypt data, "+ "bad padding"        ); }
        catch( IllegalBlockSizeException e ) { throw new UnsupportedOperationException("Could not encrypt data, "+ "illegal block size" ); }
        catch( InvalidKeyException e       ) { throw new UnsupportedOperationException("Could not encrypt data, "+ "invalid key"        ); }
        catch( NoSuchAlgorithmException e  ) { throw new UnsupportedOperationException("Could not encrypt data, "+ "invalid algorithm"  ); }
        catch( InvalidAlgorithmParameterException e  ) { throw new UnsupportedOperationException("Could not encrypt data, "+ "invalid iv"  ); }
        catch( NoSuchProviderException e  ) { throw new UnsupportedOperationException("Could not encrypt data, "+ "no such provider"  ); }

        // Encode token for transmission as URL parameter (after encryption and base64 encoding)
        return Uri.encode(Base64.encodeToString( encodedEncrypted, Base64.NO_WRAP ));
    }
}
