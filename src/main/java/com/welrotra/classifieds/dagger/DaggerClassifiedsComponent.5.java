package com.welrotra.classifieds.dagger;
import com.welrotra.ads.dagger.AdsComponent;
import com.welrotra.classifieds.activity.ClassifiedCategoryFilterActivity;
import com.welrotra.classifieds.activity.ClassifiedDiscountConfirmationActivity;
import com.welrotra.classifieds.charity.charityDetails.CharityDetailsActivity;
import com.welrotra.classifieds.classifiedDetails.ClassifiedDetailsActivity;
import com.welrotra.classifieds.classifiedDetails.ebayClassifieds.EbayDetailsActivity;
import com.welrotra.classifieds.fragment.TrackerFragment_MembersInjector;
import com.welrotra.classifieds.grid.ClassifiedGridActivity;
import com.welrotra.classifieds.grid.ClassifiedGridFragment;
import com.welrotra.classifieds.grid.ClassifiedGridResultFragment;
import com.welrotra.classifieds.grid.ClassifiedGridResultFragment_MembersInjector;
import com.welrotra.classifieds.grid.dagger.ClassifiedGridFragmentModule_ClassifiedGridFragment;
import com.welrotra.classifieds.grid.dagger.ClassifiedGridModule_ClassifiedGridResultFragment;
import com.welrotra.classifieds.grid.dagger.ClassifiedSearchFragmentModule_ClassifiedSearchFragment;
import com.welrotra.classifieds.impressionTracking.AsyncAdImpressionTracker;
import com.welrotra.classifieds.impressionTracking.ClassifiedAdClickListener;
import com.welrotra.classifieds.impressionTracking.ClassifiedAdTracker;
import com.welrotra.classifieds.impressionTracking.ClassifiedEbayItemTracking;
import com.welrotra.classifieds.impressionTracking.ClassifiedNamplusItemTracking;
import com.welrotra.classifieds.impressionTracking.EbayAdImpressionTracker;
import com.welrotra.classifieds.impressionTracking.GamOrFlurryAdImpressionTracker;
import com.welrotra.classifieds.impressionTracking.NamplusAdImpressionTracker;
import com.welrotra.classifieds.impressionTracking.dagger.ClassifiedAdTrackerModule;
import com.welrotra.classifieds.impressionTracking.dagger.ClassifiedAdTrackerModule_AsyncAdImpressionTrackerFactory;
import com.welrotra.classifieds.impressionTracking.dagger.ClassifiedAdTrackerModule_EbayAdImpressionTrackerFactory;
import com.welrotra.classifieds.impressionTracking.dagger.ClassifiedAdTrackerModule_EbayItemTrackingFactory;
import com.welrotra.classifieds.impressionTracking.dagger.ClassifiedAdTrackerModule_GamOrFlurryImpresionTrackerFactory;
import com.welrotra.classifieds.impressionTracking.dagger.ClassifiedAdTrackerModule_NamplusAdImpressionTrackerFactory;
import com.welrotra.classifieds.impressionTracking.dagger.ClassifiedAdTrackerModule_NamplusItemTrackingFactory;
import com.welrotra.classifieds.mainFeed.ClassifiedMainFeedActivity;
import com.welrotra.classifieds.mainFeed.dagger.ClassifiedSectionFragmentModule_ClassifiedSectionFragment;
import com.welrotra.classifieds.mainFeed.redesign.ClassifiedSearchFragment;
import com.welrotra.classifieds.mainFeed.redesign.ClassifiedSectionActivity;
import com.welrotra.classifieds.mainFeed.redesign.ClassifiedSectionFragment;
import com.welrotra.classifieds.markbuyer.MarkBuyerActivity;
import com.welrotra.classifieds.postClassified.PostClassifiedActivity;
import com.welrotra.classifieds.postClassified.confirmation.socialSharing.SocialShareConfirmationActivity;
import com.welrotra.classifieds.savedListing.UserSavedClassifiedActivity;
import com.welrotra.classifieds.userListing.UserListingActivity;
import com.welrotra.classifieds.userListing.redesign.UserClassifiedListingsActivity;
import com.welrotra.core.mvrx.WelrotraMvRxFragment_MembersInjector;
import com.welrotra.inject.CoreComponent;
import com.welrotra.webview.dagger.WebviewComponent;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * Component implementation that wires the classifieds screens. Every core, ads and webview
 * dependency is read from the three component fields on each request, so nothing here caches those
 * objects between injections.
 */
