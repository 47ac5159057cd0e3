/*
 * Puts together the webview dependency graph on top of a CoreComponent. The nested Builder demands
 * a CoreComponent before building. initialize then wraps each core accessor that the webview store
 * needs in a small Provider adapter, and feeds those adapters to the store factory. The JavaScript
 * interface registry and the WebViewStore are memoized through DoubleCheck, so each exists once
 * per component. A Browser is built fresh on every request.
 */
package com.welrotra.webview.dagger;

import android.content.Context;

import com.welrotra.analytic.Tracking;
import com.welrotra.api.common.AuthStore;
import com.welrotra.inject.CoreComponent;
import com.welrotra.network.apiconfiguration.ApiConfigurationManager;
import com.welrotra.network.repository.AuthRepository;
import com.welrotra.web.Browser;
import com.welrotra.web.WebViewStore;
import com.welrotra.web.javascriptinterfaces.WebviewJavascriptInterfaceRegistry;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerWebviewComponent implements WebviewComponent {
  private final CoreComponent coreComponent;

  private Provider<WebviewJavascriptInterfaceRegistry> webviewJavascriptInterfaceRegistryProvider;

  private Provider<Context> contextProvider;

  private Provider<AuthStore> authStoreProvider;

  private Provider<AuthRepository> authRepositoryProvider;

  private Provider<ApiConfigurationManager> apiConfigManagerProvider;

  private Provider<Tracking> trackingProvider;

  private Provider<WebViewStore> webviewStoreProvider;

  /**
   * Construction is private, so a component can only come from Builder.build, after the
   * CoreComponent has been checked.
   */
  private DaggerWebviewComponent(CoreComponent coreComponentParam) {
    this.coreComponent = coreComponentParam;
    initialize(coreComponentParam);

  }

  public static WebviewComponent.Builder builder() {
    return new Builder();
  }

  /**
   * The order of steps matters here: the five adapter fields must be assigned before the store
   * factory line reads them, or the factory would capture null providers.
   */
  private void initialize(final CoreComponent coreComponentParam) {
    // DoubleCheck.provider memoizes the first value, so every registry request on this component
    // returns the same instance, created lazily and thread-safely.
    this.webviewJavascriptInterfaceRegistryProvider = DoubleCheck.provider(WebviewModule_Companion_WebviewJavascriptInterfaceRegistryFactory.create());
    // These adapters do no caching of their own, so each get calls the CoreComponent accessor
    // again.
    this.contextProvider = new com_welrotra_inject_CoreComponent_context(coreComponentParam);
    this.authStoreProvider = new com_welrotra_inject_CoreComponent_authStore(coreComponentParam);
    this.authRepositoryProvider = new com_welrotra_inject_CoreComponent_authRepository(coreComponentParam);
    this.apiConfigManagerProvider = new com_welrotra_inject_CoreComponent_apiConfigManager(coreComponentParam);
    this.trackingProvider = new com_welrotra_inject_CoreComponent_tracking(coreComponentParam);
    // The store is built on its first request, from whatever the five adapters return at that
    // moment, and is then cached for the life of this component.
    this.webviewStoreProvider = DoubleCheck.provider(WebviewModule_Companion_WebviewStoreFactory.create(contextProvider, authStoreProvider, authRepositoryProvider, apiConfigManagerProvider, trackingProvider));
  }

  @Override
  public Browser browser() {
    // There is no memoization here: every call wraps the current core context in a new Browser,
    // and throws NullPointerException if the context is null.
    return new Browser(Preconditions.checkNotNullFromComponent(coreComponent.context()));
  }

  @Override
  public WebviewJavascriptInterfaceRegistry webviewJavascriptInterfaceRegistry(
      ) {
    return webviewJavascriptInterfaceRegistryProvider.get();
  }

  @Override
  public WebViewStore webviewStore() {
    return webviewStoreProvider.get();
  }

  private static final class Builder implements WebviewComponent.Builder {
    private CoreComponent coreComponent;

    @Override
    public Builder coreComponent(CoreComponent coreComponent) {
      // A null argument fails at once with NullPointerException instead of at build time.
      this.coreComponent = Preconditions.checkNotNull(coreComponent);
      return this;
    }

    @Override
    public WebviewComponent build() {
      // Throws IllegalStateException when coreComponent was never set, so build cannot yield a
      // component without its parent.
      Preconditions.checkBuilderRequirement(coreComponent, CoreComponent.class);
      return new DaggerWebviewComponent(coreComponent);
    }
  }

  /**
   * Adapts CoreComponent.context to a Provider so that factories expecting Provider<Context> can
   * use it; the four classes below follow the same pattern for their accessors.
   */
  private static final class com_welrotra_inject_CoreComponent_context implements Provider<Context> {
    private final CoreComponent coreComponent;

    com_welrotra_inject_CoreComponent_context(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public Context get() {
      // A null from the core component becomes a NullPointerException here rather than being
      // passed on to the store.
      return Preconditions.checkNotNullFromComponent(coreComponent.context());
    }
  }

  private static final class com_welrotra_inject_CoreComponent_authStore implements Provider<AuthStore> {
    private final CoreComponent coreComponent;

    com_welrotra_inject_CoreComponent_authStore(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public AuthStore get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.authStore());
    }
  }

  private static final class com_welrotra_inject_CoreComponent_authRepository implements Provider<AuthRepository> {
    private final CoreComponent coreComponent;

    com_welrotra_inject_CoreComponent_authRepository(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public AuthRepository get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.authRepository());
    }
  }

  private static final class com_welrotra_inject_CoreComponent_apiConfigManager implements Provider<ApiConfigurationManager> {
    private final CoreComponent coreComponent;

    com_welrotra_inject_CoreComponent_apiConfigManager(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public ApiConfigurationManager get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.apiConfigManager());
    }
  }

  private static final class com_welrotra_inject_CoreComponent_tracking implements Provider<Tracking> {
    private final CoreComponent coreComponent;

    com_welrotra_inject_CoreComponent_tracking(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public Tracking get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.tracking());
    }
  }
}
