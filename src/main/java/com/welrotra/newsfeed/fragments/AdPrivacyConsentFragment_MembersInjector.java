/*
 * Fills an AdPrivacyConsentFragment's injected fields from four providers. injectMembers first
 * sets the inherited fields, the Android injector and then the event bus, through the base
 * classes' own injectors. Only then does it write the fragment's tracking and text-link helper.
 * The static inject methods each assign a single field and can be called on their own.
 */
package com.welrotra.newsfeed.fragments;

import com.welrotra.core.mvrx.WelrotraMvRxFragment_MembersInjector;
import com.welrotra.newsfeed.tracking.AdPrivacyConsentTracking;
import com.welrotra.web.TextLinkUtils;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AdPrivacyConsentFragment_MembersInjector implements MembersInjector<AdPrivacyConsentFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Bus> busProvider;

  private final Provider<AdPrivacyConsentTracking> trackingProvider;

  private final Provider<TextLinkUtils> textLinkUtilsProvider;

  public AdPrivacyConsentFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Bus> busProvider,
      Provider<AdPrivacyConsentTracking> trackingProvider,
      Provider<TextLinkUtils> textLinkUtilsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.busProvider = busProvider;
    this.trackingProvider = trackingProvider;
    this.textLinkUtilsProvider = textLinkUtilsProvider;
  }

  // Static entry point that returns the injector typed only as the MembersInjector interface.
  public static MembersInjector<AdPrivacyConsentFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Bus> busProvider, Provider<AdPrivacyConsentTracking> trackingProvider,
      Provider<TextLinkUtils> textLinkUtilsProvider) {
    return new AdPrivacyConsentFragment_MembersInjector(androidInjectorProvider, busProvider, trackingProvider, textLinkUtilsProvider);
  }

  @Override
  public void injectMembers(AdPrivacyConsentFragment instance) {
    // Every provider is queried on each injection, so a fresh object arrives unless its binding is
    // scoped.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    WelrotraMvRxFragment_MembersInjector.injectBus(instance, busProvider.get());
    injectTracking(instance, trackingProvider.get());
    injectTextLinkUtils(instance, textLinkUtilsProvider.get());
  }

  public static void injectTracking(AdPrivacyConsentFragment instance,
      AdPrivacyConsentTracking tracking) {
    // Writes the field directly, so the field must be visible from this package rather than
    // private.
    instance.tracking = tracking;
  }

  public static void injectTextLinkUtils(AdPrivacyConsentFragment instance,
      TextLinkUtils textLinkUtils) {
    instance.textLinkUtils = textLinkUtils;
  }
}
