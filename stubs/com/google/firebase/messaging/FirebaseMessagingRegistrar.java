package com.google.firebase.messaging;

import components.Qualified;
import di.ComponentContainer;

/**
 * Stand-in for an internal class of Firebase Cloud Messaging, which no registry serves: builds the
 * messaging component, which is the one FirebaseMessaging instance.
 */
public final class FirebaseMessagingRegistrar {

    private FirebaseMessagingRegistrar() {
    }

    public static Object a(Qualified executorName, ComponentContainer container) {
        return FirebaseMessaging.getInstance();
    }
}
