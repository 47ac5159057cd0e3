/*
 * Dagger scope: bindings marked with it share one instance per component.
 */
package com.welrotra.base.dagger

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class FeedScope
