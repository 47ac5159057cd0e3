/*
 * Fills the injectable members of a MainFeedFragment from thirty javax.inject Providers, under
 * Dagger's MembersInjector contract. The static create factory builds the injector, and the
 * constructor only stores the Providers, so no dependency is resolved until injectMembers receives
 * a fragment. injectMembers then takes one value from each Provider and hands it to a setter. The
 * two inherited members go through the superclass injectors, and the twenty-eight fields of the
 * fragment itself go through the public static inject methods below. Those static methods each
 * assign one field and can be called directly with a ready value, with no Provider involved.
 */
package com.welrotra.newsfeed.fragments;

import android.app.NotificationManager;

import com.welrotra.activity.TopLevelActivityActionBarUtil;
import com.welrotra.ads.util.AdSessionUtil;
import com.welrotra.analytic.FeedTracking;
import com.welrotra.analytic.Tracking;
import com.welrotra.api.common.AuthStore;
import com.welrotra.api.common.CurrentUserRepository;
import com.welrotra.api.content.PostSubscriptionRepository;
import com.welrotra.application.NavigationController;
import com.welrotra.command.Commander;
import com.welrotra.config.AppConfigurationStore;
import com.welrotra.config.LaunchControlStore;
import com.welrotra.core.app.AppLifecycleProvider;
import com.welrotra.core.mvrx.WelrotraMvRxFragment_MembersInjector;
import com.welrotra.currentuser.GQLCurrentUserRepository;
import com.welrotra.libraries.preferencestore.PreferenceStore;
import com.welrotra.navigation.ChatNavigator;
import com.welrotra.navigation.DeeplinkNavigator;
import com.welrotra.navigation.EventsNavigator;
import com.welrotra.navigation.VerificationNavigator;
import com.welrotra.newsfeed.FeedRepository;
import com.welrotra.newsfeed.feedtabviewpager.FeedTabViewPagerAdapter;
import com.welrotra.notificationnetworking.repository.NotificationCenterRepository;
import com.welrotra.pushNotification.PushTokenRepository;
import com.welrotra.recommendations.api.survey.SurveyRepository;
import com.welrotra.store.ContentStore;
import com.welrotra.unverifiedFeed.VerificationBottomsheet;
import com.welrotra.view.BottomNavigationPresenter;
import com.welrotra.web.Browser;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

/**
 * Its only state is the final Provider references, so one injector can inject any number of
 * fragments, and each call touches only the fragment passed in.
 */
public final class MainFeedFragment_MembersInjector implements MembersInjector<MainFeedFragment> {
    /**
     * Fields hold Providers rather than resolved values. Building the injector therefore creates
     * none of the thirty dependencies, and a binding that cannot be resolved only shows up when a
     * fragment is injected.
     */
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

    /**
     * Feeds the bus member that the fragment inherits; injectMembers is the only reader of this
     * field and passes the value to the WelrotraMvRxFragment injector rather than to a setter
     * here.
     */
    private final Provider<Bus> busProvider;

    private final Provider<PreferenceStore> sharedPreferenceProvider;

    private final Provider<ContentStore> contentStoreProvider;

    private final Provider<Tracking> trackingProvider;

    private final Provider<FeedTracking> feedTrackingProvider;

    private final Provider<AppConfigurationStore> appConfigurationStoreProvider;

    private final Provider<LaunchControlStore> launchControlStoreProvider;

    private final Provider<Commander> commanderProvider;

    private final Provider<AuthStore> authStoreProvider;

    private final Provider<PostSubscriptionRepository> postSubscriptionRepositoryProvider;

    private final Provider<TopLevelActivityActionBarUtil> topLevelActivityActionBarUtilProvider;

    private final Provider<CurrentUserRepository> currentUserRepositoryProvider;

    private final Provider<SurveyRepository> surveyRepositoryProvider;

    private final Provider<BottomNavigationPresenter.Factory> navigationPresenterFactoryProvider;

