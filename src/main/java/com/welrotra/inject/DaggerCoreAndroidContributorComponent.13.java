package com.welrotra.inject;

import static dagger.internal.Preconditions.checkNotNull;
import static dagger.internal.Preconditions.checkNotNullFromComponent;

import com.google.common.collect.ImmutableMap;
import com.welrotra.channels.viewmodel.ChannelsViewModelFactory;
import com.welrotra.config.LaunchControlStore;
import com.welrotra.deeplink.UrlRouter;
import com.welrotra.inject.FeedFragmentContributorModule_ContributeChannelWebViewFragment.ChannelWebViewFragmentSubcomponent;
import com.welrotra.inject.FeedFragmentContributorModule_ContributeClassifiedPaymentWebViewFragment.ClassifiedPaymentWebViewFragmentSubcomponent;
import com.welrotra.inject.FeedFragmentContributorModule_ContributeGenericWebviewFragment.GenericWebviewFragmentSubcomponent;
import com.welrotra.inject.FeedFragmentContributorModule_ContributeOktaWebviewFragment.OktaWebviewFragmentSubcomponent;
import com.welrotra.web.GenericWebviewFragment;
import com.welrotra.web.GenericWebviewFragment_MembersInjector;
import com.welrotra.web.customwebviews.ChannelWebViewFragment;
import com.welrotra.web.customwebviews.ChannelWebViewFragment_MembersInjector;
import com.welrotra.web.customwebviews.ClassifiedPaymentWebViewFragment;
import com.welrotra.web.customwebviews.OktaWebviewFragment;
import com.welrotra.web.customwebviews.OktaWebviewFragment_MembersInjector;
import com.welrotra.webview.dagger.WebviewComponent;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

/**
 * Builds the per-fragment injectors for the web view fragments, drawing bindings from the feed and
 * webview components. The nested classes are inner classes so they can reach both components.
 */
public final class DaggerCoreAndroidContributorComponent implements CoreAndroidContributorComponent {
  private Provider<LaunchControlStore> launchControlStoreProvider;
  private final FeedComponent feedComponent;
  private final WebviewComponent webviewComponent;

  /**
   * Injector factory for the Okta web view fragment. It keeps no state, so one factory can serve
   * any number of fragments.
   */
  private final class OktaWebviewFragmentSubcomponentFactory
      implements OktaWebviewFragmentSubcomponent.Factory {
    @Override
    public OktaWebviewFragmentSubcomponent create(OktaWebviewFragment arg0) {
      // A null fragment fails here with NullPointerException, before any subcomponent is built.
      checkNotNull(arg0);
      return new OktaWebviewFragmentSubcomponentImpl(arg0);
    }
  }

