package com.welrotra.dagger

import javax.inject.Qualifier

/**
 * Marks the feature config data source that holds the local overrides.
 */
@Qualifier
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class LocalFeatureConfigDataSource

/**
 * Marks the feature config data source that holds the configuration the server sent.
 */
@Qualifier
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class ServerFeatureConfigDataSource
