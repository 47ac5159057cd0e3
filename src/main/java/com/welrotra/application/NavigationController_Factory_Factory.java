/*
 * Dagger-style factory that produces NavigationController.Factory objects from twenty-one
 * providers covering stores, tracking, a browser and the per-feature navigators. The component
 * wires the providers in through create, and the constructor only keeps them. Each get call pulls
 * one value from every provider and hands them to newInstance, which forwards them positionally to
 * the NavigationController.Factory constructor. The same twenty-one dependencies appear in the
 * same order in the fields, the constructor, create and newInstance, and that order has to stay
 * aligned with the target constructor whenever a dependency is added or removed.
 */
package com.welrotra.application;

import com.welrotra.analytic.KruxTracking;
import com.welrotra.analytic.Tracking;
import com.welrotra.command.Commander;
import com.welrotra.config.AppConfigurationStore;
import com.welrotra.config.LaunchControlStore;
import com.welrotra.libraries.preferencestore.PreferenceStore;
import com.welrotra.navigation.Bookmarks2Navigator;
import com.welrotra.navigation.CameraNavigator;
import com.welrotra.navigation.ClassifiedsNavigator;
import com.welrotra.navigation.CompositionNavigator;
import com.welrotra.navigation.ContactSyncNavigator;
import com.welrotra.navigation.DigestNavigator;
import com.welrotra.navigation.EventsNavigator;
import com.welrotra.navigation.GroupsNavigator;
import com.welrotra.navigation.LeadsNavigator;
import com.welrotra.navigation.ProfileNavigator;
import com.welrotra.navigation.RealEstateNavigator;
import com.welrotra.navigation.SearchNavigator;
import com.welrotra.navigation.SettingsNavigator;
import com.welrotra.store.ContentStore;
import com.welrotra.web.Browser;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Factory so the component can treat it as a provider of NavigationController.Factory;
 * it holds no built instance, so nothing is cached between calls.
 */
public final class NavigationController_Factory_Factory implements Factory<NavigationController.Factory> {
  /**
   * Each field holds a Provider rather than the value itself, so resolving the dependency waits
   * until get, and a provider bound to a new-instance scope supplies a fresh object on each call.
   */
  private final Provider<ContentStore> contentStoreProvider;

  private final Provider<Commander> commanderProvider;

  private final Provider<Tracking> trackingProvider;

  private final Provider<KruxTracking> kruxTrackingProvider;

  private final Provider<AppConfigurationStore> appConfigurationStoreProvider;

  /**
   * Named bookmarksLauncherProvider although its type is a Provider of Bookmarks2Navigator; the
   * name carries through create and newInstance as bookmarksLauncher, so search by the type when
   * tracing it.
   */
  private final Provider<Bookmarks2Navigator> bookmarksLauncherProvider;

  private final Provider<CameraNavigator> cameraNavigatorProvider;

  private final Provider<ClassifiedsNavigator> classifiedsNavigatorProvider;

  private final Provider<CompositionNavigator> compositionNavigatorProvider;

  private final Provider<ContactSyncNavigator> contactSyncNavigatorProvider;

  private final Provider<DigestNavigator> digestNavigatorProvider;

  private final Provider<RealEstateNavigator> realEstateNavigatorProvider;

  private final Provider<LeadsNavigator> leadsNavigatorProvider;

  /**
   * The preference store, the browser and the launch-control store sit among the navigators in
   * this order because it matches the parameter order of the target constructor, not any grouping
   * by kind.
   */
  private final Provider<PreferenceStore> preferenceStoreProvider;

  private final Provider<Browser> browserProvider;

  private final Provider<SearchNavigator> searchNavigatorProvider;

  private final Provider<ProfileNavigator> profileNavigatorProvider;

  private final Provider<GroupsNavigator> groupsNavigatorProvider;

  private final Provider<EventsNavigator> eventsNavigatorProvider;

  private final Provider<SettingsNavigator> settingsNavigatorProvider;

