package com.welrotra.classifieds.dagger;
import com.welrotra.classifieds.activity.ClassifiedCategoryFilterActivity;
import com.welrotra.classifieds.activity.ClassifiedDiscountConfirmationActivity;
import com.welrotra.classifieds.charity.charityDetails.CharityDetailsActivity;
import com.welrotra.classifieds.classifiedDetails.ClassifiedDetailsActivity;
import com.welrotra.classifieds.classifiedDetails.ebayClassifieds.EbayDetailsActivity;
import com.welrotra.classifieds.grid.ClassifiedGridActivity;
import com.welrotra.classifieds.mainFeed.ClassifiedMainFeedActivity;
import com.welrotra.classifieds.mainFeed.redesign.ClassifiedSectionActivity;
import com.welrotra.classifieds.markbuyer.MarkBuyerActivity;
import com.welrotra.classifieds.postClassified.PostClassifiedActivity;
import com.welrotra.classifieds.postClassified.PostClassifiedFragment;
import com.welrotra.classifieds.postClassified.chooseAudience.AudienceSelectionFragment;
import com.welrotra.classifieds.postClassified.chooseAudience.AudienceSelectionFragment_MembersInjector;
import com.welrotra.classifieds.postClassified.chooseCategory.ChooseCategoryFragment;
import com.welrotra.classifieds.postClassified.chooseCategory.ChooseCategoryFragment_MembersInjector;
import com.welrotra.classifieds.postClassified.choosePhoto.ChoosePhotoFragment;
import com.welrotra.classifieds.postClassified.choosePhoto.ChoosePhotoFragment_MembersInjector;
import com.welrotra.classifieds.postClassified.choosePhoto.PhotoEpoxyController;
import com.welrotra.classifieds.postClassified.confirmation.socialSharing.SocialShareConfirmationActivity;
import com.welrotra.classifieds.postClassified.describeItem.DescribeClassifiedFragment;
import com.welrotra.classifieds.postClassified.describeItem.DescribeClassifiedFragment_MembersInjector;
import com.welrotra.classifieds.postClassified.describeItem.SquarePhotoEpoxyController;
import com.welrotra.classifieds.savedListing.UserSavedClassifiedActivity;
import com.welrotra.classifieds.savedListing.UserSavedClassifiedFragment;
import com.welrotra.classifieds.savedListing.dagger.UserSavedClassifiedFragmentModule_ContributeUserSavedClassifiedFragment;
import com.welrotra.classifieds.userListing.UserListingActivity;
import com.welrotra.classifieds.userListing.redesign.UserClassifiedListingsActivity;
import com.welrotra.core.mvrx.WelrotraMvRxFragment_MembersInjector;
import com.welrotra.inject.CoreComponent;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/** Main dagger component for classifieds. */
public final class DaggerClassifiedsComponent implements ClassifiedsComponent {
  /**
   * Each activity factory provider is put into the dispatch map under its activity class. A null
   * field would leave that activity without a working injector.
   */
  private Provider<
          ClassifiedsContributorModule_CharityDetailsActivity
              .CharityDetailsActivitySubcomponent.Factory>
      charityDetailsActivitySubcomponentFactoryProvider;

  private Provider<
          ClassifiedsContributorModule_ContributeClassifiedCategoryFilterActivity
              .ClassifiedCategoryFilterActivitySubcomponent.Factory>
      classifiedCategoryFilterActivitySubcomponentFactoryProvider;

  private Provider<
          ClassifiedsContributorModule_ContributeClassifiedDetailsActivity
              .ClassifiedDetailsActivitySubcomponent.Factory>
      classifiedDetailsActivitySubcomponentFactoryProvider;

  private Provider<
          ClassifiedsContributorModule_ContributeClassifiedDiscountConfirmationActivity
              .ClassifiedDiscountConfirmationActivitySubcomponent.Factory>
      classifiedDiscountConfirmationActivitySubcomponentFactoryProvider;

