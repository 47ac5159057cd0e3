package com.welrotra.inject;

import android.content.Context;
import com.welrotra.ads.dagger.AdsComponent;
import com.welrotra.ads.domain.AdsUseCases;
import com.welrotra.analytic.FeedTracking;
import com.welrotra.analytic.PerformanceTracker;
import com.welrotra.analytic.Tracking;
import com.welrotra.api.common.AuthStore;
import com.welrotra.api.common.CurrentUserRepository;
import com.welrotra.config.AppConfigRepository;
import com.welrotra.config.AppConfigurationStore;
import com.welrotra.config.GQLAppConfigRepository;
import com.welrotra.core.util.ResourceFetcher;
import com.welrotra.currentuser.GQLCurrentUserRepository;
import com.welrotra.media.dagger.MediaComponent;
import com.welrotra.navigation.BusinessOnboardingNavigator;
import com.welrotra.navigation.CameraNavigator;
import com.welrotra.navigation.ChatNavigator;
import com.welrotra.navigation.DeeplinkNavigator;
import com.welrotra.navigation.DeveloperSettingsNavigator;
import com.welrotra.navigation.FeedNavigator;
import com.welrotra.navigation.LobbyNavigator;
import com.welrotra.navigation.ViralityNavigator;
import com.welrotra.network.apiconfiguration.ApiConfigurationManager;
import com.welrotra.network.repository.AuthRepository;
import com.welrotra.networking.nux.NuxNameRepository;
import com.welrotra.newsfeed.FeedRepository;
import com.welrotra.store.ContentStore;
import com.welrotra.unverifiedFeed.VerificationBottomsheet;
import com.welrotra.web.WebViewStore;
import com.welrotra.web.javascriptinterfaces.WebviewJavascriptInterfaceRegistry;
import com.welrotra.webview.dagger.WebviewComponent;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Component that takes its bindings from four other components: FeedComponent, WebviewComponent,
 * AdsComponent and MediaComponent. It is built only through Builder, which refuses to finish until
 * all four are set. The nested Provider classes adapt single provision methods of those components
 * so they can be injected as Provider<T>.
 */
public final class DaggerCoreAndroidContributorComponent implements CoreAndroidContributorComponent {
  private final FeedComponent feedComponent;

  private final WebviewComponent webviewComponent;

  private final AdsComponent adsComponent;

  private final MediaComponent mediaComponent;

  /**
   * Each adapter here is static and holds only the component it reads from, never the outer
   * instance. The component's method is not called at construction, only on each get(). Every call
   * goes back to the component, so whether callers share one instance is decided there, not here.
   */
  private static final class com_welrotra_inject_FeedComponent_deeplinkNavigator implements Provider<DeeplinkNavigator> {
    private final FeedComponent feedComponent;

    com_welrotra_inject_FeedComponent_deeplinkNavigator(FeedComponent feedComponent) {
      this.feedComponent = feedComponent;
    }

    @Override
    public DeeplinkNavigator get() {
      // If the provision method returns null, this throws NullPointerException at the point of
      // use, so null is never handed on to an injection site. The same rule applies to every get()
      // below.
      return Preconditions.checkNotNullFromComponent(feedComponent.deeplinkNavigator());
    }
  }

  private static final class com_welrotra_inject_FeedComponent_resourceFetcher implements Provider<ResourceFetcher> {
    private final FeedComponent feedComponent;

    com_welrotra_inject_FeedComponent_resourceFetcher(FeedComponent feedComponent) {
      this.feedComponent = feedComponent;
    }

    @Override
    public ResourceFetcher get() {
      return Preconditions.checkNotNullFromComponent(feedComponent.resourceFetcher());
    }
  }

  private static final class com_welrotra_inject_FeedComponent_feedTracking implements Provider<FeedTracking> {
    private final FeedComponent feedComponent;

    com_welrotra_inject_FeedComponent_feedTracking(FeedComponent feedComponent) {
      this.feedComponent = feedComponent;
    }

    @Override
    public FeedTracking get() {
      return Preconditions.checkNotNullFromComponent(feedComponent.feedTracking());
    }
  }

  private static final class com_welrotra_inject_FeedComponent_cameraNavigator implements Provider<CameraNavigator> {
    private final FeedComponent feedComponent;

    com_welrotra_inject_FeedComponent_cameraNavigator(FeedComponent feedComponent) {
      this.feedComponent = feedComponent;
    }

    @Override
    public CameraNavigator get() {
      return Preconditions.checkNotNullFromComponent(feedComponent.cameraNavigator());
    }
  }

