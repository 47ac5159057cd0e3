package com.welrotra.classifieds.dagger;
import com.welrotra.classifieds.activity.ClassifiedCategoryFilterActivity;
import com.welrotra.classifieds.activity.ClassifiedDiscountConfirmationActivity;
import com.welrotra.classifieds.charity.charityDetails.CharityDetailsActivity;
import com.welrotra.classifieds.classifiedDetails.ClassifiedDetailsActivity;
import com.welrotra.classifieds.classifiedDetails.ebayClassifieds.EbayDetailsActivity;
import com.welrotra.classifieds.fragment.TrackerFragment_MembersInjector;
import com.welrotra.classifieds.grid.ClassifiedGridActivity;
import com.welrotra.classifieds.grid.dagger.ClassifiedSearchFragmentModule_ClassifiedSearchFragment;
import com.welrotra.classifieds.impressionTracking.dagger.ClassifiedAdTrackerModule;
import com.welrotra.classifieds.mainFeed.ClassifiedMainFeedActivity;
import com.welrotra.classifieds.mainFeed.ClassifiedMainFeedFragment;
import com.welrotra.classifieds.mainFeed.dagger.ClassifiedFeedModule_ClassifiedFeedFragment;
import com.welrotra.classifieds.mainFeed.dagger.ClassifiedMainFeedFragmentModule_ClassifiedDetailsFragment;
import com.welrotra.classifieds.mainFeed.dagger.ClassifiedSectionFragmentModule_ClassifiedSectionFragment;
import com.welrotra.classifieds.mainFeed.redesign.ClassifiedFeedFragment;
import com.welrotra.classifieds.mainFeed.redesign.ClassifiedFeedFragment_MembersInjector;
import com.welrotra.classifieds.mainFeed.redesign.ClassifiedSearchFragment;
import com.welrotra.classifieds.mainFeed.redesign.ClassifiedSearchFragment_MembersInjector;
import com.welrotra.classifieds.mainFeed.redesign.ClassifiedSectionActivity;
import com.welrotra.classifieds.mainFeed.redesign.ClassifiedSectionFragment;
import com.welrotra.classifieds.mainFeed.redesign.ClassifiedSectionFragment_MembersInjector;
import com.welrotra.classifieds.markbuyer.MarkBuyerActivity;
import com.welrotra.classifieds.postClassified.PostClassifiedActivity;
import com.welrotra.classifieds.postClassified.confirmation.socialSharing.SocialShareConfirmationActivity;
import com.welrotra.classifieds.savedListing.UserSavedClassifiedActivity;
import com.welrotra.classifieds.userListing.UserListingActivity;
import com.welrotra.classifieds.userListing.redesign.UserClassifiedListingsActivity;
import com.welrotra.core.mvrx.WelrotraMvRxFragment_MembersInjector;
import com.welrotra.dagger.GQLReposComponent;
import com.welrotra.inject.CoreComponent;
import com.welrotra.view.BottomNavigationPresenter;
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
 * Implements ClassifiedsComponent on top of the core, GraphQL repository and webview components.
 * Each provider field below supplies the subcomponent factory for one activity, keyed by its class
 * in the dispatch maps.
 */
public final class DaggerClassifiedsComponent implements ClassifiedsComponent {
  private final CoreComponent coreComponent;

  private final GQLReposComponent gQLReposComponent;

  private final WebviewComponent webviewComponent;

  private Provider<ClassifiedsContributorModule_ContributeClassifiedCategoryFilterActivity.ClassifiedCategoryFilterActivitySubcomponent.Factory> classifiedCategoryFilterActivitySubcomponentFactoryProvider;

  private Provider<ClassifiedsContributorModule_ContributeClassifiedDiscountConfirmationActivity.ClassifiedDiscountConfirmationActivitySubcomponent.Factory> classifiedDiscountConfirmationActivitySubcomponentFactoryProvider;