public final class DaggerClassifiedsComponent implements ClassifiedsComponent {
  /**
   * These factory providers are not final. The section activity's injector map reads them, so each
   * must be assigned before any activity is injected. Otherwise that map would hold a null
   * provider.
   */
  private Provider<ClassifiedsContributorModule_CharityDetailsActivity.CharityDetailsActivitySubcomponent.Factory> charityDetailsActivitySubcomponentFactoryProvider;

  private Provider<ClassifiedsContributorModule_ContributeClassifiedCategoryFilterActivity.ClassifiedCategoryFilterActivitySubcomponent.Factory> classifiedCategoryFilterActivitySubcomponentFactoryProvider;

  private Provider<ClassifiedsContributorModule_ContributeClassifiedDetailsActivity.ClassifiedDetailsActivitySubcomponent.Factory> classifiedDetailsActivitySubcomponentFactoryProvider;

  private Provider<ClassifiedsContributorModule_ContributeClassifiedDiscountConfirmationActivity.ClassifiedDiscountConfirmationActivitySubcomponent.Factory> classifiedDiscountConfirmationActivitySubcomponentFactoryProvider;

  private Provider<ClassifiedsContributorModule_ClassifiedGridActivity.ClassifiedGridActivitySubcomponent.Factory> classifiedGridActivitySubcomponentFactoryProvider;

  private Provider<ClassifiedsContributorModule_ClassifiedMainFeedActivity.ClassifiedMainFeedActivitySubcomponent.Factory> classifiedMainFeedActivitySubcomponentFactoryProvider;

  private Provider<ClassifiedsContributorModule_ClassifiedSectionActivity.ClassifiedSectionActivitySubcomponent.Factory> classifiedSectionActivitySubcomponentFactoryProvider;

  private Provider<ClassifiedsContributorModule_ContributeEbayDetailsActivity.EbayDetailsActivitySubcomponent.Factory> ebayDetailsActivitySubcomponentFactoryProvider;

  private Provider<ClassifiedsContributorModule_ContributePostMarkBuyerActivity.MarkBuyerActivitySubcomponent.Factory> markBuyerActivitySubcomponentFactoryProvider;

  private Provider<ClassifiedsContributorModule_ContributePostClassifiedActivity.PostClassifiedActivitySubcomponent.Factory> postClassifiedActivitySubcomponentFactoryProvider;

  private Provider<ClassifiedsContributorModule_ContributeSocialShareConfirmationActivity.SocialShareConfirmationActivitySubcomponent.Factory> socialShareConfirmationActivitySubcomponentFactoryProvider;

  private Provider<ClassifiedsContributorModule_ContributeUserListingsActivity.UserClassifiedListingsActivitySubcomponent.Factory> userClassifiedListingsActivitySubcomponentFactoryProvider;

  private Provider<ClassifiedsContributorModule_ContributeUserListingActivity.UserListingActivitySubcomponent.Factory> userListingActivitySubcomponentFactoryProvider;

  private Provider<ClassifiedsContributorModule_ContributeUserSavedClassifiedActivity.UserSavedClassifiedActivitySubcomponent.Factory> userSavedClassifiedActivitySubcomponentFactoryProvider;

  /**
   * Held for the component's lifetime. Every injection path reaches core services through this
   * reference.
   */
  private final CoreComponent coreComponent;

  private final AdsComponent adsComponent;

  private final WebviewComponent webviewComponent;

  private final class ClassifiedGridActivitySubcomponentImpl implements ClassifiedsContributorModule_ClassifiedGridActivity.ClassifiedGridActivitySubcomponent {

