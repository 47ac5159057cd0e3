package com.welrotra.navigation

/** Local implementation for [VerificationNavigator]. */
public class VerificationNavigatorImpl : VerificationNavigator