  private final Provider<LaunchControlStore> launchControlStoreProvider;

  /**
   * Keeps references only and calls no provider, so constructing the factory creates no objects.
   */
  public NavigationController_Factory_Factory(
      Provider<ContentStore> contentStoreProvider, Provider<Commander> commanderProvider,
      Provider<Tracking> trackingProvider, Provider<KruxTracking> kruxTrackingProvider,
      Provider<AppConfigurationStore> appConfigurationStoreProvider,
      Provider<Bookmarks2Navigator> bookmarksLauncherProvider,
      Provider<CameraNavigator> cameraNavigatorProvider,
      Provider<ClassifiedsNavigator> classifiedsNavigatorProvider,
      Provider<CompositionNavigator> compositionNavigatorProvider,
      Provider<ContactSyncNavigator> contactSyncNavigatorProvider,
      Provider<DigestNavigator> digestNavigatorProvider,
      Provider<RealEstateNavigator> realEstateNavigatorProvider,
      Provider<LeadsNavigator> leadsNavigatorProvider,
      Provider<PreferenceStore> preferenceStoreProvider, Provider<Browser> browserProvider,
      Provider<SearchNavigator> searchNavigatorProvider,
      Provider<ProfileNavigator> profileNavigatorProvider,
      Provider<GroupsNavigator> groupsNavigatorProvider,
      Provider<EventsNavigator> eventsNavigatorProvider,
      Provider<SettingsNavigator> settingsNavigatorProvider,
      Provider<LaunchControlStore> launchControlStoreProvider) {
    // Each parameter lands in the field of the same name; since every field has a distinct
    // Provider type, assigning one to the wrong field would not compile.
    this.contentStoreProvider = contentStoreProvider;
    this.commanderProvider = commanderProvider;
    this.trackingProvider = trackingProvider;
    this.kruxTrackingProvider = kruxTrackingProvider;
    this.appConfigurationStoreProvider = appConfigurationStoreProvider;
    this.bookmarksLauncherProvider = bookmarksLauncherProvider;
    this.cameraNavigatorProvider = cameraNavigatorProvider;
    this.classifiedsNavigatorProvider = classifiedsNavigatorProvider;
    this.compositionNavigatorProvider = compositionNavigatorProvider;
    this.contactSyncNavigatorProvider = contactSyncNavigatorProvider;
    this.digestNavigatorProvider = digestNavigatorProvider;
    this.realEstateNavigatorProvider = realEstateNavigatorProvider;
    this.leadsNavigatorProvider = leadsNavigatorProvider;
    this.preferenceStoreProvider = preferenceStoreProvider;
    this.browserProvider = browserProvider;
    this.searchNavigatorProvider = searchNavigatorProvider;
    this.profileNavigatorProvider = profileNavigatorProvider;
    this.groupsNavigatorProvider = groupsNavigatorProvider;
    this.eventsNavigatorProvider = eventsNavigatorProvider;
    this.settingsNavigatorProvider = settingsNavigatorProvider;
    this.launchControlStoreProvider = launchControlStoreProvider;
  }

  @Override
  public NavigationController.Factory get() {
    // Java evaluates arguments left to right, so the providers are queried in exactly this order
    // on every call, which matters if creating one value has side effects that another relies on;
    // each call returns a new NavigationController.Factory.
    return newInstance(contentStoreProvider.get(), commanderProvider.get(), trackingProvider.get(), kruxTrackingProvider.get(), appConfigurationStoreProvider.get(), bookmarksLauncherProvider.get(), cameraNavigatorProvider.get(), classifiedsNavigatorProvider.get(), compositionNavigatorProvider.get(), contactSyncNavigatorProvider.get(), digestNavigatorProvider.get(), realEstateNavigatorProvider.get(), leadsNavigatorProvider.get(), preferenceStoreProvider.get(), browserProvider.get(), searchNavigatorProvider.get(), profileNavigatorProvider.get(), groupsNavigatorProvider.get(), eventsNavigatorProvider.get(), settingsNavigatorProvider.get(), launchControlStoreProvider.get());
  }

