/*
 * Kinds of security problem the controller can report, each with a readable message and a numeric
 * code. Codes 0 to 8 follow declaration order and UNKNOWN_ERROR_RESPONSE uses 101; NO_ISSUE is
 * ignored by the controller's issue handler.
 */
package tordezo.onscreenidoverlay;

public enum SecurityIssue {

    NO_ISSUE("No security issue found", 0),
    IMAGE_HASH_FAIL("Image hash mismatch", 1),
    SIGNATURE_MISMATCH("Signature verification failed", 2),
    TIMING_ISSUE("Unexpected next api call time", 3),
    SERVER_TIMEOUT("Server timeout", 4),
    COULD_NOT_CONNECT("Could not connect to server", 5),
    TERMINATE_REQUESTED("Player termination requested", 6),
    UNEXPECTED_RESPONSE("Unexpected response from server", 7),
    INVALID_RESPONSE("Invalid encrypted response from server", 8),
    UNKNOWN_ERROR_RESPONSE("Unknown error response type", 101);

    private String description;
    private int value;

    SecurityIssue(String description, int value) {
        this.description = description;
        this.value = value;
    }

    /**
     * The message text is what the controller logs when an error response arrives.
     */
    public String getMessage() {
        return description;
    }

    public int getValue() {
        return value;
    }
}