    private final class ClassifiedGridFragmentSubcomponentImpl implements ClassifiedGridFragmentModule_ClassifiedGridFragment.ClassifiedGridFragmentSubcomponent {
      /**
       * The grid fragment this subcomponent was created for. It is also handed to each result
       * fragment as its grid listener.
       */
      private final ClassifiedGridFragment arg0;

      private final class ClassifiedSearchFragmentSubcomponentFactory implements ClassifiedSearchFragmentModule_ClassifiedSearchFragment.ClassifiedSearchFragmentSubcomponent.Factory {
        @Override
        public ClassifiedSearchFragmentModule_ClassifiedSearchFragment.ClassifiedSearchFragmentSubcomponent create(
            ClassifiedSearchFragment classifiedSearchFragment) {
          // Rejects a null fragment with NullPointerException before any subcomponent is built.
          Preconditions.checkNotNull(classifiedSearchFragment);
          return new ClassifiedSearchFragmentSubcomponentI(classifiedSearchFragment);
        }
      }

      /**
       * Per result fragment subcomponent. It owns its own tracker module, so module state is never
       * shared between two result fragments.
       */
      private final class ClassifiedGridResultFragmentSubcomponentI implements ClassifiedGridModule_ClassifiedGridResultFragment.ClassifiedGridResultFragmentSubcomponent {
        private final ClassifiedAdTrackerModule classifiedAdTrackerModule;

        private ClassifiedGridResultFragmentSubcomponentI(ClassifiedAdTrackerModule classifiedAdTrackerModuleParam,
            ClassifiedGridResultFragment classifiedGridResultFragmentParam) {
          this.classifiedAdTrackerModule = classifiedAdTrackerModuleParam;
        }

        /**
         * Each of the four impression trackers below takes the same inputs in the same order:
         * module, ad session, tracking, ads use cases and content store. A null from a dependency
         * component fails here with NullPointerException, not later inside the tracker.
         */
        private EbayAdImpressionTracker ebayAdImpressionTracker() {
          return ClassifiedAdTrackerModule_EbayAdImpressionTrackerFactory.ebayAdImpressionTracker(classifiedAdTrackerModule, DaggerClassifiedsComponent.this.classifiedAdSession(), Preconditions.checkNotNullFromComponent(DaggerClassifiedsComponent.this.coreComponent.tracking()), Preconditions.checkNotNullFromComponent(DaggerClassifiedsComponent.this.adsComponent.adsUseCases()), Preconditions.checkNotNullFromComponent(DaggerClassifiedsComponent.this.coreComponent.contentStore()));
        }

        private AsyncAdImpressionTracker asyncAdImpressionTracker() {
          return ClassifiedAdTrackerModule_AsyncAdImpressionTrackerFactory.asyncAdImpressionTracker(classifiedAdTrackerModule, DaggerClassifiedsComponent.this.classifiedAdSession(), Preconditions.checkNotNullFromComponent(DaggerClassifiedsComponent.this.coreComponent.tracking()), Preconditions.checkNotNullFromComponent(DaggerClassifiedsComponent.this.adsComponent.adsUseCases()), Preconditions.checkNotNullFromComponent(DaggerClassifiedsComponent.this.coreComponent.contentStore()));
        }

        private GamOrFlurryAdImpressionTracker gamOrFlurryAdImpressionTracker() {
          return ClassifiedAdTrackerModule_GamOrFlurryImpresionTrackerFactory.gamOrFlurryImpresionTracker(classifiedAdTrackerModule, DaggerClassifiedsComponent.this.classifiedAdSession(), Preconditions.checkNotNullFromComponent(DaggerClassifiedsComponent.this.coreComponent.tracking()), Preconditions.checkNotNullFromComponent(DaggerClassifiedsComponent.this.adsComponent.adsUseCases()), Preconditions.checkNotNullFromComponent(DaggerClassifiedsComponent.this.coreComponent.contentStore()));
        }

