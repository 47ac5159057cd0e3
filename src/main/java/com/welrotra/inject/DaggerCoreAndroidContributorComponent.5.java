package com.welrotra.inject;

import com.google.common.collect.ImmutableMap;
import com.welrotra.analytic.Tracking;
import com.welrotra.config.AppConfigurationStore;
import com.welrotra.config.LaunchControlStore;
import com.welrotra.core.mvrx.WelrotraMvRxFragment_MembersInjector;
import com.welrotra.fragment.EmailInviteFragment;
import com.welrotra.fragment.InvitationChainingFragment;
import com.welrotra.fragment.InvitationChainingFragment_MembersInjector;
import com.welrotra.navigation.ProfileNavigator;
import com.welrotra.neighborhoods.BrowseNeighborhoodsFragment;
import com.welrotra.neighborhoods.BrowseNeighborhoodsFragment_MembersInjector;
import com.welrotra.newsfeed.fragments.FullscreenPhotoFragment;
import com.welrotra.newsfeed.presenters.AuthorDescriptionPresenter;
import com.welrotra.newsfeed.presenters.AuthorDescriptionPresenter_Factory;
import com.welrotra.newsfeed.presenters.AuthorDescriptionPresenter_Factory_Impl;
import com.welrotra.pushNotification.WelrotraFirebaseMessagingService;
import com.welrotra.pushNotification.WelrotraFirebaseMessagingService_MembersInjector;
import com.welrotra.pushNotification.NotificationActionHandlerRegistry;
import com.welrotra.pushNotification.NotificationActionReceiver;
import com.welrotra.pushNotification.NotificationActionReceiver_MembersInjector;
import com.welrotra.pushNotification.NotificationChannelStatusStore;
import com.welrotra.pushNotification.NotificationDismissedReceiver;
import com.welrotra.pushNotification.NotificationDismissedReceiver_MembersInjector;
import com.welrotra.pushNotification.NotificationOpenedReceiver;
import com.welrotra.pushNotification.NotificationOpenedReceiver_MembersInjector;
import com.welrotra.pushNotification.PushNotificationModule;
import com.welrotra.pushNotification.PushNotificationModule_ChannelStatusStoreFactory;
import com.welrotra.pushNotification.PushNotificationModule_NotificationActionHandlerRegistryFactory;
import com.welrotra.pushNotification.PushNotificationModule_PushNotificationTrackingFactory;
import com.welrotra.pushNotification.PushNotificationTracking;
import com.welrotra.store.ContentStore;
import com.welrotra.unverifiedFeed.VerificationBottomsheet;
import com.welrotra.web.Browser;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the injectors for the push notification receivers and service and for several feed
 * fragments. Almost every dependency comes from feedComponent, and a few come from the provider
 * fields below.
 */
public final class DaggerCoreAndroidContributorComponent implements CoreAndroidContributorComponent {
  /**
   * Every value read from feedComponent passes through checkNotNullFromComponent, so a null result
   * throws NullPointerException instead of being injected.
   */
  private final FeedComponent feedComponent;

  /**
   * These provider fields are not final. Subcomponents read them when they are created or
   * injected, so the fields must be set before any factory below is used. A null
   * launchControlStoreProvider would fail at its get() call during fragment injection.
   */
  private Provider<Tracking> trackingProvider;

  private Provider<AppConfigurationStore> appConfigStoreProvider;

  private Provider<LaunchControlStore> launchControlStoreProvider;

  private Provider<Browser> browserProvider;

  private Provider<ContentStore> contentStoreProvider;

  private Provider<ProfileNavigator> profileNavigatorProvider;

  private Provider<VerificationBottomsheet> verificationBottomsheetProvider;


  private final class NotificationActionReceiverSubcomponentImpl implements PushNotificationContributorModule_ContributesNotificationActionReceiver.NotificationActionReceiverSubcomponent {
    private final PushNotificationModule pushNotificationModule;

    /**
     * The receiver argument is accepted but not kept. Only the module is stored, for the factory
     * methods below.
     */
    private NotificationActionReceiverSubcomponentImpl(PushNotificationModule pushNotificationModuleParam,
        NotificationActionReceiver notificationActionReceiverParam) {
      pushNotificationModule = pushNotificationModuleParam;

    }