    private final Provider<PushTokenRepository> pushTokenRepositoryProvider;

    private final Provider<VerificationNavigator> verificationNavigatorProvider;

    private final Provider<DeeplinkNavigator> deeplinkNavigatorProvider;

    private final Provider<EventsNavigator> eventsNavigatorProvider;

    private final Provider<Browser> browserProvider;

    private final Provider<NotificationManager> notificationManagerProvider;

    private final Provider<NotificationCenterRepository> notificationCenterRepositoryProvider;

    private final Provider<NavigationController.Factory> navigationControllerFactoryProvider;

    /**
     * Holds a Provider of AppLifecycleProvider. Unlike its neighbours, the name carries no extra
     * Provider suffix, so go by the type, not the name, when editing it.
     */
    private final Provider<AppLifecycleProvider> appLifecycleProvider;

    private final Provider<ChatNavigator> chatNavigatorProvider;

    private final Provider<AdSessionUtil> adSessionUtilProvider;

    private final Provider<FeedRepository> feedRepositoryProvider;

    private final Provider<VerificationBottomsheet> verificationBottomsheetProvider;

    private final Provider<GQLCurrentUserRepository> gqlCurrentUserRepositoryProvider;

    /**
     * Last of the thirty Providers; its value is also the last one assigned by injectMembers.
     */
    private final Provider<FeedTabViewPagerAdapter.Factory> feedTabViewPagerAdapterFactoryProvider;

    /**
     * Stores the thirty Providers as given, with no null check and no get() call. A null Provider
     * is only noticed as a NullPointerException when injectMembers reaches it, and by then the
     * fields before it have already been set.
     */
    public MainFeedFragment_MembersInjector(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<Bus> busProvider, Provider<PreferenceStore> sharedPreferenceProvider,
            Provider<ContentStore> contentStoreProvider, Provider<Tracking> trackingProvider,
            Provider<FeedTracking> feedTrackingProvider,
            Provider<AppConfigurationStore> appConfigurationStoreProvider,
            Provider<LaunchControlStore> launchControlStoreProvider,
            Provider<Commander> commanderProvider, Provider<AuthStore> authStoreProvider,
            Provider<PostSubscriptionRepository> postSubscriptionRepositoryProvider,
            Provider<TopLevelActivityActionBarUtil> topLevelActivityActionBarUtilProvider,
            Provider<CurrentUserRepository> currentUserRepositoryProvider,
            Provider<SurveyRepository> surveyRepositoryProvider,
            Provider<BottomNavigationPresenter.Factory> navigationPresenterFactoryProvider,
            Provider<PushTokenRepository> pushTokenRepositoryProvider,
            Provider<VerificationNavigator> verificationNavigatorProvider,
            Provider<DeeplinkNavigator> deeplinkNavigatorProvider,
            Provider<EventsNavigator> eventsNavigatorProvider, Provider<Browser> browserProvider,
            Provider<NotificationManager> notificationManagerProvider,
            Provider<NotificationCenterRepository> notificationCenterRepositoryProvider,
            Provider<NavigationController.Factory> navigationControllerFactoryProvider,
            Provider<AppLifecycleProvider> appLifecycleProvider,
            Provider<ChatNavigator> chatNavigatorProvider,
            Provider<AdSessionUtil> adSessionUtilProvider,
            Provider<FeedRepository> feedRepositoryProvider,
            Provider<VerificationBottomsheet> verificationBottomsheetProvider,
            Provider<GQLCurrentUserRepository> gqlCurrentUserRepositoryProvider,
            Provider<FeedTabViewPagerAdapter.Factory> feedTabViewPagerAdapterFactoryProvider) {
        // Each field takes the parameter of the same name; because every field is final, each must
        // be assigned exactly once here or the class does not compile.
        this.androidInjectorProvider = androidInjectorProvider;
        this.busProvider = busProvider;
        this.sharedPreferenceProvider = sharedPreferenceProvider;
        this.contentStoreProvider = contentStoreProvider;
        this.trackingProvider = trackingProvider;
        this.feedTrackingProvider = feedTrackingProvider;
        this.appConfigurationStoreProvider = appConfigurationStoreProvider;
        this.launchControlStoreProvider = launchControlStoreProvider;
        this.commanderProvider = commanderProvider;
        this.authStoreProvider = authStoreProvider;
        this.postSubscriptionRepositoryProvider = postSubscriptionRepositoryProvider;
        this.topLevelActivityActionBarUtilProvider = topLevelActivityActionBarUtilProvider;
        this.currentUserRepositoryProvider = currentUserRepositoryProvider;
        this.surveyRepositoryProvider = surveyRepositoryProvider;
        this.navigationPresenterFactoryProvider = navigationPresenterFactoryProvider;
        this.pushTokenRepositoryProvider = pushTokenRepositoryProvider;
        this.verificationNavigatorProvider = verificationNavigatorProvider;
        this.deeplinkNavigatorProvider = deeplinkNavigatorProvider;
        this.eventsNavigatorProvider = eventsNavigatorProvider;
        this.browserProvider = browserProvider;
        this.notificationManagerProvider = notificationManagerProvider;
        this.notificationCenterRepositoryProvider = notificationCenterRepositoryProvider;
        this.navigationControllerFactoryProvider = navigationControllerFactoryProvider;
        this.appLifecycleProvider = appLifecycleProvider;
        this.chatNavigatorProvider = chatNavigatorProvider;
        this.adSessionUtilProvider = adSessionUtilProvider;
        this.feedRepositoryProvider = feedRepositoryProvider;
        this.verificationBottomsheetProvider = verificationBottomsheetProvider;
        this.gqlCurrentUserRepositoryProvider = gqlCurrentUserRepositoryProvider;
        this.feedTabViewPagerAdapterFactoryProvider = feedTabViewPagerAdapterFactoryProvider;
    }

