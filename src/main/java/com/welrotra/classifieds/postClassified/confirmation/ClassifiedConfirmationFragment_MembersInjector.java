/*
 * Fills the dependencies of a ClassifiedConfirmationFragment from eight Providers that the
 * injector holds for its whole life. injectMembers first passes the android injector and the Bus
 * to DaggerFragment_MembersInjector and WelrotraMvRxFragment_MembersInjector. It then writes the
 * six fields the fragment declares itself, through the static helpers below. The helpers assign
 * the fragment's fields directly, so those fields have to stay reachable from this package; making
 * one private or renaming it stops this class from compiling.
 */
package com.welrotra.classifieds.postClassified.confirmation;

import com.squareup.otto.Bus;
import com.welrotra.classifieds.analytics.ClassifiedAnalytics;
import com.welrotra.classifieds.postClassified.confirmation.epoxy.PreviewListingEpoxyController;
import com.welrotra.core.mvrx.WelrotraMvRxFragment_MembersInjector;
import com.welrotra.navigation.ClassifiedsNavigator;
import com.welrotra.network.apiconfiguration.ApiConfigurationManager;
import com.welrotra.store.ContentStore;
import com.welrotra.unverifiedFeed.VerificationBottomsheet;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import javax.inject.Provider;

/**
 * Sets the injected fields of a ClassifiedConfirmationFragment. Each provider is asked once per injectMembers
 * call.
 */
public final class ClassifiedConfirmationFragment_MembersInjector implements MembersInjector<ClassifiedConfirmationFragment> {
  /**
   * Providers are kept rather than their values, so every injectMembers call pulls from each one
   * again. Whether the same object comes back depends on how that binding is scoped.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Bus> busProvider;

  private final Provider<PreviewListingEpoxyController> previewListingEpoxyControllerProvider;

  private final Provider<ApiConfigurationManager> apiConfigurationManagerProvider;

  private final Provider<ClassifiedsNavigator> classifiedsNavigatorProvider;

  private final Provider<ContentStore> contentStoreProvider;

  private final Provider<ClassifiedAnalytics> classifiedAnalyticsProvider;

  private final Provider<VerificationBottomsheet> verificationBottomsheetProvider;

  /**
   * Only stores the providers; nothing is fetched from them until injectMembers runs.
   */
  public ClassifiedConfirmationFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Bus> busProvider,
      Provider<PreviewListingEpoxyController> previewListingEpoxyControllerProvider,
      Provider<ApiConfigurationManager> apiConfigurationManagerProvider,
      Provider<ClassifiedsNavigator> classifiedsNavigatorProvider,
      Provider<ContentStore> contentStoreProvider,
      Provider<ClassifiedAnalytics> classifiedAnalyticsProvider,
      Provider<VerificationBottomsheet> verificationBottomsheetProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.busProvider = busProvider;
    this.previewListingEpoxyControllerProvider = previewListingEpoxyControllerProvider;
    this.apiConfigurationManagerProvider = apiConfigurationManagerProvider;
    this.classifiedsNavigatorProvider = classifiedsNavigatorProvider;
    this.contentStoreProvider = contentStoreProvider;
    this.classifiedAnalyticsProvider = classifiedAnalyticsProvider;
    this.verificationBottomsheetProvider = verificationBottomsheetProvider;
  }

  /**
   * Static factory taking the same parameters in the same order as the constructor, returned as
   * the MembersInjector interface that callers use.
   */
  public static MembersInjector<ClassifiedConfirmationFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Bus> busProvider,
      Provider<PreviewListingEpoxyController> previewListingEpoxyControllerProvider,
      Provider<ApiConfigurationManager> apiConfigurationManagerProvider,
      Provider<ClassifiedsNavigator> classifiedsNavigatorProvider,
      Provider<ContentStore> contentStoreProvider,
      Provider<ClassifiedAnalytics> classifiedAnalyticsProvider,
      Provider<VerificationBottomsheet> verificationBottomsheetProvider) {
    return new ClassifiedConfirmationFragment_MembersInjector(androidInjectorProvider, busProvider, previewListingEpoxyControllerProvider, apiConfigurationManagerProvider, classifiedsNavigatorProvider, contentStoreProvider, classifiedAnalyticsProvider, verificationBottomsheetProvider);
  }

  /**
   * Inherited fields are set before the fragment's own. Each get() happens inside this call, so if
   * a provider throws, the fragment keeps only the fields assigned before it.
   */
  @Override
  public void injectMembers(ClassifiedConfirmationFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    WelrotraMvRxFragment_MembersInjector.injectBus(instance, busProvider.get());
    injectPreviewListingEpoxyController(instance, previewListingEpoxyControllerProvider.get());
    injectApiConfigurationManager(instance, apiConfigurationManagerProvider.get());
    injectClassifiedsNavigator(instance, classifiedsNavigatorProvider.get());
    injectContentStore(instance, contentStoreProvider.get());
    injectClassifiedAnalytics(instance, classifiedAnalyticsProvider.get());
    injectVerificationBottomsheet(instance, verificationBottomsheetProvider.get());
  }

  /**
   * Public and static so other code can set this one field without building an injector.
   */
  public static void injectPreviewListingEpoxyController(ClassifiedConfirmationFragment instance, PreviewListingEpoxyController previewListingEpoxyController) {
    instance.previewListingEpoxyController = previewListingEpoxyController;
  }

  public static void injectApiConfigurationManager(ClassifiedConfirmationFragment instance, ApiConfigurationManager apiConfigurationManager) {
    instance.apiConfigurationManager = apiConfigurationManager;
  }

  public static void injectClassifiedsNavigator(ClassifiedConfirmationFragment instance, ClassifiedsNavigator classifiedsNavigator) {
    instance.classifiedsNavigator = classifiedsNavigator;
  }

  public static void injectContentStore(ClassifiedConfirmationFragment instance, ContentStore contentStore) {
    instance.contentStore = contentStore;
  }

  /**
   * Plain assignment with no null check; a provider returning null leaves the field null.
   */
  public static void injectClassifiedAnalytics(ClassifiedConfirmationFragment instance, ClassifiedAnalytics classifiedAnalytics) {
    instance.classifiedAnalytics = classifiedAnalytics;
  }

  public static void injectVerificationBottomsheet(ClassifiedConfirmationFragment instance, VerificationBottomsheet verificationBottomsheet) {
    instance.verificationBottomsheet = verificationBottomsheet;
  }
}