  private Provider<
          ClassifiedsContributorModule_ClassifiedGridActivity
              .ClassifiedGridActivitySubcomponent.Factory>
      classifiedGridActivitySubcomponentFactoryProvider;

  private Provider<
          ClassifiedsContributorModule_ClassifiedMainFeedActivity
              .ClassifiedMainFeedActivitySubcomponent.Factory>
      classifiedMainFeedActivitySubcomponentFactoryProvider;

  private Provider<
          ClassifiedsContributorModule_ClassifiedSectionActivity
              .ClassifiedSectionActivitySubcomponent.Factory>
      classifiedSectionActivitySubcomponentFactoryProvider;

  private Provider<
          ClassifiedsContributorModule_ContributeEbayDetailsActivity
              .EbayDetailsActivitySubcomponent.Factory>
      ebayDetailsActivitySubcomponentFactoryProvider;

  private Provider<
          ClassifiedsContributorModule_ContributePostMarkBuyerActivity
              .MarkBuyerActivitySubcomponent.Factory>
      markBuyerActivitySubcomponentFactoryProvider;

  private Provider<
          ClassifiedsContributorModule_ContributePostClassifiedActivity
              .PostClassifiedActivitySubcomponent.Factory>
      postClassifiedActivitySubcomponentFactoryProvider;

  private Provider<
          ClassifiedsContributorModule_ContributeSocialShareConfirmationActivity
              .SocialShareConfirmationActivitySubcomponent.Factory>
      socialShareConfirmationActivitySubcomponentFactoryProvider;

  private Provider<
          ClassifiedsContributorModule_ContributeUserListingsActivity
              .UserClassifiedListingsActivitySubcomponent.Factory>
      userClassifiedListingsActivitySubcomponentFactoryProvider;

  private Provider<
          ClassifiedsContributorModule_ContributeUserListingActivity
              .UserListingActivitySubcomponent.Factory>
      userListingActivitySubcomponentFactoryProvider;

  private Provider<
          ClassifiedsContributorModule_ContributeUserSavedClassifiedActivity
              .UserSavedClassifiedActivitySubcomponent.Factory>
      userSavedClassifiedActivitySubcomponentFactoryProvider;

  /**
   * Shared source of the bus and app configuration store for every fragment injected in this
   * component.
   */
  private final CoreComponent coreComponent;

