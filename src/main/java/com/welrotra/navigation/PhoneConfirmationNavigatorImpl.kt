package com.welrotra.navigation

/** Local implementation for [PhoneConfirmationNavigator] */
public class PhoneConfirmationNavigatorImpl : PhoneConfirmationNavigator
