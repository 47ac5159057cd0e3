/*
 * Sets up an EmailConsentFragment's dependencies from four providers. injectMembers resolves each
 * provider once per call and hands the Android injector and the event bus to the base fragment
 * types' own injectors. It then assigns the fragment's email-consent tracking and text-link helper
 * through the static setters below, which can also be used alone.
 */
package com.welrotra.newsfeed.fragments;

import com.welrotra.core.mvrx.WelrotraMvRxFragment_MembersInjector;
import com.welrotra.newsfeed.tracking.EmailConsentTracking;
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
public final class EmailConsentFragment_MembersInjector implements MembersInjector<EmailConsentFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Bus> busProvider;

  private final Provider<EmailConsentTracking> trackingProvider;

  private final Provider<TextLinkUtils> textLinkUtilsProvider;

  public EmailConsentFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Bus> busProvider, Provider<EmailConsentTracking> trackingProvider,
      Provider<TextLinkUtils> textLinkUtilsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.busProvider = busProvider;
    this.trackingProvider = trackingProvider;
    this.textLinkUtilsProvider = textLinkUtilsProvider;
  }

  public static MembersInjector<EmailConsentFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Bus> busProvider, Provider<EmailConsentTracking> trackingProvider,
      Provider<TextLinkUtils> textLinkUtilsProvider) {
    // Returns the injector typed as the MembersInjector interface, so callers depend only on that
    // interface.
    return new EmailConsentFragment_MembersInjector(androidInjectorProvider, busProvider, trackingProvider, textLinkUtilsProvider);
  }

  @Override
  public void injectMembers(EmailConsentFragment instance) {
    // Inherited members go first, following the class hierarchy from the base fragment downward.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    WelrotraMvRxFragment_MembersInjector.injectBus(instance, busProvider.get());
    injectTracking(instance, trackingProvider.get());
    injectTextLinkUtils(instance, textLinkUtilsProvider.get());
  }

  public static void injectTracking(EmailConsentFragment instance, EmailConsentTracking tracking) {
    // Plain field assignment: the field must not be private, and any earlier value is replaced
    // without a check.
    instance.tracking = tracking;
  }

  public static void injectTextLinkUtils(EmailConsentFragment instance,
      TextLinkUtils textLinkUtils) {
    instance.textLinkUtils = textLinkUtils;
  }
}