    /**
     * This is called anew on every use and nothing here caches the result. Each
     * pushNotificationTracking() call therefore builds its own channel status store.
     */
    private NotificationChannelStatusStore notificationChannelStatusStore() {
      return PushNotificationModule_ChannelStatusStoreFactory.channelStatusStore(pushNotificationModule, preferenceStore());
    }

    private PushNotificationTracking pushNotificationTracking() {
      return PushNotificationModule_PushNotificationTrackingFactory.pushNotificationTracking(pushNotificationModule, Preconditions.checkNotNullFromComponent(feedComponent.tracking()), notificationChannelStatusStore());
    }

    private NotificationActionHandlerRegistry notificationActionHandlerRegistry() {
      return PushNotificationModule_NotificationActionHandlerRegistryFactory.notificationActionHandlerRegistry(pushNotificationModule, Preconditions.checkNotNullFromComponent(feedComponent.currentUserRepository()));
    }

    @Override
    public void inject(NotificationActionReceiver notificationActionReceiver) {
      injectNotificationActionReceiver(notificationActionReceiver);
    }

    /**
     * Each dependency is resolved just before its setter runs. If a later lookup throws, the
     * fields set earlier stay set, and the receiver is left partly injected.
     */
    private NotificationActionReceiver injectNotificationActionReceiver(NotificationActionReceiver instance) {
      NotificationActionReceiver_MembersInjector.injectTracking(instance, pushNotificationTracking());
      NotificationActionReceiver_MembersInjector.injectNotificationActionHandlerRegistry(instance, notificationActionHandlerRegistry());
      NotificationActionReceiver_MembersInjector.injectNdActivityHandler(instance, Preconditions.checkNotNullFromComponent(feedComponent.ndActivityHandler()));
      return instance;
    }
  }

  private final class WelrotraFirebaseMessagingServiceSubcomponentImpl implements PushNotificationContributorModule_ContributesWelrotraFirebaseMessagingService.WelrotraFirebaseMessagingServiceSubcomponent {
    /**
     * Neither argument is stored, and this subcomponent keeps no state of its own.
     */
    private WelrotraFirebaseMessagingServiceSubcomponentImpl(PushNotificationModule pushNotificationModuleParam,
        WelrotraFirebaseMessagingService welrotraFirebaseMessagingServiceParam) {

    }

    @Override
    public void inject(WelrotraFirebaseMessagingService welrotraFirebaseMessagingService) {
      injectWelrotraFirebaseMessagingService(welrotraFirebaseMessagingService);
    }

    /**
     * Each dependency is resolved just before its setter runs. A null from feedComponent stops
     * injection partway, with earlier fields already assigned.
     */
    private WelrotraFirebaseMessagingService injectWelrotraFirebaseMessagingService(WelrotraFirebaseMessagingService instance) {
      WelrotraFirebaseMessagingService_MembersInjector.injectTracking(instance, pushNotificationTracking());
      WelrotraFirebaseMessagingService_MembersInjector.injectPushNotificationHandler(instance, pushNotificationHandler());
      WelrotraFirebaseMessagingService_MembersInjector.injectPushTokenStore(instance, Preconditions.checkNotNullFromComponent(feedComponent.pushTokenStore()));
      WelrotraFirebaseMessagingService_MembersInjector.injectPushTokenRepository(instance, Preconditions.checkNotNullFromComponent(feedComponent.pushTokenRepository()));
      WelrotraFirebaseMessagingService_MembersInjector.injectAppConfigurationStore(instance, Preconditions.checkNotNullFromComponent(feedComponent.appConfigStore()));
      WelrotraFirebaseMessagingService_MembersInjector.injectNdActivityHandler(instance, Preconditions.checkNotNullFromComponent(feedComponent.ndActivityHandler()));
      return instance;
    }
  }

