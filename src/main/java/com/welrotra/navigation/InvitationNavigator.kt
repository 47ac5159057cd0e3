/*
 * Declares an empty interface that NavigatorComponent exposes through invitationNavigator.
 */
package com.welrotra.navigation

interface InvitationNavigator
