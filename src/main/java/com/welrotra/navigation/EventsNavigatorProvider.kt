/*
 * Singleton Provider returning a new EventsNavigatorImpl on every get call.
 */
package com.welrotra.navigation

import javax.inject.Provider

internal object EventsNavigatorProvider : Provider<EventsNavigatorImpl> {
  override fun get() = EventsNavigatorImpl()
}