        private NamplusAdImpressionTracker namplusAdImpressionTracker() {
          return ClassifiedAdTrackerModule_NamplusAdImpressionTrackerFactory.namplusAdImpressionTracker(classifiedAdTrackerModule, DaggerClassifiedsComponent.this.classifiedAdSession(), Preconditions.checkNotNullFromComponent(DaggerClassifiedsComponent.this.coreComponent.tracking()), Preconditions.checkNotNullFromComponent(DaggerClassifiedsComponent.this.adsComponent.adsUseCases()), Preconditions.checkNotNullFromComponent(DaggerClassifiedsComponent.this.coreComponent.contentStore()));
        }

        /**
         * Argument order must match the tracker constructor: eBay, async, GAM-or-Flurry, Namplus.
         * Each call builds all four impression trackers again.
         */
        private ClassifiedAdTracker classifiedAdTracker() {
          return new ClassifiedAdTracker(ebayAdImpressionTracker(), asyncAdImpressionTracker(), gamOrFlurryAdImpressionTracker(), namplusAdImpressionTracker());
        }

        /**
         * Item tracking needs only tracking and ads use cases, unlike the impression trackers,
         * which also take the ad session and content store.
         */
        private ClassifiedEbayItemTracking classifiedEbayItemTracking() {
          return ClassifiedAdTrackerModule_EbayItemTrackingFactory.ebayItemTracking(classifiedAdTrackerModule, Preconditions.checkNotNullFromComponent(DaggerClassifiedsComponent.this.coreComponent.tracking()), Preconditions.checkNotNullFromComponent(DaggerClassifiedsComponent.this.adsComponent.adsUseCases()));
        }

        private ClassifiedNamplusItemTracking classifiedNamplusItemTracking() {
          return ClassifiedAdTrackerModule_NamplusItemTrackingFactory.namplusItemTracking(classifiedAdTrackerModule, Preconditions.checkNotNullFromComponent(DaggerClassifiedsComponent.this.coreComponent.tracking()), Preconditions.checkNotNullFromComponent(DaggerClassifiedsComponent.this.adsComponent.adsUseCases()));
        }

        /**
         * The browser and app config store are fetched from their components on every call. The
         * browser here is obtained separately from the one injected directly into the fragment.
         */
        private ClassifiedAdClickListener classifiedAdClickListener() {
          return new ClassifiedAdClickListener(classifiedEbayItemTracking(), classifiedNamplusItemTracking(), Preconditions.checkNotNullFromComponent(DaggerClassifiedsComponent.this.webviewComponent.browser()), Preconditions.checkNotNullFromComponent(DaggerClassifiedsComponent.this.coreComponent.appConfigStore()));
        }

        @Override
        public void inject(ClassifiedGridResultFragment classifiedGridResultFragment) {
          injectClassifiedGridResultFragment(classifiedGridResultFragment);
        }

        private ClassifiedGridResultFragment injectClassifiedGridResultFragment(
            ClassifiedGridResultFragment instance) {
          // Members are injected from the base types down (dagger fragment, MvRx fragment, tracker
          // fragment), then the fragment's own fields. The result fragment gets the enclosing grid
          // fragment subcomponent's injector, so its own children resolve through that one.
          DaggerFragment_MembersInjector.injectAndroidInjector(instance, ClassifiedGridFragmentSubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
          WelrotraMvRxFragment_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(DaggerClassifiedsComponent.this.coreComponent.bus()));
          TrackerFragment_MembersInjector.injectClassifiedAnalytics(instance, ClassifiedGridFragmentSubcomponentImpl.this.classifiedAnalytics());
          ClassifiedGridResultFragment_MembersInjector.injectAppConfigurationStore(instance, Preconditions.checkNotNullFromComponent(DaggerClassifiedsComponent.this.coreComponent.appConfigStore()));
          ClassifiedGridResultFragment_MembersInjector.injectApiConfigurationManager(instance, Preconditions.checkNotNullFromComponent(DaggerClassifiedsComponent.this.coreComponent.apiConfigManager()));
          ClassifiedGridResultFragment_MembersInjector.injectClassifiedsNavigator(instance, Preconditions.checkNotNullFromComponent(DaggerClassifiedsComponent.this.coreComponent.classifiedsNavigator()));
          // A fresh tracker graph per injection. Two injections of the same fragment would receive
          // distinct tracker instances.
          ClassifiedGridResultFragment_MembersInjector.injectClassifiedAdTracker(instance, classifiedAdTracker());
          ClassifiedGridResultFragment_MembersInjector.injectBrowser(instance, Preconditions.checkNotNullFromComponent(DaggerClassifiedsComponent.this.webviewComponent.browser()));
          ClassifiedGridResultFragment_MembersInjector.injectClassifiedAdClickListener(instance, classifiedAdClickListener());
          // The listener is the enclosing grid fragment, not a new object. Callbacks from the
          // result fragment therefore reach the grid fragment that created this subcomponent.
          ClassifiedGridResultFragment_MembersInjector.injectClassifiedGridListener(instance, ClassifiedGridFragmentSubcomponentImpl.this.arg0);
          return instance;
        }
      }

