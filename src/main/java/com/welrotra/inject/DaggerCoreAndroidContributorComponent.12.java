package com.welrotra.inject;

import com.google.common.collect.ImmutableMap;
import com.welrotra.config.LaunchControlStore;
import com.welrotra.core.mvrx.WelrotraMvRxFragment_MembersInjector;
import com.welrotra.deeplink.UrlRouter;
import com.welrotra.fragment.BaseBottomSheetRxDialogFragment_MembersInjector;
import com.welrotra.fragment.ConfirmationDialogFragment;
import com.welrotra.newsfeed.fragments.AdPrivacyConsentFragment;
import com.welrotra.newsfeed.fragments.AdPrivacyConsentFragment_MembersInjector;
import com.welrotra.newsfeed.fragments.EmailConsentFragment;
import com.welrotra.newsfeed.fragments.EmailConsentFragment_MembersInjector;
import com.welrotra.newsfeed.tracking.AdPrivacyConsentTracking;
import com.welrotra.newsfeed.tracking.EmailConsentTracking;
import com.welrotra.recommendations.fragment.BusinessTaggingFlowDialogFragment;
import com.welrotra.recommendations.fragment.BusinessTaggingFlowDialogFragment_MembersInjector;
import com.welrotra.sponsoredPosts.view.SponsoredPostOptionsDialogFragment;
import com.welrotra.sponsoredPosts.view.SponsoredPostOptionsDialogFragment_MembersInjector;
import com.welrotra.web.GenericWebviewFragment_MembersInjector;
import com.welrotra.web.customwebviews.ChannelWebViewFragment;
import com.welrotra.web.customwebviews.ModerationOptionsWebviewFragment;
import com.welrotra.webview.dagger.WebviewComponent;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerDialogFragment_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wires feed-area fragments from two parent components. feedComponent supplies most dependencies,
 * and webviewComponent supplies the browser and the JavaScript interface registry. Each fragment
 * type gets a factory that null-checks the fragment, and a subcomponent whose inject() sets that
 * fragment's members.
 */
public final class DaggerCoreAndroidContributorComponent implements CoreAndroidContributorComponent {
  /**
   * Read through get() each time urlRouter() runs, so each new router sees whatever the provider
   * returns at that moment. Unlike the component provisions, the result is not null-checked.
   */
  private Provider<LaunchControlStore> launchControlStoreProvider;

  private final FeedComponent feedComponent;

  private final WebviewComponent webviewComponent;

