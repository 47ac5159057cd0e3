/*
 * Adapts the internal Retrofit LeadsApi to the public LeadsNetworking interface by pure
 * delegation. Each override forwards its arguments and returns the API's Single or Completable as
 * is, adding no scheduler, retry, caching or error mapping, so threading and failures are left to
 * whoever subscribes. The only conversion is unwrapping a RoleId to its Int id for the role-scoped
 * calls.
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
 * Internal, so code outside the module depends on LeadsNetworking; the LeadsApi comes in through
 * the constructor and is never replaced.
 */
internal class LeadsNetworkingImpl(
    private val leadsApi: LeadsApi
) : LeadsNetworking {

    override fun getWelcomeMessage(): Single<WelcomeMessage> {
        return leadsApi.getWelcomeMessage()
    }

    override fun getLeadsMenu(roleId: RoleId): Single<LeadsMenu> {
        // Only the id field of RoleId reaches the request: a RoleId whose id is 3 produces
        // role_id=3 in the query string.
        return leadsApi.getLeadsMenu(roleId.id)
    }

    override fun getBadgeCount(roleId: RoleId): Single<BadgeCount> {
        return leadsApi.getBadgeCount(roleId.id)
    }

    override fun getReportedContentCount(): Single<ReportedContentCount> {
        return leadsApi.getReportedContentCount()
    }

    override fun postWelcomeMessage(welcomeMessage: WelcomeMessage): Single<WelcomeMessage> {
        return leadsApi.postWelcomeMessage(welcomeMessage)
    }

    override fun postIsLive(welcomeMessageIsLive: WelcomeMessageIsLive): Single<WelcomeMessageIsLive> {
        return leadsApi.postIsLive(welcomeMessageIsLive)
    }

    override fun getRoleInvitationContentSuccess(invitationId: Long?): Single<RoleInvitationContentSuccess> {
        return leadsApi.getRoleInvitationContentSuccess(invitationId)
    }

    override fun acceptRoleInvitation(invitationId: Long?): Single<GenericSuccess> {
        return leadsApi.acceptRoleInvitation(invitationId)
    }

    override fun declineRoleInvitation(invitationId: Long?): Single<GenericSuccess> {
        return leadsApi.declineRoleInvitation(invitationId)
    }

    override fun registerLeadsItemClick(params: Map<String, String>): Completable {
        return leadsApi.registerLeadsItemClick(params)
    }

    /**
     * This map is sent as query parameters on a GET, unlike the other map-taking calls, which send
     * theirs as the request body.
     */
    override fun registerRoleInvitationAction(params: Map<String, String>): Completable {
        return leadsApi.registerRoleInvitationAction(params)
    }

    /**
     * Same endpoint as registerLeadsItemClick, but here the response body is parsed as Content
     * instead of being discarded.
     */
    override fun registerOptOutOfRole(params: Map<String, String>): Single<Content> {
        return leadsApi.registerOptOutOfRole(params)
    }

    override fun registerOptOutConfirmation(params: Map<String, String>): Single<GenericSuccess> {
        return leadsApi.registerOptOutConfirmation(params)
    }
}
