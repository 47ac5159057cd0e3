/*
 * Declares the dependency component for webview code and keeps one process-wide instance of it.
 * create builds that instance from a CoreComponent, and injector hands it back to callers.
 */
package com.welrotra.webview.dagger

import com.welrotra.base.dagger.WebviewScope
import com.welrotra.inject.CoreComponent
import com.welrotra.web.Browser
import com.welrotra.web.WebViewStore
import com.welrotra.web.javascriptinterfaces.WebviewJavascriptInterfaceRegistry
import kotlin.jvm.JvmStatic

/**
 * Component providing the webview dependencies.
 */
@WebviewScope
interface WebviewComponent {

  fun browser(): Browser
  fun webviewJavascriptInterfaceRegistry(): WebviewJavascriptInterfaceRegistry
  fun webviewStore(): WebViewStore

  interface Builder {
    fun coreComponent(coreComponent: CoreComponent): Builder
    fun build(): WebviewComponent
  }

  companion object {
    /**
     * Set by create, which fails with IllegalStateException if a component is already stored;
     * injector fails the same way while this is null.
     */
    var component: WebviewComponent? = null

    @JvmStatic
    fun create(coreComponent: CoreComponent): WebviewComponent {
      check(component == null) { "WebviewComponent is already initialized!" }
      val newComponent = DaggerWebviewComponent.builder()
          .coreComponent(coreComponent)
          .build()
      component = newComponent
      return newComponent
    }

    @JvmStatic
    fun injector(): WebviewComponent {
      return component ?: throw IllegalStateException("WebviewComponent is not initialized")
    }
  }
}
