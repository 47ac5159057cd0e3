package com.welrotra.navigation

/** Local implementation for [SettingsNavigator] */
public class SettingsNavigatorImpl : SettingsNavigator
