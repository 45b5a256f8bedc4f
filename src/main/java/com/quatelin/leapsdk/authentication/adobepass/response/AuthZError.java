package com.quatelin.leapsdk.authentication.adobepass.response;

/**
 * The error body Adobe Pass sends when authorization is refused; details is the text meant for the
 * user and may be null.
 */
public class AuthZError {
    int status;
    String message;
    String details;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public String getDetails() {
        return details;
    }

    @Override
    public String toString() {
        return "AuthZError{" +
                "status=" + status +
                ", message='" + message + '\'' +
                ", details='" + details + '\'' +
                '}';
    }
}