  private static final class com_welrotra_inject_FeedComponent_nuxNameRepository implements Provider<NuxNameRepository> {
    private final FeedComponent feedComponent;

    com_welrotra_inject_FeedComponent_nuxNameRepository(FeedComponent feedComponent) {
      this.feedComponent = feedComponent;
    }

    @Override
    public NuxNameRepository get() {
      return Preconditions.checkNotNullFromComponent(feedComponent.nuxNameRepository());
    }
  }

  private static final class com_welrotra_inject_FeedComponent_chatNavigator implements Provider<ChatNavigator> {
    private final FeedComponent feedComponent;

    com_welrotra_inject_FeedComponent_chatNavigator(FeedComponent feedComponent) {
      this.feedComponent = feedComponent;
    }

    @Override
    public ChatNavigator get() {
      return Preconditions.checkNotNullFromComponent(feedComponent.chatNavigator());
    }
  }

  private static final class com_welrotra_inject_FeedComponent_viralityNavigator implements Provider<ViralityNavigator> {
    private final FeedComponent feedComponent;

    com_welrotra_inject_FeedComponent_viralityNavigator(FeedComponent feedComponent) {
      this.feedComponent = feedComponent;
    }

    @Override
    public ViralityNavigator get() {
      return Preconditions.checkNotNullFromComponent(feedComponent.viralityNavigator());
    }
  }

  private static final class com_welrotra_inject_FeedComponent_verificationBottomsheet implements Provider<VerificationBottomsheet> {
    private final FeedComponent feedComponent;

    com_welrotra_inject_FeedComponent_verificationBottomsheet(FeedComponent feedComponent) {
      this.feedComponent = feedComponent;
    }

    @Override
    public VerificationBottomsheet get() {
      return Preconditions.checkNotNullFromComponent(feedComponent.verificationBottomsheet());
    }
  }

  /**
   * This is the only adapter reading from AdsComponent. Calls are lazy and not cached, the same as
   * the FeedComponent adapters.
   */
  private static final class com_welrotra_ads_dagger_AdsComponent_adsUseCases implements Provider<AdsUseCases> {
    private final AdsComponent adsComponent;

    com_welrotra_ads_dagger_AdsComponent_adsUseCases(AdsComponent adsComponent) {
      this.adsComponent = adsComponent;
    }

    @Override
    public AdsUseCases get() {
      return Preconditions.checkNotNullFromComponent(adsComponent.adsUseCases());
    }
  }

  /**
   * Both WebviewComponent adapters follow the same rules as the FeedComponent ones: a lazy call on
   * every get(), and an exception when the result is null.
   */
  private static final class com_welrotra_webview_dagger_WebviewComponent_webviewJavascriptInterfaceRegistry implements Provider<WebviewJavascriptInterfaceRegistry> {
    private final WebviewComponent webviewComponent;

    com_welrotra_webview_dagger_WebviewComponent_webviewJavascriptInterfaceRegistry(WebviewComponent webviewComponent) {
      this.webviewComponent = webviewComponent;
    }

    @Override
    public WebviewJavascriptInterfaceRegistry get() {
      return Preconditions.checkNotNullFromComponent(webviewComponent.webviewJavascriptInterfaceRegistry());
    }
  }

  private static final class com_welrotra_webview_dagger_WebviewComponent_webviewStore implements Provider<WebViewStore> {
    private final WebviewComponent webviewComponent;

    com_welrotra_webview_dagger_WebviewComponent_webviewStore(WebviewComponent webviewComponent) {
      this.webviewComponent = webviewComponent;
    }

    @Override
    public WebViewStore get() {
      return Preconditions.checkNotNullFromComponent(webviewComponent.webviewStore());
    }
  }

  private static final class com_welrotra_inject_FeedComponent_lobbyNavigator implements Provider<LobbyNavigator> {
    private final FeedComponent feedComponent;

    com_welrotra_inject_FeedComponent_lobbyNavigator(FeedComponent feedComponent) {
      this.feedComponent = feedComponent;
    }

    @Override
    public LobbyNavigator get() {
      return Preconditions.checkNotNullFromComponent(feedComponent.lobbyNavigator());
    }
  }

  private static final class com_welrotra_inject_FeedComponent_feedRepository implements Provider<FeedRepository> {
    private final FeedComponent feedComponent;

    com_welrotra_inject_FeedComponent_feedRepository(FeedComponent feedComponent) {
      this.feedComponent = feedComponent;
    }

    @Override
    public FeedRepository get() {
      return Preconditions.checkNotNullFromComponent(feedComponent.feedRepository());
    }
  }

