package com.welrotra.navigation

/** Local implementation of [RecommendationsNavigator]. */
public class RecommendationsNavigatorImpl : RecommendationsNavigator
