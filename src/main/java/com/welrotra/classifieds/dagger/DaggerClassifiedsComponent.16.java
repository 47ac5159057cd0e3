package com.welrotra.classifieds.dagger;
import com.welrotra.classifieds.activity.ClassifiedCategoryFilterActivity;
import com.welrotra.classifieds.activity.ClassifiedDiscountConfirmationActivity;
import com.welrotra.classifieds.charity.charityDetails.CharityDetailsActivity;
import com.welrotra.classifieds.charity.finalizeDonation.FinalizeDonationEpoxyController;
import com.welrotra.classifieds.charity.finalizeDonation.FinalizeDonationEpoxyController_Factory;
import com.welrotra.classifieds.charity.finalizeDonation.FinalizeDonationEpoxyController_MembersInjector;
import com.welrotra.classifieds.charity.finalizeDonation.FinalizeDonationFragment;
import com.welrotra.classifieds.charity.finalizeDonation.FinalizeDonationFragment_MembersInjector;
import com.welrotra.classifieds.classifiedDetails.ClassifiedDetailsActivity;
import com.welrotra.classifieds.classifiedDetails.ebayClassifieds.EbayDetailsActivity;
import com.welrotra.classifieds.fragment.TrackerFragment_MembersInjector;
import com.welrotra.classifieds.grid.ClassifiedGridActivity;
import com.welrotra.classifieds.mainFeed.ClassifiedMainFeedActivity;
import com.welrotra.classifieds.mainFeed.redesign.ClassifiedSectionActivity;
import com.welrotra.classifieds.markbuyer.MarkBuyerActivity;
import com.welrotra.classifieds.markbuyer.MarkBuyerEmptyFragment;
import com.welrotra.classifieds.markbuyer.MarkBuyerEmptyFragment_MembersInjector;
import com.welrotra.classifieds.markbuyer.MarkBuyerFragment;
import com.welrotra.classifieds.markbuyer.MarkBuyerFragment_MembersInjector;
import com.welrotra.classifieds.markbuyer.MarkBuyerRootFragment;
import com.welrotra.classifieds.markbuyer.MarkBuyerRootFragment_MembersInjector;
import com.welrotra.classifieds.markbuyer.epoxy.MarkBuyerEpoxyController;
import com.welrotra.classifieds.postClassified.PostClassifiedActivity;
import com.welrotra.classifieds.postClassified.PostClassifiedFragment;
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
 * Component for the classifieds screens. Each activity type maps to a provider of its subcomponent
 * factory, and shared objects come from coreComponent and webviewComponent.
 */
public final class DaggerClassifiedsComponent implements ClassifiedsComponent {
  /**
   * These provider fields are not final. They must be assigned before any subcomponent builds its
   * injector map, because the map reads the field values at the moment it is built.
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

  /**
   * Bus, context, stores and navigator come from here. Each use is wrapped in
   * checkNotNullFromComponent, so a null from this component fails at injection time rather than
   * later.
   */
  private final CoreComponent coreComponent;

  private final WebviewComponent webviewComponent;

  /**
   * The activity's own inject does nothing, so MarkBuyerActivity gets no members from this
   * subcomponent. The nested classes build the fragment graph under MarkBuyerRootFragment.
   */
  private final class MarkBuyerActivitySubcomponentImpl implements ClassifiedsContributorModule_ContributePostMarkBuyerActivity.MarkBuyerActivitySubcomponent {
    private MarkBuyerActivitySubcomponentImpl(MarkBuyerActivity arg0) {

    }

    @Override
    public void inject(MarkBuyerActivity arg0) {

    }

    private final class MarkBuyerRootFragmentSubcomponentFactory implements MarkBuyerRootFragmentModule_ContributeMarkBuyerRootFragment.MarkBuyerRootFragmentSubcomponent.Factory {
      @Override
      public MarkBuyerRootFragmentModule_ContributeMarkBuyerRootFragment.MarkBuyerRootFragmentSubcomponent create(MarkBuyerRootFragment arg0) {
        // A null fragment throws here, before any subcomponent exists.
        Preconditions.checkNotNull(arg0);
        return new MarkBuyerRootFragmentSubcomponentImpl(arg0);
      }
    }