  private static final class com_welrotra_inject_FeedComponent_tracking implements Provider<Tracking> {
    private final FeedComponent feedComponent;

    com_welrotra_inject_FeedComponent_tracking(FeedComponent feedComponent) {
      this.feedComponent = feedComponent;
    }

    @Override
    public Tracking get() {
      return Preconditions.checkNotNullFromComponent(feedComponent.tracking());
    }
  }

  private static final class com_welrotra_inject_FeedComponent_performanceTracker implements Provider<PerformanceTracker> {
    private final FeedComponent feedComponent;

    com_welrotra_inject_FeedComponent_performanceTracker(FeedComponent feedComponent) {
      this.feedComponent = feedComponent;
    }

    @Override
    public PerformanceTracker get() {
      return Preconditions.checkNotNullFromComponent(feedComponent.performanceTracker());
    }
  }

  private static final class com_welrotra_inject_FeedComponent_authRepository implements Provider<AuthRepository> {
    private final FeedComponent feedComponent;

    com_welrotra_inject_FeedComponent_authRepository(FeedComponent feedComponent) {
      this.feedComponent = feedComponent;
    }

    @Override
    public AuthRepository get() {
      return Preconditions.checkNotNullFromComponent(feedComponent.authRepository());
    }
  }

  private static final class com_welrotra_inject_FeedComponent_authStore implements Provider<AuthStore> {
    private final FeedComponent feedComponent;

    com_welrotra_inject_FeedComponent_authStore(FeedComponent feedComponent) {
      this.feedComponent = feedComponent;
    }

    @Override
    public AuthStore get() {
      return Preconditions.checkNotNullFromComponent(feedComponent.authStore());
    }
  }

  private static final class com_welrotra_inject_FeedComponent_feedNavigator implements Provider<FeedNavigator> {
    private final FeedComponent feedComponent;

    com_welrotra_inject_FeedComponent_feedNavigator(FeedComponent feedComponent) {
      this.feedComponent = feedComponent;
    }

    @Override
    public FeedNavigator get() {
      return Preconditions.checkNotNullFromComponent(feedComponent.feedNavigator());
    }
  }

  private static final class com_welrotra_inject_FeedComponent_appConfigStore implements Provider<AppConfigurationStore> {
    private final FeedComponent feedComponent;

    com_welrotra_inject_FeedComponent_appConfigStore(FeedComponent feedComponent) {
      this.feedComponent = feedComponent;
    }

    @Override
    public AppConfigurationStore get() {
      return Preconditions.checkNotNullFromComponent(feedComponent.appConfigStore());
    }
  }

  private static final class com_welrotra_inject_FeedComponent_developerSettingsNavigator implements Provider<DeveloperSettingsNavigator> {
    private final FeedComponent feedComponent;

    com_welrotra_inject_FeedComponent_developerSettingsNavigator(FeedComponent feedComponent) {
      this.feedComponent = feedComponent;
    }

    @Override
    public DeveloperSettingsNavigator get() {
      return Preconditions.checkNotNullFromComponent(feedComponent.developerSettingsNavigator());
    }
  }

  private static final class com_welrotra_inject_FeedComponent_gqlAppConfigRepository implements Provider<GQLAppConfigRepository> {
    private final FeedComponent feedComponent;

    com_welrotra_inject_FeedComponent_gqlAppConfigRepository(FeedComponent feedComponent) {
      this.feedComponent = feedComponent;
    }

    @Override
    public GQLAppConfigRepository get() {
      return Preconditions.checkNotNullFromComponent(feedComponent.gqlAppConfigRepository());
    }
  }

  private static final class com_welrotra_inject_FeedComponent_currentUserRepository implements Provider<CurrentUserRepository> {
    private final FeedComponent feedComponent;

    com_welrotra_inject_FeedComponent_currentUserRepository(FeedComponent feedComponent) {
      this.feedComponent = feedComponent;
    }

    @Override
    public CurrentUserRepository get() {
      return Preconditions.checkNotNullFromComponent(feedComponent.currentUserRepository());
    }
  }

  private static final class com_welrotra_inject_FeedComponent_gqlCurrentUserRepository implements Provider<GQLCurrentUserRepository> {
    private final FeedComponent feedComponent;

    com_welrotra_inject_FeedComponent_gqlCurrentUserRepository(FeedComponent feedComponent) {
      this.feedComponent = feedComponent;
    }

    @Override
    public GQLCurrentUserRepository get() {
      return Preconditions.checkNotNullFromComponent(feedComponent.gqlCurrentUserRepository());
    }
  }

