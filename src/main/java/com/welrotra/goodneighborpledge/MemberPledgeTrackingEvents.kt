/*
 * Defines the member pledge analytics events; each constant serves as both a tracked view and a
 * tracked action, and carries its event name.
 */
package com.welrotra.goodneighborpledge

import com.welrotra.analytic.TrackingAction
import com.welrotra.analytic.TrackingView

enum class MemberPledgeTrackingEvents(override val eventName: String) : TrackingView, TrackingAction {
    MEMBER_PLEDGE("member_pledge"),
    MEMBER_PLEDGE_ACCEPT_CLICK("member_pledge_accept_click"),
    COMMUNITY_GUIDELINES_CLICK("community_guidelines_click")
}
