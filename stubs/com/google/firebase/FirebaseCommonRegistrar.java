package com.google.firebase;

/**
 * Stand-in for the Firebase common library's registrar, which no registry serves: only the members
 * the program calls.
 */
public class FirebaseCommonRegistrar {

    /** The installer's package name as the platform detail reports it. */
    public static String a(String installerPackageName) {
        return installerPackageName;
    }
}
