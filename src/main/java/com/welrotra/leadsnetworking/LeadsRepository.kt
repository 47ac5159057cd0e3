/*
 * Gives callers one entry point for the leads endpoints, forwarding each call to a LeadsNetworking
 * instance. It fixes the role for the three badge-count calls so callers need no RoleId, and it
 * keeps one piece of mutable state, messagePosted, which postWelcomeMessage turns on. It adds no
 * threading, caching or error handling, and each returned Single or Completable runs only when
 * subscribed.
 */
package com.welrotra.leadsnetworking

import com.welrotra.leadsnetworking.model.BadgeCount
import com.welrotra.leadsnetworking.model.Content
import com.welrotra.leadsnetworking.model.GenericSuccess
import com.welrotra.leadsnetworking.model.LeadsMenu
import com.welrotra.leadsnetworking.model.ReportedContentCount
import com.welrotra.leadsnetworking.model.RoleId
import com.welrotra.leadsnetworking.model.RoleInvitationContentSuccess
import com.welrotra.leadsnetworking.model.WelcomeMessage
import com.welrotra.leadsnetworking.model.WelcomeMessageIsLive

import io.reactivex.Completable
import io.reactivex.Single

/**
 * Holds no cache, so every method asks the network layer again and each subscription makes a fresh
 * request.
 */
class LeadsRepository(private val api: LeadsNetworking) {

    // Set once a welcome message has been posted
    var messagePosted = false

    fun getWelcomeMessage(): Single<WelcomeMessage> = api.getWelcomeMessage()

    fun getLeadsMenu(roleId: RoleId): Single<LeadsMenu> = api.getLeadsMenu(roleId)

    /**
     * Each badge-count wrapper pins one fixed RoleId value, so fetching all three roles takes
     * three separate requests, each with its own role_id.
     */
    fun getLeadBadgeCount(): Single<BadgeCount> = api.getBadgeCount(RoleId.LEAD)

    fun getCommunityReviewerBadgeCount(): Single<BadgeCount> = api.getBadgeCount(RoleId.COMMUNITY_REVIEWER)

    fun getWelcomerBadgeCount(): Single<BadgeCount> = api.getBadgeCount(RoleId.WELCOMER)

    fun getReportedContentCount(): Single<ReportedContentCount> = api.getReportedContentCount()

    /**
     * The flag flips when this method is called, before the returned Single is subscribed and
     * whatever the server answers; nothing in this class sets it back to false.
     */
    fun postWelcomeMessage(welcomeMessage: WelcomeMessage): Single<WelcomeMessage> {
        messagePosted = true
        return api.postWelcomeMessage(welcomeMessage)
    }

    fun postIsLive(welcomeMessageIsLive: WelcomeMessageIsLive): Single<WelcomeMessageIsLive> = api.postIsLive(welcomeMessageIsLive)

    fun getRoleInvitationContentSuccess(invitationId: Long?): Single<RoleInvitationContentSuccess> = api.getRoleInvitationContentSuccess(invitationId)

    fun acceptRoleInvitation(invitationId: Long?): Single<GenericSuccess> = api.acceptRoleInvitation(invitationId)

    fun declineRoleInvitation(invitationId: Long?): Single<GenericSuccess> = api.declineRoleInvitation(invitationId)

    //Fire & forget - we don't care about response
    fun registerLeadsItemClick(params: Map<String, String>): Completable = api.registerLeadsItemClick(params)

    //Fire & forget - we don't care about response
    fun registerRoleInvitationAction(params: Map<String, String>): Completable = api.registerRoleInvitationAction(params)

    fun registerOptOutOfRole(params: Map<String, String>): Single<Content> = api.registerOptOutOfRole(params)

    fun registerOptOutConfirmation(params: Map<String, String>): Single<GenericSuccess> = api.registerOptOutConfirmation(params)
}
