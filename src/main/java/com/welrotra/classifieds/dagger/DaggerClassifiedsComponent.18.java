package com.welrotra.classifieds.dagger;
import com.welrotra.classifieds.charity.charityDetails.SellForGoodCharityDetailsFragment;
import com.welrotra.classifieds.charity.charityDetails.SellForGoodCharityDetailsFragment_MembersInjector;
import com.welrotra.classifieds.charity.onboarding.description.SellForGoodDescriptionFragment;
import com.welrotra.classifieds.charity.onboarding.description.SellForGoodDescriptionFragment_MembersInjector;
import com.welrotra.classifieds.charity.onboarding.intro.SellForGoodIntroFragment;
import com.welrotra.classifieds.charity.onboarding.intro.SellForGoodIntroFragment_MembersInjector;
import com.welrotra.classifieds.postClassified.PostClassifiedFragment;
import com.welrotra.classifieds.postClassified.PostClassifiedFragment_MembersInjector;
import com.welrotra.classifieds.postClassified.confirmation.ClassifiedConfirmationFragment;
import com.welrotra.classifieds.postClassified.confirmation.ClassifiedConfirmationFragment_MembersInjector;
import com.welrotra.classifieds.postClassified.confirmation.epoxy.PreviewListingEpoxyController;
import com.welrotra.classifieds.postClassified.sellForGoodChooseCause.ChooseCauseFragment;
import com.welrotra.classifieds.postClassified.sellForGoodChooseCause.ChooseCauseFragment_MembersInjector;
import com.welrotra.classifieds.postClassified.sellForGoodChooseCause.epoxy.ChooseCauseEpoxyController;
import com.welrotra.classifieds.postClassified.sellForGoodChooseCause.filter.ChooseCauseFilterEpoxyController;
import com.welrotra.core.mvrx.WelrotraMvRxFragment_MembersInjector;
import com.welrotra.inject.CoreComponent;
import com.welrotra.webview.dagger.WebviewComponent;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/*
 * Wiring for the post-classified fragment and its child fragments: providers for their
 * subcomponent factories, and the members injectors that fill each fragment's fields.
 */
public final class DaggerClassifiedsComponent implements ClassifiedsComponent {
  /**
   * Source of the bus, context, navigator, content store, API configuration and verification
   * bottom sheet used by every fragment here.
   */
  private final CoreComponent coreComponent;

  /**
   * Used only by PostClassifiedFragment injection, for the browser and the JavaScript interface
   * registry.
   */
  private final WebviewComponent webviewComponent;