  private final class NotificationActionReceiverSubcomponentFactory implements PushNotificationContributorModule_ContributesNotificationActionReceiver.NotificationActionReceiverSubcomponent.Factory {
    @Override
    public PushNotificationContributorModule_ContributesNotificationActionReceiver.NotificationActionReceiverSubcomponent create(
        NotificationActionReceiver notificationActionReceiver) {
      // A null receiver is rejected here with NullPointerException, before any subcomponent or
      // module is created.
      Preconditions.checkNotNull(notificationActionReceiver);
      // A fresh PushNotificationModule is created per call, so no module state is shared between
      // receiver instances.
      return new NotificationActionReceiverSubcomponentImpl(new PushNotificationModule(), notificationActionReceiver);
    }
  }

  private final class WelrotraFirebaseMessagingServiceSubcomponentFactory implements PushNotificationContributorModule_ContributesWelrotraFirebaseMessagingService.WelrotraFirebaseMessagingServiceSubcomponent.Factory {
    @Override
    public PushNotificationContributorModule_ContributesWelrotraFirebaseMessagingService.WelrotraFirebaseMessagingServiceSubcomponent create(
        WelrotraFirebaseMessagingService welrotraFirebaseMessagingService) {
      Preconditions.checkNotNull(welrotraFirebaseMessagingService);
      // A fresh module is created per call, as for the other push subcomponents.
      return new WelrotraFirebaseMessagingServiceSubcomponentImpl(new PushNotificationModule(), welrotraFirebaseMessagingService);
    }
  }

  private final class NotificationOpenedReceiverSubcomponentImpl implements PushNotificationContributorModule_ContributesNotificationOpenedReceiver.NotificationOpenedReceiverSubcomponent {
    private final PushNotificationModule pushNotificationModule;

    private NotificationOpenedReceiverSubcomponentImpl(PushNotificationModule pushNotificationModuleParam,
        NotificationOpenedReceiver notificationOpenedReceiverParam) {
      pushNotificationModule = pushNotificationModuleParam;

    }

    /**
     * This is called anew on every use and nothing here caches the result. Each tracking object
     * gets its own channel status store.
     */
    private NotificationChannelStatusStore notificationChannelStatusStore() {
      return PushNotificationModule_ChannelStatusStoreFactory.channelStatusStore(pushNotificationModule, preferenceStore());
    }

    private PushNotificationTracking pushNotificationTracking() {
      return PushNotificationModule_PushNotificationTrackingFactory.pushNotificationTracking(pushNotificationModule, Preconditions.checkNotNullFromComponent(feedComponent.tracking()), notificationChannelStatusStore());
    }

    @Override
    public void inject(NotificationOpenedReceiver notificationOpenedReceiver) {
      injectNotificationOpenedReceiver(notificationOpenedReceiver);
    }

    private NotificationOpenedReceiver injectNotificationOpenedReceiver(NotificationOpenedReceiver instance) {
      NotificationOpenedReceiver_MembersInjector.injectTracking(instance, pushNotificationTracking());
      NotificationOpenedReceiver_MembersInjector.injectPerformanceTracker(instance, Preconditions.checkNotNullFromComponent(feedComponent.performanceTracker()));
      return instance;
    }
  }

  private final class NotificationOpenedReceiverSubcomponentFactory implements PushNotificationContributorModule_ContributesNotificationOpenedReceiver.NotificationOpenedReceiverSubcomponent.Factory {
    @Override
    public PushNotificationContributorModule_ContributesNotificationOpenedReceiver.NotificationOpenedReceiverSubcomponent create(
        NotificationOpenedReceiver notificationOpenedReceiver) {
      Preconditions.checkNotNull(notificationOpenedReceiver);
      // A fresh module is created per call, so each opened receiver gets its own.
      return new NotificationOpenedReceiverSubcomponentImpl(new PushNotificationModule(), notificationOpenedReceiver);
    }
  }

  private final class NotificationDismissedReceiverSubcomponentImpl implements BroadcastReceiverContributorModule_ContributesNotificationDismissedReceiver.NotificationDismissedReceiverSubcomponent {
    /**
     * The receiver argument is not stored. Injection reads everything from feedComponent.
     */
    private NotificationDismissedReceiverSubcomponentImpl(NotificationDismissedReceiver notificationDismissedReceiverParam) {

    }

    @Override
    public void inject(NotificationDismissedReceiver notificationDismissedReceiver) {
      injectNotificationDismissedReceiver(notificationDismissedReceiver);
    }

