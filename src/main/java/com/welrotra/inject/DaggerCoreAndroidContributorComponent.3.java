package com.welrotra.inject;
import android.content.Context;
import android.content.SharedPreferences;
import com.welrotra.ads.dagger.AdsComponent;
import com.welrotra.api.common.AuthStore;
import com.welrotra.config.LaunchControlStore;
import com.welrotra.libraries.preferencestore.PreferenceStore;
import com.welrotra.libraries.preferencestore.dagger.PreferenceStoreModule_PreferenceStoreFactory;
import com.welrotra.libraries.preferencestore.dagger.SharedPreferencesModule_SharedPreferencesFactory;
import com.welrotra.media.dagger.MediaComponent;
import com.welrotra.navigation.DeveloperSettingsNavigator;
import com.welrotra.navigation.FeedNavigator;
import com.welrotra.profileswitcher.ProfileSwitcherModule_ProfileSwitcherPresenterFactory;
import com.welrotra.profileswitcher.ProfileSwitcherPresenter;
import com.welrotra.webview.dagger.WebviewComponent;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * For each contributed activity, fragment, broadcast receiver and service, this component keeps a
 * Provider of the matching subcomponent factory. Upstream bindings such as the context, navigators
 * and auth store are taken from the FeedComponent it was created with.
 */
public final class DaggerCoreAndroidContributorComponent implements CoreAndroidContributorComponent {
  /**
   * The Provider fields are not final because initialize assigns them after construction, and they
   * are null until it has run.
   */
  private Provider<FeedActivityContributorModule_ContributeAdPrivacyConsentActivity.AdPrivacyConsentActivitySubcomponent.Factory> adPrivacyConsentActivitySubcomponentFactoryProvider;

  private Provider<FeedFragmentContributorModule_ContributeAdPrivacyConsentFragment.AdPrivacyConsentFragmentSubcomponent.Factory> adPrivacyConsentFragmentSubcomponentFactoryProvider;

  private Provider<FeedActivityContributorModule_ContributeApplySentimentFragment.ApplySentimentFragmentSubcomponent.Factory> applySentimentFragmentSubcomponentFactoryProvider;

  /**
   * A Provider view of FeedComponent's auth store. profileSwitcherPresenter() does not use it; it
   * calls feedComponent.authStore() directly, so the two paths are independent.
   */
  private Provider<AuthStore> authStoreProvider;

  private Provider<FeedFragmentContributorModule_ContributeBaseListFragment.BaseListFragmentSubcomponent.Factory> baseListFragmentSubcomponentFactoryProvider;

  private Provider<FeedFragmentContributorModule_ContributeBaseMapFragment.BaseMapFragmentSubcomponent.Factory> baseMapFragmentSubcomponentFactoryProvider;

  private Provider<FeedActivityContributorModule_BrowseNeighborhoodsActivity.BrowseNeighborhoodsActivitySubcomponent.Factory> browseNeighborhoodsActivitySubcomponentFactoryProvider;

  private Provider<FeedFragmentContributorModule_ContributeBrowseNeighborhoodsFragment.BrowseNeighborhoodsFragmentSubcomponent.Factory> browseNeighborhoodsFragmentSubcomponentFactoryProvider;

  private Provider<FeedActivityContributorModule_ContributeBuildingResidentsActivity.BuildingResidentsActivitySubcomponent.Factory> buildingResidentsActivitySubcomponentFactoryProvider;

  private Provider<FeedFragmentContributorModule_ContributeBuildingResidentsFragment.BuildingResidentsFragmentSubcomponent.Factory> buildingResidentsFragmentSubcomponentFactoryProvider;

  private Provider<FeedActivityContributorModule_ContributeBusinessTaggingFlowActivity.BusinessTaggingFlowActivitySubcomponent.Factory> businessTaggingFlowActivitySubcomponentFactoryProvider;

  private Provider<FeedActivityContributorModule_ContributeBusinessTaggingFlowActivityV2.BusinessTaggingFlowActivityV2Subcomponent.Factory> businessTaggingFlowActivityV2SubcomponentFactoryProvider;

  private Provider<FeedFragmentContributorModule_ContributeBusinessTaggingFlowDialogFragment.BusinessTaggingFlowDialogFragmentSubcomponent.Factory> businessTaggingFlowDialogFragmentSubcomponentFactoryProvider;

  private Provider<FeedActivityContributorModule_ContributeBusinessTaggingFragment.BusinessTaggingFragmentSubcomponent.Factory> businessTaggingFragmentSubcomponentFactoryProvider;

  private Provider<FeedFragmentContributorModule_ContributeChannelWebViewFragment.ChannelWebViewFragmentSubcomponent.Factory> channelWebViewFragmentSubcomponentFactoryProvider;

  private Provider<FeedActivityContributorModule_ContributeChooseSuggestedBusinessFragment.ChooseSuggestedBusinessFragmentSubcomponent.Factory> chooseSuggestedBusinessFragmentSubcomponentFactoryProvider;

  private Provider<FeedFragmentContributorModule_ContributeClassifiedPaymentWebViewFragment.ClassifiedPaymentWebViewFragmentSubcomponent.Factory> classifiedPaymentWebViewFragmentSubcomponentFactoryProvider;

  private Provider<FeedFragmentContributorModule_ContributeConfirmationDialogFragment.ConfirmationDialogFragmentSubcomponent.Factory> confirmationDialogFragmentSubcomponentFactoryProvider;

  /**
   * The base of the provider chain: sharedPreferencesProvider is built on it, and
   * preferenceStoreProvider is built on that in turn.
   */
  private Provider<Context> contextProvider;

  private Provider<FeedActivityContributorModule_ContributeCreatePollActivity.CreatePollActivitySubcomponent.Factory> createPollActivitySubcomponentFactoryProvider;

  private Provider<FeedFragmentContributorModule_ContributeCreatePollAddChoicesFragment.CreatePollAddChoicesFragmentSubcomponent.Factory> createPollAddChoicesFragmentSubcomponentFactoryProvider;

  private Provider<FeedFragmentContributorModule_ContributeCreatePollDescriptionFragment.CreatePollDescriptionFragmentSubcomponent.Factory> createPollDescriptionFragmentSubcomponentFactoryProvider;

  private Provider<FeedActivityContributorModule_ContributeDetailFeedActivity.DetailFeedActivitySubcomponent.Factory> detailFeedActivitySubcomponentFactoryProvider;

  private Provider<FeedFragmentContributorModule_ContributeDetailFeedFragment.DetailFeedFragmentSubcomponent.Factory> detailFeedFragmentSubcomponentFactoryProvider;

  private Provider<DeveloperSettingsNavigator> developerSettingsNavigatorProvider;

  /**
   * A Provider view of FeedComponent's feed navigator. profileSwitcherPresenter() calls
   * feedComponent.feedNavigator() directly instead of going through this field.
   */
  private Provider<FeedNavigator> feedNavigatorProvider;

