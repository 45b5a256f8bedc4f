package com.quatelin.leapsdk.authentication.common;

import com.quatelin.leapsdk.authentication.adobepass.response.AuthZError;

/**
 * Raised when Adobe Pass refuses authorization; carries the error body it sent, which may be null.
 */
public class AuthZException extends Exception {
    private final AuthZError authZerror;

    public AuthZException(String message, AuthZError authZerror) {
        super(message);
        this.authZerror = authZerror;
    }

    public AuthZError getAuthZerror() {
        return authZerror;
    }
}
