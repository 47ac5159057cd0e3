package com.welrotra.classifieds.dagger;

import com.welrotra.ads.dagger.AdsComponent;
import com.welrotra.analytic.KruxTracking;
import com.welrotra.classifieds.analytics.ClassifiedAnalytics;
import com.welrotra.classifieds.classifiedDetails.ClassifiedDetailsActivity;
import com.welrotra.classifieds.classifiedDetails.ClassifiedDetailsEpoxyController;
import com.welrotra.classifieds.classifiedDetails.ClassifiedDetailsFragment;
import com.welrotra.classifieds.classifiedDetails.ClassifiedDetailsFragment_MembersInjector;
import com.welrotra.classifieds.classifiedDetails.ClassifiedDetailsRootFragment;
import com.welrotra.classifieds.classifiedDetails.dagger.ClassifiedDetailsFragmentModule_ClassifiedDetailsFragment;
import com.welrotra.classifieds.classifiedDetails.dagger.ClassifiedDetailsRootFragmentModule_ClassifiedDetailsRootFragment;
import com.welrotra.classifieds.fragment.TrackerFragment_MembersInjector;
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
import com.welrotra.classifieds.postClassified.confirmation.socialSharing.SocialShareConfirmationActivity;
import com.welrotra.classifieds.safety.ClassifiedSafetyPresenter;
import com.welrotra.core.mvrx.WelrotraMvRxFragment_MembersInjector;
import com.welrotra.inject.CoreComponent;
import com.welrotra.webview.dagger.WebviewComponent;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import java.util.Collections;

import javax.inject.Provider;

/**
 * Component for the classifieds screens. It draws every dependency from three upstream components,
 * and each value is passed through checkNotNullFromComponent, so a null from upstream fails at
 * injection time rather than later inside a fragment.
 */
public final class DaggerClassifiedsComponent implements ClassifiedsComponent {
  private final CoreComponent coreComponent;

  private final WebviewComponent webviewComponent;

  private final AdsComponent adsComponent;

  /**
   * Activity-level subcomponent for the details screen. It only nests the root fragment factory
   * and implementation.
   */
  private final class ClassifiedDetailsActivitySubcomponentImpl implements ClassifiedsContributorModule_ContributeClassifiedDetailsActivity.ClassifiedDetailsActivitySubcomponent {

    private final class ClassifiedDetailsRootFragmentSubcomponentFactory implements ClassifiedDetailsRootFragmentModule_ClassifiedDetailsRootFragment.ClassifiedDetailsRootFragmentSubcomponent.Factory {
      @Override
      public ClassifiedDetailsRootFragmentModule_ClassifiedDetailsRootFragment.ClassifiedDetailsRootFragmentSubcomponent create(ClassifiedDetailsRootFragment classifiedDetailsRootFragment) {
        // A null fragment throws NullPointerException here, before any subcomponent is built.
        Preconditions.checkNotNull(classifiedDetailsRootFragment);
        return new ClassifiedDetailsRootFragmentSubcomponentImpl(classifiedDetailsRootFragment);
      }
    }

    /**
     * Holds the root fragment it was created for. That fragment later serves as the root listener
     * for every detail fragment injected beneath it.
     */
    private final class ClassifiedDetailsRootFragmentSubcomponentImpl implements ClassifiedDetailsRootFragmentModule_ClassifiedDetailsRootFragment.ClassifiedDetailsRootFragmentSubcomponent {
      private final ClassifiedDetailsRootFragment arg0;

      private Provider<ClassifiedDetailsFragmentModule_ClassifiedDetailsFragment.ClassifiedDetailsFragmentSubcomponent.Factory> classifiedDetailsFragmentSubcomponentFactoryProvider;

