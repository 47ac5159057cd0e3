/*
 * Supplies navigator instances for each app feature through one swappable provider per navigator
 * type. Each property starts as a provider that builds an anonymous object with no overrides, so
 * every call goes to the interface's own default members. Callers can assign a different provider
 * to any property, and each matching provide method reads that property at call time and calls
 * get(). The module never caches a result, so a provider swap affects only later provide calls,
 * and whether two calls share an instance depends on the provider in place.
 */
package com.welrotra.navigation

import javax.inject.Provider

/**
 * Holds only provider references and no navigator instances. Because every property is a var, the
 * same module object can be reconfigured at any point before or between provide calls.
 */
class NavigatorModule {
  /**
   * The out projection lets any Provider of a subtype be assigned here. For example, a Provider of
   * a class implementing Bookmarks2Navigator fits, and get() is still typed as
   * Bookmarks2Navigator. The default lambda compiles only while the interface has no abstract
   * members, so adding an abstract member would break it.
   */
  var bookmarks2Navigator: Provider<out Bookmarks2Navigator> = Provider { object : Bookmarks2Navigator {} }

  var businessOnboardingNavigator: Provider<out BusinessOnboardingNavigator> = Provider { object : BusinessOnboardingNavigator {} }

  var cameraNavigator: Provider<out CameraNavigator> = Provider { object : CameraNavigator {} }

  var chatNavigator: Provider<out ChatNavigator> = Provider { object : ChatNavigator {} }

  var classifiedsNavigator: Provider<out ClassifiedsNavigator> = Provider { object : ClassifiedsNavigator {} }

  var compositionNavigator: Provider<out CompositionNavigator> = Provider { object : CompositionNavigator {} }

  var contactSyncNavigator: Provider<out ContactSyncNavigator> = Provider { object : ContactSyncNavigator {} }

  var deeplinkNavigator: Provider<out DeeplinkNavigator> = Provider { object : DeeplinkNavigator {} }

  var developerSettingsNavigator: Provider<out DeveloperSettingsNavigator> = Provider { object : DeveloperSettingsNavigator {} }

  var digestNavigator: Provider<out DigestNavigator> = Provider { object : DigestNavigator {} }

  var eventsNavigator: Provider<out EventsNavigator> = Provider { object : EventsNavigator {} }

  var feedNavigator: Provider<out FeedNavigator> = Provider { object : FeedNavigator {} }

  var goodNeighborPledgeNavigator: Provider<out GoodNeighborPledgeNavigator> = Provider { object : GoodNeighborPledgeNavigator {} }

  var gqlReposNavigator: Provider<out GQLReposNavigator> = Provider { object : GQLReposNavigator {} }

  var groupsNavigator: Provider<out GroupsNavigator> = Provider { object : GroupsNavigator {} }

  var introPostNavigator: Provider<out IntroPostNavigator> = Provider { object : IntroPostNavigator {} }

  var invitationNavigator: Provider<out InvitationNavigator> = Provider { object : InvitationNavigator {} }

  /**
   * Like the other defaults, this lambda builds a fresh anonymous object on each get(), so two
   * calls never return the same instance.
   */
  var leadsNavigator:Provider<out LeadsNavigator> = Provider { object : LeadsNavigator {} }

  var lobbyNavigator: Provider<out LobbyNavigator> = Provider { object : LobbyNavigator {} }

  var notificationCenterNavigator: Provider<out NotificationCenterNavigator> = Provider { object : NotificationCenterNavigator {} }

  var nuxNavigator: Provider<out NuxNavigator> = Provider { object : NuxNavigator {} }

  var profileNavigator: Provider<out ProfileNavigator> = Provider { object : ProfileNavigator {} }

  var realEstateNavigator: Provider<out RealEstateNavigator> = Provider { object : RealEstateNavigator {} }

  var recommendationsNavigator: Provider<out RecommendationsNavigator> = Provider { object : RecommendationsNavigator {} }

  var registrationNavigator: Provider<out RegistrationNavigator> = Provider { object : RegistrationNavigator {} }

  var searchNavigator: Provider<out SearchNavigator> = Provider { object : SearchNavigator {} }

  var settingsNavigator: Provider<out SettingsNavigator> = Provider { object : SettingsNavigator {} }