    /**
     * Static factory whose return type is the interface, so callers hold a
     * MembersInjector<MainFeedFragment> and never name this class. It adds nothing beyond the
     * constructor call and gives a new injector on each call.
     */
    public static MembersInjector<MainFeedFragment> create(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<Bus> busProvider, Provider<PreferenceStore> sharedPreferenceProvider,
            Provider<ContentStore> contentStoreProvider, Provider<Tracking> trackingProvider,
            Provider<FeedTracking> feedTrackingProvider,
            Provider<AppConfigurationStore> appConfigurationStoreProvider,
            Provider<LaunchControlStore> launchControlStoreProvider,
            Provider<Commander> commanderProvider, Provider<AuthStore> authStoreProvider,
            Provider<PostSubscriptionRepository> postSubscriptionRepositoryProvider,
            Provider<TopLevelActivityActionBarUtil> topLevelActivityActionBarUtilProvider,
            Provider<CurrentUserRepository> currentUserRepositoryProvider,
            Provider<SurveyRepository> surveyRepositoryProvider,
            Provider<BottomNavigationPresenter.Factory> navigationPresenterFactoryProvider,
            Provider<PushTokenRepository> pushTokenRepositoryProvider,
            Provider<VerificationNavigator> verificationNavigatorProvider,
            Provider<DeeplinkNavigator> deeplinkNavigatorProvider,
            Provider<EventsNavigator> eventsNavigatorProvider, Provider<Browser> browserProvider,
            Provider<NotificationManager> notificationManagerProvider,
            Provider<NotificationCenterRepository> notificationCenterRepositoryProvider,
            Provider<NavigationController.Factory> navigationControllerFactoryProvider,
            Provider<AppLifecycleProvider> appLifecycleProvider,
            Provider<ChatNavigator> chatNavigatorProvider,
            Provider<AdSessionUtil> adSessionUtilProvider,
            Provider<FeedRepository> feedRepositoryProvider,
            Provider<VerificationBottomsheet> verificationBottomsheetProvider,
            Provider<GQLCurrentUserRepository> gqlCurrentUserRepositoryProvider,
            Provider<FeedTabViewPagerAdapter.Factory> feedTabViewPagerAdapterFactoryProvider) {
        // No two of the thirty parameters share a Provider type. Passing arguments in the wrong
        // order here or in create's callers therefore fails to compile instead of injecting the
        // wrong object into a field.
        return new MainFeedFragment_MembersInjector(androidInjectorProvider, busProvider, sharedPreferenceProvider, contentStoreProvider, trackingProvider, feedTrackingProvider, appConfigurationStoreProvider, launchControlStoreProvider, commanderProvider, authStoreProvider, postSubscriptionRepositoryProvider, topLevelActivityActionBarUtilProvider, currentUserRepositoryProvider, surveyRepositoryProvider, navigationPresenterFactoryProvider, pushTokenRepositoryProvider, verificationNavigatorProvider, deeplinkNavigatorProvider, eventsNavigatorProvider, browserProvider, notificationManagerProvider, notificationCenterRepositoryProvider, navigationControllerFactoryProvider, appLifecycleProvider, chatNavigatorProvider, adSessionUtilProvider, feedRepositoryProvider, verificationBottomsheetProvider, gqlCurrentUserRepositoryProvider, feedTabViewPagerAdapterFactoryProvider);
    }

