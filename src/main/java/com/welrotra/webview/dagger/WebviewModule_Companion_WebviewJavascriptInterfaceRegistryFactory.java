/*
 * Dagger factory for the JavaScript interface registry that WebviewModule's companion provides.
 * get() delegates to the static webviewJavascriptInterfaceRegistry(), which asks the companion
 * afresh on each call, caches nothing, and fails at once if the companion returns null.
 */
package com.welrotra.webview.dagger;

import com.welrotra.web.javascriptinterfaces.WebviewJavascriptInterfaceRegistry;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class WebviewModule_Companion_WebviewJavascriptInterfaceRegistryFactory implements Factory<WebviewJavascriptInterfaceRegistry> {
  public WebviewModule_Companion_WebviewJavascriptInterfaceRegistryFactory() {
  }

  @Override
  public WebviewJavascriptInterfaceRegistry get() {
    return webviewJavascriptInterfaceRegistry();
  }

  public static WebviewModule_Companion_WebviewJavascriptInterfaceRegistryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WebviewJavascriptInterfaceRegistry webviewJavascriptInterfaceRegistry() {
    return Preconditions.checkNotNullFromProvides(WebviewModule.Companion.webviewJavascriptInterfaceRegistry());
  }

  // Holds the stateless factory; the holder class is loaded on the first create(), so the JVM
  // builds the one shared instance lazily and without locks.
  private static final class InstanceHolder {
    private static final WebviewModule_Companion_WebviewJavascriptInterfaceRegistryFactory INSTANCE = new WebviewModule_Companion_WebviewJavascriptInterfaceRegistryFactory();
  }
}
