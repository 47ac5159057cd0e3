package com.welrotra.inject;

import com.google.common.collect.ImmutableMap;
import com.welrotra.analytic.Tracking;
import com.welrotra.config.AppConfigurationStore;
import com.welrotra.config.LaunchControlStore;
import com.welrotra.core.mvrx.WelrotraMvRxFragment_MembersInjector;
import com.welrotra.deeplink.UrlRouter;
import com.welrotra.navigation.ProfileNavigator;
import com.welrotra.newsfeed.fragments.FullscreenPhotoFragment;
import com.welrotra.newsfeed.fragments.FullscreenPhotoFragment_MembersInjector;
import com.welrotra.newsfeed.fragments.FullscreenVideoFragment;
import com.welrotra.newsfeed.fragments.FullscreenVideoFragment_MembersInjector;
import com.welrotra.newsfeed.presenters.AuthorDescriptionPresenter;
import com.welrotra.newsfeed.presenters.AuthorDescriptionPresenter_Factory;
import com.welrotra.newsfeed.presenters.AuthorDescriptionPresenter_Factory_Impl;
import com.welrotra.store.ContentStore;
import com.welrotra.unverifiedFeed.VerificationBottomsheet;
import com.welrotra.web.Browser;
import com.welrotra.web.GenericWebviewFragment_MembersInjector;
import com.welrotra.web.customwebviews.ReportGroupWebviewFragment;
import com.welrotra.web.customwebviews.ReportMemberWebviewFragment;
import com.welrotra.webview.dagger.WebviewComponent;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Injector for the full-screen photo and video fragments and the report webview fragments. Each
 * fragment type gets an inner subcomponent class, so it can read this component's providers and
 * its feedComponent and webviewComponent directly.
 */
public final class DaggerCoreAndroidContributorComponent implements CoreAndroidContributorComponent {
  private final FeedComponent feedComponent;

  private final WebviewComponent webviewComponent;

  /**
   * These providers are read by every subcomponent's presenter factory. They must be set before
   * any subcomponent is created, because subcomponents capture them when they are constructed.
   */
  private Provider<ContentStore> contentStoreProvider;

  private Provider<Tracking> trackingProvider;

  private Provider<AppConfigurationStore> appConfigStoreProvider;

  private Provider<ProfileNavigator> profileNavigatorProvider;

  private Provider<Browser> browserProvider;

  private Provider<VerificationBottomsheet> verificationBottomsheetProvider;

  private Provider<LaunchControlStore> launchControlStoreProvider;

  /**
   * Subcomponent for FullscreenPhotoFragment. The fragment passed to its constructor is not kept;
   * only the inject argument is filled in.
   */
  private final class FullscreenPhotoFragmentSubcomponentImpl implements FeedFragmentContributorModule_ContributeVideoPhotoFragment.FullscreenPhotoFragmentSubcomponent {
    private Provider<AuthorDescriptionPresenter.Factory> factoryProvider;

    private FullscreenPhotoFragmentSubcomponentImpl(FullscreenPhotoFragment arg0) {
      // The presenter factory provider is built once per subcomponent, here. Each inject call then
      // takes its value through factoryProvider.get(). The seven providers are passed in the order
      // AuthorDescriptionPresenter_Factory.create expects, so reordering them would change which
      // dependency fills which slot.
      this.factoryProvider = AuthorDescriptionPresenter_Factory_Impl.create(AuthorDescriptionPresenter_Factory.create(DaggerCoreAndroidContributorComponent.this.contentStoreProvider, DaggerCoreAndroidContributorComponent.this.trackingProvider, DaggerCoreAndroidContributorComponent.this.appConfigStoreProvider, DaggerCoreAndroidContributorComponent.this.profileNavigatorProvider, DaggerCoreAndroidContributorComponent.this.browserProvider, DaggerCoreAndroidContributorComponent.this.verificationBottomsheetProvider, DaggerCoreAndroidContributorComponent.this.launchControlStoreProvider));
    }

    @Override
    public void inject(FullscreenPhotoFragment arg0) {
      injectFullscreenPhotoFragment(arg0);
    }

