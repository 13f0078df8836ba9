/*
 * Builds a component instance from a ComponentContainer by resolving its dependencies there.
 */
package app.heartbeat;

import com.google.firebase.components.ComponentContainer;

import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.Qualified;

import com.google.firebase.FirebaseApp;

import com.google.firebase.platforminfo.UserAgentPublisher;

import android.content.Context;

import com.google.firebase.messaging.FirebaseMessagingRegistrar;

import java.util.concurrent.Executor;

/**
 * One registrar class backs two components: type 0 builds a HeartBeatClient, and any other value
 * hands off to the messaging component of FirebaseMessagingRegistrar.
 */
public final class HeartBeatRegistrar implements ComponentFactory {
    public final int type;
    /**
     * Qualifier used only for type 0, to fetch the Executor that is handed to HeartBeatClient.
     */
    public final Qualified qualifiedFactory;

    public HeartBeatRegistrar(Qualified qualifiedFactory, int type) {
        this.type = type;
        this.qualifiedFactory = qualifiedFactory;
    }

    @Override
    public final Object create(ComponentContainer container) {
        switch (type) {
            // The client gets the container's Context, the FirebaseApp persistence key, the set of
            // DialogsAndFlags components, a UserAgentPublisher provider and the qualified
            // Executor.
            case 0: return new HeartBeatClient(container.get(Context.class),
                container.get(FirebaseApp.class).getPersistenceKey(),
                container.setOf(Qualified.unqualified(DialogsAndFlags.class)),
                container.getProvider(UserAgentPublisher.class),
                (Executor)container.get(this.qualifiedFactory)
            );
            // Each call builds a new FirebaseMessagingRegistrar and uses the factory of the first
            // component in its list.
            default: return new FirebaseMessagingRegistrar().getComponents().get(0).getFactory().create(container);
        }
    }
}
