package com.welrotra.navigation

/** Local implementation for [SearchNavigator]. */
public class SearchNavigatorImpl : SearchNavigator
