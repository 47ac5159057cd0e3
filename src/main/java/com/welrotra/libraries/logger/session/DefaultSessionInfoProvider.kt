/*
 * Supplies the logger with the id of the current shared session.
 */
package com.welrotra.libraries.logger.session

import com.welrotra.common.session.SessionManager

class DefaultSessionInfoProvider : SessionInfoProvider {
    override fun getSessionId() = SessionManager.getSession().id
}
