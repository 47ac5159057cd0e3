/*
 * Live-status state that starts out loading and not live, with an optional error message.
 */
package com.welrotra.leads.viewmodel

data class IsLiveState(
    val isLive: Boolean = false,
    val loading: Boolean = true,
    val error: String? = null,
)
