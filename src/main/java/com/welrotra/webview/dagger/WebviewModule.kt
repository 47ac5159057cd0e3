/*
 * Binds webview dependencies: a scoped interface registry, a scoped WebViewStore assembled from
 * app services, and an injector for GenericWebviewFragment.
 */
package com.welrotra.webview.dagger

import android.content.Context
import com.welrotra.analytic.Tracking
import com.welrotra.api.common.AuthStore
import com.welrotra.base.dagger.WebviewScope
import com.welrotra.network.apiconfiguration.ApiConfigurationManager
import com.welrotra.network.repository.AuthRepository
import com.welrotra.web.GenericWebviewFragment
import com.welrotra.web.WebViewStore
import com.welrotra.web.javascriptinterfaces.WebviewJavascriptInterfaceRegistry
import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector

@Module
abstract class WebviewModule {

  /**
   * Dagger generates an Android injector subcomponent so that GenericWebviewFragment can receive
   * its members from this graph.
   */
  @ContributesAndroidInjector
  abstract fun contributeGenericWebviewFragment(): GenericWebviewFragment

  @Module
  companion object {
    @Provides
    @WebviewScope
    fun webviewJavascriptInterfaceRegistry(): WebviewJavascriptInterfaceRegistry =
        WebviewJavascriptInterfaceRegistry()

    /**
     * WebviewScope makes the store, like the registry above, created once per scoped component and
     * shared by every place that injects it.
     */
    @Provides
    @WebviewScope
    fun webviewStore(
        context: Context,
        authStore: AuthStore,
        authRepository: AuthRepository,
        apiConfigurationManager: ApiConfigurationManager,
        tracking: Tracking
    ): WebViewStore {
      return WebViewStore(context, authStore, authRepository, apiConfigurationManager, tracking)
    }
  }
}
