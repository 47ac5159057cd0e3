/*
 * Wires a CompositionFragment with seven dependencies: the Android injector and bus from its base
 * classes, plus three navigators, a view-model factory and a reminder presenter. The constructor
 * and create only store the seven Providers. injectMembers then requests each value in turn and
 * writes it through a static setter, inherited fields first. Because the setters are static, other
 * code can set a single field without building an injector.
 */
package com.welrotra.composition.fragment;

import com.welrotra.composition.viewmodel.CompositionMainViewModelFactory;
import com.welrotra.core.mvrx.WelrotraMvRxFragment_MembersInjector;
import com.welrotra.navigation.ClassifiedsNavigator;
import com.welrotra.navigation.CompositionNavigator;
import com.welrotra.navigation.FeedNavigator;
import com.welrotra.reminderpresenter.ReminderPresenter;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CompositionFragment_MembersInjector implements MembersInjector<CompositionFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Bus> busProvider;

  private final Provider<ClassifiedsNavigator> classifiedsNavigatorProvider;

  private final Provider<CompositionNavigator> compositionNavigatorProvider;

  private final Provider<CompositionMainViewModelFactory> viewModelFactoryProvider;

  private final Provider<ReminderPresenter> reminderPresenterProvider;

  private final Provider<FeedNavigator> feedNavigatorProvider;

  // The parameter order here must match the call in create; every Provider type differs, so a swap
  // fails to compile rather than wiring the wrong object.
  public CompositionFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Bus> busProvider,
      Provider<ClassifiedsNavigator> classifiedsNavigatorProvider,
      Provider<CompositionNavigator> compositionNavigatorProvider,
      Provider<CompositionMainViewModelFactory> viewModelFactoryProvider,
      Provider<ReminderPresenter> reminderPresenterProvider,
      Provider<FeedNavigator> feedNavigatorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.busProvider = busProvider;
    this.classifiedsNavigatorProvider = classifiedsNavigatorProvider;
    this.compositionNavigatorProvider = compositionNavigatorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.reminderPresenterProvider = reminderPresenterProvider;
    this.feedNavigatorProvider = feedNavigatorProvider;
  }

  public static MembersInjector<CompositionFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Bus> busProvider,
      Provider<ClassifiedsNavigator> classifiedsNavigatorProvider,
      Provider<CompositionNavigator> compositionNavigatorProvider,
      Provider<CompositionMainViewModelFactory> viewModelFactoryProvider,
      Provider<ReminderPresenter> reminderPresenterProvider,
      Provider<FeedNavigator> feedNavigatorProvider) {
    return new CompositionFragment_MembersInjector(androidInjectorProvider, busProvider, classifiedsNavigatorProvider, compositionNavigatorProvider, viewModelFactoryProvider, reminderPresenterProvider, feedNavigatorProvider);
  }

  // Fields are written in this order: Android injector, bus, classifieds navigator, composition
  // navigator, view-model factory, reminder presenter, feed navigator. Nothing is written until
  // its own get() returns. So a Provider that throws at, say, the view-model factory leaves that
  // field and the two after it unset, while the four before it are already filled.
  @Override
  public void injectMembers(CompositionFragment instance) {
    // These two helpers belong to the base-class injectors and receive the same instance as the
    // setters below.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    WelrotraMvRxFragment_MembersInjector.injectBus(instance, busProvider.get());
    injectClassifiedsNavigator(instance, classifiedsNavigatorProvider.get());
    injectCompositionNavigator(instance, compositionNavigatorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectReminderPresenter(instance, reminderPresenterProvider.get());
    injectFeedNavigator(instance, feedNavigatorProvider.get());
  }

  // Each setter is a bare field write with no check; the fragment's fields must be visible to this
  // package, and a null instance throws NullPointerException.
  public static void injectClassifiedsNavigator(CompositionFragment instance,
      ClassifiedsNavigator classifiedsNavigator) {
    instance.classifiedsNavigator = classifiedsNavigator;
  }

  public static void injectCompositionNavigator(CompositionFragment instance,
      CompositionNavigator compositionNavigator) {
    instance.compositionNavigator = compositionNavigator;
  }

  public static void injectViewModelFactory(CompositionFragment instance,
      CompositionMainViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectReminderPresenter(CompositionFragment instance,
      ReminderPresenter reminderPresenter) {
    instance.reminderPresenter = reminderPresenter;
  }

  // This is the last field set, so it is also the first left unset if any earlier Provider throws.
  public static void injectFeedNavigator(CompositionFragment instance,
      FeedNavigator feedNavigator) {
    instance.feedNavigator = feedNavigator;
  }
}