  /**
   * Static entry point used to wire the providers; it only calls the constructor, so the returned
   * factory has still not resolved any dependency.
   */
  public static NavigationController_Factory_Factory create(
      Provider<ContentStore> contentStoreProvider, Provider<Commander> commanderProvider,
      Provider<Tracking> trackingProvider, Provider<KruxTracking> kruxTrackingProvider,
      Provider<AppConfigurationStore> appConfigurationStoreProvider,
      Provider<Bookmarks2Navigator> bookmarksLauncherProvider,
      Provider<CameraNavigator> cameraNavigatorProvider,
      Provider<ClassifiedsNavigator> classifiedsNavigatorProvider,
      Provider<CompositionNavigator> compositionNavigatorProvider,
      Provider<ContactSyncNavigator> contactSyncNavigatorProvider,
      Provider<DigestNavigator> digestNavigatorProvider,
      Provider<RealEstateNavigator> realEstateNavigatorProvider,
      Provider<LeadsNavigator> leadsNavigatorProvider,
      Provider<PreferenceStore> preferenceStoreProvider, Provider<Browser> browserProvider,
      Provider<SearchNavigator> searchNavigatorProvider,
      Provider<ProfileNavigator> profileNavigatorProvider,
      Provider<GroupsNavigator> groupsNavigatorProvider,
      Provider<EventsNavigator> eventsNavigatorProvider,
      Provider<SettingsNavigator> settingsNavigatorProvider,
      Provider<LaunchControlStore> launchControlStoreProvider) {
    return new NavigationController_Factory_Factory(contentStoreProvider, commanderProvider, trackingProvider, kruxTrackingProvider, appConfigurationStoreProvider, bookmarksLauncherProvider, cameraNavigatorProvider, classifiedsNavigatorProvider, compositionNavigatorProvider, contactSyncNavigatorProvider, digestNavigatorProvider, realEstateNavigatorProvider, leadsNavigatorProvider, preferenceStoreProvider, browserProvider, searchNavigatorProvider, profileNavigatorProvider, groupsNavigatorProvider, eventsNavigatorProvider, settingsNavigatorProvider, launchControlStoreProvider);
  }

  /**
   * Lets callers that already hold all twenty-one dependencies build the controller factory
   * without providers; no argument is checked for null here, so whatever is passed goes straight
   * to the NavigationController.Factory constructor.
   */
  public static NavigationController.Factory newInstance(ContentStore contentStore,
      Commander commander, Tracking tracking, KruxTracking kruxTracking,
      AppConfigurationStore appConfigurationStore, Bookmarks2Navigator bookmarksLauncher,
      CameraNavigator cameraNavigator, ClassifiedsNavigator classifiedsNavigator,
      CompositionNavigator compositionNavigator, ContactSyncNavigator contactSyncNavigator,
      DigestNavigator digestNavigator, RealEstateNavigator realEstateNavigator,
      LeadsNavigator leadsNavigator, PreferenceStore preferenceStore, Browser browser,
      SearchNavigator searchNavigator, ProfileNavigator profileNavigator,
      GroupsNavigator groupsNavigator, EventsNavigator eventsNavigator,
      SettingsNavigator settingsNavigator, LaunchControlStore launchControlStore) {
    // Hands the arguments over by position, so adding, removing or reordering a parameter of the
    // NavigationController.Factory constructor must be mirrored here, in get and in create.
    return new NavigationController.Factory(contentStore, commander, tracking, kruxTracking, appConfigurationStore, bookmarksLauncher, cameraNavigator, classifiedsNavigator, compositionNavigator, contactSyncNavigator, digestNavigator, realEstateNavigator, leadsNavigator, preferenceStore, browser, searchNavigator, profileNavigator, groupsNavigator, eventsNavigator, settingsNavigator, launchControlStore);
  }
}
