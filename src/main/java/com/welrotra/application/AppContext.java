package com.welrotra.application;

import java.util.EnumMap;
import java.util.Map;

/**
 * !!!!! DO NOT USE !!!!
 *
 * You can call {@link AppContext#getService(ServiceType)} manually, but don't do that.
 * Your fetch is likely to return null at runtime.  Migrate your code to use Dagger
 */
@kotlin.Deprecated(message = "Use Dagger to inject dependencies into your Activities, Fragments, and other components.")
public class AppContext {
    /**
     * Keyed by ServiceType. Registering a type again replaces the earlier fetcher.
     */
    private static final Map<ServiceType, ServiceFetcher> SERVICE_MAP =
            new EnumMap<ServiceType, ServiceFetcher>(ServiceType.class);

    /**
     * The factory decides which services get registered. Lookups made before this runs return
     * null.
     */
    public static void init(ServiceFactory serviceFactory) {
        serviceFactory.registerServices();
    }

    public static void registerService(ServiceType type, ServiceFetcher serviceFetcher) {
        SERVICE_MAP.put(type, serviceFetcher);
    }

    /**
     * The cast is unchecked, so asking for the wrong T only fails where the caller uses the
     * result. A type with no registered fetcher returns null.
     */
    @SuppressWarnings("unchecked")
    public static <T> T getService(ServiceType type) {
        ServiceFetcher serviceFetcher = SERVICE_MAP.get(type);
        return serviceFetcher == null ? null : (T) serviceFetcher.getService();
    }

    public enum ServiceType {
        CONTEXT,
        TRACKING,
        COMMANDER,
        BUS,
        EXCEPTION_MANAGER,
        SHARED_PREFERENCE,
        CONTENT_STORE,
        NEIGHBORHOOD_MAP_STORE,
        NUX_STORE,
        APP_CONFIG_STORE,
        PROFILE_STORE,
    }
}