    private NotificationDismissedReceiver injectNotificationDismissedReceiver(NotificationDismissedReceiver instance) {
      NotificationDismissedReceiver_MembersInjector.injectPerformanceTracker(instance, Preconditions.checkNotNullFromComponent(feedComponent.performanceTracker()));
      NotificationDismissedReceiver_MembersInjector.injectActiveNotifications(instance, Preconditions.checkNotNullFromComponent(feedComponent.notificationStore()));
      return instance;
    }
  }

  private final class NotificationDismissedReceiverSubcomponentFactory implements BroadcastReceiverContributorModule_ContributesNotificationDismissedReceiver.NotificationDismissedReceiverSubcomponent.Factory {
    @Override
    public BroadcastReceiverContributorModule_ContributesNotificationDismissedReceiver.NotificationDismissedReceiverSubcomponent create(
        NotificationDismissedReceiver notificationDismissedReceiver) {
      // A null receiver throws NullPointerException here instead of producing a subcomponent.
      Preconditions.checkNotNull(notificationDismissedReceiver);
      return new NotificationDismissedReceiverSubcomponentImpl(notificationDismissedReceiver);
    }
  }

  private final class EmailInviteFragmentSubcomponentImpl implements FeedFragmentContributorModule_ContributeEmailInviteFragment.EmailInviteFragmentSubcomponent {
    private EmailInviteFragmentSubcomponentImpl(EmailInviteFragment emailInviteFragmentParam) {

    }