  private static final class com_welrotra_inject_FeedComponent_contentStore implements Provider<ContentStore> {
    private final FeedComponent feedComponent;

    com_welrotra_inject_FeedComponent_contentStore(FeedComponent feedComponent) {
      this.feedComponent = feedComponent;
    }

    @Override
    public ContentStore get() {
      return Preconditions.checkNotNullFromComponent(feedComponent.contentStore());
    }
  }

  /**
   * Gives out whatever Context FeedComponent returns. Nothing here narrows it to a particular kind
   * of Context or scopes its lifetime.
   */
  private static final class com_welrotra_inject_FeedComponent_context implements Provider<Context> {
    private final FeedComponent feedComponent;

    com_welrotra_inject_FeedComponent_context(FeedComponent feedComponent) {
      this.feedComponent = feedComponent;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNullFromComponent(feedComponent.context());
    }
  }

  private static final class com_welrotra_inject_FeedComponent_appConfigRepository implements Provider<AppConfigRepository> {
    private final FeedComponent feedComponent;

    com_welrotra_inject_FeedComponent_appConfigRepository(FeedComponent feedComponent) {
      this.feedComponent = feedComponent;
    }

    @Override
    public AppConfigRepository get() {
      return Preconditions.checkNotNullFromComponent(feedComponent.appConfigRepository());
    }
  }

  private static final class com_welrotra_inject_FeedComponent_apiConfigManager implements Provider<ApiConfigurationManager> {
    private final FeedComponent feedComponent;

    com_welrotra_inject_FeedComponent_apiConfigManager(FeedComponent feedComponent) {
      this.feedComponent = feedComponent;
    }

    @Override
    public ApiConfigurationManager get() {
      return Preconditions.checkNotNullFromComponent(feedComponent.apiConfigManager());
    }
  }

  private static final class com_welrotra_inject_FeedComponent_businessOnboardingNavigator implements Provider<BusinessOnboardingNavigator> {
    private final FeedComponent feedComponent;

    com_welrotra_inject_FeedComponent_businessOnboardingNavigator(FeedComponent feedComponent) {
      this.feedComponent = feedComponent;
    }

    @Override
    public BusinessOnboardingNavigator get() {
      return Preconditions.checkNotNullFromComponent(feedComponent.businessOnboardingNavigator());
    }
  }

  /**
   * This is the only way in. The setters can be called in any order and more than once, and the
   * last value set wins. build() checks that all four components are present.
   */
  private static final class Builder implements CoreAndroidContributorComponent.Builder {
    private FeedComponent feedComponent;

    private WebviewComponent webviewComponent;

    private MediaComponent mediaComponent;

    private AdsComponent adsComponent;

    @Override
    public Builder feedComponent(FeedComponent feedComponent) {
      // A null argument fails here, at the setter, with NullPointerException. A setter therefore
      // can never be used to clear a component that was set earlier. The same holds for the three
      // setters below.
      this.feedComponent = Preconditions.checkNotNull(feedComponent);
      return this;
    }

    @Override
    public Builder webviewComponent(WebviewComponent webviewComponent) {
      this.webviewComponent = Preconditions.checkNotNull(webviewComponent);
      return this;
    }

    @Override
    public Builder mediaComponent(MediaComponent mediaComponent) {
      this.mediaComponent = Preconditions.checkNotNull(mediaComponent);
      return this;
    }

    @Override
    public Builder adsComponent(AdsComponent adsComponent) {
      this.adsComponent = Preconditions.checkNotNull(adsComponent);
      return this;
    }

    @Override
    public CoreAndroidContributorComponent build() {
      // Each check throws IllegalStateException naming the missing class if its setter was never
      // called. The checks run in this order, so when several are missing, the first one listed is
      // the one reported.
      Preconditions.checkBuilderRequirement(feedComponent, FeedComponent.class);
      Preconditions.checkBuilderRequirement(webviewComponent, WebviewComponent.class);
      Preconditions.checkBuilderRequirement(mediaComponent, MediaComponent.class);
      Preconditions.checkBuilderRequirement(adsComponent, AdsComponent.class);
      // The positional order here is feed, webview, media, ads. It differs from the field
      // declaration order (feed, webview, ads, media), so the constructor's parameter order must
      // match this call, not the fields. Each build() makes a new component, and the builder keeps
      // its references. Calling build() twice gives two components that share the same four
      // dependencies.
      return new DaggerCoreAndroidContributorComponent(feedComponent, webviewComponent, mediaComponent, adsComponent);
    }
  }
}