  private Provider<ClassifiedsContributorModule_ContributeUserSavedClassifiedActivity.UserSavedClassifiedActivitySubcomponent.Factory> userSavedClassifiedActivitySubcomponentFactoryProvider;

  private Provider<ClassifiedsContributorModule_ContributePostClassifiedActivity.PostClassifiedActivitySubcomponent.Factory> postClassifiedActivitySubcomponentFactoryProvider;

  private Provider<ClassifiedsContributorModule_ContributePostMarkBuyerActivity.MarkBuyerActivitySubcomponent.Factory> markBuyerActivitySubcomponentFactoryProvider;

  private Provider<ClassifiedsContributorModule_ContributeUserListingActivity.UserListingActivitySubcomponent.Factory> userListingActivitySubcomponentFactoryProvider;

  private Provider<ClassifiedsContributorModule_ContributeUserListingsActivity.UserClassifiedListingsActivitySubcomponent.Factory> userClassifiedListingsActivitySubcomponentFactoryProvider;

  private Provider<ClassifiedsContributorModule_ContributeSocialShareConfirmationActivity.SocialShareConfirmationActivitySubcomponent.Factory> socialShareConfirmationActivitySubcomponentFactoryProvider;

  private Provider<ClassifiedsContributorModule_ContributeClassifiedDetailsActivity.ClassifiedDetailsActivitySubcomponent.Factory> classifiedDetailsActivitySubcomponentFactoryProvider;

  private Provider<ClassifiedsContributorModule_ContributeEbayDetailsActivity.EbayDetailsActivitySubcomponent.Factory> ebayDetailsActivitySubcomponentFactoryProvider;

  private Provider<ClassifiedsContributorModule_ClassifiedMainFeedActivity.ClassifiedMainFeedActivitySubcomponent.Factory> classifiedMainFeedActivitySubcomponentFactoryProvider;

  private Provider<ClassifiedsContributorModule_ClassifiedSectionActivity.ClassifiedSectionActivitySubcomponent.Factory> classifiedSectionActivitySubcomponentFactoryProvider;

  private Provider<ClassifiedsContributorModule_ClassifiedGridActivity.ClassifiedGridActivitySubcomponent.Factory> classifiedGridActivitySubcomponentFactoryProvider;

  private Provider<ClassifiedsContributorModule_CharityDetailsActivity.CharityDetailsActivitySubcomponent.Factory> charityDetailsActivitySubcomponentFactoryProvider;

  /**
   * Subcomponent for one section activity. Its inner classes read the outer component's core,
   * repository and webview components directly.
   */
  private final class ClassifiedSectionActivitySubcomponentImpl implements ClassifiedsContributorModule_ClassifiedSectionActivity.ClassifiedSectionActivitySubcomponent {

    /**
     * Subcomponent for one section fragment. Search and feed fragments nested in it are injected
     * through it and receive the section fragment as their handler.
     */
    private final class ClassifiedSectionFragmentSubcomponentImpl implements ClassifiedSectionFragmentModule_ClassifiedSectionFragment.ClassifiedSectionFragmentSubcomponent {
      private Provider<BottomNavigationPresenter.Factory> factoryProvider;

      /**
       * The section fragment this subcomponent serves. Child search and feed fragments receive it
       * as their handler.
       */
      private final ClassifiedSectionFragment arg0;