      private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
        // Rebuilt on every call, so each fragment injected here gets its own injector over the
        // fragment factory map and an empty string-keyed map.
        return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),Collections.emptyMap());
      }

      /**
       * The provider keeps no instance: each get() returns a new factory.
       */
      private void initialize(final ClassifiedDetailsRootFragment classifiedDetailsRootFragmentParam) {
        this.classifiedDetailsFragmentSubcomponentFactoryProvider = new Provider<ClassifiedDetailsFragmentModule_ClassifiedDetailsFragment.ClassifiedDetailsFragmentSubcomponent.Factory>(){
          @Override
          public ClassifiedDetailsFragmentModule_ClassifiedDetailsFragment.ClassifiedDetailsFragmentSubcomponent.Factory get() {
            return new ClassifiedDetailsFragmentSubcomponentFactory() ;
          }
        };
      }

      /**
       * The injected instance returned by the helper is not used; injection only mutates the
       * fragment passed in.
       */
      @Override
      public void inject(ClassifiedDetailsRootFragment rootFragment) {
        injectClassifiedDetailsRootFragment(rootFragment);
      }

      private ClassifiedDetailsRootFragment injectClassifiedDetailsRootFragment(ClassifiedDetailsRootFragment instance) {
        // Only the Android injector and the event bus are set on the root fragment. Its heavier
        // dependencies are built for the child detail fragment instead.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
        WelrotraMvRxFragment_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(coreComponent.bus()));
        return instance;
      }

      private final class ClassifiedDetailsFragmentSubcomponentFactory implements ClassifiedDetailsFragmentModule_ClassifiedDetailsFragment.ClassifiedDetailsFragmentSubcomponent.Factory {
        @Override
        public ClassifiedDetailsFragmentModule_ClassifiedDetailsFragment.ClassifiedDetailsFragmentSubcomponent create(ClassifiedDetailsFragment classifiedDetailsFragment) {
          // A null fragment throws here, so the subcomponent never holds a null arg0.
          Preconditions.checkNotNull(classifiedDetailsFragment);
          // A fresh ClassifiedAdTrackerModule is built for every fragment subcomponent, so module
          // state is never shared between two detail fragments.
          return new ClassifiedDetailsFragmentSubcomponentI(new ClassifiedAdTrackerModule(), classifiedDetailsFragment);
        }
      }

      /**
       * Per-fragment subcomponent. Every accessor below constructs a new object on each call
       * instead of holding one.
       */
      private final class ClassifiedDetailsFragmentSubcomponentI implements ClassifiedDetailsFragmentModule_ClassifiedDetailsFragment.ClassifiedDetailsFragmentSubcomponent {
        private final ClassifiedDetailsFragment arg0;

        private final ClassifiedAdTrackerModule classifiedAdTrackerModule;

        /**
         * Only stores its arguments. No dependency is built until inject runs.
         */
        private ClassifiedDetailsFragmentSubcomponentI(ClassifiedAdTrackerModule classifiedAdTrackerModuleParam, ClassifiedDetailsFragment fragmentParam) {
          this.arg0 = fragmentParam;
          this.classifiedAdTrackerModule = classifiedAdTrackerModuleParam;
        }

        /**
         * Unscoped: a new KruxTracking is built each time classifiedAnalytics() runs.
         */
        private KruxTracking kruxTracking() {
          return new KruxTracking(Preconditions.checkNotNullFromComponent(coreComponent.appConfigStore()));
        }

        private ClassifiedAnalytics classifiedAnalytics() {
          return new ClassifiedAnalytics(Preconditions.checkNotNullFromComponent(coreComponent.tracking()), kruxTracking());
        }

        private ClassifiedDetailsEpoxyController classifiedDetailsEpoxyController() {
          // The fragment fills two constructor parameters at once, so it must keep implementing
          // both roles that the controller expects.
          return new ClassifiedDetailsEpoxyController(Preconditions.checkNotNullFromComponent(coreComponent.context()), arg0, arg0, Preconditions.checkNotNullFromComponent(coreComponent.appConfigStore()), Preconditions.checkNotNullFromComponent(coreComponent.verificationBottomsheet()));
        }

        /**
         * Two of the five presenter arguments come from the webview component, and the other three
         * come from the core component.
         */
        private ClassifiedSafetyPresenter classifiedSafetyPresenter() {
          return new ClassifiedSafetyPresenter(Preconditions.checkNotNullFromComponent(coreComponent.preferenceStore()), Preconditions.checkNotNullFromComponent(coreComponent.contentStore()), Preconditions.checkNotNullFromComponent(webviewComponent.browser()), Preconditions.checkNotNullFromComponent(coreComponent.feedNavigator()), Preconditions.checkNotNullFromComponent(webviewComponent.webviewJavascriptInterfaceRegistry()));
        }

        private ClassifiedEbayItemTracking classifiedEbayItemTracking() {
          return ClassifiedAdTrackerModule_EbayItemTrackingFactory.ebayItemTracking(classifiedAdTrackerModule, Preconditions.checkNotNullFromComponent(coreComponent.tracking()), Preconditions.checkNotNullFromComponent(adsComponent.adsUseCases()));
        }

        private ClassifiedNamplusItemTracking classifiedNamplusItemTracking() {
          return ClassifiedAdTrackerModule_NamplusItemTrackingFactory.namplusItemTracking(classifiedAdTrackerModule, Preconditions.checkNotNullFromComponent(coreComponent.tracking()), Preconditions.checkNotNullFromComponent(adsComponent.adsUseCases()));
        }

        private ClassifiedAdClickListener classifiedAdClickListener() {
          // The click listener needs both item-tracking objects plus the browser and app config.
          return new ClassifiedAdClickListener(classifiedEbayItemTracking(), classifiedNamplusItemTracking(), Preconditions.checkNotNullFromComponent(webviewComponent.browser()), Preconditions.checkNotNullFromComponent(coreComponent.appConfigStore()));
        }

        private EbayAdImpressionTracker ebayAdImpressionTracker() {
          // Each of the four impression trackers calls classifiedAdSession() on its own rather
          // than reusing one stored result.
          return ClassifiedAdTrackerModule_EbayAdImpressionTrackerFactory.ebayAdImpressionTracker(classifiedAdTrackerModule, classifiedAdSession(), Preconditions.checkNotNullFromComponent(coreComponent.tracking()), Preconditions.checkNotNullFromComponent(adsComponent.adsUseCases()), Preconditions.checkNotNullFromComponent(coreComponent.contentStore()));
        }

        private AsyncAdImpressionTracker asyncAdImpressionTracker() {
          return ClassifiedAdTrackerModule_AsyncAdImpressionTrackerFactory.asyncAdImpressionTracker(classifiedAdTrackerModule, classifiedAdSession(), Preconditions.checkNotNullFromComponent(coreComponent.tracking()), Preconditions.checkNotNullFromComponent(adsComponent.adsUseCases()), Preconditions.checkNotNullFromComponent(coreComponent.contentStore()));
        }

        private GamOrFlurryAdImpressionTracker gamOrFlurryAdImpressionTracker() {
          return ClassifiedAdTrackerModule_GamOrFlurryImpresionTrackerFactory.gamOrFlurryImpresionTracker(classifiedAdTrackerModule, classifiedAdSession(), Preconditions.checkNotNullFromComponent(coreComponent.tracking()), Preconditions.checkNotNullFromComponent(adsComponent.adsUseCases()), Preconditions.checkNotNullFromComponent(coreComponent.contentStore()));
        }

        private NamplusAdImpressionTracker namplusAdImpressionTracker() {
          return ClassifiedAdTrackerModule_NamplusAdImpressionTrackerFactory.namplusAdImpressionTracker(classifiedAdTrackerModule, classifiedAdSession(), Preconditions.checkNotNullFromComponent(coreComponent.tracking()), Preconditions.checkNotNullFromComponent(adsComponent.adsUseCases()), Preconditions.checkNotNullFromComponent(coreComponent.contentStore()));
        }

        private ClassifiedAdTracker classifiedAdTracker() {
          // Every call builds all four impression trackers anew. Nothing here is cached between
          // calls.
          return new ClassifiedAdTracker(ebayAdImpressionTracker(), asyncAdImpressionTracker(), gamOrFlurryAdImpressionTracker(), namplusAdImpressionTracker());
        }

        @Override
        public void inject(ClassifiedDetailsFragment fragment) {
          injectClassifiedDetailsFragment(fragment);
        }

        /**
         * Fills every injected member of the detail fragment. The injector and bus come first, as
         * in the root fragment. The remaining members are independent of each other, and each
         * helper call builds its own object graph.
         */
        private ClassifiedDetailsFragment injectClassifiedDetailsFragment(ClassifiedDetailsFragment instance) {
          // The child fragment gets the root fragment's injector, so any further fragment it
          // injects resolves through the same factory map.
          DaggerFragment_MembersInjector.injectAndroidInjector(instance, ClassifiedDetailsRootFragmentSubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
          WelrotraMvRxFragment_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(coreComponent.bus()));
          TrackerFragment_MembersInjector.injectClassifiedAnalytics(instance, classifiedAnalytics());
          ClassifiedDetailsFragment_MembersInjector.injectClassifiedDetailsEpoxyController(instance, classifiedDetailsEpoxyController());
          // The root fragment that owns this subcomponent is handed in as the root listener. A
          // detail fragment injected here is therefore always bound to the root fragment it was
          // created under.
          ClassifiedDetailsFragment_MembersInjector.injectClassifiedDetailsRootListener(instance, ClassifiedDetailsRootFragmentSubcomponentImpl.this.arg0);
          ClassifiedDetailsFragment_MembersInjector.injectApiConfigurationManager(instance, Preconditions.checkNotNullFromComponent(coreComponent.apiConfigManager()));
          ClassifiedDetailsFragment_MembersInjector.injectAppConfigurationStore(instance, Preconditions.checkNotNullFromComponent(coreComponent.appConfigStore()));
          ClassifiedDetailsFragment_MembersInjector.injectClassifiedSafetyPresenter(instance, classifiedSafetyPresenter());
          ClassifiedDetailsFragment_MembersInjector.injectClassifiedsNavigator(instance, Preconditions.checkNotNullFromComponent(coreComponent.classifiedsNavigator()));
          ClassifiedDetailsFragment_MembersInjector.injectClassifiedAdTracker(instance, classifiedAdTracker());
          ClassifiedDetailsFragment_MembersInjector.injectBrowser(instance, Preconditions.checkNotNullFromComponent(webviewComponent.browser()));
          // This is a separate classifiedEbayItemTracking() call from the one made inside
          // classifiedAdClickListener() on the next line. The field and the click listener are not
          // wired through one shared reference here.
          ClassifiedDetailsFragment_MembersInjector.injectEbayItemTracker(instance, classifiedEbayItemTracking());
          ClassifiedDetailsFragment_MembersInjector.injectClassifiedAdClickListener(instance, classifiedAdClickListener());
          ClassifiedDetailsFragment_MembersInjector.injectProfileNavigator(instance, Preconditions.checkNotNullFromComponent(coreComponent.profileNavigator()));
          ClassifiedDetailsFragment_MembersInjector.injectFeedNavigator(instance, Preconditions.checkNotNullFromComponent(coreComponent.feedNavigator()));
          ClassifiedDetailsFragment_MembersInjector.injectChatNavigator(instance, Preconditions.checkNotNullFromComponent(coreComponent.chatNavigator()));
          ClassifiedDetailsFragment_MembersInjector.injectVerificationBottomsheet(instance, Preconditions.checkNotNullFromComponent(coreComponent.verificationBottomsheet()));
          ClassifiedDetailsFragment_MembersInjector.injectContentStore(instance, Preconditions.checkNotNullFromComponent(coreComponent.contentStore()));
          ClassifiedDetailsFragment_MembersInjector.injectLaunchControlStore(instance, Preconditions.checkNotNullFromComponent(coreComponent.launchControlStore()));
          return instance;
        }
      }
    }
  }

  /**
   * Entry point for the details activity. It creates one subcomponent per activity instance passed
   * in.
   */
  private final class ClassifiedDetailsActivitySubcomponentFactory implements ClassifiedsContributorModule_ContributeClassifiedDetailsActivity.ClassifiedDetailsActivitySubcomponent.Factory {
    @Override
    public ClassifiedsContributorModule_ContributeClassifiedDetailsActivity.ClassifiedDetailsActivitySubcomponent create(ClassifiedDetailsActivity classifiedDetailsActivity) {
      // A null activity throws here, before the activity subcomponent is created.
      Preconditions.checkNotNull(classifiedDetailsActivity);
      return new ClassifiedDetailsActivitySubcomponentImpl(classifiedDetailsActivity);
    }
  }

  /**
   * Activity subcomponent for the social-share confirmation screen. It keeps a provider for the
   * share fragment factory.
   */
  private final class SocialShareConfirmationActivitySubcomponentImpl implements ClassifiedsContributorModule_ContributeSocialShareConfirmationActivity.SocialShareConfirmationActivitySubcomponent {
    private Provider<SocialShareConfirmationFragmentModule_SocialShareFragment.SocialShareConfirmationFragmentSubcomponent.Factory> socialShareConfirmationFragmentSubcomponentFactoryProvider;

    private SocialShareConfirmationActivitySubcomponentImpl(SocialShareConfirmationActivity socialShareConfirmationActivityParam) {

      // The provider field is set in initialize, not in the constructor body.
      initialize(socialShareConfirmationActivityParam);
    }
  }
}
