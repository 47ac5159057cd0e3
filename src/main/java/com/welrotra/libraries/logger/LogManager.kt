package com.welrotra.libraries.logger

import com.datadog.android.Datadog
import com.welrotra.libraries.logger.sentry.SentryLogger
import com.welrotra.libraries.logger.session.DefaultSessionInfoProvider
import com.welrotra.libraries.logger.session.SessionInfoProvider

/**
 * Singleton holding the logging session info and setting the user info for crash logs.
 */
object LogManager {

  const val LOG_SESSION_ID_KEY = "session_id"
  internal const val BUILD_TYPE_KEY = "build_type"
  // Datadog trace id attribute key
  internal const val TRACE_ID_KEY = "dd.trace_id"

  internal var sessionInfoProvider: SessionInfoProvider = DefaultSessionInfoProvider()

  /**
   * Not cached: each read asks the current sessionInfoProvider, so replacing the provider changes
   * the id returned from then on.
   */
  val sessionId: String
    get() = sessionInfoProvider.getSessionId()

  /**
   * Sets the user info used in Sentry and Datadog crash logs.
   *
   * Only [id] is passed to Datadog; [username] is optional and only passed to Sentry.
   */
  fun setUserInfo(id: String, username: String? = null) {
    // Both logging SDKs receive the same id, so crash reports from either can be matched to one
    // user.
    SentryLogger.setUserInfo(id, username)
    Datadog.setUserInfo(id)
  }
}
