package com.welrotra.navigation

/** Local implementation for [ProfileNavigator]. */
public class ProfileNavigatorImpl : ProfileNavigator