    /**
     * Supertype members (the Android injector, then the bus) are set before this fragment's own
     * members. Base-class state is therefore in place when subclass fields arrive. The instance is
     * returned so calls can be chained.
     */
    private FullscreenPhotoFragment injectFullscreenPhotoFragment(FullscreenPhotoFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      // checkNotNullFromComponent throws NullPointerException when feedComponent hands back null.
      // A missing dependency fails here, at injection, not later inside the fragment.
      WelrotraMvRxFragment_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(DaggerCoreAndroidContributorComponent.this.feedComponent.bus()));
      // Taken from this component's provider, not from feedComponent, so it does not go through
      // the not-null check.
      FullscreenPhotoFragment_MembersInjector.injectLaunchControlStore(instance, DaggerCoreAndroidContributorComponent.this.launchControlStoreProvider.get());
      // The app configuration store is injected into two members, here and below. Each one makes
      // its own call to feedComponent.appConfigStore().
      FullscreenPhotoFragment_MembersInjector.injectAppConfigurationStore(instance, Preconditions.checkNotNullFromComponent(DaggerCoreAndroidContributorComponent.this.feedComponent.appConfigStore()));
      FullscreenPhotoFragment_MembersInjector.injectFeedRepository(instance, Preconditions.checkNotNullFromComponent(DaggerCoreAndroidContributorComponent.this.feedComponent.feedRepository()));
      FullscreenPhotoFragment_MembersInjector.injectTracking(instance, Preconditions.checkNotNullFromComponent(DaggerCoreAndroidContributorComponent.this.feedComponent.tracking()));
      FullscreenPhotoFragment_MembersInjector.injectFeedNavigator(instance, Preconditions.checkNotNullFromComponent(DaggerCoreAndroidContributorComponent.this.feedComponent.feedNavigator()));
      FullscreenPhotoFragment_MembersInjector.injectVerificationBottomsheet(instance, Preconditions.checkNotNullFromComponent(DaggerCoreAndroidContributorComponent.this.feedComponent.verificationBottomsheet()));
      FullscreenPhotoFragment_MembersInjector.injectAuthordescriptionpresenterFactory(instance, factoryProvider.get());
      FullscreenPhotoFragment_MembersInjector.injectDeeplinkNavigator(instance, Preconditions.checkNotNullFromComponent(DaggerCoreAndroidContributorComponent.this.feedComponent.deeplinkNavigator()));
      FullscreenPhotoFragment_MembersInjector.injectAppConfigStore(instance, Preconditions.checkNotNullFromComponent(DaggerCoreAndroidContributorComponent.this.feedComponent.appConfigStore()));
      FullscreenPhotoFragment_MembersInjector.injectContentStore(instance, Preconditions.checkNotNullFromComponent(DaggerCoreAndroidContributorComponent.this.feedComponent.contentStore()));
      FullscreenPhotoFragment_MembersInjector.injectProfileNavigator(instance, Preconditions.checkNotNullFromComponent(DaggerCoreAndroidContributorComponent.this.feedComponent.profileNavigator()));
      // Browser is the only dependency here that comes from webviewComponent.
      FullscreenPhotoFragment_MembersInjector.injectBrowser(instance, Preconditions.checkNotNullFromComponent(DaggerCoreAndroidContributorComponent.this.webviewComponent.browser()));
      return instance;
    }
  }

  /**
   * Rejects a null fragment before any subcomponent is built.
   */
  private final class FullscreenPhotoFragmentSubcomponentFactory implements FeedFragmentContributorModule_ContributeVideoPhotoFragment.FullscreenPhotoFragmentSubcomponent.Factory {
    @Override
    public FeedFragmentContributorModule_ContributeVideoPhotoFragment.FullscreenPhotoFragmentSubcomponent create(FullscreenPhotoFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new FullscreenPhotoFragmentSubcomponentImpl(arg0);
    }
  }

  /**
   * Subcomponent for FullscreenVideoFragment. It builds the same presenter factory chain as the
   * photo subcomponent, but keeps the inner AuthorDescriptionPresenter_Factory in its own field.
   */
  private final class FullscreenVideoFragmentSubcomponentImpl implements FeedFragmentContributorModule_ContributeVideoFullscreenFragment.FullscreenVideoFragmentSubcomponent {
    private AuthorDescriptionPresenter_Factory authorDescriptionPresenterProvider;

    private Provider<AuthorDescriptionPresenter.Factory> factoryProvider;

    private FullscreenVideoFragmentSubcomponentImpl(FullscreenVideoFragment arg0) {
      initialize(arg0);
    }

    /**
     * Each call builds a new DispatchingAndroidInjector. The second map is empty, so only the
     * class-keyed injector factories are available for dispatch.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    /**
     * Called once from the constructor. factoryProvider wraps authorDescriptionPresenterProvider,
     * so the two assignments must stay in this order.
     */
    private void initialize(final FullscreenVideoFragment arg0) {
      this.authorDescriptionPresenterProvider = AuthorDescriptionPresenter_Factory.create(DaggerCoreAndroidContributorComponent.this.contentStoreProvider, DaggerCoreAndroidContributorComponent.this.trackingProvider, DaggerCoreAndroidContributorComponent.this.appConfigStoreProvider, DaggerCoreAndroidContributorComponent.this.profileNavigatorProvider, DaggerCoreAndroidContributorComponent.this.browserProvider, DaggerCoreAndroidContributorComponent.this.verificationBottomsheetProvider, DaggerCoreAndroidContributorComponent.this.launchControlStoreProvider);
      this.factoryProvider = AuthorDescriptionPresenter_Factory_Impl.create(authorDescriptionPresenterProvider);
    }

    @Override
    public void inject(FullscreenVideoFragment arg0) {
      injectFullscreenVideoFragment(arg0);
    }

    /**
     * Injection follows the same order as the photo fragment: the Android injector and bus go to
     * the supertypes first, then the video fragment's own members.
     */
    private FullscreenVideoFragment injectFullscreenVideoFragment(FullscreenVideoFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      WelrotraMvRxFragment_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(DaggerCoreAndroidContributorComponent.this.feedComponent.bus()));
      FullscreenVideoFragment_MembersInjector.injectTracking(instance, Preconditions.checkNotNullFromComponent(DaggerCoreAndroidContributorComponent.this.feedComponent.tracking()));
      FullscreenVideoFragment_MembersInjector.injectAudioManager(instance, Preconditions.checkNotNullFromComponent(DaggerCoreAndroidContributorComponent.this.feedComponent.audioManager()));
      FullscreenVideoFragment_MembersInjector.injectAppConfigurationStore(instance, Preconditions.checkNotNullFromComponent(DaggerCoreAndroidContributorComponent.this.feedComponent.appConfigStore()));
      // Not null-checked, unlike the feedComponent-sourced values around it.
      FullscreenVideoFragment_MembersInjector.injectLaunchControlStore(instance, DaggerCoreAndroidContributorComponent.this.launchControlStoreProvider.get());
      FullscreenVideoFragment_MembersInjector.injectProfileNavigator(instance, Preconditions.checkNotNullFromComponent(DaggerCoreAndroidContributorComponent.this.feedComponent.profileNavigator()));
      FullscreenVideoFragment_MembersInjector.injectFeedRepository(instance, Preconditions.checkNotNullFromComponent(DaggerCoreAndroidContributorComponent.this.feedComponent.feedRepository()));
      FullscreenVideoFragment_MembersInjector.injectBrowser(instance, Preconditions.checkNotNullFromComponent(DaggerCoreAndroidContributorComponent.this.webviewComponent.browser()));
      FullscreenVideoFragment_MembersInjector.injectVerificationBottomsheet(instance, Preconditions.checkNotNullFromComponent(DaggerCoreAndroidContributorComponent.this.feedComponent.verificationBottomsheet()));
      // Every injected fragment gets its factory from the provider built in initialize, which this
      // subcomponent owns.
      FullscreenVideoFragment_MembersInjector.injectAuthorDescriptionPresenterFactory(instance, factoryProvider.get());
      FullscreenVideoFragment_MembersInjector.injectDeeplinkNavigator(instance, Preconditions.checkNotNullFromComponent(DaggerCoreAndroidContributorComponent.this.feedComponent.deeplinkNavigator()));
      FullscreenVideoFragment_MembersInjector.injectAppConfigStore(instance, Preconditions.checkNotNullFromComponent(DaggerCoreAndroidContributorComponent.this.feedComponent.appConfigStore()));
      FullscreenVideoFragment_MembersInjector.injectFeedNavigator(instance, Preconditions.checkNotNullFromComponent(DaggerCoreAndroidContributorComponent.this.feedComponent.feedNavigator()));
      FullscreenVideoFragment_MembersInjector.injectContentStore(instance, Preconditions.checkNotNullFromComponent(DaggerCoreAndroidContributorComponent.this.feedComponent.contentStore()));
      return instance;
    }
  }

  private final class FullscreenVideoFragmentSubcomponentFactory implements FeedFragmentContributorModule_ContributeVideoFullscreenFragment.FullscreenVideoFragmentSubcomponent.Factory {
    @Override
    public FeedFragmentContributorModule_ContributeVideoFullscreenFragment.FullscreenVideoFragmentSubcomponent create(FullscreenVideoFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new FullscreenVideoFragmentSubcomponentImpl(arg0);
    }
  }

  /**
   * Subcomponent for ReportGroupWebviewFragment. Its constructor holds no state, so every
   * dependency is fetched when inject runs.
   */
  private final class ReportGroupWebviewFragmentSubcomponentImpl implements FeedFragmentContributorModule_ContributeReportGroupWebviewFragment.ReportGroupWebviewFragmentSubcomponent {
    private ReportGroupWebviewFragmentSubcomponentImpl(ReportGroupWebviewFragment arg0) {
    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    /**
     * A new UrlRouter is built on each call, so each injected fragment gets its own router. The
     * thirteen arguments are positional and must match the UrlRouter constructor order. All of
     * them except the launch control store pass the not-null check.
     */
    private UrlRouter urlRouter() {
      return new UrlRouter(Preconditions.checkNotNullFromComponent(DaggerCoreAndroidContributorComponent.this.feedComponent.businessOnboardingNavigator()), Preconditions.checkNotNullFromComponent(DaggerCoreAndroidContributorComponent.this.feedComponent.compositionNavigator()), Preconditions.checkNotNullFromComponent(DaggerCoreAndroidContributorComponent.this.feedComponent.realEstateNavigator()), Preconditions.checkNotNullFromComponent(DaggerCoreAndroidContributorComponent.this.feedComponent.recommendationsNavigator()), Preconditions.checkNotNullFromComponent(DaggerCoreAndroidContributorComponent.this.feedComponent.verificationNavigator()), Preconditions.checkNotNullFromComponent(DaggerCoreAndroidContributorComponent.this.feedComponent.lobbyNavigator()), Preconditions.checkNotNullFromComponent(DaggerCoreAndroidContributorComponent.this.feedComponent.feedNavigator()), Preconditions.checkNotNullFromComponent(DaggerCoreAndroidContributorComponent.this.webviewComponent.browser()), DaggerCoreAndroidContributorComponent.this.launchControlStoreProvider.get(), Preconditions.checkNotNullFromComponent(DaggerCoreAndroidContributorComponent.this.feedComponent.groupsNavigator()), Preconditions.checkNotNullFromComponent(DaggerCoreAndroidContributorComponent.this.feedComponent.profileNavigator()), Preconditions.checkNotNullFromComponent(DaggerCoreAndroidContributorComponent.this.feedComponent.searchNavigator()), Preconditions.checkNotNullFromComponent(DaggerCoreAndroidContributorComponent.this.feedComponent.tracking()));
    }

    @Override
    public void inject(ReportGroupWebviewFragment arg0) {
      injectReportGroupWebviewFragment(arg0);
    }

    /**
     * Only GenericWebviewFragment members are set here. The order runs from the DaggerFragment
     * supertype down to the webview base class.
     */
    private ReportGroupWebviewFragment injectReportGroupWebviewFragment(ReportGroupWebviewFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      GenericWebviewFragment_MembersInjector.injectTracking(instance, Preconditions.checkNotNullFromComponent(DaggerCoreAndroidContributorComponent.this.feedComponent.tracking()));
      GenericWebviewFragment_MembersInjector.injectApiConfigurationManager(instance, Preconditions.checkNotNullFromComponent(DaggerCoreAndroidContributorComponent.this.feedComponent.apiConfigManager()));
      GenericWebviewFragment_MembersInjector.injectPreferenceStore(instance, preferenceStore());
      GenericWebviewFragment_MembersInjector.injectAuthStore(instance, Preconditions.checkNotNullFromComponent(DaggerCoreAndroidContributorComponent.this.feedComponent.authStore()));
      GenericWebviewFragment_MembersInjector.injectAuthRepository(instance, Preconditions.checkNotNullFromComponent(DaggerCoreAndroidContributorComponent.this.feedComponent.authRepository()));
      // The JavaScript interface registry comes from webviewComponent, not feedComponent.
      GenericWebviewFragment_MembersInjector.injectWebviewJsInterfaceRegistry(instance, Preconditions.checkNotNullFromComponent(DaggerCoreAndroidContributorComponent.this.webviewComponent.webviewJavascriptInterfaceRegistry()));
      GenericWebviewFragment_MembersInjector.injectFeedNavigator(instance, Preconditions.checkNotNullFromComponent(DaggerCoreAndroidContributorComponent.this.feedComponent.feedNavigator()));
      GenericWebviewFragment_MembersInjector.injectDeeplinkNavigator(instance, Preconditions.checkNotNullFromComponent(DaggerCoreAndroidContributorComponent.this.feedComponent.deeplinkNavigator()));
      // The router is built during this injection, so it reflects the navigators feedComponent
      // returns at this moment.
      GenericWebviewFragment_MembersInjector.injectUrlRouter(instance, urlRouter());
      GenericWebviewFragment_MembersInjector.injectBrowser(instance, Preconditions.checkNotNullFromComponent(DaggerCoreAndroidContributorComponent.this.webviewComponent.browser()));
      GenericWebviewFragment_MembersInjector.injectAppVersionUtil(instance, Preconditions.checkNotNullFromComponent(DaggerCoreAndroidContributorComponent.this.feedComponent.appVersionUtil()));
      GenericWebviewFragment_MembersInjector.injectProfileSwitcherPresenter(instance, profileSwitcherPresenter());
      return instance;
    }
  }

  /**
   * Rejects a null fragment before building the group-report subcomponent.
   */
  private final class ReportGroupWebviewFragmentSubcomponentFactory implements FeedFragmentContributorModule_ContributeReportGroupWebviewFragment.ReportGroupWebviewFragmentSubcomponent.Factory {
    @Override
    public FeedFragmentContributorModule_ContributeReportGroupWebviewFragment.ReportGroupWebviewFragmentSubcomponent create(ReportGroupWebviewFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new ReportGroupWebviewFragmentSubcomponentImpl(arg0);
    }
  }

  /**
   * Subcomponent for ReportMemberWebviewFragment. Like the group-report one, it keeps no state
   * from its constructor.
   */
  private final class ReportMemberWebviewFragmentSubcomponentImpl implements FeedFragmentContributorModule_ContributeReportMemberWebviewFragment.ReportMemberWebviewFragmentSubcomponent {
    private ReportMemberWebviewFragmentSubcomponentImpl(ReportMemberWebviewFragment arg0) {
    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    /**
     * Same argument list and order as the group-report router. A change to the UrlRouter
     * constructor has to be made in both places.
     */
    private UrlRouter urlRouter() {
      return new UrlRouter(Preconditions.checkNotNullFromComponent(DaggerCoreAndroidContributorComponent.this.feedComponent.businessOnboardingNavigator()), Preconditions.checkNotNullFromComponent(DaggerCoreAndroidContributorComponent.this.feedComponent.compositionNavigator()), Preconditions.checkNotNullFromComponent(DaggerCoreAndroidContributorComponent.this.feedComponent.realEstateNavigator()), Preconditions.checkNotNullFromComponent(DaggerCoreAndroidContributorComponent.this.feedComponent.recommendationsNavigator()), Preconditions.checkNotNullFromComponent(DaggerCoreAndroidContributorComponent.this.feedComponent.verificationNavigator()), Preconditions.checkNotNullFromComponent(DaggerCoreAndroidContributorComponent.this.feedComponent.lobbyNavigator()), Preconditions.checkNotNullFromComponent(DaggerCoreAndroidContributorComponent.this.feedComponent.feedNavigator()), Preconditions.checkNotNullFromComponent(DaggerCoreAndroidContributorComponent.this.webviewComponent.browser()), DaggerCoreAndroidContributorComponent.this.launchControlStoreProvider.get(), Preconditions.checkNotNullFromComponent(DaggerCoreAndroidContributorComponent.this.feedComponent.groupsNavigator()), Preconditions.checkNotNullFromComponent(DaggerCoreAndroidContributorComponent.this.feedComponent.profileNavigator()), Preconditions.checkNotNullFromComponent(DaggerCoreAndroidContributorComponent.this.feedComponent.searchNavigator()), Preconditions.checkNotNullFromComponent(DaggerCoreAndroidContributorComponent.this.feedComponent.tracking()));
    }

    @Override
    public void inject(ReportMemberWebviewFragment arg0) {
      injectReportMemberWebviewFragment(arg0);
    }
  }
}
