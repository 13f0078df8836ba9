package com.google.android.gms.cloudmessaging;

/**
 * Stand-in for an internal class of the cloud messaging library, which no registry serves: only
 * the members the program calls. The failure of a request to the messaging service.
 */
public final class zzt extends Exception {

    public zzt(String message, Throwable cause) {
        super(message, cause);
    }
}
