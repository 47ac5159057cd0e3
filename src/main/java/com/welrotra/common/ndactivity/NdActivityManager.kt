/*
 * Exposes the shared AppNdActivityHandler instance as a singleton through delegation.
 */
package com.welrotra.common.ndactivity

object NdActivityManager : NdActivityHandler by AppNdActivityHandler.instance