  private final class ConfirmationDialogFragmentSubcomponentImpl
      implements
          FeedFragmentContributorModule_ContributeConfirmationDialogFragment.ConfirmationDialogFragmentSubcomponent {
    /**
     * The fragment argument is not kept. The factory passes it only after its null check, and
     * members are set later through inject().
     */
    private ConfirmationDialogFragmentSubcomponentImpl(ConfirmationDialogFragment fragment) {}


    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      // A fresh injector is built on every call, keyed by fragment class from the outer
      // component's map. The second, empty map holds no class-name keys, so a child fragment
      // resolves only if its class appears in the first map.
      return DispatchingAndroidInjector_Factory.<Object>newInstance(DaggerCoreAndroidContributorComponent.this.mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    @Override
    public void inject(ConfirmationDialogFragment fragment) {
      injectConfirmationDialogFragment(fragment);
    }

    private ConfirmationDialogFragment injectConfirmationDialogFragment(ConfirmationDialogFragment instance) {
      // Only the Android injector is set; this fragment receives nothing else from this component.
      DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  private final class ConfirmationDialogFragmentSubcomponentFactory
      implements
          FeedFragmentContributorModule_ContributeConfirmationDialogFragment.ConfirmationDialogFragmentSubcomponent.Factory {
    @Override
    public FeedFragmentContributorModule_ContributeConfirmationDialogFragment.ConfirmationDialogFragmentSubcomponent create(
        ConfirmationDialogFragment instance) {
      // A null fragment throws here, before any subcomponent is built.
      Preconditions.checkNotNull(instance);
      return new ConfirmationDialogFragmentSubcomponentImpl(instance);
    }
  }

  private final class BusinessTaggingFlowDialogFragmentSubcomponentImpl
      implements
          FeedFragmentContributorModule_ContributeBusinessTaggingFlowDialogFragment.BusinessTaggingFlowDialogFragmentSubcomponent {
    private BusinessTaggingFlowDialogFragmentSubcomponentImpl(BusinessTaggingFlowDialogFragment fragment) {}


    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.<Object>newInstance(DaggerCoreAndroidContributorComponent.this.mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    @Override
    public void inject(BusinessTaggingFlowDialogFragment fragment) {
      injectBusinessTaggingFlowDialogFragment(fragment);
    }

    private BusinessTaggingFlowDialogFragment injectBusinessTaggingFlowDialogFragment(BusinessTaggingFlowDialogFragment instance) {
      // Base-class members are set before the fragment's own, following the class hierarchy.
      DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      // Each provision is null-checked as it is read. If a parent component hands back null,
      // injection stops here with an exception instead of leaving a null field in the fragment.
      BusinessTaggingFlowDialogFragment_MembersInjector.injectConfigStore(instance, Preconditions.checkNotNullFromComponent(feedComponent.appConfigStore()));
      BusinessTaggingFlowDialogFragment_MembersInjector.injectBusinessApi(instance, Preconditions.checkNotNullFromComponent(feedComponent.businessApi()));
      BusinessTaggingFlowDialogFragment_MembersInjector.injectBusinessGraphQLApi(instance, Preconditions.checkNotNullFromComponent(feedComponent.businessGraphQLApi()));
      BusinessTaggingFlowDialogFragment_MembersInjector.injectExceptionManager(instance, Preconditions.checkNotNullFromComponent(feedComponent.exceptionManager()));
      BusinessTaggingFlowDialogFragment_MembersInjector.injectTracking(instance, Preconditions.checkNotNullFromComponent(feedComponent.tracking()));
      BusinessTaggingFlowDialogFragment_MembersInjector.injectBusinessSearchApi(instance, Preconditions.checkNotNullFromComponent(feedComponent.businessSearchApi()));
      BusinessTaggingFlowDialogFragment_MembersInjector.injectGooglePlacesProxyApi(instance, Preconditions.checkNotNullFromComponent(feedComponent.googlePlacesProxyApi()));
      BusinessTaggingFlowDialogFragment_MembersInjector.injectFeedRepository(instance, Preconditions.checkNotNullFromComponent(feedComponent.feedRepository()));
      return instance;
    }
  }

  private final class BusinessTaggingFlowDialogFragmentSubcomponentFactory
      implements
          FeedFragmentContributorModule_ContributeBusinessTaggingFlowDialogFragment.BusinessTaggingFlowDialogFragmentSubcomponent.Factory {
    @Override
    public FeedFragmentContributorModule_ContributeBusinessTaggingFlowDialogFragment.BusinessTaggingFlowDialogFragmentSubcomponent create(
        BusinessTaggingFlowDialogFragment instance) {
      // A null fragment throws here, before any subcomponent is built.
      Preconditions.checkNotNull(instance);
      return new BusinessTaggingFlowDialogFragmentSubcomponentImpl(instance);
    }
  }

  private final class ModerationOptionsWebviewFragmentSubcomponentImpl
      implements
          FeedFragmentContributorModule_ContributeModerationOptionsWebviewFragment.ModerationOptionsWebviewFragmentSubcomponent {
    private ModerationOptionsWebviewFragmentSubcomponentImpl(ModerationOptionsWebviewFragment fragment) {}


    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.<Object>newInstance(DaggerCoreAndroidContributorComponent.this.mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }


    private UrlRouter urlRouter() {
      // Arguments are positional and must follow the UrlRouter constructor's order. The browser
      // comes from webviewComponent, and the launch-control store comes from the provider on each
      // call without a null check. Everything else comes from feedComponent and is null-checked as
      // it is read.
      return new UrlRouter(Preconditions.checkNotNullFromComponent(feedComponent.businessOnboardingNavigator()), Preconditions.checkNotNullFromComponent(feedComponent.compositionNavigator()), Preconditions.checkNotNullFromComponent(feedComponent.realEstateNavigator()), Preconditions.checkNotNullFromComponent(feedComponent.recommendationsNavigator()), Preconditions.checkNotNullFromComponent(feedComponent.verificationNavigator()), Preconditions.checkNotNullFromComponent(feedComponent.lobbyNavigator()), Preconditions.checkNotNullFromComponent(feedComponent.feedNavigator()), Preconditions.checkNotNullFromComponent(webviewComponent.browser()), launchControlStoreProvider.get(), Preconditions.checkNotNullFromComponent(feedComponent.groupsNavigator()), Preconditions.checkNotNullFromComponent(feedComponent.profileNavigator()), Preconditions.checkNotNullFromComponent(feedComponent.searchNavigator()), Preconditions.checkNotNullFromComponent(feedComponent.tracking()));
    }

    @Override
    public void inject(ModerationOptionsWebviewFragment fragment) {
      injectModerationOptionsWebviewFragment(fragment);
    }

    private ModerationOptionsWebviewFragment injectModerationOptionsWebviewFragment(ModerationOptionsWebviewFragment instance) {
      // Sets the DaggerFragment injector first, then every GenericWebviewFragment member. This
      // subcomponent sets no members declared by ModerationOptionsWebviewFragment itself.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      GenericWebviewFragment_MembersInjector.injectTracking(instance, Preconditions.checkNotNullFromComponent(feedComponent.tracking()));
      GenericWebviewFragment_MembersInjector.injectApiConfigurationManager(instance, Preconditions.checkNotNullFromComponent(feedComponent.apiConfigManager()));
      GenericWebviewFragment_MembersInjector.injectPreferenceStore(instance, preferenceStore());
      GenericWebviewFragment_MembersInjector.injectAuthStore(instance, Preconditions.checkNotNullFromComponent(feedComponent.authStore()));
      GenericWebviewFragment_MembersInjector.injectAuthRepository(instance, Preconditions.checkNotNullFromComponent(feedComponent.authRepository()));
      GenericWebviewFragment_MembersInjector.injectWebviewJsInterfaceRegistry(instance, Preconditions.checkNotNullFromComponent(webviewComponent.webviewJavascriptInterfaceRegistry()));
      GenericWebviewFragment_MembersInjector.injectFeedNavigator(instance, Preconditions.checkNotNullFromComponent(feedComponent.feedNavigator()));
      GenericWebviewFragment_MembersInjector.injectDeeplinkNavigator(instance, Preconditions.checkNotNullFromComponent(feedComponent.deeplinkNavigator()));
      // Each injection builds its own UrlRouter; routers are not shared between fragment
      // instances.
      GenericWebviewFragment_MembersInjector.injectUrlRouter(instance, urlRouter());
      // The browser is requested from webviewComponent again here, as a separate call from the one
      // made inside urlRouter().
      GenericWebviewFragment_MembersInjector.injectBrowser(instance, Preconditions.checkNotNullFromComponent(webviewComponent.browser()));
      GenericWebviewFragment_MembersInjector.injectAppVersionUtil(instance, Preconditions.checkNotNullFromComponent(feedComponent.appVersionUtil()));
      GenericWebviewFragment_MembersInjector.injectProfileSwitcherPresenter(instance, profileSwitcherPresenter());
      return instance;
    }
  }

  private final class ModerationOptionsWebviewFragmentSubcomponentFactory
      implements
          FeedFragmentContributorModule_ContributeModerationOptionsWebviewFragment.ModerationOptionsWebviewFragmentSubcomponent.Factory {
    @Override
    public FeedFragmentContributorModule_ContributeModerationOptionsWebviewFragment.ModerationOptionsWebviewFragmentSubcomponent create(
        ModerationOptionsWebviewFragment instance) {
      // A null fragment throws here, before any subcomponent is built.
      Preconditions.checkNotNull(instance);
      return new ModerationOptionsWebviewFragmentSubcomponentImpl(instance);
    }
  }

  private final class ChannelWebViewFragmentSubcomponentImpl
      implements
          FeedFragmentContributorModule_ContributeChannelWebViewFragment.ChannelWebViewFragmentSubcomponent {
    private ChannelWebViewFragmentSubcomponentImpl(ChannelWebViewFragment fragment) {}


    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.<Object>newInstance(DaggerCoreAndroidContributorComponent.this.mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

  }

  private final class SponsoredPostOptionsDialogFragmentSubcomponentImpl
      implements
          FeedFragmentContributorModule_ContributeSponsoredPostOptionsDialogFragment.SponsoredPostOptionsDialogFragmentSubcomponent {
    private SponsoredPostOptionsDialogFragmentSubcomponentImpl(SponsoredPostOptionsDialogFragment fragment) {}


    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.<Object>newInstance(DaggerCoreAndroidContributorComponent.this.mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    @Override
    public void inject(SponsoredPostOptionsDialogFragment fragment) {
      injectSponsoredPostOptionsDialogFragment(fragment);
    }

    private SponsoredPostOptionsDialogFragment injectSponsoredPostOptionsDialogFragment(SponsoredPostOptionsDialogFragment instance) {
      // This fragment gets no DaggerDialogFragment injector. Child fragments are served through
      // injectChildFragmentInjector further down. BaseBottomSheetRxDialogFragment fields are set
      // before the SponsoredPostOptionsDialogFragment ones.
      BaseBottomSheetRxDialogFragment_MembersInjector.injectContentStore(instance, Preconditions.checkNotNullFromComponent(feedComponent.contentStore()));
      BaseBottomSheetRxDialogFragment_MembersInjector.injectFeedRepository(instance, Preconditions.checkNotNullFromComponent(feedComponent.feedRepository()));
      BaseBottomSheetRxDialogFragment_MembersInjector.injectPrivacySettingsApi(instance, Preconditions.checkNotNullFromComponent(feedComponent.privacySettingsApi()));
      BaseBottomSheetRxDialogFragment_MembersInjector.injectChildFragmentInjector(instance, dispatchingAndroidInjectorOfObject());
      SponsoredPostOptionsDialogFragment_MembersInjector.injectPromoRepository(instance, Preconditions.checkNotNullFromComponent(feedComponent.promoRepository()));
      SponsoredPostOptionsDialogFragment_MembersInjector.injectChatNavigator(instance, Preconditions.checkNotNullFromComponent(feedComponent.chatNavigator()));
      // The browser comes from webviewComponent, while every other member here comes from
      // feedComponent.
      SponsoredPostOptionsDialogFragment_MembersInjector.injectBrowser(instance, Preconditions.checkNotNullFromComponent(webviewComponent.browser()));
      return instance;
    }
  }

  private final class SponsoredPostOptionsDialogFragmentSubcomponentFactory
      implements
          FeedFragmentContributorModule_ContributeSponsoredPostOptionsDialogFragment.SponsoredPostOptionsDialogFragmentSubcomponent.Factory {
    @Override
    public FeedFragmentContributorModule_ContributeSponsoredPostOptionsDialogFragment.SponsoredPostOptionsDialogFragmentSubcomponent create(
        SponsoredPostOptionsDialogFragment instance) {
      // A null fragment throws here, before any subcomponent is built.
      Preconditions.checkNotNull(instance);
      return new SponsoredPostOptionsDialogFragmentSubcomponentImpl(instance);
    }
  }

  private final class AdPrivacyConsentFragmentSubcomponentImpl
      implements
          FeedFragmentContributorModule_ContributeAdPrivacyConsentFragment.AdPrivacyConsentFragmentSubcomponent {
    private AdPrivacyConsentFragmentSubcomponentImpl(AdPrivacyConsentFragment fragment) {}


    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.<Object>newInstance(DaggerCoreAndroidContributorComponent.this.mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }


    private AdPrivacyConsentTracking adPrivacyConsentTracking() {
      // Each injection wraps the feed tracking in a new AdPrivacyConsentTracking; the wrapper is
      // not reused across fragments.
      return new AdPrivacyConsentTracking(Preconditions.checkNotNullFromComponent(feedComponent.tracking()));
    }

    @Override
    public void inject(AdPrivacyConsentFragment fragment) {
      injectAdPrivacyConsentFragment(fragment);
    }

    private AdPrivacyConsentFragment injectAdPrivacyConsentFragment(AdPrivacyConsentFragment instance) {
      // Order follows the class chain: the DaggerFragment injector, then the WelrotraMvRxFragment
      // bus, then the fragment's own tracking and text-link members.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      WelrotraMvRxFragment_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(feedComponent.bus()));
      AdPrivacyConsentFragment_MembersInjector.injectTracking(instance, adPrivacyConsentTracking());
      AdPrivacyConsentFragment_MembersInjector.injectTextLinkUtils(instance, Preconditions.checkNotNullFromComponent(feedComponent.textLinkUtils()));
      return instance;
    }
  }

  private final class AdPrivacyConsentFragmentSubcomponentFactory
      implements
          FeedFragmentContributorModule_ContributeAdPrivacyConsentFragment.AdPrivacyConsentFragmentSubcomponent.Factory {
    @Override
    public FeedFragmentContributorModule_ContributeAdPrivacyConsentFragment.AdPrivacyConsentFragmentSubcomponent create(
        AdPrivacyConsentFragment instance) {
      // A null fragment throws here, before any subcomponent is built.
      Preconditions.checkNotNull(instance);
      return new AdPrivacyConsentFragmentSubcomponentImpl(instance);
    }
  }

  private final class EmailConsentFragmentSubcomponentImpl
      implements
          FeedFragmentContributorModule_ContributeEmailConsentFragment.EmailConsentFragmentSubcomponent {
    private EmailConsentFragmentSubcomponentImpl(EmailConsentFragment fragment) {}


    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.<Object>newInstance(DaggerCoreAndroidContributorComponent.this.mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }


    private EmailConsentTracking emailConsentTracking() {
      // Each injection wraps the feed tracking in a new EmailConsentTracking; the wrapper is not
      // reused across fragments.
      return new EmailConsentTracking(Preconditions.checkNotNullFromComponent(feedComponent.tracking()));
    }

    @Override
    public void inject(EmailConsentFragment fragment) {
      injectEmailConsentFragment(fragment);
    }

    private EmailConsentFragment injectEmailConsentFragment(EmailConsentFragment instance) {
      // Same chain as the ad-privacy fragment: the DaggerFragment injector, then the
      // WelrotraMvRxFragment bus, then this fragment's own members.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      WelrotraMvRxFragment_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(feedComponent.bus()));
      EmailConsentFragment_MembersInjector.injectTracking(instance, emailConsentTracking());
      EmailConsentFragment_MembersInjector.injectTextLinkUtils(instance, Preconditions.checkNotNullFromComponent(feedComponent.textLinkUtils()));
      return instance;
    }
  }

  private final class EmailConsentFragmentSubcomponentFactory
      implements
          FeedFragmentContributorModule_ContributeEmailConsentFragment.EmailConsentFragmentSubcomponent.Factory {
    @Override
    public FeedFragmentContributorModule_ContributeEmailConsentFragment.EmailConsentFragmentSubcomponent create(
        EmailConsentFragment instance) {
      // A null fragment throws here, before any subcomponent is built.
      Preconditions.checkNotNull(instance);
      return new EmailConsentFragmentSubcomponentImpl(instance);
    }
  }
}
