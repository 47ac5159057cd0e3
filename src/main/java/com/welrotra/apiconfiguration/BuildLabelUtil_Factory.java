/*
 * Dagger factory for BuildLabelUtil. get() resolves an ApiConfigurationManager, a ResourceFetcher
 * and an AppVersionUtil from three providers and passes them to newInstance, which calls the
 * BuildLabelUtil constructor in that order. Each get() call builds a new instance, and create()
 * only wraps the three providers.
 */
package com.welrotra.apiconfiguration;

import com.welrotra.core.app.AppVersionUtil;
import com.welrotra.core.util.ResourceFetcher;
import com.welrotra.network.apiconfiguration.ApiConfigurationManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BuildLabelUtil_Factory implements Factory<BuildLabelUtil> {
    private final Provider<ApiConfigurationManager> apiConfigurationManagerProvider;
    private final Provider<AppVersionUtil> appVersionUtilProvider;
    /**
     * Despite its name, this field holds the provider of ResourceFetcher, the second constructor
     * argument.
     */
    private final Provider<ResourceFetcher> resourcesProvider;

    public BuildLabelUtil_Factory(Provider<ApiConfigurationManager> apiConfigurationManagerProvider, Provider<ResourceFetcher> resourcesProvider, Provider<AppVersionUtil> appVersionUtilProvider) {
        this.apiConfigurationManagerProvider = apiConfigurationManagerProvider;
        this.resourcesProvider = resourcesProvider;
        this.appVersionUtilProvider = appVersionUtilProvider;
    }

    @Override // javax.inject.Provider
    public BuildLabelUtil get() {
        // The three providers are resolved in constructor-argument order on every call, and
        // nothing is cached.
        return newInstance(this.apiConfigurationManagerProvider.get(), this.resourcesProvider.get(), this.appVersionUtilProvider.get());
    }

    public static BuildLabelUtil_Factory create(Provider<ApiConfigurationManager> apiConfigurationManagerProvider, Provider<ResourceFetcher> resourcesProvider, Provider<AppVersionUtil> appVersionUtilProvider) {
        return new BuildLabelUtil_Factory(apiConfigurationManagerProvider, resourcesProvider, appVersionUtilProvider);
    }

    /**
     * Takes already-resolved dependencies, so it builds a BuildLabelUtil without any provider.
     */
    public static BuildLabelUtil newInstance(ApiConfigurationManager apiConfigurationManager, ResourceFetcher resourceFetcher, AppVersionUtil appVersionUtil) {
        return new BuildLabelUtil(apiConfigurationManager, resourceFetcher, appVersionUtil);
    }
}
