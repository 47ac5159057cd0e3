/*
 * Fills the dependency fields of a LeadsInvitationFragment from four javax.inject Providers. The
 * constructor or create only stores the providers. Each injectMembers call then asks every
 * provider for a value and assigns it. The two fields that belong to the fragment's base types go
 * through those types' own injectors, and LeadsUtils and the carousel controller go through this
 * class's static setters. Those setters write the fields directly, so the fields must be visible
 * within this package.
 */
package com.welrotra.leads.fragment;

import com.welrotra.core.mvrx.WelrotraMvRxFragment_MembersInjector;
import com.welrotra.leads.epoxyController.LeadsInvitationCarouselItemEpoxyController;
import com.welrotra.leads.utils.LeadsUtils;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class LeadsInvitationFragment_MembersInjector implements MembersInjector<LeadsInvitationFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Bus> busProvider;

  private final Provider<LeadsUtils> leadsUtilsProvider;

  private final Provider<LeadsInvitationCarouselItemEpoxyController> leadsInvitationCarouselItemEpoxyControllerProvider;

  /**
   * Keeps the providers as given, without null checks; a null provider only fails once
   * injectMembers calls get on it.
   */
  public LeadsInvitationFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Bus> busProvider, Provider<LeadsUtils> leadsUtilsProvider,
      Provider<LeadsInvitationCarouselItemEpoxyController> leadsInvitationCarouselItemEpoxyControllerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.busProvider = busProvider;
    this.leadsUtilsProvider = leadsUtilsProvider;
    this.leadsInvitationCarouselItemEpoxyControllerProvider = leadsInvitationCarouselItemEpoxyControllerProvider;
  }

  /**
   * Static factory that does the same as the constructor; it passes the providers by position, so
   * a change to the constructor's parameter list has to be made here too.
   */
  public static MembersInjector<LeadsInvitationFragment> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Bus> busProvider, Provider<LeadsUtils> leadsUtilsProvider, Provider<LeadsInvitationCarouselItemEpoxyController> leadsInvitationCarouselItemEpoxyControllerProvider) {
    return new LeadsInvitationFragment_MembersInjector(androidInjectorProvider, busProvider, leadsUtilsProvider, leadsInvitationCarouselItemEpoxyControllerProvider);
  }

  @Override
  public void injectMembers(LeadsInvitationFragment instance) {
    // Providers are read here, at injection time, not at construction, so each call injects
    // whatever each provider yields at that moment.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    WelrotraMvRxFragment_MembersInjector.injectBus(instance, busProvider.get());
    injectLeadsUtils(instance, leadsUtilsProvider.get());
    injectLeadsInvitationCarouselItemEpoxyController(instance, leadsInvitationCarouselItemEpoxyControllerProvider.get());
  }

  /**
   * Kept static so a caller can set this one field without building an injector; a null instance
   * fails here with a NullPointerException.
   */
  public static void injectLeadsUtils(LeadsInvitationFragment instance,
      LeadsUtils leadsUtils) {
    instance.leadsUtils = leadsUtils;
  }

  public static void injectLeadsInvitationCarouselItemEpoxyController(
      LeadsInvitationFragment instance,
      LeadsInvitationCarouselItemEpoxyController leadsInvitationCarouselItemEpoxyController) {
    instance.leadsInvitationCarouselItemEpoxyController = leadsInvitationCarouselItemEpoxyController;
  }
}
