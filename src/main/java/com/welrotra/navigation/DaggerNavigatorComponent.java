/*
 * Implements NavigatorComponent by holding one NavigatorModule and answering each accessor through
 * a static provide method of the matching NavigatorModule_…Factory class, passing that module.
 * Nothing is cached here: every accessor call goes back to the module, so whether two calls return
 * the same navigator is decided by NavigatorModule. Instances come only from the nested Builder,
 * reached through builder() with an optional module or through create().
 */
package com.welrotra.navigation;

import dagger.internal.Preconditions;

public final class DaggerNavigatorComponent implements NavigatorComponent {
  /**
   * The component's only state. It is set once by the constructor, so every accessor reads the
   * same module for the component's lifetime.
   */
  private final NavigatorModule navigatorModule;

  /**
   * Private so that only the Builder can construct the component, which keeps navigatorModule
   * non-null: the builder either checked the module it was given or made a default one.
   */
  private DaggerNavigatorComponent(NavigatorModule navigatorModuleParam) {
    this.navigatorModule = navigatorModuleParam;
  }

  public static NavigatorComponent.Builder builder() {
    return new DaggerNavigatorComponent.Builder();
  }

  /**
   * Shorthand for builder().build() with no module set, so the component gets a fresh
   * NavigatorModule from its no-argument constructor.
   */
  public static NavigatorComponent create() {
    return new DaggerNavigatorComponent.Builder().build();
  }

  @Override
  public Bookmarks2Navigator bookmarks2Navigator() {
    // Calls the factory's static method instead of creating a factory object. The result is
    // whatever the module returns on this call, after that method's null check.
    return NavigatorModule_ProvideBookmarksNavigatorFactory.provideBookmarksNavigator(navigatorModule);
  }

  @Override
  public BusinessOnboardingNavigator businessOnboardingNavigator() {
    return NavigatorModule_ProvideBusinessOnboardingNavigatorFactory.provideBusinessOnboardingNavigator(navigatorModule);
  }

  @Override
  public CameraNavigator cameraNavigator() {
    return NavigatorModule_ProvideCameraNavigatorFactory.provideCameraNavigator(navigatorModule);
  }

  @Override
  public ChatNavigator chatNavigator() {
    return NavigatorModule_ProvideChatNavigatorFactory.provideChatNavigator(navigatorModule);
  }

  @Override
  public ClassifiedsNavigator classifiedsNavigator() {
    return NavigatorModule_ProvideClassifiedsNavigatorFactory.provideClassifiedsNavigator(navigatorModule);
  }

  @Override
  public CompositionNavigator compositionNavigator() {
    return NavigatorModule_ProvideCompositionNavigatorFactory.provideCompositionNavigator(navigatorModule);
  }

  @Override
  public ContactSyncNavigator contactUploadNavigator() {
    // The accessor and factory use contactUpload naming, while the type handed out is
    // ContactSyncNavigator; callers reach this binding through contactUploadNavigator.
    return NavigatorModule_ProvideContactUploadNavigatorFactory.provideContactUploadNavigator(navigatorModule);
  }

  @Override
  public DeeplinkNavigator deeplinkNavigator() {
    return NavigatorModule_ProvideDeeplinkNavigatorFactory.provideDeeplinkNavigator(navigatorModule);
  }

  @Override
  public DeveloperSettingsNavigator developerSettingsNavigator() {
    return NavigatorModule_ProvideDeveloperSettingsNavigatorFactory.provideDeveloperSettingsNavigator(navigatorModule);
  }

  @Override
  public DigestNavigator digestNavigator() {
    return NavigatorModule_ProvideDigestNavigatorFactory.provideDigestNavigator(navigatorModule);
  }

  @Override
  public EventsNavigator eventsNavigator() {
    // The factory method here is spelled providesEventsNavigator, unlike the provide prefix used
    // by the other accessors.
    return NavigatorModule_ProvidesEventsNavigatorFactory.providesEventsNavigator(navigatorModule);
  }

  @Override
  public FeedNavigator feedNavigator() {
    return NavigatorModule_ProvideFeedNavigatorFactory.provideFeedNavigator(navigatorModule);
  }