  /**
   * Unlike the other presenter dependencies, the launch control store reaches
   * profileSwitcherPresenter() through this field rather than through a direct feedComponent call.
   */
  private Provider<LaunchControlStore> launchControlStoreProvider;

  /**
   * The parent component that every upstream binding is read from. Being final, it is set at
   * construction and never in initialize, so it is already present when initialize and the private
   * builder methods run.
   */
  private final FeedComponent feedComponent;

  /**
   * Unscoped: each call goes back to FeedComponent for the context and runs the module method
   * again. This direct path and sharedPreferencesProvider are two separate routes to the same
   * binding, and nothing at this level ties their results together.
   */
  private SharedPreferences sharedPreferences() {
    // checkNotNullFromComponent turns a null Context returned by FeedComponent into an immediate
    // NullPointerException, so null never reaches the module method.
    return SharedPreferencesModule_SharedPreferencesFactory.sharedPreferences(Preconditions.checkNotNullFromComponent(
            feedComponent.context()));
  }

  /**
   * Also unscoped. Each call wraps a freshly obtained SharedPreferences, and whether two calls
   * yield the same store depends on the module method alone.
   */
  private PreferenceStore preferenceStore() {
    // Calls sharedPreferences() inside, so each store built here triggers its own context fetch
    // and null check first.
    return PreferenceStoreModule_PreferenceStoreFactory.preferenceStore(sharedPreferences());

  }

  /**
   * Nothing caches the result here. Every call builds the presenter again and fetches all eight
   * dependencies afresh, so two callers get two separate presenter objects.
   */
  private ProfileSwitcherPresenter profileSwitcherPresenter() {
    // Argument order must match the module method's parameter list: resourceFetcher, authStore,
    // appConfigStore, launch control store, businessOnboardingNavigator, gqlCurrentUserRepository,
    // feedNavigator, tracking. Every value except the launch control store is read straight from
    // feedComponent and null-checked, so a null from any of those methods throws
    // NullPointerException before the presenter is built. The launch control store comes through
    // launchControlStoreProvider instead, so this method relies on that field holding a provider
    // when it is called.
    return ProfileSwitcherModule_ProfileSwitcherPresenterFactory.profileSwitcherPresenter(Preconditions.checkNotNullFromComponent(
            feedComponent.resourceFetcher()), Preconditions.checkNotNullFromComponent(feedComponent.authStore()), Preconditions.checkNotNullFromComponent(feedComponent.appConfigStore()), launchControlStoreProvider.get(), Preconditions.checkNotNullFromComponent(feedComponent.businessOnboardingNavigator()), Preconditions.checkNotNullFromComponent(feedComponent.gqlCurrentUserRepository()), Preconditions.checkNotNullFromComponent(feedComponent.feedNavigator()), Preconditions.checkNotNullFromComponent(feedComponent.tracking()));
  }