      private ClassifiedSectionFragment injectClassifiedSectionFragment(
          ClassifiedSectionFragment instance) {
        // Injection runs from the most general injectors (Android injector, bus, analytics) to
        // this fragment's own fields. Each value taken from a parent component goes through
        // checkNotNullFromComponent, so a null binding fails here at injection time rather than at
        // first use.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
        WelrotraMvRxFragment_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(coreComponent.bus()));
        TrackerFragment_MembersInjector.injectClassifiedAnalytics(instance, classifiedAnalytics());
        ClassifiedSectionFragment_MembersInjector.injectAppConfigurationStore(instance, Preconditions.checkNotNullFromComponent(coreComponent.appConfigStore()));
        ClassifiedSectionFragment_MembersInjector.injectClassifiedRepository(instance, Preconditions.checkNotNullFromComponent(gQLReposComponent.classifiedsRepository()));
        ClassifiedSectionFragment_MembersInjector.injectChatNavigator(instance, Preconditions.checkNotNullFromComponent(coreComponent.chatNavigator()));
        ClassifiedSectionFragment_MembersInjector.injectLaunchControlStore(instance, Preconditions.checkNotNullFromComponent(coreComponent.launchControlStore()));
        ClassifiedSectionFragment_MembersInjector.injectClassifiedsNavigator(instance, Preconditions.checkNotNullFromComponent(coreComponent.classifiedsNavigator()));
        ClassifiedSectionFragment_MembersInjector.injectClassifiedSafetyPresenter(instance, classifiedSafetyPresenter());
        // The presenter factory is taken from the provider on each injection, not cached on the
        // fragment subcomponent.
        ClassifiedSectionFragment_MembersInjector.injectNavigationPresenterFactory(instance, this.factoryProvider.get());
        ClassifiedSectionFragment_MembersInjector.injectDeeplinkNavigator(instance, Preconditions.checkNotNullFromComponent(coreComponent.deeplinkNavigator()));
        ClassifiedSectionFragment_MembersInjector.injectBrowser(instance, Preconditions.checkNotNullFromComponent(webviewComponent.browser()));
        return instance;
      }

      private final class ClassifiedSearchFragmentSubcomponentI implements ClassifiedSearchFragmentModule_ClassifiedSearchFragment.ClassifiedSearchFragmentSubcomponent {
        /**
         * The fragment passed in is not kept. All state comes from the enclosing subcomponents,
         * and the instance to fill arrives again in inject().
         */
        private ClassifiedSearchFragmentSubcomponentI(ClassifiedSearchFragment instance) {
        }

        @Override
        public void inject(ClassifiedSearchFragment instance) {
          injectClassifiedSearchFragment(instance);
        }

        private ClassifiedSearchFragment injectClassifiedSearchFragment(
            ClassifiedSearchFragment instance) {
          // Nested fragments go through the enclosing section fragment subcomponent's dispatching
          // injector, so their own children resolve against the same factory map.
          DaggerFragment_MembersInjector.injectAndroidInjector(instance, ClassifiedSectionFragmentSubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
          WelrotraMvRxFragment_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(coreComponent.bus()));
          TrackerFragment_MembersInjector.injectClassifiedAnalytics(instance, ClassifiedSectionFragmentSubcomponentImpl.this.classifiedAnalytics());
          // The section fragment this subcomponent was created for acts as the search handler. A
          // search fragment injected here therefore reports to that parent instance, not to a new
          // object.
          ClassifiedSearchFragment_MembersInjector.injectSearchHandler(instance, ClassifiedSectionFragmentSubcomponentImpl.this.arg0);
          return instance;
        }
      }

      private final class ClassifiedSearchFragmentSubcomponentFactory implements ClassifiedSearchFragmentModule_ClassifiedSearchFragment.ClassifiedSearchFragmentSubcomponent.Factory {
        @Override
        public ClassifiedSearchFragmentModule_ClassifiedSearchFragment.ClassifiedSearchFragmentSubcomponent create(
            ClassifiedSearchFragment instance) {
          // A null fragment is rejected here, before any subcomponent exists.
          Preconditions.checkNotNull(instance);
          return new ClassifiedSearchFragmentSubcomponentI(instance);
        }
      }

      private final class ClassifiedFeedFragmentSubcomponentI implements ClassifiedFeedModule_ClassifiedFeedFragment.ClassifiedFeedFragmentSubcomponent {
        /**
         * The fragment is not stored. inject() receives the instance to fill.
         */
        private ClassifiedFeedFragmentSubcomponentI(ClassifiedFeedFragment instance) {
        }

        @Override
        public void inject(ClassifiedFeedFragment instance) {
          injectClassifiedFeedFragment(instance);
        }

