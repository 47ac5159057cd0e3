/*
 * Sets the six injected fields of an InvitationChainingFragment from providers held since
 * construction. injectMembers pulls one value from each provider and passes the first two to the
 * inherited DaggerFragment and WelrotraMvRxFragment setters. It then assigns tracking,
 * contentStore, launchControlStore and contactSyncNavigator through this class's static setters,
 * in that order. The setters only write fields, so any code that already holds a value can reuse
 * them.
 */
package com.welrotra.fragment;

import com.welrotra.analytic.Tracking;
import com.welrotra.config.LaunchControlStore;
import com.welrotra.core.mvrx.WelrotraMvRxFragment_MembersInjector;
import com.welrotra.navigation.ContactSyncNavigator;
import com.welrotra.store.ContentStore;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class InvitationChainingFragment_MembersInjector implements MembersInjector<InvitationChainingFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Bus> busProvider;

  private final Provider<Tracking> trackingProvider;

  private final Provider<ContentStore> contentStoreProvider;

  private final Provider<LaunchControlStore> launchControlStoreProvider;

  private final Provider<ContactSyncNavigator> contactSyncNavigatorProvider;

  /**
   * Keeps the providers without calling them, so building the injector resolves no dependency.
   */
  public InvitationChainingFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Bus> busProvider, Provider<Tracking> trackingProvider,
      Provider<ContentStore> contentStoreProvider,
      Provider<LaunchControlStore> launchControlStoreProvider,
      Provider<ContactSyncNavigator> contactSyncNavigatorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.busProvider = busProvider;
    this.trackingProvider = trackingProvider;
    this.contentStoreProvider = contentStoreProvider;
    this.launchControlStoreProvider = launchControlStoreProvider;
    this.contactSyncNavigatorProvider = contactSyncNavigatorProvider;
  }

  /**
   * Passes its arguments straight through to the constructor in the same order and returns the
   * interface type.
   */
  public static MembersInjector<InvitationChainingFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Bus> busProvider, Provider<Tracking> trackingProvider,
      Provider<ContentStore> contentStoreProvider,
      Provider<LaunchControlStore> launchControlStoreProvider,
      Provider<ContactSyncNavigator> contactSyncNavigatorProvider) {
    return new InvitationChainingFragment_MembersInjector(androidInjectorProvider, busProvider, trackingProvider, contentStoreProvider, launchControlStoreProvider, contactSyncNavigatorProvider);
  }

  @Override
  public void injectMembers(InvitationChainingFragment instance) {
    // The inherited DaggerFragment field is written before any of this fragment's own fields.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // The bus goes through WelrotraMvRxFragment's injector. MapUserListFragment and
    // MoreMenuFragment use BaseFragment's instead.
    WelrotraMvRxFragment_MembersInjector.injectBus(instance, busProvider.get());
    // Each of the four setters from here on gets the value of exactly one provider and reads no
    // other field, so none depends on the others having run.
    injectTracking(instance, trackingProvider.get());
    injectContentStore(instance, contentStoreProvider.get());
    injectLaunchControlStore(instance, launchControlStoreProvider.get());
    injectContactSyncNavigator(instance, contactSyncNavigatorProvider.get());
  }

  /**
   * Writes the field directly with no check, so whatever the provider returned, null included,
   * ends up in the fragment.
   */
  public static void injectTracking(InvitationChainingFragment instance, Tracking tracking) {
    instance.tracking = tracking;
  }

  public static void injectContentStore(InvitationChainingFragment instance,
      ContentStore contentStore) {
    instance.contentStore = contentStore;
  }

  public static void injectLaunchControlStore(InvitationChainingFragment instance,
      LaunchControlStore launchControlStore) {
    instance.launchControlStore = launchControlStore;
  }

  public static void injectContactSyncNavigator(InvitationChainingFragment instance,
      ContactSyncNavigator contactSyncNavigator) {
    instance.contactSyncNavigator = contactSyncNavigator;
  }
}
