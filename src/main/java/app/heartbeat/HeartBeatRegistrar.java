package app.heartbeat;

import di.ComponentContainer;

import components.ComponentRegistrar;
import components.Qualified;

import core.FirebaseApp;

import di.Provider;

import android.content.Context;

import com.google.firebase.messaging.FirebaseMessagingRegistrar;

import java.util.concurrent.Executor;

/**
 * One registrar class backs two components: type 0 builds a HeartBeatClient, and any other value
 * hands off to FirebaseMessagingRegistrar.a.
 */
public final class HeartBeatRegistrar implements ComponentRegistrar {
    public final int type;
    public final Qualified qualifiedFactory;

    public HeartBeatRegistrar(Qualified qualifiedFactory, int type) {
        this.type = type;
        this.qualifiedFactory = qualifiedFactory;
    }

    @Override
    public final Object create(ComponentContainer container) {
        switch (type) {
            case 0: return new HeartBeatClient((Context) container.get(Context.class),
                ((FirebaseApp)container.get(FirebaseApp.class)).getPersistenceKey(),
                container.setOf(Qualified.of(DialogsAndFlags.class)),
                container.getProvider(Provider.class),
                (Executor)container.getQualified(this.qualifiedFactory)
            );
            default: return FirebaseMessagingRegistrar.a(this.qualifiedFactory, container);
        }
    }
}