        private ClassifiedFeedFragment injectClassifiedFeedFragment(ClassifiedFeedFragment instance) {
          DaggerFragment_MembersInjector.injectAndroidInjector(instance, ClassifiedSectionFragmentSubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
          WelrotraMvRxFragment_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(coreComponent.bus()));
          TrackerFragment_MembersInjector.injectClassifiedAnalytics(instance, ClassifiedSectionFragmentSubcomponentImpl.this.classifiedAnalytics());
          ClassifiedFeedFragment_MembersInjector.injectDeeplinkNavigator(instance, Preconditions.checkNotNullFromComponent(coreComponent.deeplinkNavigator()));
          // The same section fragment instance fills all three roles below, so it has to satisfy
          // the tab listener, browse-all prompt and limited-access handler types at once.
          ClassifiedFeedFragment_MembersInjector.injectClassifiedSectionTabListener(instance, ClassifiedSectionFragmentSubcomponentImpl.this.arg0);
          ClassifiedFeedFragment_MembersInjector.injectBrowseAllListingPromptHandler(instance, ClassifiedSectionFragmentSubcomponentImpl.this.arg0);
          ClassifiedFeedFragment_MembersInjector.injectLimitedAccessHandler(instance, ClassifiedSectionFragmentSubcomponentImpl.this.arg0);
          return instance;
        }
      }

      private final class ClassifiedFeedFragmentSubcomponentFactory implements ClassifiedFeedModule_ClassifiedFeedFragment.ClassifiedFeedFragmentSubcomponent.Factory {
        @Override
        public ClassifiedFeedModule_ClassifiedFeedFragment.ClassifiedFeedFragmentSubcomponent create(
            ClassifiedFeedFragment instance) {
          // A null fragment is rejected before a subcomponent is built.
          Preconditions.checkNotNull(instance);
          return new ClassifiedFeedFragmentSubcomponentI(instance);
        }
      }
    }