    /**
     * A new injector is built on every call. The string-keyed map is empty, so lookups rely only
     * on the class-keyed map from the outer component.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    @Override
    public void inject(EmailInviteFragment emailInviteFragment) {
      injectEmailInviteFragment(emailInviteFragment);
    }

    private EmailInviteFragment injectEmailInviteFragment(EmailInviteFragment instance) {
      // The Android injector is set before the bus. Both come from fresh lookups, and neither
      // depends on the other.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      WelrotraMvRxFragment_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(feedComponent.bus()));
      return instance;
    }
  }

  private final class EmailInviteFragmentSubcomponentFactory implements FeedFragmentContributorModule_ContributeEmailInviteFragment.EmailInviteFragmentSubcomponent.Factory {
    @Override
    public FeedFragmentContributorModule_ContributeEmailInviteFragment.EmailInviteFragmentSubcomponent create(
        EmailInviteFragment emailInviteFragment) {
      // A null fragment throws NullPointerException before the subcomponent is built.
      Preconditions.checkNotNull(emailInviteFragment);
      return new EmailInviteFragmentSubcomponentImpl(emailInviteFragment);
    }
  }

  private final class InvitationChainingFragmentSubcomponentImpl implements FeedFragmentContributorModule_ContributeInvitationChainingFragment.InvitationChainingFragmentSubcomponent {
    private InvitationChainingFragmentSubcomponentImpl(
        InvitationChainingFragment invitationChainingFragmentParam) {

    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      // A new injector is built on every call. The empty second map means only class-keyed
      // injector factories are available.
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    @Override
    public void inject(InvitationChainingFragment invitationChainingFragment) {
      injectInvitationChainingFragment(invitationChainingFragment);
    }

    private InvitationChainingFragment injectInvitationChainingFragment(InvitationChainingFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      WelrotraMvRxFragment_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(feedComponent.bus()));
      InvitationChainingFragment_MembersInjector.injectTracking(instance, Preconditions.checkNotNullFromComponent(feedComponent.tracking()));
      InvitationChainingFragment_MembersInjector.injectContentStore(instance, Preconditions.checkNotNullFromComponent(feedComponent.contentStore()));
      // This value comes from this component's own provider, not from feedComponent, so no
      // component null check applies to it.
      InvitationChainingFragment_MembersInjector.injectLaunchControlStore(instance, launchControlStoreProvider.get());
      InvitationChainingFragment_MembersInjector.injectContactSyncNavigator(instance, Preconditions.checkNotNullFromComponent(feedComponent.contactUploadNavigator()));
      return instance;
    }
  }

  private final class InvitationChainingFragmentSubcomponentFactory implements FeedFragmentContributorModule_ContributeInvitationChainingFragment.InvitationChainingFragmentSubcomponent.Factory {
    @Override
    public FeedFragmentContributorModule_ContributeInvitationChainingFragment.InvitationChainingFragmentSubcomponent create(
        InvitationChainingFragment invitationChainingFragment) {
      // A null fragment throws NullPointerException before the subcomponent is built.
      Preconditions.checkNotNull(invitationChainingFragment);
      return new InvitationChainingFragmentSubcomponentImpl(invitationChainingFragment);
    }
  }

  private final class BrowseNeighborhoodsFragmentSubcomponentImpl implements FeedFragmentContributorModule_ContributeBrowseNeighborhoodsFragment.BrowseNeighborhoodsFragmentSubcomponent {
    private BrowseNeighborhoodsFragmentSubcomponentImpl(
        BrowseNeighborhoodsFragment browseNeighborhoodsFragmentParam) {

    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      // A new injector is built on every call. The empty second map leaves only the class-keyed
      // factories.
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    @Override
    public void inject(BrowseNeighborhoodsFragment browseNeighborhoodsFragment) {
      injectBrowseNeighborhoodsFragment(browseNeighborhoodsFragment);
    }

    private BrowseNeighborhoodsFragment injectBrowseNeighborhoodsFragment(BrowseNeighborhoodsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      WelrotraMvRxFragment_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(feedComponent.bus()));
      BrowseNeighborhoodsFragment_MembersInjector.injectNavigationPresenterFactory(instance, Preconditions.checkNotNullFromComponent(feedComponent.bottomNavigationPresenterFactory()));
      BrowseNeighborhoodsFragment_MembersInjector.injectFeedNavigator(instance, Preconditions.checkNotNullFromComponent(feedComponent.feedNavigator()));
      // This is read from the outer provider field, which must already be set. Unlike the
      // feedComponent values, it is not checked for null.
      BrowseNeighborhoodsFragment_MembersInjector.injectLaunchControlStore(instance, launchControlStoreProvider.get());
      return instance;
    }
  }

  private final class BrowseNeighborhoodsFragmentSubcomponentFactory implements FeedFragmentContributorModule_ContributeBrowseNeighborhoodsFragment.BrowseNeighborhoodsFragmentSubcomponent.Factory {
    @Override
    public FeedFragmentContributorModule_ContributeBrowseNeighborhoodsFragment.BrowseNeighborhoodsFragmentSubcomponent create(
        BrowseNeighborhoodsFragment browseNeighborhoodsFragment) {
      // A null fragment throws NullPointerException before the subcomponent is built.
      Preconditions.checkNotNull(browseNeighborhoodsFragment);
      return new BrowseNeighborhoodsFragmentSubcomponentImpl(browseNeighborhoodsFragment);
    }
  }

  private final class FullscreenPhotoFragmentSubcomponentImpl implements FeedFragmentContributorModule_ContributeVideoPhotoFragment.FullscreenPhotoFragmentSubcomponent {
    private Provider<AuthorDescriptionPresenter.Factory> factoryProvider;

    private AuthorDescriptionPresenter_Factory authorDescriptionPresenterProvider;

    private FullscreenPhotoFragmentSubcomponentImpl(FullscreenPhotoFragment fullscreenPhotoFragmentParam) {

      // Both provider fields are non-final and are set only in initialize, so they are ready
      // before inject can be called on this subcomponent.
      initialize(fullscreenPhotoFragmentParam);

    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      // A new injector is built on every call, with an empty string-keyed map.
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final FullscreenPhotoFragment fullscreenPhotoFragmentParam) {
      // The presenter factory is built once per subcomponent and receives the outer providers
      // themselves, not values taken from them. The inner assignment stores
      // authorDescriptionPresenterProvider in the same statement that wraps it into
      // factoryProvider.
      this.factoryProvider = AuthorDescriptionPresenter_Factory_Impl.create(authorDescriptionPresenterProvider = AuthorDescriptionPresenter_Factory.create(contentStoreProvider, trackingProvider, appConfigStoreProvider, profileNavigatorProvider, browserProvider, verificationBottomsheetProvider, launchControlStoreProvider));

    }

    @Override
    public void inject(FullscreenPhotoFragment fullscreenPhotoFragment) {
      injectFullscreenPhotoFragment(fullscreenPhotoFragment);
    }
  }
}
