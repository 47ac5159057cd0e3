package com.welrotra.navigation

import javax.inject.Provider

/**
 * Supplies navigators whose members all fall back to the interfaces' default implementations.
 * Each provider returns a new instance on every call.
 */
object NavigatorModule {
    /**
     * Each call also builds a new Provider. Every anonymous object here compiles only while all
     * members of its interface keep a default body, so a new abstract member breaks the build.
     */
    fun feedNavigator() = Provider { object : FeedNavigator {} }

    fun goodNeighborPledgeNavigator() = Provider { object : GoodNeighborPledgeNavigator {} }

    fun gqlReposNavigator() = Provider { object : GQLReposNavigator {} }

    fun groupsNavigator() = Provider { object : GroupsNavigator {} }

    fun introPostNavigator() = Provider { object : IntroPostNavigator {} }

    fun invitationNavigator() = Provider { object : InvitationNavigator {} }

    fun leadsNavigator() = Provider { object : LeadsNavigator {} }

    fun lobbyNavigator() = Provider { object : LobbyNavigator {} }

    fun notificationCenterNavigator() = Provider { object : NotificationCenterNavigator {} }

    fun nuxNavigator() = Provider { object : NuxNavigator {} }
}