    private final class ClassifiedSectionFragmentSubcomponentFactory implements ClassifiedSectionFragmentModule_ClassifiedSectionFragment.ClassifiedSectionFragmentSubcomponent.Factory {
      @Override
      public ClassifiedSectionFragmentModule_ClassifiedSectionFragment.ClassifiedSectionFragmentSubcomponent create(
          ClassifiedSectionFragment instance) {
        // A null fragment is rejected before a subcomponent is built. The subcomponent keeps this
        // instance as arg0 for its children.
        Preconditions.checkNotNull(instance);
        return new ClassifiedSectionFragmentSubcomponentImpl(instance);
      }
    }
  }

  /**
   * Creates one section activity subcomponent per activity instance.
   */
  private final class ClassifiedSectionActivitySubcomponentFactory implements ClassifiedsContributorModule_ClassifiedSectionActivity.ClassifiedSectionActivitySubcomponent.Factory {
    @Override
    public ClassifiedsContributorModule_ClassifiedSectionActivity.ClassifiedSectionActivitySubcomponent create(
        ClassifiedSectionActivity instance) {
      // A null activity is rejected before a subcomponent is built.
      Preconditions.checkNotNull(instance);
      return new ClassifiedSectionActivitySubcomponentImpl(instance);
    }
  }

  /**
   * Subcomponent for one main feed activity. It adds the main feed fragment factory to the outer
   * activity factories in its dispatch map.
   */
  private final class ClassifiedMainFeedActivitySubcomponentImpl implements ClassifiedsContributorModule_ClassifiedMainFeedActivity.ClassifiedMainFeedActivitySubcomponent {

    private final class ClassifiedMainFeedFragmentSubcomponentFactory implements ClassifiedMainFeedFragmentModule_ClassifiedDetailsFragment.ClassifiedMainFeedFragmentSubcomponent.Factory {
      @Override
      public ClassifiedMainFeedFragmentModule_ClassifiedDetailsFragment.ClassifiedMainFeedFragmentSubcomponent create(
          ClassifiedMainFeedFragment instance) {
        Preconditions.checkNotNull(instance);
        // Each main feed fragment gets its own ClassifiedAdTrackerModule, so module state is not
        // shared between fragment instances.
        return new ClassifiedMainFeedFragmentSubcomponentImpl(new ClassifiedAdTrackerModule(), instance);
      }
    }

    /**
     * Set in initialize(), which the constructor calls, so it is assigned before any dispatch map
     * is built from it.
     */
    private Provider<ClassifiedMainFeedFragmentModule_ClassifiedDetailsFragment.ClassifiedMainFeedFragmentSubcomponent.Factory> classifiedMainFeedFragmentSubcomponentFactoryProvider;

    private ClassifiedMainFeedActivitySubcomponentImpl(ClassifiedMainFeedActivity instance) {
      initialize(instance);
    }

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      // Each call builds a new map with 15 entries: the 14 activity factories from the outer
      // component plus this activity's main feed fragment factory, so the declared size of 15
      // matches. The raw (Provider) casts let the concrete factory providers fit the wildcard
      // value type.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(15).put(ClassifiedCategoryFilterActivity.class, (Provider) classifiedCategoryFilterActivitySubcomponentFactoryProvider).put(ClassifiedDiscountConfirmationActivity.class, (Provider) classifiedDiscountConfirmationActivitySubcomponentFactoryProvider).put(UserSavedClassifiedActivity.class, (Provider) userSavedClassifiedActivitySubcomponentFactoryProvider).put(PostClassifiedActivity.class, (Provider) postClassifiedActivitySubcomponentFactoryProvider).put(MarkBuyerActivity.class, (Provider) markBuyerActivitySubcomponentFactoryProvider).put(UserListingActivity.class, (Provider) userListingActivitySubcomponentFactoryProvider).put(UserClassifiedListingsActivity.class, (Provider) userClassifiedListingsActivitySubcomponentFactoryProvider).put(SocialShareConfirmationActivity.class, (Provider) socialShareConfirmationActivitySubcomponentFactoryProvider).put(ClassifiedDetailsActivity.class, (Provider) classifiedDetailsActivitySubcomponentFactoryProvider).put(EbayDetailsActivity.class, (Provider) ebayDetailsActivitySubcomponentFactoryProvider).put(ClassifiedMainFeedActivity.class, (Provider) classifiedMainFeedActivitySubcomponentFactoryProvider).put(ClassifiedSectionActivity.class, (Provider) classifiedSectionActivitySubcomponentFactoryProvider).put(ClassifiedGridActivity.class, (Provider) classifiedGridActivitySubcomponentFactoryProvider).put(CharityDetailsActivity.class, (Provider) charityDetailsActivitySubcomponentFactoryProvider).put(ClassifiedMainFeedFragment.class, (Provider) classifiedMainFeedFragmentSubcomponentFactoryProvider).build();
    }

    /**
     * The second, empty map means no string-keyed injector factories are registered. A class with
     * no entry in the first map cannot be injected through this injector. A new injector is built
     * on every call.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(
          mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    /**
     * Only the fragment factory provider is set up here. The activity instance is not stored.
     */
    private void initialize(final ClassifiedMainFeedActivity instance) {
      // Every get() returns a new factory. The factories hold no state of their own, so separate
      // instances behave alike.
      this.classifiedMainFeedFragmentSubcomponentFactoryProvider = new Provider<ClassifiedMainFeedFragmentModule_ClassifiedDetailsFragment.ClassifiedMainFeedFragmentSubcomponent.Factory>() {
        @Override
        public ClassifiedMainFeedFragmentModule_ClassifiedDetailsFragment.ClassifiedMainFeedFragmentSubcomponent.Factory get() {
          return new ClassifiedMainFeedFragmentSubcomponentFactory();
        }
      };
    }

    /**
     * Fills the activity's members. The dispatching injector handed to it builds its map from the
     * provider fields, which are already set.
     */
    @Override
    public void inject(ClassifiedMainFeedActivity instance) {
      injectClassifiedMainFeedActivity(instance);
    }
  }
}