      private final class ClassifiedGridResultFragmentSubcomponentFactory implements ClassifiedGridModule_ClassifiedGridResultFragment.ClassifiedGridResultFragmentSubcomponent.Factory {
        @Override
        public ClassifiedGridModule_ClassifiedGridResultFragment.ClassifiedGridResultFragmentSubcomponent create(
            ClassifiedGridResultFragment classifiedGridResultFragment) {
          Preconditions.checkNotNull(classifiedGridResultFragment);
          // A new tracker module per created subcomponent keeps each result fragment's tracker
          // wiring independent.
          return new ClassifiedGridResultFragmentSubcomponentI(new ClassifiedAdTrackerModule(), classifiedGridResultFragment);
        }
      }
    }

    private final class ClassifiedGridFragmentSubcomponentFactory implements ClassifiedGridFragmentModule_ClassifiedGridFragment.ClassifiedGridFragmentSubcomponent.Factory {
      @Override
      public ClassifiedGridFragmentModule_ClassifiedGridFragment.ClassifiedGridFragmentSubcomponent create(
          ClassifiedGridFragment classifiedGridFragment) {
        // A null grid fragment is refused with NullPointerException. The created subcomponent
        // stores it as arg0 and uses it as the result fragments' listener.
        Preconditions.checkNotNull(classifiedGridFragment);
        return new ClassifiedGridFragmentSubcomponentImpl(classifiedGridFragment);
      }
    }
  }

  private final class ClassifiedGridActivitySubcomponentFactory implements ClassifiedsContributorModule_ClassifiedGridActivity.ClassifiedGridActivitySubcomponent.Factory {
    @Override
    public ClassifiedsContributorModule_ClassifiedGridActivity.ClassifiedGridActivitySubcomponent create(
        ClassifiedGridActivity classifiedGridActivity) {
      // Null activities are rejected before the activity subcomponent exists.
      Preconditions.checkNotNull(classifiedGridActivity);
      return new ClassifiedGridActivitySubcomponentImpl(classifiedGridActivity);
    }
  }

  private final class ClassifiedSectionActivitySubcomponentImpl implements ClassifiedsContributorModule_ClassifiedSectionActivity.ClassifiedSectionActivitySubcomponent {

    private final class ClassifiedSectionFragmentSubcomponentFactory implements ClassifiedSectionFragmentModule_ClassifiedSectionFragment.ClassifiedSectionFragmentSubcomponent.Factory {
      @Override
      public ClassifiedSectionFragmentModule_ClassifiedSectionFragment.ClassifiedSectionFragmentSubcomponent create(
          ClassifiedSectionFragment classifiedSectionFragment) {
        // Each created fragment subcomponent is bound to exactly this section fragment instance.
        Preconditions.checkNotNull(classifiedSectionFragment);
        return new ClassifiedSectionFragmentSubcomponentImpl(classifiedSectionFragment);
      }
    }

    /**
     * Assigned in initialize during construction. It must be set before the injector map is built,
     * or the map would carry a null provider.
     */
    private Provider<ClassifiedSectionFragmentModule_ClassifiedSectionFragment.ClassifiedSectionFragmentSubcomponent.Factory> classifiedSectionFragmentSubcomponentFactoryProvider;

