/*
 * Closed set of events the sign-out view model publishes to observers.
 */
package com.welrotra.nuxReskin.signout

sealed class SignOutEvent
