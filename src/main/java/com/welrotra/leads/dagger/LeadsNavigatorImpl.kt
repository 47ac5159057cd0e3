/*
 * Maps each leads navigation request to an explicit Intent for a concrete activity in this
 * feature. Three menu entries share LeadsMenuActivity and differ only by the role passed in the
 * role_id extra. The invitation screen receives its id under invitation_id, and the other screens
 * take no extras.
 */
package com.welrotra.leads.dagger

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import com.welrotra.leads.activity.LeadsInvitationActivity
import com.welrotra.leads.activity.LeadsMenuActivity
import com.welrotra.leads.activity.WelcomeMessageFormActivity
import com.welrotra.leads.activity.WelcomeMessagePreviewActivity
import com.welrotra.leads.activity.WelcomeMessageV2Activity
import com.welrotra.leadsnetworking.model.RoleId
import com.welrotra.navigation.LeadsNavigator

public class LeadsNavigatorImpl : LeadsNavigator {
    override fun getWelcomeMessageFormIntent(context: Context): Intent {
        return Intent(context, WelcomeMessageFormActivity::class.java)
    }

    override fun getWelcomeMessagePreviewIntent(context: Context): Intent {
        return Intent(context, WelcomeMessagePreviewActivity::class.java)
    }

    override fun getLeadsMenuIntent(context: Context): Intent {
        // The cast selects the Parcelable overload of putExtra, so the menu activity has to read
        // role_id back as a Parcelable.
        return Intent(context, LeadsMenuActivity::class.java)
            .putExtra("role_id", RoleId.LEAD as Parcelable)
    }

    override fun getCommunityReviewerMenuIntent(context: Context): Intent {
        return Intent(context, LeadsMenuActivity::class.java)
            .putExtra("role_id", RoleId.COMMUNITY_REVIEWER as Parcelable)
    }

    override fun getWelcomerMenuIntent(context: Context): Intent {
        return Intent(context, LeadsMenuActivity::class.java)
            .putExtra("role_id", RoleId.WELCOMER as Parcelable)
    }

    /**
     * invitationId is stored as a long extra, so the activity must read invitation_id with the
     * long getter and the same key.
     */
    override fun getLeadsInvitationIntent(context: Context, invitationId: Long): Intent {
        return Intent(context, LeadsInvitationActivity::class.java).apply {
            putExtra("invitation_id", invitationId)
        }
    }

    override fun getWelcomeMessageV2Intent(context: Context): Intent {
        return Intent(context, WelcomeMessageV2Activity::class.java)
    }
}
