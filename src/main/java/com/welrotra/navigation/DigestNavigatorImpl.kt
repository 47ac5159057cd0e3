/*
 * DigestNavigator implementation declaring no members or state of its own.
 */
package com.welrotra.navigation

internal class DigestNavigatorImpl : DigestNavigator
