/*
 * Event marking sign-out done, emitted on both success and failure.
 */
package com.welrotra.nuxReskin.signout

class SignOutFinished : SignOutEvent()
