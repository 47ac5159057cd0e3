package com.welrotra.navigation

/** Local implementation for [RealEstateNavigator] */
public class RealEstateNavigatorImpl : RealEstateNavigator