    private ClassifiedSectionActivitySubcomponentImpl(
        ClassifiedSectionActivity classifiedSectionActivityParam) {

      // Runs from the constructor, so the fragment factory provider is ready before any injection
      // through this subcomponent.
      initialize(classifiedSectionActivityParam);
    }

    /**
     * Built anew on every call. The size hint of 15 matches the entries: the outer component's 14
     * activity factories plus this subcomponent's section fragment factory. The raw (Provider)
     * casts are needed because Java generics are invariant. A provider of a specific subcomponent
     * factory is not a provider of AndroidInjector.Factory<?> without them. An activity or
     * fragment class missing from this map cannot be injected through the resulting injector.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(15).put(ClassifiedCategoryFilterActivity.class, (Provider) DaggerClassifiedsComponent.this.classifiedCategoryFilterActivitySubcomponentFactoryProvider).put(ClassifiedDiscountConfirmationActivity.class, (Provider) DaggerClassifiedsComponent.this.classifiedDiscountConfirmationActivitySubcomponentFactoryProvider).put(UserSavedClassifiedActivity.class, (Provider) DaggerClassifiedsComponent.this.userSavedClassifiedActivitySubcomponentFactoryProvider).put(PostClassifiedActivity.class, (Provider) DaggerClassifiedsComponent.this.postClassifiedActivitySubcomponentFactoryProvider).put(MarkBuyerActivity.class, (Provider) DaggerClassifiedsComponent.this.markBuyerActivitySubcomponentFactoryProvider).put(UserListingActivity.class, (Provider) DaggerClassifiedsComponent.this.userListingActivitySubcomponentFactoryProvider).put(UserClassifiedListingsActivity.class, (Provider) DaggerClassifiedsComponent.this.userClassifiedListingsActivitySubcomponentFactoryProvider).put(SocialShareConfirmationActivity.class, (Provider) DaggerClassifiedsComponent.this.socialShareConfirmationActivitySubcomponentFactoryProvider).put(ClassifiedDetailsActivity.class, (Provider) DaggerClassifiedsComponent.this.classifiedDetailsActivitySubcomponentFactoryProvider).put(EbayDetailsActivity.class, (Provider) DaggerClassifiedsComponent.this.ebayDetailsActivitySubcomponentFactoryProvider).put(ClassifiedMainFeedActivity.class, (Provider) DaggerClassifiedsComponent.this.classifiedMainFeedActivitySubcomponentFactoryProvider).put(ClassifiedSectionActivity.class, (Provider) DaggerClassifiedsComponent.this.classifiedSectionActivitySubcomponentFactoryProvider).put(ClassifiedGridActivity.class, (Provider) DaggerClassifiedsComponent.this.classifiedGridActivitySubcomponentFactoryProvider).put(CharityDetailsActivity.class, (Provider) DaggerClassifiedsComponent.this.charityDetailsActivitySubcomponentFactoryProvider).put(ClassifiedSectionFragment.class, (Provider) classifiedSectionFragmentSubcomponentFactoryProvider).build();
    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      // The second map, for string-keyed factories, is empty, so lookup is by class only. A new
      // dispatching injector, with a new map, is created on each call.
      return DispatchingAndroidInjector_Factory.<Object>newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    private void initialize(final ClassifiedSectionActivity classifiedSectionActivityParam) {
      // Returns a new factory on every get(), with no caching. The factory is an inner class, so
      // it is tied to this activity subcomponent instance.
      this.classifiedSectionFragmentSubcomponentFactoryProvider = new Provider<ClassifiedSectionFragmentModule_ClassifiedSectionFragment.ClassifiedSectionFragmentSubcomponent.Factory>() {
        @Override
        public ClassifiedSectionFragmentModule_ClassifiedSectionFragment.ClassifiedSectionFragmentSubcomponent.Factory get() {
          return new ClassifiedSectionFragmentSubcomponentFactory();
        }
      };
    }

    @Override
    public void inject(ClassifiedSectionActivity classifiedSectionActivity) {
      injectClassifiedSectionActivity(classifiedSectionActivity);
    }
  }
}
