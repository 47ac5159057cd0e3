/*
 * Singleton that delegates every SessionHandler call to the shared AppSessionHandler.
 */
package com.welrotra.common.session

object SessionManager : SessionHandler by AppSessionHandler.instance
