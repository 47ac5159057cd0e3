package com.welrotra.inject;

import android.app.NotificationManager;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Creates {@link NotificationManager}s with an injected {@link android.content.Context}.
 */
public final class CommonApplicationModule_NotificationManagerFactory implements Factory<android.app.NotificationManager> {
    private final Provider<android.content.Context> contextProvider;

    /**
     * Constructs a {@link CommonApplicationModule_NotificationManagerFactory} with an injected {@link android.content.Context}.
     *
     * @param contextProvider Provides the injected {@link android.content.Context} object.
     */
    public CommonApplicationModule_NotificationManagerFactory(final Provider<android.content.Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public NotificationManager get() {
        // The Context is resolved anew on every call. Any reuse of the resulting manager comes
        // from the binding around this factory, not from here.
        return notificationManager(contextProvider.get());
    }

    /**
     * Creates a new {@link CommonApplicationModule_NotificationManagerFactory} given the injected {@link android.content.Context}.
     *
     * @param contextProvider Provides the injected {@link Context}.
     * @return a new {@link CommonApplicationModule_NotificationManagerFactory}.
     */
    public static CommonApplicationModule_NotificationManagerFactory create(final Provider<android.content.Context> contextProvider) {
        return new com.welrotra.inject.CommonApplicationModule_NotificationManagerFactory(contextProvider);
    }

    public static NotificationManager notificationManager(final android.content.Context context) {
        // A null from the module method throws a NullPointerException here instead of being
        // injected.
        return Preconditions.checkNotNullFromProvides(CommonApplicationModule.INSTANCE.notificationManager(context));
    }
}