  /**
   * Injects a ChannelWebViewFragment with every GenericWebviewFragment member plus the channel
   * view model factory. The fragment passed to the constructor is not stored, so an instance holds
   * no per-fragment state.
   */
  private final class ChannelWebViewFragmentSubcomponentImpl
      implements ChannelWebViewFragmentSubcomponent {
    private ChannelWebViewFragmentSubcomponentImpl(ChannelWebViewFragment arg0) {
    }

    /**
     * Builds a new UrlRouter on every call, so each injected fragment gets its own router.
     * Arguments are positional and must follow the UrlRouter constructor's parameter order. The
     * browser from the webview component sits between the feed navigator and the launch control
     * store.
     */
    private UrlRouter urlRouter() {
      // Each checkNotNullFromComponent throws NullPointerException if a component method returns
      // null, so one missing navigator fails the whole injection.
      return new UrlRouter(
          checkNotNullFromComponent(feedComponent.businessOnboardingNavigator()),
          checkNotNullFromComponent(feedComponent.compositionNavigator()),
          checkNotNullFromComponent(feedComponent.realEstateNavigator()),
          checkNotNullFromComponent(feedComponent.recommendationsNavigator()),
          checkNotNullFromComponent(feedComponent.verificationNavigator()),
          checkNotNullFromComponent(feedComponent.lobbyNavigator()),
          checkNotNullFromComponent(feedComponent.feedNavigator()),
          checkNotNullFromComponent(webviewComponent.browser()),
          launchControlStoreProvider.get(),
          checkNotNullFromComponent(feedComponent.groupsNavigator()),
          checkNotNullFromComponent(feedComponent.profileNavigator()),
          checkNotNullFromComponent(feedComponent.searchNavigator()),
          checkNotNullFromComponent(feedComponent.tracking()));
    }

    /**
     * A new factory is built per call, reading both repositories from the feed component at that
     * moment.
     */
    private ChannelsViewModelFactory channelsViewModelFactory() {
      return new ChannelsViewModelFactory(
          checkNotNullFromComponent(feedComponent.channelsRepository()),
          checkNotNullFromComponent(feedComponent.feedRepository()));
    }

    @Override
    public void inject(ChannelWebViewFragment arg0) {
      injectChannelWebViewFragment(arg0);
    }

    /**
     * Members are set from the base class outward: the DaggerFragment injector, then the
     * GenericWebviewFragment fields, then fields declared only on this fragment. A member added to
     * a subclass belongs after the shared block.
     */
    private ChannelWebViewFragment injectChannelWebViewFragment(ChannelWebViewFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      GenericWebviewFragment_MembersInjector.injectTracking(instance, checkNotNullFromComponent(feedComponent.tracking()));
      GenericWebviewFragment_MembersInjector.injectApiConfigurationManager(instance, checkNotNullFromComponent(feedComponent.apiConfigManager()));
      GenericWebviewFragment_MembersInjector.injectPreferenceStore(instance, preferenceStore());
      GenericWebviewFragment_MembersInjector.injectAuthStore(instance, checkNotNullFromComponent(feedComponent.authStore()));
      GenericWebviewFragment_MembersInjector.injectAuthRepository(instance, checkNotNullFromComponent(feedComponent.authRepository()));
      GenericWebviewFragment_MembersInjector.injectWebviewJsInterfaceRegistry(instance, checkNotNullFromComponent(webviewComponent.webviewJavascriptInterfaceRegistry()));
      GenericWebviewFragment_MembersInjector.injectFeedNavigator(instance, checkNotNullFromComponent(feedComponent.feedNavigator()));
      GenericWebviewFragment_MembersInjector.injectDeeplinkNavigator(instance, checkNotNullFromComponent(feedComponent.deeplinkNavigator()));
      // The router here is separate from the browser injected below, even though both ask the
      // webview component for a browser. Each call goes back to the component.
      GenericWebviewFragment_MembersInjector.injectUrlRouter(instance, urlRouter());
      GenericWebviewFragment_MembersInjector.injectBrowser(instance, checkNotNullFromComponent(webviewComponent.browser()));
      GenericWebviewFragment_MembersInjector.injectAppVersionUtil(instance, checkNotNullFromComponent(feedComponent.appVersionUtil()));
      GenericWebviewFragment_MembersInjector.injectProfileSwitcherPresenter(instance, profileSwitcherPresenter());
      // This is the only member specific to the channel fragment. Without it the fragment is left
      // with no view model factory.
      ChannelWebViewFragment_MembersInjector.injectViewModelFactory(instance, channelsViewModelFactory());
      return instance;
    }
  }

  /**
   * Factory for channel fragment injectors. It rejects a null fragment and otherwise returns a new
   * injector on every call.
   */
  private final class ChannelWebViewFragmentSubcomponentFactory
      implements ChannelWebViewFragmentSubcomponent.Factory {
    @Override
    public ChannelWebViewFragmentSubcomponent create(ChannelWebViewFragment arg0) {
      checkNotNull(arg0);
      return new ChannelWebViewFragmentSubcomponentImpl(arg0);
    }
  }

  private final class ClassifiedPaymentWebViewFragmentSubcomponentFactory
      implements ClassifiedPaymentWebViewFragmentSubcomponent.Factory {
    @Override
    public ClassifiedPaymentWebViewFragmentSubcomponent create(ClassifiedPaymentWebViewFragment arg0) {
      checkNotNull(arg0);
      return new ClassifiedPaymentWebViewFragmentSubcomponentImpl(arg0);
    }
  }

