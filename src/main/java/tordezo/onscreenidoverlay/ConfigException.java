package tordezo.onscreenidoverlay;

/**
 * Class that is thrown when an error in the Configuration occurs
 * This is just a basic wrapper to catch configuration faults 
 */
public class ConfigException extends Exception {
    /**
     * Constructor for exception
     */
    public ConfigException(String message) {
        super(message);
    }
}
