/*
 * Declares the Retrofit endpoints for the leads feature, each returning an RxJava Single or
 * Completable whose HTTP request runs only when subscribed. Role-scoped reads take a plain Int
 * role id, invitation calls take a nullable id sent as a query parameter, and click,
 * invitation-action and opt-out calls take a string map. The interface is internal, so code
 * outside this module reaches it only through LeadsNetworkingImpl, which forwards to it.
 */
package com.welrotra.leadsnetworking

import com.welrotra.leadsnetworking.model.BadgeCount
import com.welrotra.leadsnetworking.model.Content
import com.welrotra.leadsnetworking.model.GenericSuccess
import com.welrotra.leadsnetworking.model.LeadsMenu
import com.welrotra.leadsnetworking.model.ReportedContentCount
import com.welrotra.leadsnetworking.model.RoleInvitationContentSuccess
import com.welrotra.leadsnetworking.model.WelcomeMessage
import com.welrotra.leadsnetworking.model.WelcomeMessageIsLive

import io.reactivex.Completable
import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

internal interface LeadsApi {
    /**
     * Every path here starts with a slash, so Retrofit resolves it from the host root and drops
     * any path segment of the base URL.
     */
    @GET("/api/welcome_message/")
    fun getWelcomeMessage(): Single<WelcomeMessage>

    @GET("/api/v2/leads_dashboard/")
    fun getLeadsMenu(@Query("role_id") roleId: Int): Single<LeadsMenu>

    //fetch badge count on a per role basis
    @GET("/api/role_badge_count")
    fun getBadgeCount(@Query("role_id") roleId: Int): Single<BadgeCount>

    //fetch reported content count
    @GET("/api/reported_content_count/")
    fun getReportedContentCount(): Single<ReportedContentCount>

    @POST("/api/welcome_message/")
    fun postWelcomeMessage(@Body welcomeMessage: WelcomeMessage): Single<WelcomeMessage>

    @POST("/api/welcome_message/is_live/")
    fun postIsLive(@Body welcomeMessageIsLive: WelcomeMessageIsLive): Single<WelcomeMessageIsLive>

    /**
     * A null invitation id makes Retrofit leave the parameter out of the query string instead of
     * sending an empty value; the accept and decline calls below behave the same way.
     */
    @GET("/api/role_invitation_content/")
    fun getRoleInvitationContentSuccess(@Query("id") invitationId: Long?): Single<RoleInvitationContentSuccess>

    @GET("/api/accept_role_invitation/")
    fun acceptRoleInvitation(@Query("invitation_id") invitationId: Long?): Single<GenericSuccess>

    @GET("/api/decline_role_invitation/")
    fun declineRoleInvitation(@Query("invitation_id") invitationId: Long?): Single<GenericSuccess>

    //Fire & forget - we don't care about response
    @POST("/api/leads_dashboard_action_click/")
    fun registerLeadsItemClick(@Body params: Map<String, String>): Completable

    //Fire & forget - we don't care about response
    @GET("/api/role_invitation_action/")
    fun registerRoleInvitationAction(@QueryMap params: Map<String, String>): Completable

    /**
     * Shares its path with registerLeadsItemClick and registerOptOutConfirmation; on the client
     * side the three differ only in whether the response body is discarded or parsed as Content or
     * GenericSuccess.
     */
    @POST("/api/leads_dashboard_action_click/")
    fun registerOptOutOfRole(@Body params: Map<String, String>): Single<Content>

    @POST("/api/leads_dashboard_action_click/")
    fun registerOptOutConfirmation(@Body params: Map<String, String>): Single<GenericSuccess>
}