  /**
   * Injects a ClassifiedPaymentWebViewFragment with exactly the GenericWebviewFragment member set.
   * No extra member is set for this type.
   */
  private final class ClassifiedPaymentWebViewFragmentSubcomponentImpl
      implements ClassifiedPaymentWebViewFragmentSubcomponent {
    private ClassifiedPaymentWebViewFragmentSubcomponentImpl(ClassifiedPaymentWebViewFragment arg0) {
    }

    /**
     * Returns a new dispatching injector on every call. The second map is empty, so child lookups
     * go only through the class-keyed map.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(
          mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
          ImmutableMap.of());
    }

    private UrlRouter urlRouter() {
      return new UrlRouter(
          checkNotNullFromComponent(feedComponent.businessOnboardingNavigator()),
          checkNotNullFromComponent(feedComponent.compositionNavigator()),
          checkNotNullFromComponent(feedComponent.realEstateNavigator()),
          checkNotNullFromComponent(feedComponent.recommendationsNavigator()),
          checkNotNullFromComponent(feedComponent.verificationNavigator()),
          checkNotNullFromComponent(feedComponent.lobbyNavigator()),
          checkNotNullFromComponent(feedComponent.feedNavigator()),
          checkNotNullFromComponent(webviewComponent.browser()),
          launchControlStoreProvider.get(),
          checkNotNullFromComponent(feedComponent.groupsNavigator()),
          checkNotNullFromComponent(feedComponent.profileNavigator()),
          checkNotNullFromComponent(feedComponent.searchNavigator()),
          checkNotNullFromComponent(feedComponent.tracking()));
    }

    @Override
    public void inject(ClassifiedPaymentWebViewFragment arg0) {
      injectClassifiedPaymentWebViewFragment(arg0);
    }

    /**
     * Uses the same order as the channel fragment, minus the view model factory. Keep the two in
     * step when a shared member is added.
     */
    private ClassifiedPaymentWebViewFragment injectClassifiedPaymentWebViewFragment(
        ClassifiedPaymentWebViewFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      GenericWebviewFragment_MembersInjector.injectTracking(instance, checkNotNullFromComponent(feedComponent.tracking()));
      GenericWebviewFragment_MembersInjector.injectApiConfigurationManager(instance, checkNotNullFromComponent(feedComponent.apiConfigManager()));
      GenericWebviewFragment_MembersInjector.injectPreferenceStore(instance, preferenceStore());
      GenericWebviewFragment_MembersInjector.injectAuthStore(instance, checkNotNullFromComponent(feedComponent.authStore()));
      GenericWebviewFragment_MembersInjector.injectAuthRepository(instance, checkNotNullFromComponent(feedComponent.authRepository()));
      GenericWebviewFragment_MembersInjector.injectWebviewJsInterfaceRegistry(instance, checkNotNullFromComponent(webviewComponent.webviewJavascriptInterfaceRegistry()));
      GenericWebviewFragment_MembersInjector.injectFeedNavigator(instance, checkNotNullFromComponent(feedComponent.feedNavigator()));
      GenericWebviewFragment_MembersInjector.injectDeeplinkNavigator(instance, checkNotNullFromComponent(feedComponent.deeplinkNavigator()));
      GenericWebviewFragment_MembersInjector.injectUrlRouter(instance, urlRouter());
      GenericWebviewFragment_MembersInjector.injectBrowser(instance, checkNotNullFromComponent(webviewComponent.browser()));
      GenericWebviewFragment_MembersInjector.injectAppVersionUtil(instance, checkNotNullFromComponent(feedComponent.appVersionUtil()));
      GenericWebviewFragment_MembersInjector.injectProfileSwitcherPresenter(instance, profileSwitcherPresenter());
      return instance;
    }
  }

