package com.welrotra.recommendations.dagger

import dagger.Module

/**
 * The feature's contributed activities and fragments.
 */
@Module(includes = [RecommendationsContributorModule::class])
abstract class RecommendationsFeatureModule

/**
 * Model mappers of the feature; its mappers are built by their @Inject constructors.
 */
@Module
abstract class RecommendationsMapperModule

/**
 * Services of the feature; its repositories are built by their @Inject constructors.
 */
@Module
abstract class RecommendationsServicesModule