    /**
     * The two inherited members, androidInjector from DaggerFragment and the bus from
     * WelrotraMvRxFragment, are set first. The fields declared on MainFeedFragment follow. Every
     * call runs get() on every Provider again, so injecting the same fragment twice can give it
     * new objects wherever a binding is unscoped. If one get() throws, the fields assigned before
     * it keep their new values and the rest keep their old ones.
     */
    @Override
    public void injectMembers(MainFeedFragment instance) {
        // androidInjector is declared on DaggerFragment, so its setter comes from that library's
        // injector; this class only supplies the value.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
        // Same delegation for the bus member through WelrotraMvRxFragment's injector. A change to
        // that member's type there must be matched by busProvider's type here.
        WelrotraMvRxFragment_MembersInjector.injectBus(instance, busProvider.get());
        // From here on each value goes to a setter of this class. No setter reads another field,
        // so reordering these lines changes no result as long as every get() succeeds.
        injectSharedPreference(instance, sharedPreferenceProvider.get());
        injectContentStore(instance, contentStoreProvider.get());
        injectTracking(instance, trackingProvider.get());
        injectFeedTracking(instance, feedTrackingProvider.get());
        injectAppConfigurationStore(instance, appConfigurationStoreProvider.get());
        injectLaunchControlStore(instance, launchControlStoreProvider.get());
        injectCommander(instance, commanderProvider.get());
        injectAuthStore(instance, authStoreProvider.get());
        injectPostSubscriptionRepository(instance, postSubscriptionRepositoryProvider.get());
        injectTopLevelActivityActionBarUtil(instance, topLevelActivityActionBarUtilProvider.get());
        injectCurrentUserRepository(instance, currentUserRepositoryProvider.get());
        injectSurveyRepository(instance, surveyRepositoryProvider.get());
        // Only the BottomNavigationPresenter.Factory is handed over; injection itself builds no
        // presenter.
        injectNavigationPresenterFactory(instance, navigationPresenterFactoryProvider.get());
        injectPushTokenRepository(instance, pushTokenRepositoryProvider.get());
        injectVerificationNavigator(instance, verificationNavigatorProvider.get());
        injectDeeplinkNavigator(instance, deeplinkNavigatorProvider.get());
        injectEventsNavigator(instance, eventsNavigatorProvider.get());
        injectBrowser(instance, browserProvider.get());
        // NotificationManager is the android.app framework class, and its Provider is resolved
        // here like any other binding.
        injectNotificationManager(instance, notificationManagerProvider.get());
        injectNotificationCenterRepository(instance, notificationCenterRepositoryProvider.get());
        // As with the presenter, only NavigationController.Factory is injected; this class never
        // calls the factory.
        injectNavigationControllerFactory(instance, navigationControllerFactoryProvider.get());
        injectAppLifecycleProvider(instance, appLifecycleProvider.get());
        injectChatNavigator(instance, chatNavigatorProvider.get());
        injectAdSessionUtil(instance, adSessionUtilProvider.get());
        injectFeedRepository(instance, feedRepositoryProvider.get());
        injectVerificationBottomsheet(instance, verificationBottomsheetProvider.get());
        // The GQL repository is looked up through its own Provider, independent of the
        // currentUserRepository value set earlier in this method.
        injectGqlCurrentUserRepository(instance, gqlCurrentUserRepositoryProvider.get());
        // When this returns normally, all thirty members hold values taken from this call's
        // Provider lookups.
        injectFeedTabViewPagerAdapterFactory(instance, feedTabViewPagerAdapterFactoryProvider.get());
    }