  var verificationNavigator: Provider<out VerificationNavigator> = Provider { object : VerificationNavigator {} }

  var viralityNavigator: Provider<out ViralityNavigator> = Provider { object : ViralityNavigator {} }

  var phoneConfirmationNavigator: Provider<out PhoneConfirmationNavigator> = Provider { object : PhoneConfirmationNavigator {} }

  /**
   * Reads bookmarks2Navigator, despite the shorter method name. Replacing that property changes
   * what this returns.
   */
  fun provideBookmarksNavigator() = bookmarks2Navigator.get()

  fun provideBusinessOnboardingNavigator() = businessOnboardingNavigator.get()

  fun provideCameraNavigator() = cameraNavigator.get()

  fun provideChatNavigator() = chatNavigator.get()

  fun provideClassifiedsNavigator() = classifiedsNavigator.get()

  fun provideCompositionNavigator() = compositionNavigator.get()

  /**
   * Reads contactSyncNavigator, so replacing contactSyncNavigator is what changes the result here.
   */
  fun provideContactUploadNavigator() = contactSyncNavigator.get()

  fun provideFeedNavigator() = feedNavigator.get()

  fun provideDeeplinkNavigator() = deeplinkNavigator.get()

  fun provideDeveloperSettingsNavigator() = developerSettingsNavigator.get()

  fun provideDigestNavigator() = digestNavigator.get()

  /**
   * Unlike its neighbours, this method's name starts with provides. Code that looks it up by name
   * must use that exact spelling.
   */
  fun providesEventsNavigator() = eventsNavigator.get()

  fun provideGqlReposNavigator() = gqlReposNavigator.get()

  fun provideGroupsNavigator() = groupsNavigator.get()

  fun provideLeadsNavigator() = leadsNavigator.get()

  fun provideLobbyNavigator() = lobbyNavigator.get()

  /**
   * Reads introPostNavigator. The new-member-announcement name has no property of its own.
   */
  fun provideNewMemberAnnouncementNavigator() = introPostNavigator.get()

  fun provideInvitationNavigator() = invitationNavigator.get()

  fun provideNotificationCenterNavigator() = notificationCenterNavigator.get()

  fun provideProfileNavigator() = profileNavigator.get()

  fun provideRealEstateNavigator() = realEstateNavigator.get()

  fun provideRecommendationsNavigator() = recommendationsNavigator.get()

  fun provideRegistrationNavigator() = registrationNavigator.get()

  fun provideSearchNavigator() = searchNavigator.get()

  fun provideSettingsNavigator() = settingsNavigator.get()

  fun provideVerificationNavigator() = verificationNavigator.get()

  fun provideViralityNavigator() = viralityNavigator.get()

  fun provideGoodNeighborPledgeNavigator() = goodNeighborPledgeNavigator.get()

  fun providePhoneConfirmationNavigator() = phoneConfirmationNavigator.get()

  /**
   * The result is whatever nuxNavigator yields on this call. Nothing is remembered between calls.
   */
  fun provideNuxNavigator() = nuxNavigator.get()

  /**
   * Supplies navigators whose members all fall back to the interfaces' default implementations.
   * Each provider returns a new instance on every call.
   */
  companion object {
      // Builds an independent provider that shares no state with any module instance. Its type is
      // approximated to a Provider of the interface, so thanks to the out projection it can be
      // assigned to the matching property.
      fun feedNavigator() = Provider { object : FeedNavigator {} }

      fun goodNeighborPledgeNavigator() = Provider { object : GoodNeighborPledgeNavigator {} }

      fun gqlReposNavigator() = Provider { object : GQLReposNavigator {} }

      fun groupsNavigator() = Provider { object : GroupsNavigator {} }

      fun introPostNavigator() = Provider { object : IntroPostNavigator {} }

      fun invitationNavigator() = Provider { object : InvitationNavigator {} }

      fun leadsNavigator() = Provider { object : LeadsNavigator {} }

      fun lobbyNavigator() = Provider { object : LobbyNavigator {} }

      fun notificationCenterNavigator() = Provider { object : NotificationCenterNavigator {} }

      // The companion covers only some of the navigator types. For the other types, the property
      // defaults are the only built-in fallback.
      fun nuxNavigator() = Provider { object : NuxNavigator {} }
  }
}
