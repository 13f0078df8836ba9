package com.google.firebase.analytics.connector.internal;

import android.os.Bundle;

import com.google.firebase.analytics.connector.AnalyticsConnector;
import com.google.firebase.components.ComponentContainer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for AnalyticsConnectorRegistrar of Firebase analytics (connector.internal), which no
 * registry serves (only the AnalyticsConnector interface is served), as the program's merged
 * component factory (DialogsAndFlags.create) calls its factory lambda: builds the analytics
 * connector. Without the measurement service the connector keeps what it is given in memory:
 * the events logged, the user properties and the conditional user properties.
 */
public class AnalyticsConnectorRegistrar {

    /** At most this many user properties are kept per origin, as Firebase analytics allows. */
    public static final int MAX_USER_PROPERTIES = 25;

    /** The connector component's factory: a connector that keeps everything in memory. */
    public static AnalyticsConnector _lambda$getComponents$0(ComponentContainer container) {
        return new MemoryConnector();
    }

    /** An analytics connector that keeps events and properties in memory. */
    public static class MemoryConnector implements AnalyticsConnector {
        /** The events logged: origin, name and parameters of each, oldest first. */
        public final List<Object[]> events = new ArrayList<>();
        public final Map<String, Object> userProperties = new HashMap<>();
        public final List<ConditionalUserProperty> conditionalUserProperties = new ArrayList<>();

        @Override
        public void logEvent(String origin, String name, Bundle params) {
            this.events.add(new Object[]{origin, name, params});
        }

        @Override
        public void setUserProperty(String origin, String name, Object value) {
            this.userProperties.put(name, value);
        }

        @Override
        public Map<String, Object> getUserProperties(boolean includeInternal) {
            return new HashMap<>(this.userProperties);
        }

        /** Keeps no listener: no measurement service triggers anything here. */
        @Override
        public AnalyticsConnectorHandle registerAnalyticsConnectorListener(String origin, AnalyticsConnectorListener listener) {
            return null;
        }

        @Override
        public void setConditionalUserProperty(ConditionalUserProperty property) {
            this.conditionalUserProperties.add(property);
        }

        @Override
        public void clearConditionalUserProperty(String userPropertyName, String clearEventName, Bundle clearEventParams) {
            this.conditionalUserProperties.removeIf(property -> userPropertyName.equals(property.name));
        }

        @Override
        public List<ConditionalUserProperty> getConditionalUserProperties(String origin, String propertyNamePrefix) {
            List<ConditionalUserProperty> result = new ArrayList<>();
            for (ConditionalUserProperty property : this.conditionalUserProperties) {
                if ((origin == null || origin.equals(property.origin))
                        && (propertyNamePrefix == null || propertyNamePrefix.isEmpty() || property.name.startsWith(propertyNamePrefix))) {
                    result.add(property);
                }
            }
            return result;
        }

        @Override
        public int getMaxUserProperties(String origin) {
            return MAX_USER_PROPERTIES;
        }
    }
}