    /**
     * Setters like this one write a field directly, so MainFeedFragment must keep these fields
     * visible to this package, that is not private, and not final. Each stores its argument as
     * given, null included, and returns nothing.
     */
    public static void injectSharedPreference(MainFeedFragment instance,
            PreferenceStore sharedPreference) {
        instance.sharedPreference = sharedPreference;
    }

    public static void injectContentStore(MainFeedFragment instance, ContentStore contentStore) {
        // Overwrites any earlier contentStore; calling it after the fragment has started swaps the
        // store under any code that already read the field.
        instance.contentStore = contentStore;
    }

    public static void injectTracking(MainFeedFragment instance, Tracking tracking) {
        instance.tracking = tracking;
    }

    /**
     * feedTracking and tracking are separate fields with separate Providers; setting one leaves
     * the other unchanged.
     */
    public static void injectFeedTracking(MainFeedFragment instance, FeedTracking feedTracking) {
        instance.feedTracking = feedTracking;
    }

    public static void injectAppConfigurationStore(MainFeedFragment instance,
            AppConfigurationStore appConfigurationStore) {
        // Sets only appConfigurationStore; launchControlStore is a distinct field with its own
        // setter below.
        instance.appConfigurationStore = appConfigurationStore;
    }

    public static void injectLaunchControlStore(MainFeedFragment instance,
            LaunchControlStore launchControlStore) {
        instance.launchControlStore = launchControlStore;
    }

    public static void injectCommander(MainFeedFragment instance, Commander commander) {
        // Assigns the Commander reference only; no command is issued during injection.
        instance.commander = commander;
    }

    public static void injectAuthStore(MainFeedFragment instance, AuthStore authStore) {
        instance.authStore = authStore;
    }

    public static void injectPostSubscriptionRepository(MainFeedFragment instance,
            PostSubscriptionRepository postSubscriptionRepository) {
        // One-line assignment with no side effects; the repository is not queried here.
        instance.postSubscriptionRepository = postSubscriptionRepository;
    }

    public static void injectTopLevelActivityActionBarUtil(MainFeedFragment instance,
            TopLevelActivityActionBarUtil topLevelActivityActionBarUtil) {
        instance.topLevelActivityActionBarUtil = topLevelActivityActionBarUtil;
    }

    public static void injectCurrentUserRepository(MainFeedFragment instance,
            CurrentUserRepository currentUserRepository) {
        // Sets the CurrentUserRepository field only; the GQLCurrentUserRepository field is filled
        // separately by injectGqlCurrentUserRepository.
        instance.currentUserRepository = currentUserRepository;
    }

    public static void injectSurveyRepository(MainFeedFragment instance,
            SurveyRepository surveyRepository) {
        instance.surveyRepository = surveyRepository;
    }

    public static void injectNavigationPresenterFactory(MainFeedFragment instance,
            BottomNavigationPresenter.Factory navigationPresenterFactory) {
        // The parameter type is the nested Factory, not BottomNavigationPresenter, so a test can
        // pass a stub factory straight to this method.
        instance.navigationPresenterFactory = navigationPresenterFactory;
    }