  /**
   * Subcomponent for PostClassifiedActivity. The post-classified fragment and its step fragments
   * are injected through the factories nested inside it.
   */
  private final class PostClassifiedActivitySubcomponentImpl
      implements ClassifiedsContributorModule_ContributePostClassifiedActivity
          .PostClassifiedActivitySubcomponent {

    /**
     * One instance exists per PostClassifiedFragment. It keeps that fragment as arg0 so the child
     * step fragments can use it as their listener.
     */
    private final class PostClassifiedFragmentSubcomponentImpl
        implements PostClassifiedsFragmentModule_ContributePostClassifiedFragment
            .PostClassifiedFragmentSubcomponent {
      private final PostClassifiedFragment arg0;

      private final class AudienceSelectionFragmentSubcomponentI
          implements PostClassifiedsFragmentContributorModule_AudienceSelectionFragment
              .AudienceSelectionFragmentSubcomponent {
        /**
         * The fragment argument is not kept, because nothing injected into
         * AudienceSelectionFragment depends on the fragment instance itself.
         */
        private AudienceSelectionFragmentSubcomponentI(AudienceSelectionFragment arg0) {}

        @Override
        public void inject(AudienceSelectionFragment arg0) {
          injectAudienceSelectionFragment(arg0);
        }

        private AudienceSelectionFragment injectAudienceSelectionFragment(
            AudienceSelectionFragment instance) {
          // Framework members are injected first, then the bus, then the classifieds-specific
          // fields. Later injections may rely on the earlier ones.
          DaggerFragment_MembersInjector.injectAndroidInjector(
              instance, dispatchingAndroidInjectorOfObject());
          // checkNotNullFromComponent throws NullPointerException if the core component hands back
          // null. A missing bus stops injection at this point instead of surfacing later.
          WelrotraMvRxFragment_MembersInjector.injectBus(
              instance, Preconditions.checkNotNullFromComponent(coreComponent.bus()));
          AudienceSelectionFragment_MembersInjector.injectClassifiedAnalytics(
              instance, classifiedAnalytics());
          return instance;
        }
      }

      private final class AudienceSelectionFragmentSubcomponentFactory
          implements PostClassifiedsFragmentContributorModule_AudienceSelectionFragment
              .AudienceSelectionFragmentSubcomponent
              .Factory {
        @Override
        public PostClassifiedsFragmentContributorModule_AudienceSelectionFragment
                .AudienceSelectionFragmentSubcomponent
            create(AudienceSelectionFragment arg0) {
          // A null fragment fails here with NullPointerException before any subcomponent is
          // created.
          Preconditions.checkNotNull(arg0);
          return new AudienceSelectionFragmentSubcomponentI(arg0);
        }
      }

      private final class DescribeClassifiedFragmentSubcomponentI
          implements PostClassifiedsFragmentContributorModule_DescribeClassifiedFragment
              .DescribeClassifiedFragmentSubcomponent {
        private final DescribeClassifiedFragment arg0;

        private DescribeClassifiedFragmentSubcomponentI(DescribeClassifiedFragment arg0Param) {
          arg0 = arg0Param;
        }

        private SquarePhotoEpoxyController squarePhotoEpoxyController() {
          // A new controller is created per injection. It is bound to the fragment passed to
          // create(), not to the instance passed to inject(), so the two should be the same
          // fragment.
          return new SquarePhotoEpoxyController(arg0);
        }

        @Override
        public void inject(DescribeClassifiedFragment arg0) {
          injectDescribeClassifiedFragment(arg0);
        }

        private DescribeClassifiedFragment injectDescribeClassifiedFragment(
            DescribeClassifiedFragment instance) {
          DaggerFragment_MembersInjector.injectAndroidInjector(
              instance, dispatchingAndroidInjectorOfObject());
          WelrotraMvRxFragment_MembersInjector.injectBus(
              instance, Preconditions.checkNotNullFromComponent(coreComponent.bus()));
          DescribeClassifiedFragment_MembersInjector.injectSquarePhotoEpoxyController(
              instance, squarePhotoEpoxyController());
          // The qualified this selects the parent PostClassifiedFragment. In this class the plain
          // name arg0 is the DescribeClassifiedFragment field or the inject parameter. The parent
          // fragment acts as the listener for this step.
          DescribeClassifiedFragment_MembersInjector.injectListener(
              instance, PostClassifiedFragmentSubcomponentImpl.this.arg0);
          DescribeClassifiedFragment_MembersInjector.injectClassifiedAnalytics(
              instance, classifiedAnalytics());
          // The same parent fragment also receives sell-for-good description callbacks, so one
          // object serves both listener roles.
          DescribeClassifiedFragment_MembersInjector.injectSellForGoodDescriptionListener(
              instance, PostClassifiedFragmentSubcomponentImpl.this.arg0);
          // The app configuration store is checked the same way on every injection. It is not
          // cached in this subcomponent.
          DescribeClassifiedFragment_MembersInjector.injectAppConfigurationStore(
              instance, Preconditions.checkNotNullFromComponent(coreComponent.appConfigStore()));
          return instance;
        }
      }

      private final class DescribeClassifiedFragmentSubcomponentFactory
          implements PostClassifiedsFragmentContributorModule_DescribeClassifiedFragment
              .DescribeClassifiedFragmentSubcomponent
              .Factory {
        @Override
        public PostClassifiedsFragmentContributorModule_DescribeClassifiedFragment
                .DescribeClassifiedFragmentSubcomponent
            create(DescribeClassifiedFragment arg0) {
          Preconditions.checkNotNull(arg0);
          return new DescribeClassifiedFragmentSubcomponentI(arg0);
        }
      }

      private final class ChoosePhotoFragmentSubcomponentI
          implements PostClassifiedsFragmentContributorModule_ChoosePhotoFragment
              .ChoosePhotoFragmentSubcomponent {
        private final ChoosePhotoFragment arg0;

        private ChoosePhotoFragmentSubcomponentI(ChoosePhotoFragment arg0Param) {
          arg0 = arg0Param;
        }

        private PhotoEpoxyController photoEpoxyController() {
          // Same rule as the describe step: a fresh controller tied to the fragment given to the
          // factory.
          return new PhotoEpoxyController(arg0);
        }

        @Override
        public void inject(ChoosePhotoFragment arg0) {
          injectChoosePhotoFragment(arg0);
        }

        private ChoosePhotoFragment injectChoosePhotoFragment(ChoosePhotoFragment instance) {
          DaggerFragment_MembersInjector.injectAndroidInjector(
              instance, dispatchingAndroidInjectorOfObject());
          WelrotraMvRxFragment_MembersInjector.injectBus(
              instance, Preconditions.checkNotNullFromComponent(coreComponent.bus()));
          ChoosePhotoFragment_MembersInjector.injectPhotoEpoxyController(
              instance, photoEpoxyController());
          // The parent PostClassifiedFragment receives photo choices. The qualifier is needed
          // because arg0 here is the ChoosePhotoFragment.
          ChoosePhotoFragment_MembersInjector.injectChoosePhotoListener(
              instance, PostClassifiedFragmentSubcomponentImpl.this.arg0);
          ChoosePhotoFragment_MembersInjector.injectClassifiedAnalytics(
              instance, classifiedAnalytics());
          return instance;
        }
      }

      private final class ChoosePhotoFragmentSubcomponentFactory
          implements PostClassifiedsFragmentContributorModule_ChoosePhotoFragment
              .ChoosePhotoFragmentSubcomponent
              .Factory {
        @Override
        public PostClassifiedsFragmentContributorModule_ChoosePhotoFragment
                .ChoosePhotoFragmentSubcomponent
            create(ChoosePhotoFragment arg0) {
          Preconditions.checkNotNull(arg0);
          return new ChoosePhotoFragmentSubcomponentI(arg0);
        }
      }

      private final class PCFCM_CCF_ChooseCategoryFragmentSubcomponentI
          implements PostClassifiedsFragmentContributorModule_ChooseCategoryFragment
              .ChooseCategoryFragmentSubcomponent {
        /**
         * The argument is dropped for the same reason as in the audience step. Only the parent
         * fragment and shared bindings are injected.
         */
        private PCFCM_CCF_ChooseCategoryFragmentSubcomponentI(ChooseCategoryFragment arg0) {}

        @Override
        public void inject(ChooseCategoryFragment arg0) {
          injectChooseCategoryFragment(arg0);
        }

        private ChooseCategoryFragment injectChooseCategoryFragment(
            ChooseCategoryFragment instance) {
          DaggerFragment_MembersInjector.injectAndroidInjector(
              instance, dispatchingAndroidInjectorOfObject());
          WelrotraMvRxFragment_MembersInjector.injectBus(
              instance, Preconditions.checkNotNullFromComponent(coreComponent.bus()));
          // The parent PostClassifiedFragment receives category choices from this child fragment.
          ChooseCategoryFragment_MembersInjector.injectCategoryListener(
              instance, PostClassifiedFragmentSubcomponentImpl.this.arg0);
          ChooseCategoryFragment_MembersInjector.injectClassifiedAnalytics(
              instance, classifiedAnalytics());
          return instance;
        }
      }

      private final class PCFCM_CCF_ChooseCategoryFragmentSubcomponentFactory
          implements PostClassifiedsFragmentContributorModule_ChooseCategoryFragment
              .ChooseCategoryFragmentSubcomponent
              .Factory {
        @Override
        public PostClassifiedsFragmentContributorModule_ChooseCategoryFragment
                .ChooseCategoryFragmentSubcomponent
            create(ChooseCategoryFragment arg0) {
          Preconditions.checkNotNull(arg0);
          return new PCFCM_CCF_ChooseCategoryFragmentSubcomponentI(arg0);
        }
      }
    }

    /**
     * Rejects a null fragment, then creates a subcomponent bound to that fragment.
     */
    private final class PostClassifiedFragmentSubcomponentFactory
        implements PostClassifiedsFragmentModule_ContributePostClassifiedFragment
            .PostClassifiedFragmentSubcomponent
            .Factory {
      @Override
      public PostClassifiedsFragmentModule_ContributePostClassifiedFragment
              .PostClassifiedFragmentSubcomponent
          create(PostClassifiedFragment postClassifiedFragment) {
        Preconditions.checkNotNull(postClassifiedFragment);
        return new PostClassifiedFragmentSubcomponentImpl(postClassifiedFragment);
      }
    }
  }