  /**
   * Holds the post-classified fragment's subcomponent. The inner classes read coreComponent and
   * webviewComponent through the enclosing instance and do not keep copies.
   */
  private final class PostClassifiedActivitySubcomponentImpl
      implements ClassifiedsContributorModule_ContributePostClassifiedActivity.PostClassifiedActivitySubcomponent {
    /**
     * Each child factory below is a non-static inner class. The child subcomponents it creates can
     * reach this level's fields, such as arg0, and its helper methods.
     */
    private final class PostClassifiedFragmentSubcomponentImpl
        implements PostClassifiedsFragmentModule_ContributePostClassifiedFragment.PostClassifiedFragmentSubcomponent {
      private Provider<PostClassifiedsFragmentContributorModule_ChooseCategoryFragment.ChooseCategoryFragmentSubcomponent.Factory>
          chooseCategoryFragmentSubcomponentFactoryProvider;

      private Provider<PostClassifiedsFragmentContributorModule_ChoosePhotoFragment.ChoosePhotoFragmentSubcomponent.Factory>
          choosePhotoFragmentSubcomponentFactoryProvider;

      private Provider<PostClassifiedsFragmentContributorModule_DescribeClassifiedFragment.DescribeClassifiedFragmentSubcomponent.Factory>
          describeClassifiedFragmentSubcomponentFactoryProvider;

      private Provider<PostClassifiedsFragmentContributorModule_AudienceSelectionFragment.AudienceSelectionFragmentSubcomponent.Factory>
          audienceSelectionFragmentSubcomponentFactoryProvider;

      private Provider<PostClassifiedsFragmentContributorModule_SellForGoodCharityDetailsFragment.SellForGoodCharityDetailsFragmentSubcomponent.Factory>
          sellForGoodCharityDetailsFragmentSubcomponentFactoryProvider;

      private Provider<PostClassifiedsFragmentContributorModule_SellForGoodInfoFragment.SellForGoodIntroFragmentSubcomponent.Factory>
          sellForGoodIntroFragmentSubcomponentFactoryProvider;

      private Provider<PostClassifiedsFragmentContributorModule_SellForGoodDescriptionFragment.SellForGoodDescriptionFragmentSubcomponent.Factory>
          sellForGoodDescriptionFragmentSubcomponentFactoryProvider;

      private Provider<PostClassifiedsFragmentContributorModule_ChooseCauseFragment.ChooseCauseFragmentSubcomponent.Factory>
          chooseCauseFragmentSubcomponentFactoryProvider;

      private Provider<PostClassifiedsFragmentContributorModule_ConfirmationFragment.ClassifiedConfirmationFragmentSubcomponent.Factory>
          classifiedConfirmationFragmentSubcomponentFactoryProvider;

      /**
       * Until this runs, all nine provider fields are null, so it has to finish before any of them
       * is read. Every get() returns a new, stateless factory; nothing is cached, so calling get()
       * twice gives two separate factory objects.
       */
      private void initialize(final PostClassifiedFragment postClassifiedFragment) {
        this.chooseCategoryFragmentSubcomponentFactoryProvider = new Provider<PostClassifiedsFragmentContributorModule_ChooseCategoryFragment.ChooseCategoryFragmentSubcomponent.Factory>() {
          @Override
          public PostClassifiedsFragmentContributorModule_ChooseCategoryFragment.ChooseCategoryFragmentSubcomponent.Factory get() {
            return new PCFCM_CCF_ChooseCategoryFragmentSubcomponentFactory();
          }
        };
        this.choosePhotoFragmentSubcomponentFactoryProvider = new Provider<PostClassifiedsFragmentContributorModule_ChoosePhotoFragment.ChoosePhotoFragmentSubcomponent.Factory>() {
          @Override
          public PostClassifiedsFragmentContributorModule_ChoosePhotoFragment.ChoosePhotoFragmentSubcomponent.Factory get() {
            return new ChoosePhotoFragmentSubcomponentFactory();
          }
        };
        this.describeClassifiedFragmentSubcomponentFactoryProvider = new Provider<PostClassifiedsFragmentContributorModule_DescribeClassifiedFragment.DescribeClassifiedFragmentSubcomponent.Factory>() {
          @Override
          public PostClassifiedsFragmentContributorModule_DescribeClassifiedFragment.DescribeClassifiedFragmentSubcomponent.Factory get() {
            return new DescribeClassifiedFragmentSubcomponentFactory();
          }
        };
        this.audienceSelectionFragmentSubcomponentFactoryProvider = new Provider<PostClassifiedsFragmentContributorModule_AudienceSelectionFragment.AudienceSelectionFragmentSubcomponent.Factory>() {
          @Override
          public PostClassifiedsFragmentContributorModule_AudienceSelectionFragment.AudienceSelectionFragmentSubcomponent.Factory get() {
            return new AudienceSelectionFragmentSubcomponentFactory();
          }
        };
        this.sellForGoodCharityDetailsFragmentSubcomponentFactoryProvider = new Provider<PostClassifiedsFragmentContributorModule_SellForGoodCharityDetailsFragment.SellForGoodCharityDetailsFragmentSubcomponent.Factory>() {
          @Override
          public PostClassifiedsFragmentContributorModule_SellForGoodCharityDetailsFragment.SellForGoodCharityDetailsFragmentSubcomponent.Factory get() {
            return new PCFCM_SFGCDF_SellForGoodCharityDetailsFragmentSubcomponentFactory();
          }
        };
        this.sellForGoodIntroFragmentSubcomponentFactoryProvider = new Provider<PostClassifiedsFragmentContributorModule_SellForGoodInfoFragment.SellForGoodIntroFragmentSubcomponent.Factory>() {
          @Override
          public PostClassifiedsFragmentContributorModule_SellForGoodInfoFragment.SellForGoodIntroFragmentSubcomponent.Factory get() {
            return new SellForGoodIntroFragmentSubcomponentFactory();
          }
        };
        this.sellForGoodDescriptionFragmentSubcomponentFactoryProvider = new Provider<PostClassifiedsFragmentContributorModule_SellForGoodDescriptionFragment.SellForGoodDescriptionFragmentSubcomponent.Factory>() {
          @Override
          public PostClassifiedsFragmentContributorModule_SellForGoodDescriptionFragment.SellForGoodDescriptionFragmentSubcomponent.Factory get() {
            return new SellForGoodDescriptionFragmentSubcomponentFactory();
          }
        };
        this.chooseCauseFragmentSubcomponentFactoryProvider = new Provider<PostClassifiedsFragmentContributorModule_ChooseCauseFragment.ChooseCauseFragmentSubcomponent.Factory>() {
          @Override
          public PostClassifiedsFragmentContributorModule_ChooseCauseFragment.ChooseCauseFragmentSubcomponent.Factory get() {
            return new ChooseCauseFragmentSubcomponentFactory();
          }
        };
        this.classifiedConfirmationFragmentSubcomponentFactoryProvider = new Provider<PostClassifiedsFragmentContributorModule_ConfirmationFragment.ClassifiedConfirmationFragmentSubcomponent.Factory>() {
          @Override
          public PostClassifiedsFragmentContributorModule_ConfirmationFragment.ClassifiedConfirmationFragmentSubcomponent.Factory get() {
            return new ClassifiedConfirmationFragmentSubcomponentFactory();
          }
        };
      }

      @Override
      public void inject(PostClassifiedFragment postClassifiedFragment) {
        injectPostClassifiedFragment(postClassifiedFragment);
      }

      /**
       * The return value is unused by inject(). The helper returns the instance only so the chain
       * of setters ends on the injected object.
       */
      private PostClassifiedFragment injectPostClassifiedFragment(
          PostClassifiedFragment instance) {
        // The DaggerFragment and WelrotraMvRxFragment fields are set before this fragment's own
        // fields. If any checkNotNullFromComponent lookup throws, the fields after it stay unset
        // and the fragment is left partly injected.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
        // checkNotNullFromComponent throws NullPointerException when the component method returns
        // null. A missing bus therefore fails here, at injection, rather than at first use inside
        // the fragment.
        WelrotraMvRxFragment_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(coreComponent.bus()));
        // Only PostClassifiedFragment takes fields from webviewComponent. None of its child
        // fragments use the browser or the JavaScript interface registry.
        PostClassifiedFragment_MembersInjector.injectBrowser(instance, Preconditions.checkNotNullFromComponent(webviewComponent.browser()));
        PostClassifiedFragment_MembersInjector.injectWebviewJavascriptInterfaceRegistry(instance, Preconditions.checkNotNullFromComponent(webviewComponent.webviewJavascriptInterfaceRegistry()));
        PostClassifiedFragment_MembersInjector.injectClassifiedAnalytics(instance, classifiedAnalytics());
        PostClassifiedFragment_MembersInjector.injectClassifiedsNavigator(instance, Preconditions.checkNotNullFromComponent(coreComponent.classifiedsNavigator()));
        return instance;
      }

      private final class ChooseCauseFragmentSubcomponentFactory
          implements PostClassifiedsFragmentContributorModule_ChooseCauseFragment.ChooseCauseFragmentSubcomponent.Factory {
        @Override
        public PostClassifiedsFragmentContributorModule_ChooseCauseFragment.ChooseCauseFragmentSubcomponent create(ChooseCauseFragment chooseCauseFragment) {
          // A null fragment fails here with NullPointerException, before any subcomponent exists.
          // Every child factory below follows the same rule.
          Preconditions.checkNotNull(chooseCauseFragment);
          return new ChooseCauseFragmentSubcomponentI(chooseCauseFragment);
        }
      }

      private final class ChooseCauseFragmentSubcomponentI
          implements PostClassifiedsFragmentContributorModule_ChooseCauseFragment.ChooseCauseFragmentSubcomponent {
        /**
         * The fragment is kept because both epoxy controllers are constructed with it. This ties
         * each subcomponent to exactly one ChooseCauseFragment.
         */
        private final ChooseCauseFragment chooseCauseFragment;

        private ChooseCauseFragmentSubcomponentI(ChooseCauseFragment chooseCauseFragmentParam) {
          this.chooseCauseFragment = chooseCauseFragmentParam;
        }

        /**
         * A new filter controller is built on every call. It is never shared between fragments or
         * between injections.
         */
        private ChooseCauseFilterEpoxyController chooseCauseFilterEpoxyController() {
          return new ChooseCauseFilterEpoxyController(Preconditions.checkNotNullFromComponent(coreComponent.context()), chooseCauseFragment);
        }

        /**
         * Each call builds a fresh filter controller along with the outer controller, so one
         * ChooseCauseEpoxyController owns exactly one filter controller. Calling this twice gives
         * two unrelated pairs.
         */
        private ChooseCauseEpoxyController chooseCauseEpoxyController() {
          return new ChooseCauseEpoxyController(chooseCauseFilterEpoxyController(), chooseCauseFragment);
        }

        @Override
        public void inject(ChooseCauseFragment chooseCauseFragment) {
          injectChooseCauseFragment(chooseCauseFragment);
        }

        /**
         * The fragment is injected from the component made for it at create(). The epoxy
         * controllers receive the fragment captured there, not the instance passed in here. The
         * two are expected to be the same object.
         */
        private ChooseCauseFragment injectChooseCauseFragment(
            ChooseCauseFragment instance) {
          DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
          WelrotraMvRxFragment_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(coreComponent.bus()));
          ChooseCauseFragment_MembersInjector.injectChooseCauseEpoxyController(instance, chooseCauseEpoxyController());
          // The same PostClassifiedFragmentSubcomponentImpl.this.arg0 also goes to the intro and
          // description fragments. All three fragments share one listener that belongs to the
          // enclosing subcomponent, not to any single fragment.
          ChooseCauseFragment_MembersInjector.injectSellForGoodDescriptionListener(instance, PostClassifiedFragmentSubcomponentImpl.this.arg0);
          ChooseCauseFragment_MembersInjector.injectClassifiedAnalytics(instance, classifiedAnalytics());
          return instance;
        }
      }