  @Override
  public GoodNeighborPledgeNavigator goodNeighborPledgeNavigator() {
    return NavigatorModule_ProvideGoodNeighborPledgeNavigatorFactory.provideGoodNeighborPledgeNavigator(navigatorModule);
  }

  @Override
  public GQLReposNavigator gqlReposNavigator() {
    return NavigatorModule_ProvideGqlReposNavigatorFactory.provideGqlReposNavigator(navigatorModule);
  }

  @Override
  public GroupsNavigator groupsNavigator() {
    return NavigatorModule_ProvideGroupsNavigatorFactory.provideGroupsNavigator(navigatorModule);
  }

  @Override
  public InvitationNavigator invitationNavigator() {
    return NavigatorModule_ProvideInvitationNavigatorFactory.provideInvitationNavigator(navigatorModule);
  }

  @Override
  public LeadsNavigator leadsNavigator() {
    return NavigatorModule_ProvideLeadsNavigatorFactory.provideLeadsNavigator(navigatorModule);
  }

  @Override
  public LobbyNavigator lobbyNavigator() {
    return NavigatorModule_ProvideLobbyNavigatorFactory.provideLobbyNavigator(navigatorModule);
  }

  @Override
  public IntroPostNavigator nmaNavigator() {
    // nmaNavigator is served by the NewMemberAnnouncement factory and returns an
    // IntroPostNavigator; trace it by the factory name rather than the accessor name.
    return NavigatorModule_ProvideNewMemberAnnouncementNavigatorFactory.provideNewMemberAnnouncementNavigator(navigatorModule);
  }

  @Override
  public NotificationCenterNavigator notificationCenterNavigator() {
    return NavigatorModule_ProvideNotificationCenterNavigatorFactory.provideNotificationCenterNavigator(navigatorModule);
  }

  @Override
  public ProfileNavigator profileNavigator() {
    return NavigatorModule_ProvideProfileNavigatorFactory.provideProfileNavigator(navigatorModule);
  }

  @Override
  public RealEstateNavigator realEstateNavigator() {
    return NavigatorModule_ProvideRealEstateNavigatorFactory.provideRealEstateNavigator(navigatorModule);
  }

  @Override
  public RecommendationsNavigator recommendationsNavigator() {
    return NavigatorModule_ProvideRecommendationsNavigatorFactory.provideRecommendationsNavigator(navigatorModule);
  }

  @Override
  public RegistrationNavigator registrationNavigator() {
    return NavigatorModule_ProvideRegistrationNavigatorFactory.provideRegistrationNavigator(navigatorModule);
  }

  @Override
  public SearchNavigator searchNavigator() {
    return NavigatorModule_ProvideSearchNavigatorFactory.provideSearchNavigator(navigatorModule);
  }

  @Override
  public SettingsNavigator settingsNavigator() {
    return NavigatorModule_ProvideSettingsNavigatorFactory.provideSettingsNavigator(navigatorModule);
  }

  @Override
  public VerificationNavigator verificationNavigator() {
    return NavigatorModule_ProvideVerificationNavigatorFactory.provideVerificationNavigator(navigatorModule);
  }

  @Override
  public ViralityNavigator viralityNavigator() {
    return NavigatorModule_ProvideViralityNavigatorFactory.provideViralityNavigator(navigatorModule);
  }

  @Override
  public PhoneConfirmationNavigator phoneConfirmationNavigator() {
    return NavigatorModule_ProvidePhoneConfirmationNavigatorFactory.providePhoneConfirmationNavigator(navigatorModule);
  }

  /**
   * Collects an optional module before build. It is private, and callers see it only as
   * NavigatorComponent.Builder through builder().
   */
  private static final class Builder implements NavigatorComponent.Builder {
    private NavigatorModule navigatorModule;

    @Override
    public DaggerNavigatorComponent.Builder navigatorModule(NavigatorModule module) {
      // Rejects null immediately with a NullPointerException, so build never has to tell an
      // explicit null apart from a module that was never set.
      this.navigatorModule = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public NavigatorComponent build() {
      // An unset module falls back to a new NavigatorModule, so builder().build() and create()
      // behave the same. The default is stored in the field, so calling build twice on one builder
      // gives two components that share the same module.
      if (this.navigatorModule == null) {
        this.navigatorModule = new NavigatorModule();
      }
      return new DaggerNavigatorComponent(navigatorModule);
    }
  }
}
