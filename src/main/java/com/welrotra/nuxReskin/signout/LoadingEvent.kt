/*
 * Sign-out event telling observers whether sign-out work is in progress.
 */
package com.welrotra.nuxReskin.signout

data class LoadingEvent(val isLoading: Boolean = false) : SignOutEvent()
