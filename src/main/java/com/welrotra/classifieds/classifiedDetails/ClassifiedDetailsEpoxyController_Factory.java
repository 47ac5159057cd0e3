/*
 * Builds ClassifiedDetailsEpoxyController instances from five providers. The constructor and
 * create only keep the providers. get asks each provider for one value and hands the five values
 * to newInstance, which calls the controller's constructor, so every get call returns a new
 * controller. Whether controllers from separate get calls share a context, listener, store or
 * bottom sheet depends only on what the providers return.
 */
package com.welrotra.classifieds.classifiedDetails;

import android.content.Context;

import com.welrotra.classifieds.postClassified.confirmation.socialSharing.epoxy.SocialShareOptionClickListener;
import com.welrotra.config.AppConfigurationStore;
import com.welrotra.unverifiedFeed.VerificationBottomsheet;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClassifiedDetailsEpoxyController_Factory implements Factory<ClassifiedDetailsEpoxyController> {
  private final Provider<Context> contextProvider;

  private final Provider<ClassifiedDetailsListener> listenerProvider;

  private final Provider<SocialShareOptionClickListener> shareListenerProvider;

  private final Provider<AppConfigurationStore> appConfigurationStoreProvider;

  private final Provider<VerificationBottomsheet> verificationBottomsheetProvider;

  public ClassifiedDetailsEpoxyController_Factory(Provider<Context> contextProvider,
      Provider<ClassifiedDetailsListener> listenerProvider,
      Provider<SocialShareOptionClickListener> shareListenerProvider,
      Provider<AppConfigurationStore> appConfigurationStoreProvider,
      Provider<VerificationBottomsheet> verificationBottomsheetProvider) {
    this.contextProvider = contextProvider;
    this.listenerProvider = listenerProvider;
    this.shareListenerProvider = shareListenerProvider;
    this.appConfigurationStoreProvider = appConfigurationStoreProvider;
    this.verificationBottomsheetProvider = verificationBottomsheetProvider;
  }

  @Override
  public ClassifiedDetailsEpoxyController get() {
    // Java evaluates arguments left to right, so the providers are called in constructor-parameter
    // order. If one throws, the providers after it are not called and no controller is made.
    return newInstance(contextProvider.get(), listenerProvider.get(), shareListenerProvider.get(), appConfigurationStoreProvider.get(), verificationBottomsheetProvider.get());
  }

  public static ClassifiedDetailsEpoxyController_Factory create(Provider<Context> contextProvider,
      Provider<ClassifiedDetailsListener> listenerProvider,
      Provider<SocialShareOptionClickListener> shareListenerProvider,
      Provider<AppConfigurationStore> appConfigurationStoreProvider,
      Provider<VerificationBottomsheet> verificationBottomsheetProvider) {
    return new ClassifiedDetailsEpoxyController_Factory(contextProvider, listenerProvider, shareListenerProvider, appConfigurationStoreProvider, verificationBottomsheetProvider);
  }

  /**
   * Lets code that already holds the five values build a controller the same way get does, without
   * going through providers.
   */
  public static ClassifiedDetailsEpoxyController newInstance(Context context,
      ClassifiedDetailsListener listener, SocialShareOptionClickListener shareListener,
      AppConfigurationStore appConfigurationStore, VerificationBottomsheet verificationBottomsheet) {
    return new ClassifiedDetailsEpoxyController(context, listener, shareListener, appConfigurationStore, verificationBottomsheet);
  }
}