  private void initialize(final FeedComponent feedComponentParam,
      final WebviewComponent webviewComponentParam, final MediaComponent mediaComponentParam,
      final AdsComponent adsComponentParam) {
    // Each anonymous Provider defers construction, so initialize builds no subcomponent factory.
    // Every get() returns a brand-new factory object, and two lookups of the same key never share
    // one.
    this.detailFeedActivitySubcomponentFactoryProvider = new Provider<FeedActivityContributorModule_ContributeDetailFeedActivity.DetailFeedActivitySubcomponent.Factory>() {
      @Override
      public FeedActivityContributorModule_ContributeDetailFeedActivity.DetailFeedActivitySubcomponent.Factory get() {
        return new DetailFeedActivitySubcomponentFactory();
      }
    };
    this.buildingResidentsActivitySubcomponentFactoryProvider = new Provider<FeedActivityContributorModule_ContributeBuildingResidentsActivity.BuildingResidentsActivitySubcomponent.Factory>() {
      @Override
      public FeedActivityContributorModule_ContributeBuildingResidentsActivity.BuildingResidentsActivitySubcomponent.Factory get() {
        return new BuildingResidentsActivitySubcomponentFactory();
      }
    };
    this.inviteRedesignActivitySubcomponentFactoryProvider = new Provider<FeedActivityContributorModule_ContributeInviteRedesignActivity.InviteRedesignActivitySubcomponent.Factory>() {
      @Override
      public FeedActivityContributorModule_ContributeInviteRedesignActivity.InviteRedesignActivitySubcomponent.Factory get() {
        return new InviteRedesignActivitySubcomponentFactory();
      }
    };
    this.invitationChainingActivitySubcomponentFactoryProvider = new Provider<FeedActivityContributorModule_ContributeInvitationChainingActivity.InvitationChainingActivitySubcomponent.Factory>() {
      @Override
      public FeedActivityContributorModule_ContributeInvitationChainingActivity.InvitationChainingActivitySubcomponent.Factory get() {
        return new InvitationChainingActivitySubcomponentFactory();
      }
    };
    this.emailInviteActivitySubcomponentFactoryProvider = new Provider<FeedActivityContributorModule_ContributeEmailInviteActivity.EmailInviteActivitySubcomponent.Factory>() {
      @Override
      public FeedActivityContributorModule_ContributeEmailInviteActivity.EmailInviteActivitySubcomponent.Factory get() {
        return new EmailInviteActivitySubcomponentFactory();
      }
    };
    this.moreMenuActivitySubcomponentFactoryProvider = new Provider<FeedActivityContributorModule_ContributeMoreMenuActivity.MoreMenuActivitySubcomponent.Factory>() {
      @Override
      public FeedActivityContributorModule_ContributeMoreMenuActivity.MoreMenuActivitySubcomponent.Factory get() {
        return new MoreMenuActivitySubcomponentFactory();
      }
    };
    this.postcardActivitySubcomponentFactoryProvider = new Provider<FeedActivityContributorModule_ContributePostcardActivity.PostcardActivitySubcomponent.Factory>() {
      @Override
      public FeedActivityContributorModule_ContributePostcardActivity.PostcardActivitySubcomponent.Factory get() {
        return new PostcardActivitySubcomponentFactory();
      }
    };
    this.outdatedClientActivitySubcomponentFactoryProvider = new Provider<FeedActivityContributorModule_ContributeOutdatedClientActivity.OutdatedClientActivitySubcomponent.Factory>() {
      @Override
      public FeedActivityContributorModule_ContributeOutdatedClientActivity.OutdatedClientActivitySubcomponent.Factory get() {
        return new OutdatedClientActivitySubcomponentFactory();
      }
    };
    this.fullscreenPhotoViewActivitySubcomponentFactoryProvider = new Provider<FeedActivityContributorModule_ContributeFullscreenPhotoViewActivity.FullscreenPhotoViewActivitySubcomponent.Factory>() {
      @Override
      public FeedActivityContributorModule_ContributeFullscreenPhotoViewActivity.FullscreenPhotoViewActivitySubcomponent.Factory get() {
        return new FullscreenPhotoViewActivitySubcomponentFactory();
      }
    };
    this.mainFeedActivitySubcomponentFactoryProvider = new Provider<FeedActivityContributorModule_ContributeMainFeedActivity.MainFeedActivitySubcomponent.Factory>() {
      @Override
      public FeedActivityContributorModule_ContributeMainFeedActivity.MainFeedActivitySubcomponent.Factory get() {
        return new MainFeedActivitySubcomponentFactory();
      }
    };
    this.neighborYouKnowActivitySubcomponentFactoryProvider = new Provider<FeedActivityContributorModule_ContributeNeighborYouKnowActivity.NeighborYouKnowActivitySubcomponent.Factory>() {
      @Override
      public FeedActivityContributorModule_ContributeNeighborYouKnowActivity.NeighborYouKnowActivitySubcomponent.Factory get() {
        return new NeighborYouKnowActivitySubcomponentFactory();
      }
    };
    this.nuxActivitySubcomponentFactoryProvider = new Provider<FeedActivityContributorModule_ContributeNuxActivity.NuxActivitySubcomponent.Factory>() {
      @Override
      public FeedActivityContributorModule_ContributeNuxActivity.NuxActivitySubcomponent.Factory get() {
        return new NuxActivitySubcomponentFactory();
      }
    };
    this.createPollActivitySubcomponentFactoryProvider = new Provider<FeedActivityContributorModule_ContributeCreatePollActivity.CreatePollActivitySubcomponent.Factory>() {
      @Override
      public FeedActivityContributorModule_ContributeCreatePollActivity.CreatePollActivitySubcomponent.Factory get() {
        return new CreatePollActivitySubcomponentFactory();
      }
    };
    this.businessTaggingFlowActivitySubcomponentFactoryProvider = new Provider<FeedActivityContributorModule_ContributeBusinessTaggingFlowActivity.BusinessTaggingFlowActivitySubcomponent.Factory>() {
      @Override
      public FeedActivityContributorModule_ContributeBusinessTaggingFlowActivity.BusinessTaggingFlowActivitySubcomponent.Factory get() {
        return new BusinessTaggingFlowActivitySubcomponentFactory();
      }
    };
    // The V2 activity is a separate key with its own factory, and neither business tagging flow
    // activity can be served by the other's subcomponent.
    this.businessTaggingFlowActivityV2SubcomponentFactoryProvider = new Provider<FeedActivityContributorModule_ContributeBusinessTaggingFlowActivityV2.BusinessTaggingFlowActivityV2Subcomponent.Factory>() {
      @Override
      public FeedActivityContributorModule_ContributeBusinessTaggingFlowActivityV2.BusinessTaggingFlowActivityV2Subcomponent.Factory get() {
        return new BusinessTaggingFlowActivityV2SubcomponentFactory();
      }
    };
    this.genericWebviewActivitySubcomponentFactoryProvider = new Provider<FeedActivityContributorModule_ContributeGenericWebviewActivity.GenericWebviewActivitySubcomponent.Factory>() {
      @Override
      public FeedActivityContributorModule_ContributeGenericWebviewActivity.GenericWebviewActivitySubcomponent.Factory get() {
        return new GenericWebviewActivitySubcomponentFactory();
      }
    };
    // The contributing module is ContributesFullScreenVideoActivity while the subcomponent is
    // FullscreenVideoActivitySubcomponent. Each spelling must stay exactly as declared for the
    // nested type to resolve.
    this.fullscreenVideoActivitySubcomponentFactoryProvider = new Provider<FeedActivityContributorModule_ContributesFullScreenVideoActivity.FullscreenVideoActivitySubcomponent.Factory>() {
      @Override
      public FeedActivityContributorModule_ContributesFullScreenVideoActivity.FullscreenVideoActivitySubcomponent.Factory get() {
        return new FullscreenVideoActivitySubcomponentFactory();
      }
    };
    this.foundingMemberActivitySubcomponentFactoryProvider = new Provider<FeedActivityContributorModule_ContributeFoundingMemberActivity.FoundingMemberActivitySubcomponent.Factory>() {
      @Override
      public FeedActivityContributorModule_ContributeFoundingMemberActivity.FoundingMemberActivitySubcomponent.Factory get() {
        return new FoundingMemberActivitySubcomponentFactory();
      }
    };
    this.adPrivacyConsentActivitySubcomponentFactoryProvider = new Provider<FeedActivityContributorModule_ContributeAdPrivacyConsentActivity.AdPrivacyConsentActivitySubcomponent.Factory>() {
      @Override
      public FeedActivityContributorModule_ContributeAdPrivacyConsentActivity.AdPrivacyConsentActivitySubcomponent.Factory get() {
        return new AdPrivacyConsentActivitySubcomponentFactory();
      }
    };
    this.emailConsentActivitySubcomponentFactoryProvider = new Provider<FeedActivityContributorModule_ContributeEmailConsentActivity.EmailConsentActivitySubcomponent.Factory>() {
      @Override
      public FeedActivityContributorModule_ContributeEmailConsentActivity.EmailConsentActivitySubcomponent.Factory get() {
        return new EmailConsentActivitySubcomponentFactory();
      }
    };
    this.nearbyLeadsActivitySubcomponentFactoryProvider = new Provider<FeedActivityContributorModule_ContributeNearbyLeadsActivity.NearbyLeadsActivitySubcomponent.Factory>() {
      @Override
      public FeedActivityContributorModule_ContributeNearbyLeadsActivity.NearbyLeadsActivitySubcomponent.Factory get() {
        return new NearbyLeadsActivitySubcomponentFactory();
      }
    };
    this.moderationToolActivitySubcomponentFactoryProvider = new Provider<FeedActivityContributorModule_ContributeModerationToolActivity.ModerationToolActivitySubcomponent.Factory>() {
      @Override
      public FeedActivityContributorModule_ContributeModerationToolActivity.ModerationToolActivitySubcomponent.Factory get() {
        return new ModerationToolActivitySubcomponentFactory();
      }
    };
    this.moderationAddNoteActivitySubcomponentFactoryProvider = new Provider<FeedActivityContributorModule_ContributeModerationAddNoteActivity.ModerationAddNoteActivitySubcomponent.Factory>() {
      @Override
      public FeedActivityContributorModule_ContributeModerationAddNoteActivity.ModerationAddNoteActivitySubcomponent.Factory get() {
        return new ModerationAddNoteActivitySubcomponentFactory();
      }
    };
    this.groupsDetailPageActivitySubcomponentFactoryProvider = new Provider<FeedActivityContributorModule_ContributeGroupsDetailPageActivity.GroupsDetailPageActivitySubcomponent.Factory>() {
      @Override
      public FeedActivityContributorModule_ContributeGroupsDetailPageActivity.GroupsDetailPageActivitySubcomponent.Factory get() {
        return new GroupsDetailPageActivitySubcomponentFactory();
      }
    };
    this.groupsDetailPageInfoActivitySubcomponentFactoryProvider = new Provider<FeedActivityContributorModule_ContributeGroupsDetailPageInfoActivity.GroupsDetailPageInfoActivitySubcomponent.Factory>() {
      @Override
      public FeedActivityContributorModule_ContributeGroupsDetailPageInfoActivity.GroupsDetailPageInfoActivitySubcomponent.Factory get() {
        return new GroupsDetailPageInfoActivitySubcomponentFactory();
      }
    };
    this.groupsCreatePollActivitySubcomponentFactoryProvider = new Provider<FeedActivityContributorModule_ContributeGroupsCreatePollActivity.GroupsCreatePollActivitySubcomponent.Factory>() {
      @Override
      public FeedActivityContributorModule_ContributeGroupsCreatePollActivity.GroupsCreatePollActivitySubcomponent.Factory get() {
        return new GroupsCreatePollActivitySubcomponentFactory();
      }
    };
    this.geoTagDetailActivitySubcomponentFactoryProvider = new Provider<FeedActivityContributorModule_ContributeGeotagDetailActivity.GeoTagDetailActivitySubcomponent.Factory>() {
      @Override
      public FeedActivityContributorModule_ContributeGeotagDetailActivity.GeoTagDetailActivitySubcomponent.Factory get() {
        return new GeoTagDetailActivitySubcomponentFactory();
      }
    };
    // Although this is a fragment, its key type nests in FeedActivityContributorModule, as do the
    // geotag picker, location permission, business tagging, suggested business, sentiment and
    // integrated search fragments around it. The field type follows that module, not
    // FeedFragmentContributorModule.
    this.geoTagDetailFragmentSubcomponentFactoryProvider = new Provider<FeedActivityContributorModule_ContributeGeotagDetailFragment.GeoTagDetailFragmentSubcomponent.Factory>() {
      @Override
      public FeedActivityContributorModule_ContributeGeotagDetailFragment.GeoTagDetailFragmentSubcomponent.Factory get() {
        return new GeoTagDetailFragmentSubcomponentFactory();
      }
    };
    this.geoTagPickerActivitySubcomponentFactoryProvider = new Provider<FeedActivityContributorModule_ContributeGeotagPickerActivity.GeoTagPickerActivitySubcomponent.Factory>() {
      @Override
      public FeedActivityContributorModule_ContributeGeotagPickerActivity.GeoTagPickerActivitySubcomponent.Factory get() {
        return new GeoTagPickerActivitySubcomponentFactory();
      }
    };
    this.geoTagPickerFragmentSubcomponentFactoryProvider = new Provider<FeedActivityContributorModule_ContributeGeotagPickerFragment.GeoTagPickerFragmentSubcomponent.Factory>() {
      @Override
      public FeedActivityContributorModule_ContributeGeotagPickerFragment.GeoTagPickerFragmentSubcomponent.Factory get() {
        return new GeoTagPickerFragmentSubcomponentFactory();
      }
    };
    this.userLocationPermissionActivitySubcomponentFactoryProvider = new Provider<FeedActivityContributorModule_UserLocationPermissionActivity.UserLocationPermissionActivitySubcomponent.Factory>() {
      @Override
      public FeedActivityContributorModule_UserLocationPermissionActivity.UserLocationPermissionActivitySubcomponent.Factory get() {
        return new UserLocationPermissionActivitySubcomponentFactory();
      }
    };
    this.userLocationPermissionFragmentSubcomponentFactoryProvider = new Provider<FeedActivityContributorModule_UserLocationPermissionFragment.UserLocationPermissionFragmentSubcomponent.Factory>() {
      @Override
      public FeedActivityContributorModule_UserLocationPermissionFragment.UserLocationPermissionFragmentSubcomponent.Factory get() {
        return new UserLocationPermissionFragmentSubcomponentFactory();
      }
    };
    // This module name has no Contribute prefix, unlike most of its neighbours. The field type
    // follows it as declared.
    this.browseNeighborhoodsActivitySubcomponentFactoryProvider = new Provider<FeedActivityContributorModule_BrowseNeighborhoodsActivity.BrowseNeighborhoodsActivitySubcomponent.Factory>() {
      @Override
      public FeedActivityContributorModule_BrowseNeighborhoodsActivity.BrowseNeighborhoodsActivitySubcomponent.Factory get() {
        return new BrowseNeighborhoodsActivitySubcomponentFactory();
      }
    };
    this.businessTaggingFragmentSubcomponentFactoryProvider = new Provider<FeedActivityContributorModule_ContributeBusinessTaggingFragment.BusinessTaggingFragmentSubcomponent.Factory>() {
      @Override
      public FeedActivityContributorModule_ContributeBusinessTaggingFragment.BusinessTaggingFragmentSubcomponent.Factory get() {
        return new BusinessTaggingFragmentSubcomponentFactory();
      }
    };
    this.chooseSuggestedBusinessFragmentSubcomponentFactoryProvider = new Provider<FeedActivityContributorModule_ContributeChooseSuggestedBusinessFragment.ChooseSuggestedBusinessFragmentSubcomponent.Factory>() {
      @Override
      public FeedActivityContributorModule_ContributeChooseSuggestedBusinessFragment.ChooseSuggestedBusinessFragmentSubcomponent.Factory get() {
        return new ChooseSuggestedBusinessFragmentSubcomponentFactory();
      }
    };
    this.applySentimentFragmentSubcomponentFactoryProvider = new Provider<FeedActivityContributorModule_ContributeApplySentimentFragment.ApplySentimentFragmentSubcomponent.Factory>() {
      @Override
      public FeedActivityContributorModule_ContributeApplySentimentFragment.ApplySentimentFragmentSubcomponent.Factory get() {
        return new ApplySentimentFragmentSubcomponentFactory();
      }
    };
    this.integratedSearchFragmentSubcomponentFactoryProvider = new Provider<FeedActivityContributorModule_ContributeIntegratedSearchFragment.IntegratedSearchFragmentSubcomponent.Factory>() {
      @Override
      public FeedActivityContributorModule_ContributeIntegratedSearchFragment.IntegratedSearchFragmentSubcomponent.Factory get() {
        return new IntegratedSearchFragmentSubcomponentFactory();
      }
    };
    this.welrotraMvRxFragmentSubcomponentFactoryProvider = new Provider<FeedFragmentContributorModule_ContributeWelrotraMvRxFragment.WelrotraMvRxFragmentSubcomponent.Factory>() {
      @Override
      public FeedFragmentContributorModule_ContributeWelrotraMvRxFragment.WelrotraMvRxFragmentSubcomponent.Factory get() {
        return new WelrotraMvRxFragmentSubcomponentFactory();
      }
    };
    this.mainFeedFragmentSubcomponentFactoryProvider = new Provider<FeedFragmentContributorModule_ContributeMainFeedFragment.MainFeedFragmentSubcomponent.Factory>() {
      @Override
      public FeedFragmentContributorModule_ContributeMainFeedFragment.MainFeedFragmentSubcomponent.Factory get() {
        return new MainFeedFragmentSubcomponentFactory();
      }
    };
    // MainFeedFragment and MainFeedFragmentWithViewPager are distinct keys, each with its own
    // factory, and each needs its own entry.
    this.mainFeedFragmentWithViewPagerSubcomponentFactoryProvider = new Provider<FeedFragmentContributorModule_ContributeMainFeedFragmentWithViewPager.MainFeedFragmentWithViewPagerSubcomponent.Factory>() {
      @Override
      public FeedFragmentContributorModule_ContributeMainFeedFragmentWithViewPager.MainFeedFragmentWithViewPagerSubcomponent.Factory get() {
        return new MainFeedFragmentWithViewPagerSubcomponentFactory();
      }
    };
    this.baseListFragmentSubcomponentFactoryProvider = new Provider<FeedFragmentContributorModule_ContributeBaseListFragment.BaseListFragmentSubcomponent.Factory>() {
      @Override
      public FeedFragmentContributorModule_ContributeBaseListFragment.BaseListFragmentSubcomponent.Factory get() {
        return new BaseListFragmentSubcomponentFactory();
      }
    };
    this.baseMapFragmentSubcomponentFactoryProvider = new Provider<FeedFragmentContributorModule_ContributeBaseMapFragment.BaseMapFragmentSubcomponent.Factory>() {
      @Override
      public FeedFragmentContributorModule_ContributeBaseMapFragment.BaseMapFragmentSubcomponent.Factory get() {
        return new BaseMapFragmentSubcomponentFactory();
      }
    };
    this.buildingResidentsFragmentSubcomponentFactoryProvider = new Provider<FeedFragmentContributorModule_ContributeBuildingResidentsFragment.BuildingResidentsFragmentSubcomponent.Factory>() {
      @Override
      public FeedFragmentContributorModule_ContributeBuildingResidentsFragment.BuildingResidentsFragmentSubcomponent.Factory get() {
        return new BuildingResidentsFragmentSubcomponentFactory();
      }
    };
    this.createPollAddChoicesFragmentSubcomponentFactoryProvider = new Provider<FeedFragmentContributorModule_ContributeCreatePollAddChoicesFragment.CreatePollAddChoicesFragmentSubcomponent.Factory>() {
      @Override
      public FeedFragmentContributorModule_ContributeCreatePollAddChoicesFragment.CreatePollAddChoicesFragmentSubcomponent.Factory get() {
        return new CreatePollAddChoicesFragmentSubcomponentFactory();
      }
    };
    this.createPollDescriptionFragmentSubcomponentFactoryProvider = new Provider<FeedFragmentContributorModule_ContributeCreatePollDescriptionFragment.CreatePollDescriptionFragmentSubcomponent.Factory>() {
      @Override
      public FeedFragmentContributorModule_ContributeCreatePollDescriptionFragment.CreatePollDescriptionFragmentSubcomponent.Factory get() {
        return new CreatePollDescriptionFragmentSubcomponentFactory();
      }
    };
    this.emptyFlowFragmentSubcomponentFactoryProvider = new Provider<FeedFragmentContributorModule_ContributeEmptyFlowFragment.EmptyFlowFragmentSubcomponent.Factory>() {
      @Override
      public FeedFragmentContributorModule_ContributeEmptyFlowFragment.EmptyFlowFragmentSubcomponent.Factory get() {
        return new EmptyFlowFragmentSubcomponentFactory();
      }
    };
    // FlowFragment and EmptyFlowFragment above are separate keys, so the factory for one is never
    // handed out for the other.
    this.flowFragmentSubcomponentFactoryProvider = new Provider<FeedFragmentContributorModule_ContributeFlowFragment.FlowFragmentSubcomponent.Factory>() {
      @Override
      public FeedFragmentContributorModule_ContributeFlowFragment.FlowFragmentSubcomponent.Factory get() {
        return new FlowFragmentSubcomponentFactory();
      }
    };
    this.mapUserListFragmentSubcomponentFactoryProvider = new Provider<FeedFragmentContributorModule_ContributeMapUserListFragment.MapUserListFragmentSubcomponent.Factory>() {
      @Override
      public FeedFragmentContributorModule_ContributeMapUserListFragment.MapUserListFragmentSubcomponent.Factory get() {
        return new MapUserListFragmentSubcomponentFactory();
      }
    };
    this.neighborDirectoryFragmentSubcomponentFactoryProvider = new Provider<FeedFragmentContributorModule_ContributeNeighborDirectoryFragment.NeighborDirectoryFragmentSubcomponent.Factory>() {
      @Override
      public FeedFragmentContributorModule_ContributeNeighborDirectoryFragment.NeighborDirectoryFragmentSubcomponent.Factory get() {
        return new NeighborDirectoryFragmentSubcomponentFactory();
      }
    };
    this.neighborhoodMapFragmentSubcomponentFactoryProvider = new Provider<FeedFragmentContributorModule_ContributeNeighborhoodMapFragment.NeighborhoodMapFragmentSubcomponent.Factory>() {
      @Override
      public FeedFragmentContributorModule_ContributeNeighborhoodMapFragment.NeighborhoodMapFragmentSubcomponent.Factory get() {
        return new NeighborhoodMapFragmentSubcomponentFactory();
      }
    };
    this.neighborsFragmentSubcomponentFactoryProvider = new Provider<FeedFragmentContributorModule_ContributeNeighborsFragment.NeighborsFragmentSubcomponent.Factory>() {
      @Override
      public FeedFragmentContributorModule_ContributeNeighborsFragment.NeighborsFragmentSubcomponent.Factory get() {
        return new NeighborsFragmentSubcomponentFactory();
      }
    };
    this.neighborYouKnowFragmentSubcomponentFactoryProvider = new Provider<FeedFragmentContributorModule_ContributeNeighborYouKnowFragment.NeighborYouKnowFragmentSubcomponent.Factory>() {
      @Override
      public FeedFragmentContributorModule_ContributeNeighborYouKnowFragment.NeighborYouKnowFragmentSubcomponent.Factory get() {
        return new NeighborYouKnowFragmentSubcomponentFactory();
      }
    };
    this.nuxAuthorizationErrorFragmentSubcomponentFactoryProvider = new Provider<FeedFragmentContributorModule_ContributeNuxAuthorizationErrorFragment.NuxAuthorizationErrorFragmentSubcomponent.Factory>() {
      @Override
      public FeedFragmentContributorModule_ContributeNuxAuthorizationErrorFragment.NuxAuthorizationErrorFragmentSubcomponent.Factory get() {
        return new NuxAuthorizationErrorFragmentSubcomponentFactory();
      }
    };
    this.nuxErrorFragmentSubcomponentFactoryProvider = new Provider<FeedFragmentContributorModule_ContributeNuxErrorFragment.NuxErrorFragmentSubcomponent.Factory>() {
      @Override
      public FeedFragmentContributorModule_ContributeNuxErrorFragment.NuxErrorFragmentSubcomponent.Factory get() {
        return new NuxErrorFragmentSubcomponentFactory();
      }
    };
    this.nuxFurtherAssistanceNeededFragmentSubcomponentFactoryProvider = new Provider<FeedFragmentContributorModule_ContributeNuxFurtherAssistanceNeededFragment.NuxFurtherAssistanceNeededFragmentSubcomponent.Factory>() {
      @Override
      public FeedFragmentContributorModule_ContributeNuxFurtherAssistanceNeededFragment.NuxFurtherAssistanceNeededFragmentSubcomponent.Factory get() {
        return new NuxFurtherAssistanceNeededFragmentSubcomponentFactory();
      }
    };
    this.nuxGenericMessageFragmentSubcomponentFactoryProvider = new Provider<FeedFragmentContributorModule_ContributeNuxGenericMessageFragment.NuxGenericMessageFragmentSubcomponent.Factory>() {
      @Override
      public FeedFragmentContributorModule_ContributeNuxGenericMessageFragment.NuxGenericMessageFragmentSubcomponent.Factory get() {
        return new NuxGenericMessageFragmentSubcomponentFactory();
      }
    };
    this.nuxMapFragmentSubcomponentFactoryProvider = new Provider<FeedFragmentContributorModule_ContributeNuxMapFragment.NuxMapFragmentSubcomponent.Factory>() {
      @Override
      public FeedFragmentContributorModule_ContributeNuxMapFragment.NuxMapFragmentSubcomponent.Factory get() {
        return new NuxMapFragmentSubcomponentFactory();
      }
    };
    this.nuxNoApprovedFoundingMemberFragmentSubcomponentFactoryProvider = new Provider<FeedFragmentContributorModule_ContributeNuxNoApprovedFoundingMemberFragment.NuxNoApprovedFoundingMemberFragmentSubcomponent.Factory>() {
      @Override
      public FeedFragmentContributorModule_ContributeNuxNoApprovedFoundingMemberFragment.NuxNoApprovedFoundingMemberFragmentSubcomponent.Factory get() {
        return new NuxNoApprovedFoundingMemberFragmentSubcomponentFactory();
      }
    };
    this.nuxResponseRecordedFragmentSubcomponentFactoryProvider = new Provider<FeedFragmentContributorModule_ContributeNuxResponseRecordedFragment.NuxResponseRecordedFragmentSubcomponent.Factory>() {
      @Override
      public FeedFragmentContributorModule_ContributeNuxResponseRecordedFragment.NuxResponseRecordedFragmentSubcomponent.Factory get() {
        return new NuxResponseRecordedFragmentSubcomponentFactory();
      }
    };
    this.nuxStartNeighborhoodFragmentSubcomponentFactoryProvider = new Provider<FeedFragmentContributorModule_ContributeNuxStartNeighborhoodFragment.NuxStartNeighborhoodFragmentSubcomponent.Factory>() {
      @Override
      public FeedFragmentContributorModule_ContributeNuxStartNeighborhoodFragment.NuxStartNeighborhoodFragmentSubcomponent.Factory get() {
        return new NuxStartNeighborhoodFragmentSubcomponentFactory();
      }
    };
    this.postcardMapFragmentSubcomponentFactoryProvider = new Provider<FeedFragmentContributorModule_ContributePostcardMapFragment.PostcardMapFragmentSubcomponent.Factory>() {
      @Override
      public FeedFragmentContributorModule_ContributePostcardMapFragment.PostcardMapFragmentSubcomponent.Factory get() {
        return new PostcardMapFragmentSubcomponentFactory();
      }
    };
    this.postcardMessageFragmentSubcomponentFactoryProvider = new Provider<FeedFragmentContributorModule_ContributePostcardMessageFragment.PostcardMessageFragmentSubcomponent.Factory>() {
      @Override
      public FeedFragmentContributorModule_ContributePostcardMessageFragment.PostcardMessageFragmentSubcomponent.Factory get() {
        return new PostcardMessageFragmentSubcomponentFactory();
      }
    };
    this.postSelectAudienceFragmentSubcomponentFactoryProvider = new Provider<FeedFragmentContributorModule_ContributePostSelectAudienceFragment.PostSelectAudienceFragmentSubcomponent.Factory>() {
      @Override
      public FeedFragmentContributorModule_ContributePostSelectAudienceFragment.PostSelectAudienceFragmentSubcomponent.Factory get() {
        return new PostSelectAudienceFragmentSubcomponentFactory();
      }
    };
    this.moreMenuFragmentSubcomponentFactoryProvider = new Provider<FeedFragmentContributorModule_ContributeMoreMenuFragment.MoreMenuFragmentSubcomponent.Factory>() {
      @Override
      public FeedFragmentContributorModule_ContributeMoreMenuFragment.MoreMenuFragmentSubcomponent.Factory get() {
        return new MoreMenuFragmentSubcomponentFactory();
      }
    };
    this.genericWebviewFragmentSubcomponentFactoryProvider = new Provider<FeedFragmentContributorModule_ContributeGenericWebviewFragment.GenericWebviewFragmentSubcomponent.Factory>() {
      @Override
      public FeedFragmentContributorModule_ContributeGenericWebviewFragment.GenericWebviewFragmentSubcomponent.Factory get() {
        return new GenericWebviewFragmentSubcomponentFactory();
      }
    };
    this.oktaWebviewFragmentSubcomponentFactoryProvider = new Provider<FeedFragmentContributorModule_ContributeOktaWebviewFragment.OktaWebviewFragmentSubcomponent.Factory>() {
      @Override
      public FeedFragmentContributorModule_ContributeOktaWebviewFragment.OktaWebviewFragmentSubcomponent.Factory get() {
        return new OktaWebviewFragmentSubcomponentFactory();
      }
    };
    this.classifiedPaymentWebViewFragmentSubcomponentFactoryProvider = new Provider<FeedFragmentContributorModule_ContributeClassifiedPaymentWebViewFragment.ClassifiedPaymentWebViewFragmentSubcomponent.Factory>() {
      @Override
      public FeedFragmentContributorModule_ContributeClassifiedPaymentWebViewFragment.ClassifiedPaymentWebViewFragmentSubcomponent.Factory get() {
        return new ClassifiedPaymentWebViewFragmentSubcomponentFactory();
      }
    };
    this.channelWebViewFragmentSubcomponentFactoryProvider = new Provider<FeedFragmentContributorModule_ContributeChannelWebViewFragment.ChannelWebViewFragmentSubcomponent.Factory>() {
      @Override
      public FeedFragmentContributorModule_ContributeChannelWebViewFragment.ChannelWebViewFragmentSubcomponent.Factory get() {
        return new ChannelWebViewFragmentSubcomponentFactory();
      }
    };
    this.moderationOptionsWebviewFragmentSubcomponentFactoryProvider = new Provider<FeedFragmentContributorModule_ContributeModerationOptionsWebviewFragment.ModerationOptionsWebviewFragmentSubcomponent.Factory>() {
      @Override
      public FeedFragmentContributorModule_ContributeModerationOptionsWebviewFragment.ModerationOptionsWebviewFragmentSubcomponent.Factory get() {
        return new ModerationOptionsWebviewFragmentSubcomponentFactory();
      }
    };
    this.businessTaggingFlowDialogFragmentSubcomponentFactoryProvider = new Provider<FeedFragmentContributorModule_ContributeBusinessTaggingFlowDialogFragment.BusinessTaggingFlowDialogFragmentSubcomponent.Factory>() {
      @Override
      public FeedFragmentContributorModule_ContributeBusinessTaggingFlowDialogFragment.BusinessTaggingFlowDialogFragmentSubcomponent.Factory get() {
        return new BusinessTaggingFlowDialogFragmentSubcomponentFactory();
      }
    };
    this.confirmationDialogFragmentSubcomponentFactoryProvider = new Provider<FeedFragmentContributorModule_ContributeConfirmationDialogFragment.ConfirmationDialogFragmentSubcomponent.Factory>() {
      @Override
      public FeedFragmentContributorModule_ContributeConfirmationDialogFragment.ConfirmationDialogFragmentSubcomponent.Factory get() {
        return new ConfirmationDialogFragmentSubcomponentFactory();
      }
    };
    this.sponsoredPostOptionsDialogFragmentSubcomponentFactoryProvider = new Provider<FeedFragmentContributorModule_ContributeSponsoredPostOptionsDialogFragment.SponsoredPostOptionsDialogFragmentSubcomponent.Factory>() {
      @Override
      public FeedFragmentContributorModule_ContributeSponsoredPostOptionsDialogFragment.SponsoredPostOptionsDialogFragmentSubcomponent.Factory get() {
        return new SponsoredPostOptionsDialogFragmentSubcomponentFactory();
      }
    };
    this.adPrivacyConsentFragmentSubcomponentFactoryProvider = new Provider<FeedFragmentContributorModule_ContributeAdPrivacyConsentFragment.AdPrivacyConsentFragmentSubcomponent.Factory>() {
      @Override
      public FeedFragmentContributorModule_ContributeAdPrivacyConsentFragment.AdPrivacyConsentFragmentSubcomponent.Factory get() {
        return new AdPrivacyConsentFragmentSubcomponentFactory();
      }
    };
    this.emailConsentFragmentSubcomponentFactoryProvider = new Provider<FeedFragmentContributorModule_ContributeEmailConsentFragment.EmailConsentFragmentSubcomponent.Factory>() {
      @Override
      public FeedFragmentContributorModule_ContributeEmailConsentFragment.EmailConsentFragmentSubcomponent.Factory get() {
        return new EmailConsentFragmentSubcomponentFactory();
      }
    };
    this.tagTopicWebviewFragmentSubcomponentFactoryProvider = new Provider<FeedFragmentContributorModule_ContributeTagTopicWebviewFragment.TagTopicWebviewFragmentSubcomponent.Factory>() {
      @Override
      public FeedFragmentContributorModule_ContributeTagTopicWebviewFragment.TagTopicWebviewFragmentSubcomponent.Factory get() {
        return new TagTopicWebviewFragmentSubcomponentFactory();
      }
    };
    this.feedRecyclerFragmentSubcomponentFactoryProvider = new Provider<FeedFragmentContributorModule_ContributeFeedRecyclerFragment.FeedRecyclerFragmentSubcomponent.Factory>() {
      @Override
      public FeedFragmentContributorModule_ContributeFeedRecyclerFragment.FeedRecyclerFragmentSubcomponent.Factory get() {
        return new FeedRecyclerFragmentSubcomponentFactory();
      }
    };
    this.detailFeedFragmentSubcomponentFactoryProvider = new Provider<FeedFragmentContributorModule_ContributeDetailFeedFragment.DetailFeedFragmentSubcomponent.Factory>() {
      @Override
      public FeedFragmentContributorModule_ContributeDetailFeedFragment.DetailFeedFragmentSubcomponent.Factory get() {
        return new DetailFeedFragmentSubcomponentFactory();
      }
    };
    this.recreationSurvivingBottomSheetOptionsDialogFragmentSubcomponentFactoryProvider = new Provider<FeedFragmentContributorModule_ContributeRecreationSurvivingBottomSheetOptionsDialogFragment.RecreationSurvivingBottomSheetOptionsDialogFragmentSubcomponent.Factory>() {
      @Override
      public FeedFragmentContributorModule_ContributeRecreationSurvivingBottomSheetOptionsDialogFragment.RecreationSurvivingBottomSheetOptionsDialogFragmentSubcomponent.Factory get() {
        return new RecreationSurvivingBottomSheetOptionsDialogFragmentSubcomponentFactory();
      }
    };
    this.moderationAddNoteFragmentSubcomponentFactoryProvider = new Provider<FeedFragmentContributorModule_ContributeModerationAddNoteFragment.ModerationAddNoteFragmentSubcomponent.Factory>() {
      @Override
      public FeedFragmentContributorModule_ContributeModerationAddNoteFragment.ModerationAddNoteFragmentSubcomponent.Factory get() {
        return new ModerationAddNoteFragmentSubcomponentFactory();
      }
    };
    this.groupsDetailPageInfoFragmentSubcomponentFactoryProvider = new Provider<FeedFragmentContributorModule_ContributeGroupsDetailPageInfoFragment.GroupsDetailPageInfoFragmentSubcomponent.Factory>() {
      @Override
      public FeedFragmentContributorModule_ContributeGroupsDetailPageInfoFragment.GroupsDetailPageInfoFragmentSubcomponent.Factory get() {
        return new GroupsDetailPageInfoFragmentSubcomponentFactory();
      }
    };
    this.moderationToolFragmentSubcomponentFactoryProvider = new Provider<FeedFragmentContributorModule_ContributeModerationToolFragment.ModerationToolFragmentSubcomponent.Factory>() {
      @Override
      public FeedFragmentContributorModule_ContributeModerationToolFragment.ModerationToolFragmentSubcomponent.Factory get() {
        return new ModerationToolFragmentSubcomponentFactory();
      }
    };
    this.reportMemberWebviewFragmentSubcomponentFactoryProvider = new Provider<FeedFragmentContributorModule_ContributeReportMemberWebviewFragment.ReportMemberWebviewFragmentSubcomponent.Factory>() {
      @Override
      public FeedFragmentContributorModule_ContributeReportMemberWebviewFragment.ReportMemberWebviewFragmentSubcomponent.Factory get() {
        return new ReportMemberWebviewFragmentSubcomponentFactory();
      }
    };
    this.reportGroupWebviewFragmentSubcomponentFactoryProvider = new Provider<FeedFragmentContributorModule_ContributeReportGroupWebviewFragment.ReportGroupWebviewFragmentSubcomponent.Factory>() {
      @Override
      public FeedFragmentContributorModule_ContributeReportGroupWebviewFragment.ReportGroupWebviewFragmentSubcomponent.Factory get() {
        return new ReportGroupWebviewFragmentSubcomponentFactory();
      }
    };
    this.fullscreenVideoFragmentSubcomponentFactoryProvider = new Provider<FeedFragmentContributorModule_ContributeVideoFullscreenFragment.FullscreenVideoFragmentSubcomponent.Factory>() {
      @Override
      public FeedFragmentContributorModule_ContributeVideoFullscreenFragment.FullscreenVideoFragmentSubcomponent.Factory get() {
        return new FullscreenVideoFragmentSubcomponentFactory();
      }
    };
    // The key type nests in ContributeVideoPhotoFragment while the factory is for
    // FullscreenPhotoFragment. Field and provider types have to follow the module name as
    // declared, not the fragment name.
    this.fullscreenPhotoFragmentSubcomponentFactoryProvider = new Provider<FeedFragmentContributorModule_ContributeVideoPhotoFragment.FullscreenPhotoFragmentSubcomponent.Factory>() {
      @Override
      public FeedFragmentContributorModule_ContributeVideoPhotoFragment.FullscreenPhotoFragmentSubcomponent.Factory get() {
        return new FullscreenPhotoFragmentSubcomponentFactory();
      }
    };
    this.browseNeighborhoodsFragmentSubcomponentFactoryProvider = new Provider<FeedFragmentContributorModule_ContributeBrowseNeighborhoodsFragment.BrowseNeighborhoodsFragmentSubcomponent.Factory>() {
      @Override
      public FeedFragmentContributorModule_ContributeBrowseNeighborhoodsFragment.BrowseNeighborhoodsFragmentSubcomponent.Factory get() {
        return new BrowseNeighborhoodsFragmentSubcomponentFactory();
      }
    };
    this.invitationChainingFragmentSubcomponentFactoryProvider = new Provider<FeedFragmentContributorModule_ContributeInvitationChainingFragment.InvitationChainingFragmentSubcomponent.Factory>() {
      @Override
      public FeedFragmentContributorModule_ContributeInvitationChainingFragment.InvitationChainingFragmentSubcomponent.Factory get() {
        return new InvitationChainingFragmentSubcomponentFactory();
      }
    };
    this.emailInviteFragmentSubcomponentFactoryProvider = new Provider<FeedFragmentContributorModule_ContributeEmailInviteFragment.EmailInviteFragmentSubcomponent.Factory>() {
      @Override
      public FeedFragmentContributorModule_ContributeEmailInviteFragment.EmailInviteFragmentSubcomponent.Factory get() {
        return new EmailInviteFragmentSubcomponentFactory();
      }
    };
    // The dismissed-notification receiver comes from BroadcastReceiverContributorModule. The
    // opened and action receivers and the services that follow come from
    // PushNotificationContributorModule, so their factory types nest in different modules.
    this.notificationDismissedReceiverSubcomponentFactoryProvider = new Provider<BroadcastReceiverContributorModule_ContributesNotificationDismissedReceiver.NotificationDismissedReceiverSubcomponent.Factory>() {
      @Override
      public BroadcastReceiverContributorModule_ContributesNotificationDismissedReceiver.NotificationDismissedReceiverSubcomponent.Factory get() {
        return new NotificationDismissedReceiverSubcomponentFactory();
      }
    };
    this.notificationOpenedReceiverSubcomponentFactoryProvider = new Provider<PushNotificationContributorModule_ContributesNotificationOpenedReceiver.NotificationOpenedReceiverSubcomponent.Factory>() {
      @Override
      public PushNotificationContributorModule_ContributesNotificationOpenedReceiver.NotificationOpenedReceiverSubcomponent.Factory get() {
        return new NotificationOpenedReceiverSubcomponentFactory();
      }
    };
    this.notificationActionReceiverSubcomponentFactoryProvider = new Provider<PushNotificationContributorModule_ContributesNotificationActionReceiver.NotificationActionReceiverSubcomponent.Factory>() {
      @Override
      public PushNotificationContributorModule_ContributesNotificationActionReceiver.NotificationActionReceiverSubcomponent.Factory get() {
        return new NotificationActionReceiverSubcomponentFactory();
      }
    };
    this.welrotraFirebaseMessagingServiceSubcomponentFactoryProvider = new Provider<PushNotificationContributorModule_ContributesWelrotraFirebaseMessagingService.WelrotraFirebaseMessagingServiceSubcomponent.Factory>() {
      @Override
      public PushNotificationContributorModule_ContributesWelrotraFirebaseMessagingService.WelrotraFirebaseMessagingServiceSubcomponent.Factory get() {
        return new WelrotraFirebaseMessagingServiceSubcomponentFactory();
      }
    };
    this.privateMessageReplyActionServiceSubcomponentFactoryProvider = new Provider<PushNotificationContributorModule_ContributesPrivateMessageReplyActionService.PrivateMessageReplyActionServiceSubcomponent.Factory>() {
      @Override
      public PushNotificationContributorModule_ContributesPrivateMessageReplyActionService.PrivateMessageReplyActionServiceSubcomponent.Factory get() {
        return new PrivateMessageReplyActionServiceSubcomponentFactory();
      }
    };
    this.notificationSettingsListenerSubcomponentFactoryProvider = new Provider<PushNotificationContributorModule_ContributesNotificationSettingsListener.NotificationSettingsListenerSubcomponent.Factory>() {
      @Override
      public PushNotificationContributorModule_ContributesNotificationSettingsListener.NotificationSettingsListenerSubcomponent.Factory get(
          ) {
        return new NotificationSettingsListenerSubcomponentFactory();
      }
    };
    // The context comes from the parent FeedComponent passed in here. The SharedPreferences and
    // PreferenceStore providers below are built on this adapter, so it has to be the first of the
    // non-factory providers assigned.
    this.contextProvider = new com_welrotra_inject_FeedComponent_context(feedComponentParam);
    // This line has to come after contextProvider is assigned. create() takes the provider
    // reference as it stands at this moment, so swapping it with the line above would leave the
    // factory holding null, and the failure would come on its first get(), not here.
    this.sharedPreferencesProvider = SharedPreferencesModule_SharedPreferencesFactory.create(contextProvider);
    this.preferenceStoreProvider = PreferenceStoreModule_PreferenceStoreFactory.create(sharedPreferencesProvider);
    // These three adapters depend on nothing else in this method, so their order among themselves
    // does not matter. They only need to be in place before anything calls get() on them.
    this.developerSettingsNavigatorProvider = new com_welrotra_inject_FeedComponent_developerSettingsNavigator(feedComponentParam);
    this.feedNavigatorProvider = new com_welrotra_inject_FeedComponent_feedNavigator(feedComponentParam);
    this.authStoreProvider = new com_welrotra_inject_FeedComponent_authStore(feedComponentParam);
  }

}
