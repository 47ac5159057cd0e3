/*
 * Implements InvitationNavigator without adding or overriding any members of its own.
 */
package com.welrotra.invitation.navigation

import com.welrotra.navigation.InvitationNavigator

class InvitationNavigatorImpl : InvitationNavigator
