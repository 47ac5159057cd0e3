/*
 * Fills the injectable fields of a VerificationCompleteFragment after it has been created, taking
 * one value from each of four providers. The constructor and create only store the providers, and
 * no field is set until injectMembers runs. injectMembers passes the two inherited fields to the
 * base classes' injectors and sets the fragment's own navigator and tracking fields through the
 * static helpers below.
 */
package com.welrotra.verification.view.complete;

import com.welrotra.analytic.Tracking;
import com.welrotra.core.mvrx.WelrotraMvRxFragment_MembersInjector;
import com.welrotra.navigation.ViralityNavigator;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class VerificationCompleteFragment_MembersInjector implements MembersInjector<VerificationCompleteFragment> {
  /**
   * Providers are asked for values only inside injectMembers, so each injection receives whatever
   * every provider returns at that moment.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Bus> busProvider;

  private final Provider<ViralityNavigator> viralityNavigatorProvider;

  private final Provider<Tracking> trackingProvider;

  public VerificationCompleteFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<Bus> busProvider,
      Provider<ViralityNavigator> viralityNavigatorProvider, Provider<Tracking> trackingProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.busProvider = busProvider;
    this.viralityNavigatorProvider = viralityNavigatorProvider;
    this.trackingProvider = trackingProvider;
  }

  public static MembersInjector<VerificationCompleteFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<Bus> busProvider,
      Provider<ViralityNavigator> viralityNavigatorProvider, Provider<Tracking> trackingProvider) {
    return new VerificationCompleteFragment_MembersInjector(androidInjectorProvider, busProvider, viralityNavigatorProvider, trackingProvider);
  }

  /**
   * Inherited members go first, outermost base first: the Android injector from DaggerFragment,
   * then the bus from WelrotraMvRxFragment, then this fragment's own fields.
   */
  @Override
  public void injectMembers(VerificationCompleteFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    WelrotraMvRxFragment_MembersInjector.injectBus(instance, busProvider.get());
    injectViralityNavigator(instance, viralityNavigatorProvider.get());
    injectTracking(instance, trackingProvider.get());
  }

  /**
   * Assigns the field directly rather than through a setter, so the fragment's viralityNavigator
   * field must be visible from this package; the same holds for tracking below.
   */
  public static void injectViralityNavigator(VerificationCompleteFragment instance,
      ViralityNavigator viralityNavigator) {
    instance.viralityNavigator = viralityNavigator;
  }

  public static void injectTracking(VerificationCompleteFragment instance, Tracking tracking) {
    instance.tracking = tracking;
  }
}
