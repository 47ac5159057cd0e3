/*
 * Contract the logger uses to obtain the current session id string.
 */
package com.welrotra.libraries.logger.session

interface SessionInfoProvider {
    fun getSessionId(): String
}