    public static void injectPushTokenRepository(MainFeedFragment instance,
            PushTokenRepository pushTokenRepository) {
        instance.pushTokenRepository = pushTokenRepository;
    }

    public static void injectVerificationNavigator(MainFeedFragment instance,
            VerificationNavigator verificationNavigator) {
        // The three navigators from here to injectEventsNavigator each get their own field and
        // setter; none is derived from another.
        instance.verificationNavigator = verificationNavigator;
    }

    public static void injectDeeplinkNavigator(MainFeedFragment instance,
            DeeplinkNavigator deeplinkNavigator) {
        instance.deeplinkNavigator = deeplinkNavigator;
    }

    public static void injectEventsNavigator(MainFeedFragment instance,
            EventsNavigator eventsNavigator) {
        instance.eventsNavigator = eventsNavigator;
    }

    public static void injectBrowser(MainFeedFragment instance, Browser browser) {
        // Stores the Browser instance as given; nothing is opened here.
        instance.browser = browser;
    }

    public static void injectNotificationManager(MainFeedFragment instance,
            NotificationManager notificationManager) {
        // Accepts the framework NotificationManager directly, so a caller outside Dagger can pass
        // any instance it already holds.
        instance.notificationManager = notificationManager;
    }

    public static void injectNotificationCenterRepository(MainFeedFragment instance,
            NotificationCenterRepository notificationCenterRepository) {
        // Plain assignment of the notification center repository; no data is loaded at injection
        // time.
        instance.notificationCenterRepository = notificationCenterRepository;
    }

    public static void injectNavigationControllerFactory(MainFeedFragment instance,
            NavigationController.Factory navigationControllerFactory) {
        // Stores NavigationController.Factory; whatever controller the fragment later builds comes
        // from this factory, not from this class.
        instance.navigationControllerFactory = navigationControllerFactory;
    }

    public static void injectAppLifecycleProvider(MainFeedFragment instance,
            AppLifecycleProvider appLifecycleProvider) {
        // The argument here is the resolved AppLifecycleProvider object, not a javax.inject
        // Provider, even though this injector's field for it has the same name.
        instance.appLifecycleProvider = appLifecycleProvider;
    }

    public static void injectChatNavigator(MainFeedFragment instance, ChatNavigator chatNavigator) {
        // Sets chatNavigator only; it has no link to the other navigators set above.
        instance.chatNavigator = chatNavigator;
    }

    public static void injectAdSessionUtil(MainFeedFragment instance, AdSessionUtil adSessionUtil) {
        // Stores AdSessionUtil as given; no ad session is started by injection.
        instance.adSessionUtil = adSessionUtil;
    }

    public static void injectFeedRepository(MainFeedFragment instance,
            FeedRepository feedRepository) {
        // Assigns the FeedRepository field; no feed request is made here.
        instance.feedRepository = feedRepository;
    }

    public static void injectVerificationBottomsheet(MainFeedFragment instance,
            VerificationBottomsheet verificationBottomsheet) {
        // The bottom sheet is injected as an object, not as a factory, so the fragment receives
        // whatever instance its binding's Provider returns.
        instance.verificationBottomsheet = verificationBottomsheet;
    }

    public static void injectGqlCurrentUserRepository(MainFeedFragment instance,
            GQLCurrentUserRepository gqlCurrentUserRepository) {
        // Separate setter for the GQL user repository; it does not replace currentUserRepository.
        instance.gqlCurrentUserRepository = gqlCurrentUserRepository;
    }

    public static void injectFeedTabViewPagerAdapterFactory(MainFeedFragment instance,
            FeedTabViewPagerAdapter.Factory feedTabViewPagerAdapterFactory) {
        // Last setter; like the others, it can be called on its own to replace only this field.
        instance.feedTabViewPagerAdapterFactory = feedTabViewPagerAdapterFactory;
    }
}
