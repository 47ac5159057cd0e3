/*
 * Fills the injectable fields of a MarkBuyerFragment from five Dagger providers, following the
 * same pattern as the empty-state fragment's injector plus one extra field. The providers are held
 * from construction onward. injectMembers draws a value from each one and passes it to the static
 * injectors. The first three injectors set fields declared on the fragment's superclasses, and the
 * last two set its own buyerController and listener. The epoxy controller and the selected-buyer
 * listener arrive as separately injected objects, and nothing in this class connects one to the
 * other.
 */
package com.welrotra.classifieds.markbuyer;

import com.welrotra.classifieds.analytics.ClassifiedAnalytics;
import com.welrotra.classifieds.fragment.TrackerFragment_MembersInjector;
import com.welrotra.classifieds.markbuyer.epoxy.MarkBuyerEpoxyController;
import com.welrotra.classifieds.markbuyer.epoxy.SelectedBuyerListener;
import com.welrotra.core.mvrx.WelrotraMvRxFragment_MembersInjector;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class MarkBuyerFragment_MembersInjector implements MembersInjector<MarkBuyerFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Bus> busProvider;

  private final Provider<ClassifiedAnalytics> classifiedAnalyticsProvider;

  private final Provider<MarkBuyerEpoxyController> buyerControllerProvider;

  /**
   * Supplies the SelectedBuyerListener. It is resolved once per injectMembers call, after the
   * controller field has already been set.
   */
  private final Provider<SelectedBuyerListener> listenerProvider;

  public MarkBuyerFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Bus> busProvider, Provider<ClassifiedAnalytics> classifiedAnalyticsProvider,
      Provider<MarkBuyerEpoxyController> buyerControllerProvider,
      Provider<SelectedBuyerListener> listenerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.busProvider = busProvider;
    this.classifiedAnalyticsProvider = classifiedAnalyticsProvider;
    this.buyerControllerProvider = buyerControllerProvider;
    this.listenerProvider = listenerProvider;
  }

  public static MembersInjector<MarkBuyerFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Bus> busProvider, Provider<ClassifiedAnalytics> classifiedAnalyticsProvider,
      Provider<MarkBuyerEpoxyController> buyerControllerProvider,
      Provider<SelectedBuyerListener> listenerProvider) {
    // Argument order must match the constructor's parameter order. Swapping two providers of the
    // same type would compile but fill the wrong field.
    return new MarkBuyerFragment_MembersInjector(androidInjectorProvider, busProvider, classifiedAnalyticsProvider, buyerControllerProvider, listenerProvider);
  }

  @Override
  public void injectMembers(MarkBuyerFragment instance) {
    // Values go in the order shown: the DaggerFragment, WelrotraMvRxFragment and TrackerFragment
    // members first, then this class's own fields.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    WelrotraMvRxFragment_MembersInjector.injectBus(instance, busProvider.get());
    TrackerFragment_MembersInjector.injectClassifiedAnalytics(instance, classifiedAnalyticsProvider.get());
    injectBuyerController(instance, buyerControllerProvider.get());
    injectListener(instance, listenerProvider.get());
  }

  /**
   * Public and static, so it can set the controller without running the other four injections.
   */
  public static void injectBuyerController(MarkBuyerFragment instance,
      MarkBuyerEpoxyController buyerController) {
    instance.buyerController = buyerController;
  }

  /**
   * Writes the listener field directly. A null argument is stored unchanged, and a later call
   * replaces the earlier value.
   */
  public static void injectListener(MarkBuyerFragment instance, SelectedBuyerListener listener) {
    instance.listener = listener;
  }
}