    private final class MarkBuyerRootFragmentSubcomponentImpl implements MarkBuyerRootFragmentModule_ContributeMarkBuyerRootFragment.MarkBuyerRootFragmentSubcomponent {
      private Provider<MarkBuyerFragmentContributorModule_MarkBuyerFragment.MarkBuyerFragmentSubcomponent.Factory> markBuyerFragmentSubcomponentFactoryProvider;

      private Provider<MarkBuyerFragmentContributorModule_MarkBuyerEmptyFragment.MarkBuyerEmptyFragmentSubcomponent.Factory> markBuyerEmptyFragmentSubcomponentFactoryProvider;

      private Provider<MarkBuyerFragmentContributorModule_FinalizeDonationFragment.FinalizeDonationFragmentSubcomponent.Factory> finalizeDonationFragmentSubcomponentFactoryProvider;

      /**
       * The root fragment is kept so child fragment subcomponents can hand this same instance to
       * their controllers and listeners.
       */
      private final MarkBuyerRootFragment arg0;

      private MarkBuyerRootFragmentSubcomponentImpl(MarkBuyerRootFragment markBuyerRootFragmentParam) {
        this.arg0 = markBuyerRootFragmentParam;
        // Must run in the constructor. The injector map reads the three provider fields, and
        // before this call they are still null.
        initialize(markBuyerRootFragmentParam);

      }

      /**
       * Lookup is by the exact class of the object being injected. Only these three fragment types
       * resolve through the root fragment's injector, and any other class finds no factory. The 6
       * is the expected size; three entries are put.
       */
      private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
        return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(6).put(MarkBuyerFragment.class, markBuyerFragmentSubcomponentFactoryProvider).put(MarkBuyerEmptyFragment.class, markBuyerEmptyFragmentSubcomponentFactoryProvider).put(FinalizeDonationFragment.class, finalizeDonationFragmentSubcomponentFactoryProvider).build();
      }

      /**
       * A new dispatching injector and map are built on every call, so each injected fragment
       * holds its own. The empty second map means there are no string-keyed bindings.
       */
      private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
        return DispatchingAndroidInjector_Factory.<Object>newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
      }

      private void initialize(final MarkBuyerRootFragment markBuyerRootFragmentParam) {
        // Each get() returns a new factory, so nothing is cached between fragment injections.
        this.markBuyerFragmentSubcomponentFactoryProvider = new Provider<MarkBuyerFragmentContributorModule_MarkBuyerFragment.MarkBuyerFragmentSubcomponent.Factory>() {
          @Override
          public MarkBuyerFragmentContributorModule_MarkBuyerFragment.MarkBuyerFragmentSubcomponent.Factory get() {
            return new MarkBuyerFragmentSubcomponentFactory();
          }
        };
        this.markBuyerEmptyFragmentSubcomponentFactoryProvider = new Provider<MarkBuyerFragmentContributorModule_MarkBuyerEmptyFragment.MarkBuyerEmptyFragmentSubcomponent.Factory>() {
          @Override
          public MarkBuyerFragmentContributorModule_MarkBuyerEmptyFragment.MarkBuyerEmptyFragmentSubcomponent.Factory get() {
            return new MarkBuyerEmptyFragmentSubcomponentFactory();
          }
        };
        this.finalizeDonationFragmentSubcomponentFactoryProvider = new Provider<MarkBuyerFragmentContributorModule_FinalizeDonationFragment.FinalizeDonationFragmentSubcomponent.Factory>() {
          @Override
          public MarkBuyerFragmentContributorModule_FinalizeDonationFragment.FinalizeDonationFragmentSubcomponent.Factory get() {
            return new FinalizeDonationFragmentSubcomponentFactory();
          }
        };
      }

