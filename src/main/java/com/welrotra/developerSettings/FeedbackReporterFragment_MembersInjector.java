/*
 * Fills a FeedbackReporterFragment from three providers fixed at construction. injectMembers takes
 * one value from each provider in turn. The Android injector goes to the DaggerFragment base class
 * and the event bus to the WelrotraMvRxFragment base class. The SelectableMediaEpoxyController
 * goes to this fragment's own field, which the static setter writes directly.
 */
package com.welrotra.developersettings;

import com.welrotra.contentCreation.shared.epoxyController.SelectableMediaEpoxyController;
import com.welrotra.core.mvrx.WelrotraMvRxFragment_MembersInjector;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FeedbackReporterFragment_MembersInjector implements MembersInjector<FeedbackReporterFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Bus> busProvider;

  private final Provider<SelectableMediaEpoxyController> selectableMediaEpoxyControllerProvider;

  public FeedbackReporterFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Bus> busProvider,
      Provider<SelectableMediaEpoxyController> selectableMediaEpoxyControllerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.busProvider = busProvider;
    this.selectableMediaEpoxyControllerProvider = selectableMediaEpoxyControllerProvider;
  }

  public static MembersInjector<FeedbackReporterFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Bus> busProvider,
      Provider<SelectableMediaEpoxyController> selectableMediaEpoxyControllerProvider) {
    return new FeedbackReporterFragment_MembersInjector(androidInjectorProvider, busProvider, selectableMediaEpoxyControllerProvider);
  }

  // Base-class fields are set first, in the order of the parent classes, so the inherited fields
  // already hold values when the controller field is set. A provider that throws leaves the later
  // fields unset.
  @Override
  public void injectMembers(FeedbackReporterFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    WelrotraMvRxFragment_MembersInjector.injectBus(instance, busProvider.get());
    injectSelectableMediaEpoxyController(instance, selectableMediaEpoxyControllerProvider.get());
  }

  // Public and static so this one field can be set without a provider; it needs the field to stay
  // package-visible.
  public static void injectSelectableMediaEpoxyController(FeedbackReporterFragment instance,
      SelectableMediaEpoxyController selectableMediaEpoxyController) {
    instance.selectableMediaEpoxyController = selectableMediaEpoxyController;
  }
}