  /**
   * Injects an OktaWebviewFragment with the shared web view members plus a request header manager.
   */
  private final class OktaWebviewFragmentSubcomponentImpl
      implements OktaWebviewFragmentSubcomponent {
    private OktaWebviewFragmentSubcomponentImpl(OktaWebviewFragment arg0) {
    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(
          mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
          ImmutableMap.of());
    }

    private UrlRouter urlRouter() {
      return new UrlRouter(
          checkNotNullFromComponent(feedComponent.businessOnboardingNavigator()),
          checkNotNullFromComponent(feedComponent.compositionNavigator()),
          checkNotNullFromComponent(feedComponent.realEstateNavigator()),
          checkNotNullFromComponent(feedComponent.recommendationsNavigator()),
          checkNotNullFromComponent(feedComponent.verificationNavigator()),
          checkNotNullFromComponent(feedComponent.lobbyNavigator()),
          checkNotNullFromComponent(feedComponent.feedNavigator()),
          checkNotNullFromComponent(webviewComponent.browser()),
          launchControlStoreProvider.get(),
          checkNotNullFromComponent(feedComponent.groupsNavigator()),
          checkNotNullFromComponent(feedComponent.profileNavigator()),
          checkNotNullFromComponent(feedComponent.searchNavigator()),
          checkNotNullFromComponent(feedComponent.tracking()));
    }

    @Override
    public void inject(OktaWebviewFragment arg0) {
      injectOktaWebviewFragment(arg0);
    }

    /**
     * The shared members come first and the Okta-only request header manager comes last, following
     * the class hierarchy.
     */
    private OktaWebviewFragment injectOktaWebviewFragment(OktaWebviewFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      GenericWebviewFragment_MembersInjector.injectTracking(instance, checkNotNullFromComponent(feedComponent.tracking()));
      GenericWebviewFragment_MembersInjector.injectApiConfigurationManager(instance, checkNotNullFromComponent(feedComponent.apiConfigManager()));
      GenericWebviewFragment_MembersInjector.injectPreferenceStore(instance, preferenceStore());
      GenericWebviewFragment_MembersInjector.injectAuthStore(instance, checkNotNullFromComponent(feedComponent.authStore()));
      GenericWebviewFragment_MembersInjector.injectAuthRepository(instance, checkNotNullFromComponent(feedComponent.authRepository()));
      GenericWebviewFragment_MembersInjector.injectWebviewJsInterfaceRegistry(instance, checkNotNullFromComponent(webviewComponent.webviewJavascriptInterfaceRegistry()));
      GenericWebviewFragment_MembersInjector.injectFeedNavigator(instance, checkNotNullFromComponent(feedComponent.feedNavigator()));
      GenericWebviewFragment_MembersInjector.injectDeeplinkNavigator(instance, checkNotNullFromComponent(feedComponent.deeplinkNavigator()));
      GenericWebviewFragment_MembersInjector.injectUrlRouter(instance, urlRouter());
      GenericWebviewFragment_MembersInjector.injectBrowser(instance, checkNotNullFromComponent(webviewComponent.browser()));
      GenericWebviewFragment_MembersInjector.injectAppVersionUtil(instance, checkNotNullFromComponent(feedComponent.appVersionUtil()));
      GenericWebviewFragment_MembersInjector.injectProfileSwitcherPresenter(instance, profileSwitcherPresenter());
      // The request header manager comes from the feed component. A null result throws
      // NullPointerException, leaving the fragment partly injected.
      OktaWebviewFragment_MembersInjector.injectRequestHeaderManager(instance, checkNotNullFromComponent(feedComponent.requestHeaderManager()));
      return instance;
    }
  }

  /**
   * Injector for the plain GenericWebviewFragment. Its router and dispatching injector are built
   * the same way as in the subclasses' injectors.
   */
  private final class GenericWebviewFragmentSubcomponentImpl
      implements GenericWebviewFragmentSubcomponent {
    private GenericWebviewFragmentSubcomponentImpl(GenericWebviewFragment arg0) {
    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(
          mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
          ImmutableMap.of());
    }

    private UrlRouter urlRouter() {
      return new UrlRouter(
          checkNotNullFromComponent(feedComponent.businessOnboardingNavigator()),
          checkNotNullFromComponent(feedComponent.compositionNavigator()),
          checkNotNullFromComponent(feedComponent.realEstateNavigator()),
          checkNotNullFromComponent(feedComponent.recommendationsNavigator()),
          checkNotNullFromComponent(feedComponent.verificationNavigator()),
          checkNotNullFromComponent(feedComponent.lobbyNavigator()),
          checkNotNullFromComponent(feedComponent.feedNavigator()),
          checkNotNullFromComponent(webviewComponent.browser()),
          launchControlStoreProvider.get(),
          checkNotNullFromComponent(feedComponent.groupsNavigator()),
          checkNotNullFromComponent(feedComponent.profileNavigator()),
          checkNotNullFromComponent(feedComponent.searchNavigator()),
          checkNotNullFromComponent(feedComponent.tracking()));
    }

    /**
     * The injection helper's return value is dropped. Injection works by mutating the fragment in
     * place.
     */
    @Override
    public void inject(GenericWebviewFragment arg0) {
      injectGenericWebviewFragment(arg0);
    }
  }
}