  /**
   * Registered under PostClassifiedActivity in the dispatch map. Rejects a null activity.
   */
  private final class PostClassifiedActivitySubcomponentFactory
      implements ClassifiedsContributorModule_ContributePostClassifiedActivity
          .PostClassifiedActivitySubcomponent
          .Factory {
    @Override
    public ClassifiedsContributorModule_ContributePostClassifiedActivity
            .PostClassifiedActivitySubcomponent
        create(PostClassifiedActivity postClassifiedActivity) {
      Preconditions.checkNotNull(postClassifiedActivity);
      return new PostClassifiedActivitySubcomponentImpl(postClassifiedActivity);
    }
  }

  /**
   * Subcomponent for UserSavedClassifiedActivity. Its own dispatch map adds
   * UserSavedClassifiedFragment to the activity bindings.
   */
  private final class UserSavedClassifiedActivitySubcomponentImpl
      implements ClassifiedsContributorModule_ContributeUserSavedClassifiedActivity
          .UserSavedClassifiedActivitySubcomponent {

    /**
     * Nested here so that UserSavedClassifiedFragment is injected from within the activity's
     * subcomponent and can reach its bindings.
     */
    private final class UserSavedClassifiedFragmentSubcomponentFactory
        implements UserSavedClassifiedFragmentModule_ContributeUserSavedClassifiedFragment
            .UserSavedClassifiedFragmentSubcomponent
            .Factory {
      @Override
      public UserSavedClassifiedFragmentModule_ContributeUserSavedClassifiedFragment
              .UserSavedClassifiedFragmentSubcomponent
          create(UserSavedClassifiedFragment userSavedClassifiedFragment) {
        Preconditions.checkNotNull(userSavedClassifiedFragment);
        return new UserSavedClassifiedFragmentSubcomponentImpl(userSavedClassifiedFragment);
      }
    }

    private Provider<
            UserSavedClassifiedFragmentModule_ContributeUserSavedClassifiedFragment
                .UserSavedClassifiedFragmentSubcomponent.Factory>
        userSavedClassifiedFragmentSubcomponentFactoryProvider;

    /**
     * Initialization happens here so the fragment factory provider exists before inject() can be
     * called on this subcomponent.
     */
    private UserSavedClassifiedActivitySubcomponentImpl(
        UserSavedClassifiedActivity userSavedClassifiedActivity) {
      initialize(userSavedClassifiedActivity);
    }

    /**
     * The raw Provider casts are needed because Java generics are invariant: a Provider of a
     * specific subcomponent Factory is not a Provider<AndroidInjector.Factory<?>>, so the map can
     * only be filled through unchecked conversions.
     */
    @SuppressWarnings("unchecked")
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
        mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // The expected size of 15 matches the 15 entries put below: 14 activity classes plus
      // UserSavedClassifiedFragment. Adding or removing a binding should change this number too.
      // Each call builds a fresh map, so this runs once per dispatching injector created.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(15)
          .put(
              ClassifiedCategoryFilterActivity.class,
              (Provider) classifiedCategoryFilterActivitySubcomponentFactoryProvider)
          .put(
              ClassifiedDiscountConfirmationActivity.class,
              (Provider) classifiedDiscountConfirmationActivitySubcomponentFactoryProvider)
          .put(
              UserSavedClassifiedActivity.class,
              (Provider) userSavedClassifiedActivitySubcomponentFactoryProvider)
          .put(
              PostClassifiedActivity.class,
              (Provider) postClassifiedActivitySubcomponentFactoryProvider)
          .put(
              MarkBuyerActivity.class, (Provider) markBuyerActivitySubcomponentFactoryProvider)
          .put(
              UserListingActivity.class, (Provider) userListingActivitySubcomponentFactoryProvider)
          .put(
              UserClassifiedListingsActivity.class,
              (Provider) userClassifiedListingsActivitySubcomponentFactoryProvider)
          .put(
              SocialShareConfirmationActivity.class,
              (Provider) socialShareConfirmationActivitySubcomponentFactoryProvider)
          .put(
              ClassifiedDetailsActivity.class,
              (Provider) classifiedDetailsActivitySubcomponentFactoryProvider)
          .put(
              EbayDetailsActivity.class, (Provider) ebayDetailsActivitySubcomponentFactoryProvider)
          .put(
              ClassifiedMainFeedActivity.class,
              (Provider) classifiedMainFeedActivitySubcomponentFactoryProvider)
          .put(
              ClassifiedSectionActivity.class,
              (Provider) classifiedSectionActivitySubcomponentFactoryProvider)
          .put(
              ClassifiedGridActivity.class,
              (Provider) classifiedGridActivitySubcomponentFactoryProvider)
          .put(
              CharityDetailsActivity.class,
              (Provider) charityDetailsActivitySubcomponentFactoryProvider)
          .put(
              UserSavedClassifiedFragment.class,
              (Provider) userSavedClassifiedFragmentSubcomponentFactoryProvider)
          .build();
    }