      private final class SellForGoodIntroFragmentSubcomponentFactory
          implements PostClassifiedsFragmentContributorModule_SellForGoodInfoFragment.SellForGoodIntroFragmentSubcomponent.Factory {
        @Override
        public PostClassifiedsFragmentContributorModule_SellForGoodInfoFragment.SellForGoodIntroFragmentSubcomponent create(SellForGoodIntroFragment sellForGoodIntroFragment) {
          Preconditions.checkNotNull(sellForGoodIntroFragment);
          return new SellForGoodIntroFragmentSubcomponentI(sellForGoodIntroFragment);
        }
      }

      private final class SellForGoodIntroFragmentSubcomponentI
          implements PostClassifiedsFragmentContributorModule_SellForGoodInfoFragment.SellForGoodIntroFragmentSubcomponent {
        /**
         * The fragment argument is not stored. Nothing this subcomponent provides depends on the
         * fragment instance.
         */
        private SellForGoodIntroFragmentSubcomponentI(SellForGoodIntroFragment sellForGoodIntroFragment) {
        }

        @Override
        public void inject(SellForGoodIntroFragment sellForGoodIntroFragment) {
          injectSellForGoodIntroFragment(sellForGoodIntroFragment);
        }

        private SellForGoodIntroFragment injectSellForGoodIntroFragment(
            SellForGoodIntroFragment instance) {
          DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
          WelrotraMvRxFragment_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(coreComponent.bus()));
          // Same listener object as the one given to the choose-cause and description fragments.
          SellForGoodIntroFragment_MembersInjector.injectSellForGoodDescriptionListener(instance, PostClassifiedFragmentSubcomponentImpl.this.arg0);
          SellForGoodIntroFragment_MembersInjector.injectClassifiedAnalytics(instance, classifiedAnalytics());
          return instance;
        }
      }

      private final class SellForGoodDescriptionFragmentSubcomponentFactory
          implements PostClassifiedsFragmentContributorModule_SellForGoodDescriptionFragment.SellForGoodDescriptionFragmentSubcomponent.Factory {
        @Override
        public PostClassifiedsFragmentContributorModule_SellForGoodDescriptionFragment.SellForGoodDescriptionFragmentSubcomponent create(SellForGoodDescriptionFragment sellForGoodDescriptionFragment) {
          Preconditions.checkNotNull(sellForGoodDescriptionFragment);
          return new SellForGoodDescriptionFragmentSubcomponentI(sellForGoodDescriptionFragment);
        }
      }

      private final class SellForGoodDescriptionFragmentSubcomponentI
          implements PostClassifiedsFragmentContributorModule_SellForGoodDescriptionFragment.SellForGoodDescriptionFragmentSubcomponent {
        /**
         * The fragment argument is not stored. This subcomponent's bindings need only the shared
         * listener and the parent's objects.
         */
        private SellForGoodDescriptionFragmentSubcomponentI(SellForGoodDescriptionFragment sellForGoodDescriptionFragment) {
        }

        @Override
        public void inject(SellForGoodDescriptionFragment sellForGoodDescriptionFragment) {
          injectSellForGoodDescriptionFragment(sellForGoodDescriptionFragment);
        }

        private SellForGoodDescriptionFragment injectSellForGoodDescriptionFragment(
            SellForGoodDescriptionFragment instance) {
          DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
          WelrotraMvRxFragment_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(coreComponent.bus()));
          // Same listener object as the one given to the choose-cause and intro fragments.
          SellForGoodDescriptionFragment_MembersInjector.injectSellForGoodDescriptionListener(instance, PostClassifiedFragmentSubcomponentImpl.this.arg0);
          SellForGoodDescriptionFragment_MembersInjector.injectClassifiedAnalytics(instance, classifiedAnalytics());
          return instance;
        }
      }

      private final class PCFCM_SFGCDF_SellForGoodCharityDetailsFragmentSubcomponentFactory
          implements PostClassifiedsFragmentContributorModule_SellForGoodCharityDetailsFragment.SellForGoodCharityDetailsFragmentSubcomponent.Factory {
        @Override
        public PostClassifiedsFragmentContributorModule_SellForGoodCharityDetailsFragment.SellForGoodCharityDetailsFragmentSubcomponent create(SellForGoodCharityDetailsFragment sellForGoodCharityDetailsFragment) {
          Preconditions.checkNotNull(sellForGoodCharityDetailsFragment);
          return new PCFCM_SFGCDF_SellForGoodCharityDetailsFragmentSubcomponentI(sellForGoodCharityDetailsFragment);
        }
      }

      private final class PCFCM_SFGCDF_SellForGoodCharityDetailsFragmentSubcomponentI
          implements PostClassifiedsFragmentContributorModule_SellForGoodCharityDetailsFragment.SellForGoodCharityDetailsFragmentSubcomponent {
        /**
         * The fragment argument is not stored. The charity details fragment gets only the
         * analytics field on top of the base-class fields.
         */
        private PCFCM_SFGCDF_SellForGoodCharityDetailsFragmentSubcomponentI(SellForGoodCharityDetailsFragment sellForGoodCharityDetailsFragment) {
        }

        @Override
        public void inject(SellForGoodCharityDetailsFragment sellForGoodCharityDetailsFragment) {
          injectSellForGoodCharityDetailsFragment(sellForGoodCharityDetailsFragment);
        }

        private SellForGoodCharityDetailsFragment injectSellForGoodCharityDetailsFragment(
            SellForGoodCharityDetailsFragment instance) {
          DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
          WelrotraMvRxFragment_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(coreComponent.bus()));
          SellForGoodCharityDetailsFragment_MembersInjector.injectClassifiedAnalytics(instance, classifiedAnalytics());
          return instance;
        }
      }

      private final class ClassifiedConfirmationFragmentSubcomponentFactory
          implements PostClassifiedsFragmentContributorModule_ConfirmationFragment.ClassifiedConfirmationFragmentSubcomponent.Factory {
        @Override
        public PostClassifiedsFragmentContributorModule_ConfirmationFragment.ClassifiedConfirmationFragmentSubcomponent create(ClassifiedConfirmationFragment classifiedConfirmationFragment) {
          Preconditions.checkNotNull(classifiedConfirmationFragment);
          return new ClassifiedConfirmationFragmentSubcomponentI(classifiedConfirmationFragment);
        }
      }

      private final class ClassifiedConfirmationFragmentSubcomponentI
          implements PostClassifiedsFragmentContributorModule_ConfirmationFragment.ClassifiedConfirmationFragmentSubcomponent {
        /**
         * Kept so the preview controller can be built with this fragment. Each subcomponent serves
         * one ClassifiedConfirmationFragment.
         */
        private final ClassifiedConfirmationFragment classifiedConfirmationFragment;

        private ClassifiedConfirmationFragmentSubcomponentI(ClassifiedConfirmationFragment classifiedConfirmationFragmentParam) {
          this.classifiedConfirmationFragment = classifiedConfirmationFragmentParam;
        }

        /**
         * A new controller is built for each injection and is never reused across fragments.
         */
        private PreviewListingEpoxyController previewListingEpoxyController() {
          return new PreviewListingEpoxyController(Preconditions.checkNotNullFromComponent(coreComponent.context()), classifiedConfirmationFragment);
        }

        @Override
        public void inject(ClassifiedConfirmationFragment classifiedConfirmationFragment) {
          injectClassifiedConfirmationFragment(classifiedConfirmationFragment);
        }

        private ClassifiedConfirmationFragment injectClassifiedConfirmationFragment(
            ClassifiedConfirmationFragment instance) {
          DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
          WelrotraMvRxFragment_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(coreComponent.bus()));
          // The preview controller comes from this subcomponent. Every other field except
          // analytics is looked up from coreComponent and null-checked.
          ClassifiedConfirmationFragment_MembersInjector.injectPreviewListingEpoxyController(instance, previewListingEpoxyController());
          ClassifiedConfirmationFragment_MembersInjector.injectApiConfigurationManager(instance, Preconditions.checkNotNullFromComponent(coreComponent.apiConfigManager()));
          ClassifiedConfirmationFragment_MembersInjector.injectClassifiedsNavigator(instance, Preconditions.checkNotNullFromComponent(coreComponent.classifiedsNavigator()));
          ClassifiedConfirmationFragment_MembersInjector.injectContentStore(instance, Preconditions.checkNotNullFromComponent(coreComponent.contentStore()));
          ClassifiedConfirmationFragment_MembersInjector.injectClassifiedAnalytics(instance, classifiedAnalytics());
          // This is the last lookup. A null verification bottom sheet leaves every earlier field
          // set and this one unset.
          ClassifiedConfirmationFragment_MembersInjector.injectVerificationBottomsheet(instance, Preconditions.checkNotNullFromComponent(coreComponent.verificationBottomsheet()));
          return instance;
        }
      }
    }
  }
}
