/*
 * Implements the navigator by starting either the full flow's activity or the standalone emergency
 * contacts activity through each activity's own starter.
 */
package com.welrotra.virality

import android.content.Context
import com.welrotra.navigation.ViralityNavigator
import com.welrotra.virality.emergencyContacts.EmergencyContactsActivity

class ViralityNavigatorImpl : ViralityNavigator {
    override fun launch(context: Context) {
        ViralityActivity.startActivity(context)
    }

    override fun launchFromEmergencyContactsSingleScreen(context: Context) {
        EmergencyContactsActivity.startActivity(context)
    }
}
