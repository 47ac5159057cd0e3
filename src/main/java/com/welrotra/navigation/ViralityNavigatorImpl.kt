package com.welrotra.navigation

/** Local implementation for [ViralityNavigator]. */
public class ViralityNavigatorImpl : ViralityNavigator
