/*
 * Singleton Provider returning a fresh ClassifiedsNavigatorImpl on every get call.
 */
package com.welrotra.navigation

import javax.inject.Provider

internal object ClassifiedsNavigatorProvider : Provider<ClassifiedsNavigatorImpl> {
  override fun get() = ClassifiedsNavigatorImpl()
}
