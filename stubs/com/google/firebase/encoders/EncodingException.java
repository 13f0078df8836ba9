package com.google.firebase.encoders;

/**
 * Stand-in for the Firebase encoders' error (firebase-encoders is not served): thrown when a value
 * has no encoder or cannot be encoded.
 */
public final class EncodingException extends RuntimeException {

    public EncodingException(String message) {
        super(message);
    }
}
