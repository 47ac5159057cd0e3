package com.welrotra.navigation

/** Local implementation for [RegistrationNavigator] */
public class RegistrationNavigatorImpl : RegistrationNavigator
