/*
 * ContactSyncNavigator implementation with no members or state of its own.
 */
package com.welrotra.navigation

internal class ContactSyncNavigatorImpl : ContactSyncNavigator
