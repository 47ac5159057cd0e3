/*
 * Fills the injectable fields of a RecommendationListFragment from five providers. injectMembers
 * first sets the Android injector and the event bus through the injectors of the fragment's
 * superclasses. It then sets the content store, the Epoxy controller and the view-model factory
 * through this class's own static setters. Each injection asks every provider for one value, so
 * whether fragments share an instance depends on how each provider is scoped. Each static setter
 * can also be called on its own to set just one field.
 */
package com.welrotra.profile.recommendations.fragment;

import com.welrotra.fragment.BaseFragment_MembersInjector;
import com.welrotra.profile.recommendations.view.RecommendationListEpoxyController;
import com.welrotra.profile.recommendations.viewmodel.RecommendationsViewModelFactory;
import com.welrotra.store.ContentStore;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class RecommendationListFragment_MembersInjector implements MembersInjector<RecommendationListFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Bus> busProvider;

  private final Provider<ContentStore> contentStoreProvider;

  private final Provider<RecommendationListEpoxyController> recommendationListEpoxyControllerProvider;

  private final Provider<RecommendationsViewModelFactory> recommendationsViewModelFactoryProvider;

  public RecommendationListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<Bus> busProvider,
      Provider<ContentStore> contentStoreProvider,
      Provider<RecommendationListEpoxyController> recommendationListEpoxyControllerProvider,
      Provider<RecommendationsViewModelFactory> recommendationsViewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.busProvider = busProvider;
    this.contentStoreProvider = contentStoreProvider;
    this.recommendationListEpoxyControllerProvider = recommendationListEpoxyControllerProvider;
    this.recommendationsViewModelFactoryProvider = recommendationsViewModelFactoryProvider;
  }

  /**
   * Works like the constructor: it only wraps the five providers, and none of them is asked for a
   * value until injectMembers runs.
   */
  public static MembersInjector<RecommendationListFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<Bus> busProvider,
      Provider<ContentStore> contentStoreProvider,
      Provider<RecommendationListEpoxyController> recommendationListEpoxyControllerProvider,
      Provider<RecommendationsViewModelFactory> recommendationsViewModelFactoryProvider) {
    return new RecommendationListFragment_MembersInjector(androidInjectorProvider, busProvider, contentStoreProvider, recommendationListEpoxyControllerProvider, recommendationsViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(RecommendationListFragment instance) {
    // Superclass fields are set first, the DaggerFragment injector and then the bus declared on
    // the base fragment, before the fields declared on RecommendationListFragment itself.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectBus(instance, busProvider.get());
    injectContentStore(instance, contentStoreProvider.get());
    injectRecommendationListEpoxyController(instance, recommendationListEpoxyControllerProvider.get());
    injectRecommendationsViewModelFactory(instance, recommendationsViewModelFactoryProvider.get());
  }

  /**
   * This writes the field directly, so contentStore in RecommendationListFragment must stay
   * visible to this package. Making it private would break this setter.
   */
  public static void injectContentStore(RecommendationListFragment instance,
      ContentStore contentStore) {
    instance.contentStore = contentStore;
  }

  /**
   * This is a direct field write like injectContentStore, so the controller field must not become
   * private either.
   */
  public static void injectRecommendationListEpoxyController(RecommendationListFragment instance,
      RecommendationListEpoxyController recommendationListEpoxyController) {
    instance.recommendationListEpoxyController = recommendationListEpoxyController;
  }

  /**
   * This is also a direct field write, so the view-model factory field on the fragment must stay
   * package-visible.
   */
  public static void injectRecommendationsViewModelFactory(RecommendationListFragment instance,
      RecommendationsViewModelFactory recommendationsViewModelFactory) {
    instance.recommendationsViewModelFactory = recommendationsViewModelFactory;
  }
}
