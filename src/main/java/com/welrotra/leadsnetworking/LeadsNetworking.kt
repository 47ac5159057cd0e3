/*
 * Public contract for the leads endpoints that the rest of the app codes against, mirroring
 * LeadsApi but taking a RoleId instead of a raw Int for role-scoped calls. LeadsNetworkingImpl
 * implements it by delegation, and LeadsRepository holds one as its only dependency. With that
 * implementation, no request runs until the returned Single or Completable is subscribed.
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

import retrofit2.http.Body

interface LeadsNetworking {
    fun getWelcomeMessage(): Single<WelcomeMessage>

    /**
     * The implementation turns the RoleId into its Int id and sends it as the role_id query
     * parameter.
     */
    fun getLeadsMenu(roleId: RoleId): Single<LeadsMenu>

    //fetch badge count on a per role basis
    fun getBadgeCount(roleId: RoleId): Single<BadgeCount>

    //fetch reported content count
    fun getReportedContentCount(): Single<ReportedContentCount>

    fun postWelcomeMessage(@Body welcomeMessage: WelcomeMessage): Single<WelcomeMessage>

    fun postIsLive(@Body welcomeMessageIsLive: WelcomeMessageIsLive): Single<WelcomeMessageIsLive>

    /**
     * The id may be null; the implementation passes it on unchanged, so the accept and decline
     * calls below accept null too.
     */
    fun getRoleInvitationContentSuccess(invitationId: Long?): Single<RoleInvitationContentSuccess>

    fun acceptRoleInvitation(invitationId: Long?): Single<GenericSuccess>

    fun declineRoleInvitation(invitationId: Long?): Single<GenericSuccess>

    //Fire & forget - we don't care about response
    fun registerLeadsItemClick(params: Map<String, String>): Completable

    //Fire & forget - we don't care about response
    fun registerRoleInvitationAction(params: Map<String, String>): Completable

    /**
     * Unlike the click registration above, this returns a parsed Content body, so a caller must
     * subscribe and handle the result to see what the server sent back.
     */
    fun registerOptOutOfRole(params: Map<String, String>): Single<Content>

    fun registerOptOutConfirmation(params: Map<String, String>): Single<GenericSuccess>
}
