/*
 * Fills the dependency fields of a GroupsDetailPageInfoFragment through Dagger's MembersInjector
 * contract. The constructor and create only store four javax.inject Providers, and nothing is
 * resolved until injectMembers runs. That method calls get() once on each provider and hands each
 * value to a setter. The inherited DaggerFragment and WelrotraMvRxFragment setters run first, then
 * this class's two static ones, which other injection code can also call alone.
 */
package com.welrotra.fragment;

import com.welrotra.adapter.FeedRecyclerAdapter;
import com.welrotra.core.mvrx.WelrotraMvRxFragment_MembersInjector;
import com.welrotra.newsfeed.FeedViewModelFactory;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class GroupsDetailPageInfoFragment_MembersInjector implements MembersInjector<GroupsDetailPageInfoFragment> {
  /**
   * Its value goes into the fragment's androidInjector field through
   * DaggerFragment_MembersInjector, with get() called on every injectMembers call.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Bus> busProvider;

  /**
   * The fragment receives a FeedRecyclerAdapter.Factory, not an adapter, so the field named
   * feedRecyclerAdapter holds a factory.
   */
  private final Provider<FeedRecyclerAdapter.Factory> feedRecyclerAdapterProvider;

  private final Provider<FeedViewModelFactory> feedViewModelFactoryProvider;

  public GroupsDetailPageInfoFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Bus> busProvider,
      Provider<FeedRecyclerAdapter.Factory> feedRecyclerAdapterProvider,
      Provider<FeedViewModelFactory> feedViewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.busProvider = busProvider;
    this.feedRecyclerAdapterProvider = feedRecyclerAdapterProvider;
    this.feedViewModelFactoryProvider = feedViewModelFactoryProvider;
  }

  /**
   * Returns the same object the public constructor would build, typed as the MembersInjector
   * interface.
   */
  public static MembersInjector<GroupsDetailPageInfoFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Bus> busProvider,
      Provider<FeedRecyclerAdapter.Factory> feedRecyclerAdapterProvider,
      Provider<FeedViewModelFactory> feedViewModelFactoryProvider) {
    return new GroupsDetailPageInfoFragment_MembersInjector(androidInjectorProvider, busProvider, feedRecyclerAdapterProvider, feedViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(GroupsDetailPageInfoFragment instance) {
    // Inherited fields are set first by the injectors of DaggerFragment and WelrotraMvRxFragment.
    // After that, only the two fields this fragment declares are assigned here.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    WelrotraMvRxFragment_MembersInjector.injectBus(instance, busProvider.get());
    injectFeedRecyclerAdapter(instance, feedRecyclerAdapterProvider.get());
    injectFeedViewModelFactory(instance, feedViewModelFactoryProvider.get());
  }

  /**
   * A plain field write with no null check, so a null from the provider is stored as it is.
   */
  public static void injectFeedRecyclerAdapter(GroupsDetailPageInfoFragment instance,
      FeedRecyclerAdapter.Factory feedRecyclerAdapter) {
    instance.feedRecyclerAdapter = feedRecyclerAdapter;
  }

  public static void injectFeedViewModelFactory(GroupsDetailPageInfoFragment instance,
      FeedViewModelFactory feedViewModelFactory) {
    instance.feedViewModelFactory = feedViewModelFactory;
  }
}
