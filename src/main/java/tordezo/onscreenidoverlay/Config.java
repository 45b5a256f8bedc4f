package tordezo.onscreenidoverlay;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;
import java.util.Calendar;
import java.util.Map;
import java.util.zip.CRC32;
import java.util.zip.Checksum;

import org.apache.commons.codec.DecoderException;
import org.apache.commons.codec.binary.Hex;

public class Config {
    public String apiHostname;
    public String apiScheme;
    public String apiPort;
    public String apiEndpoint = "v2/onscreenid/schedule";

    public String accessToken;
    public String accessKey;
    public String sessionKey;
    public String iv = "c96581e665984492f1637e166cca213d"; // Initialization vector

    public String sourceName;
    public String userId;
    public String platformName;


    public String playerTokenDebug;

    public Integer recallFrequency = 60;
    public Integer timeOut = 60000;
    public boolean enableSecurity = true;

    public PublicKey publicKey;

    /**
     * Build the configuration class from a set of parameters passed from a hash map
     * @param keys     map that contains additional key data required to access the Onscreen ID service
     * @param pk       DataInputStream containing the public key data (in DER format)
     * @throw ConfigException thrown when configuration is invalid
     **/
    public Config(Map<String, String> keys, InputStream pk) throws ConfigException {
        // Required parameters
        apiScheme = keys.get("scheme");
        apiHostname = keys.get("hostname");
        apiPort = keys.get("port");
        sourceName = keys.get("source_name");
        platformName = keys.get("platform_name");
        userId = keys.get("user_id");

        accessKey = keys.get("access_key");
        accessToken = keys.get("access_token");

        // Exactly one of accessKey and accessToken must be set
        if( (accessKey != null) ^ (accessToken == null) )
                throw new ConfigException("Exactly one of access_key and access_token must be provided");
        if( accessKey != null ) {
            try {
                Hex.decodeHex(accessKey.toCharArray());
            } catch( DecoderException e ) {
                throw new ConfigException("Could not decode hex string from accessKey data, invalid");
            }
        }

        String recallFreqStr = keys.get("recall_frequency");
        if(recallFreqStr!= null) recallFrequency = Integer.parseInt(recallFreqStr);

        // Create session key and player token
        generateSessionKey();

        // Load the DER formatted public key from the stream
        loadPublicKey(pk);
    }

    /**
     * @return API endpoint
     */
    public String getWholeUrl(){
        return apiScheme+"://"+apiHostname+":"+apiPort+"/"+apiEndpoint;
    }

    /**
     * Load DER formatted public key File and read it's contents as a bytearray and create the PublicKey object
     * @param fis DataInputStream with DER formatted public key data
     * @throw ConfigException Thrown when a public key cannot be decoded from the key data
     */
    public void loadPublicKey(InputStream fis) throws ConfigException {
    	byte[] pubKey;
    	try {
    		ByteArrayOutputStream bos = new ByteArrayOutputStream();
    		byte[] buf = new byte[4096];
    		int n;
    		while((n = fis.read(buf)) != -1) bos.write(buf, 0, n);
    		pubKey = bos.toByteArray();
    	} catch(Exception e) {
    		throw new ConfigException("Failed to read from public key file");
    	}
        X509EncodedKeySpec keySpec = new X509EncodedKeySpec(pubKey);
        try {
            KeyFactory keyFactory = KeyFactory.getInstance("RSA");
            publicKey = keyFactory.generatePublic(keySpec);
        }
        catch(Exception e){
            throw new ConfigException("Could not load public key file");
        }

    }

    /**
     * Checks whether the configuration is valid or not
     * @return Boolean, true if valid
     */
    public boolean isValid(){
        if( sourceName == null ) return false;
        if( userId == null    ) return false;
        if( apiHostname == null    ) return false;
        if( apiEndpoint == null   ) return false;
        if( apiPort == null        ) return false;
        if( platformName == null        ) return false;
        if( apiScheme == null       ) return false;
        if( publicKey == null          ) return false;

        // Cleanup strings: remove any trailing forward slashes and such
        if(apiHostname.endsWith("/"))  apiHostname = apiHostname.substring(0,apiHostname.length()-1);
        if(apiEndpoint.endsWith("/"))  apiEndpoint = apiEndpoint.substring(0,apiEndpoint.length()-1);
        if(apiEndpoint.startsWith("/"))  apiEndpoint = apiEndpoint.substring(1,apiEndpoint.length());

        // Remove :// after scheme
        if(apiScheme.endsWith("://"))
            apiScheme = apiScheme.substring(0,apiScheme.length()-3);

        return true;
    }

    /**
     * Quick function to generate CRC32 as string from a string
     * @param toCrc String to run CRC checksum on
     * @return      String decimal value of CRC32
     */
    protected static String generateCRC32( java.lang.String toCrc )  {
        byte bytes[] = toCrc.getBytes();
        Checksum checksum = new CRC32();
        checksum.update(bytes,0,bytes.length);
        return Long.toString(checksum.getValue());
    }

    /**
     * Generuje session key (na základě userid a aktuálního datumu)
     * a uloží ho v {SessionKey}
     */
    public void generateSessionKey() throws UnsupportedOperationException {
        // Convert time to values readable by the SDK
        Calendar cal = Calendar.getInstance();
        Integer year = cal.get(Calendar.YEAR);
        Integer month = cal.get(Calendar.MONTH)+1;
        Integer dayOfMonth = cal.get(Calendar.DAY_OF_MONTH);

        // Get month and day of month into the correct string format
        String sMonth = "0"+Integer.toString(month);
        String sDayOfMonth = "0"+Integer.toString(dayOfMonth);
        String sTimeCombined = sDayOfMonth.substring(sDayOfMonth.length()-2,sDayOfMonth.length())+ "/" +
                               sMonth     .substring(sMonth     .length()-2,sMonth     .length())+ "/" +
                               Integer    .toString(year);


        // Generate the session key
        String strToHash = userId + "." + sTimeCombined;
        String generatedHash = Security.generateSHA256HashAsHex(strToHash.getBytes());
        sessionKey = generatedHash.substring(0, 48);
        playerTokenDebug = generateCRC32(userId)+"|"+sTimeCombined+"|"+generateCRC32(sessionKey);
    }
}