    /**
     * A new DispatchingAndroidInjector is built on every call rather than cached. It can inject
     * every activity in this module and, from inside this subcomponent,
     * UserSavedClassifiedFragment.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      // The second map is the string-keyed binding map of DispatchingAndroidInjector. It is empty,
      // so lookups only succeed by exact class through the map above. Any other class has no
      // injector factory.
      return DispatchingAndroidInjector_Factory.newInstance(
          mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final UserSavedClassifiedActivity userSavedClassifiedActivity) {
      // This must be assigned in the constructor before any injection runs. The map above reads
      // this field, and a null provider would end up as a map value.
      this.userSavedClassifiedFragmentSubcomponentFactoryProvider =
          new Provider<
              UserSavedClassifiedFragmentModule_ContributeUserSavedClassifiedFragment
                  .UserSavedClassifiedFragmentSubcomponent.Factory>() {
            @Override
            public UserSavedClassifiedFragmentModule_ContributeUserSavedClassifiedFragment
                    .UserSavedClassifiedFragmentSubcomponent.Factory
                get() {
              // The factory holds no state of its own, so returning a new one on each get() is
              // equivalent to reusing one.
              return new UserSavedClassifiedFragmentSubcomponentFactory();
            }
          };
    }

    @Override
    public void inject(UserSavedClassifiedActivity arg0) {
      injectUserSavedClassifiedActivity(arg0);
    }
  }
}