      @Override
      public void inject(MarkBuyerRootFragment arg0) {
        injectMarkBuyerRootFragment(arg0);
      }

      /**
       * Fields are set one by one in this order. If a checkNotNullFromComponent call throws, the
       * fields set before it stay set on the instance.
       */
      private MarkBuyerRootFragment injectMarkBuyerRootFragment(MarkBuyerRootFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
        WelrotraMvRxFragment_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(coreComponent.bus()));
        MarkBuyerRootFragment_MembersInjector.injectClassifiedAnalytics(instance, classifiedAnalytics());
        MarkBuyerRootFragment_MembersInjector.injectLaunchControlStore(instance, Preconditions.checkNotNullFromComponent(coreComponent.launchControlStore()));
        MarkBuyerRootFragment_MembersInjector.injectClassifiedsNavigator(instance, Preconditions.checkNotNullFromComponent(coreComponent.classifiedsNavigator()));
        MarkBuyerRootFragment_MembersInjector.injectAppConfigurationStore(instance, Preconditions.checkNotNullFromComponent(coreComponent.appConfigStore()));
        return instance;
      }

      private final class MarkBuyerFragmentSubcomponentFactory implements MarkBuyerFragmentContributorModule_MarkBuyerFragment.MarkBuyerFragmentSubcomponent.Factory {
        @Override
        public MarkBuyerFragmentContributorModule_MarkBuyerFragment.MarkBuyerFragmentSubcomponent create(MarkBuyerFragment arg0) {
          // A null fragment throws before the subcomponent is built.
          Preconditions.checkNotNull(arg0);
          return new MarkBuyerFragmentSubcomponentI(arg0);
        }
      }

      private final class MarkBuyerFragmentSubcomponentI implements MarkBuyerFragmentContributorModule_MarkBuyerFragment.MarkBuyerFragmentSubcomponent {
        private MarkBuyerFragmentSubcomponentI(MarkBuyerFragment arg0) {

        }

        @Override
        public void inject(MarkBuyerFragment arg0) {
          injectMarkBuyerFragment(arg0);
        }

        /**
         * A new controller is built per injection, with the root fragment as its argument rather
         * than MarkBuyerFragment. The empty fragment builds its own separate controller the same
         * way.
         */
        private MarkBuyerEpoxyController markBuyerEpoxyController() {
          return new MarkBuyerEpoxyController(MarkBuyerRootFragmentSubcomponentImpl.this.arg0);
        }

        private MarkBuyerFragment injectMarkBuyerFragment(MarkBuyerFragment instance) {
          // This is the root subcomponent's injector, so children of this fragment resolve against
          // the same three fragment classes.
          DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
          WelrotraMvRxFragment_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(coreComponent.bus()));
          TrackerFragment_MembersInjector.injectClassifiedAnalytics(instance, classifiedAnalytics());
          MarkBuyerFragment_MembersInjector.injectBuyerController(instance, markBuyerEpoxyController());
          // The root fragment is passed as the listener, so selection events from this fragment
          // reach the root that owns this subcomponent.
          MarkBuyerFragment_MembersInjector.injectListener(instance, MarkBuyerRootFragmentSubcomponentImpl.this.arg0);
          return instance;
        }
      }

      private final class MarkBuyerEmptyFragmentSubcomponentFactory implements MarkBuyerFragmentContributorModule_MarkBuyerEmptyFragment.MarkBuyerEmptyFragmentSubcomponent.Factory {
        @Override
        public MarkBuyerFragmentContributorModule_MarkBuyerEmptyFragment.MarkBuyerEmptyFragmentSubcomponent create(MarkBuyerEmptyFragment arg0) {
          Preconditions.checkNotNull(arg0);
          return new MarkBuyerEmptyFragmentSubcomponentI(arg0);
        }
      }

      private final class MarkBuyerEmptyFragmentSubcomponentI implements MarkBuyerFragmentContributorModule_MarkBuyerEmptyFragment.MarkBuyerEmptyFragmentSubcomponent {
        private MarkBuyerEmptyFragmentSubcomponentI(MarkBuyerEmptyFragment arg0) {

        }

        @Override
        public void inject(MarkBuyerEmptyFragment arg0) {
          injectMarkBuyerEmptyFragment(arg0);
        }

        /**
         * Same construction as in the MarkBuyerFragment subcomponent, but a separate instance. The
         * two fragments never share a controller.
         */
        private MarkBuyerEpoxyController markBuyerEpoxyController() {
          return new MarkBuyerEpoxyController(MarkBuyerRootFragmentSubcomponentImpl.this.arg0);
        }

        private MarkBuyerEmptyFragment injectMarkBuyerEmptyFragment(MarkBuyerEmptyFragment instance) {
          DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
          WelrotraMvRxFragment_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(coreComponent.bus()));
          TrackerFragment_MembersInjector.injectClassifiedAnalytics(instance, classifiedAnalytics());
          // Unlike MarkBuyerFragment, no listener is injected here.
          MarkBuyerEmptyFragment_MembersInjector.injectBuyerController(instance, markBuyerEpoxyController());
          return instance;
        }
      }

      private final class FinalizeDonationFragmentSubcomponentFactory implements MarkBuyerFragmentContributorModule_FinalizeDonationFragment.FinalizeDonationFragmentSubcomponent.Factory {
        @Override
        public MarkBuyerFragmentContributorModule_FinalizeDonationFragment.FinalizeDonationFragmentSubcomponent create(FinalizeDonationFragment arg0) {
          Preconditions.checkNotNull(arg0);
          return new FinalizeDonationFragmentSubcomponentI(arg0);
        }
      }

      private final class FinalizeDonationFragmentSubcomponentI implements MarkBuyerFragmentContributorModule_FinalizeDonationFragment.FinalizeDonationFragmentSubcomponent {
        /**
         * This is the fragment given at creation. The controller's listener uses this stored
         * instance, not the one passed to inject, so the two should be the same fragment.
         */
        private final FinalizeDonationFragment arg0;

        private FinalizeDonationFragmentSubcomponentI(FinalizeDonationFragment arg0Param) {
          this.arg0 = arg0Param;

        }

        @Override
        public void inject(FinalizeDonationFragment arg0) {
          injectFinalizeDonationFragment(arg0);
        }

        private FinalizeDonationEpoxyController finalizeDonationEpoxyController() {
          // The controller is built from the context held by coreComponent, not from the fragment.
          // Its listener is then set to the stored fragment.
          return injectFinalizeDonationEpoxyController(FinalizeDonationEpoxyController_Factory.newInstance(Preconditions.checkNotNullFromComponent(coreComponent.context())));
        }

        private FinalizeDonationEpoxyController injectFinalizeDonationEpoxyController(FinalizeDonationEpoxyController instance) {
          FinalizeDonationEpoxyController_MembersInjector.injectFinalizeDonationListener(instance, arg0);
          return instance;
        }

        private FinalizeDonationFragment injectFinalizeDonationFragment(FinalizeDonationFragment instance) {
          DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
          WelrotraMvRxFragment_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(coreComponent.bus()));
          TrackerFragment_MembersInjector.injectClassifiedAnalytics(instance, classifiedAnalytics());
          FinalizeDonationFragment_MembersInjector.injectFinalizeDonationEpoxyController(instance, finalizeDonationEpoxyController());
          // The root fragment receives the selected buyer. The donation controller instead reports
          // to this fragment itself.
          FinalizeDonationFragment_MembersInjector.injectSelectedBuyerListener(instance, MarkBuyerRootFragmentSubcomponentImpl.this.arg0);
          // These are the only webviewComponent bindings used in this file. A null from it throws
          // here.
          FinalizeDonationFragment_MembersInjector.injectBrowser(instance, Preconditions.checkNotNullFromComponent(webviewComponent.browser()));
          FinalizeDonationFragment_MembersInjector.injectWebviewJavascriptInterfaceRegistry(instance, Preconditions.checkNotNullFromComponent(webviewComponent.webviewJavascriptInterfaceRegistry()));
          return instance;
        }
      }
    }
  }

  /**
   * Subcomponent for PostClassifiedActivity. Its injector sees the parent's activity factories
   * plus its own PostClassifiedFragment factory.
   */
  private final class PostClassifiedActivitySubcomponentImpl implements ClassifiedsContributorModule_ContributePostClassifiedActivity.PostClassifiedActivitySubcomponent {
    private Provider<PostClassifiedsFragmentModule_ContributePostClassifiedFragment.PostClassifiedFragmentSubcomponent.Factory> postClassifiedFragmentSubcomponentFactoryProvider;

    private PostClassifiedActivitySubcomponentImpl(PostClassifiedActivity arg0) {
      // Runs before any injection so postClassifiedFragmentSubcomponentFactoryProvider is set when
      // the map is built.
      initialize(arg0);

    }

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // Fifteen entries: fourteen activity factories read from the outer component's fields at
      // call time, plus PostClassifiedFragment, the only entry local to this subcomponent. Objects
      // of any class not listed here cannot be injected through this injector.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(15).put(ClassifiedCategoryFilterActivity.class, classifiedCategoryFilterActivitySubcomponentFactoryProvider).put(ClassifiedDiscountConfirmationActivity.class, classifiedDiscountConfirmationActivitySubcomponentFactoryProvider).put(UserSavedClassifiedActivity.class, userSavedClassifiedActivitySubcomponentFactoryProvider).put(PostClassifiedActivity.class, postClassifiedActivitySubcomponentFactoryProvider).put(MarkBuyerActivity.class, markBuyerActivitySubcomponentFactoryProvider).put(UserListingActivity.class, userListingActivitySubcomponentFactoryProvider).put(UserClassifiedListingsActivity.class, userClassifiedListingsActivitySubcomponentFactoryProvider).put(SocialShareConfirmationActivity.class, socialShareConfirmationActivitySubcomponentFactoryProvider).put(ClassifiedDetailsActivity.class, classifiedDetailsActivitySubcomponentFactoryProvider).put(EbayDetailsActivity.class, ebayDetailsActivitySubcomponentFactoryProvider).put(ClassifiedMainFeedActivity.class, classifiedMainFeedActivitySubcomponentFactoryProvider).put(ClassifiedSectionActivity.class, classifiedSectionActivitySubcomponentFactoryProvider).put(ClassifiedGridActivity.class, classifiedGridActivitySubcomponentFactoryProvider).put(CharityDetailsActivity.class, charityDetailsActivitySubcomponentFactoryProvider).put(PostClassifiedFragment.class, postClassifiedFragmentSubcomponentFactoryProvider).build();
    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.<Object>newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    private void initialize(final PostClassifiedActivity arg0) {
      // Returns a new factory on each get(), as the root fragment's providers do.
      this.postClassifiedFragmentSubcomponentFactoryProvider = new Provider<PostClassifiedsFragmentModule_ContributePostClassifiedFragment.PostClassifiedFragmentSubcomponent.Factory>() {
        @Override
        public PostClassifiedsFragmentModule_ContributePostClassifiedFragment.PostClassifiedFragmentSubcomponent.Factory get() {
          return new PostClassifiedFragmentSubcomponentFactory();
        }
      };
    }

    @Override
    public void inject(PostClassifiedActivity arg0) {
      injectPostClassifiedActivity(arg0);
    }
  }

  private final class MarkBuyerActivitySubcomponentFactory implements ClassifiedsContributorModule_ContributePostMarkBuyerActivity.MarkBuyerActivitySubcomponent.Factory {
    @Override
    public ClassifiedsContributorModule_ContributePostMarkBuyerActivity.MarkBuyerActivitySubcomponent create(MarkBuyerActivity arg0) {
      // A null activity throws here, before the subcomponent is created.
      Preconditions.checkNotNull(arg0);
      return new MarkBuyerActivitySubcomponentImpl(arg0);
    }
  }
}
