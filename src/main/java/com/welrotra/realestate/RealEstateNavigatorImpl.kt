/*
 * Builds intents for the section screen, its dashboard tab and a listing detail webview. The
 * dashboard intent differs from the section intent only by deep_link_initial_tab set to 1.
 */
package com.welrotra.realestate

import android.content.Context
import android.content.Intent
import com.welrotra.navigation.RealEstateNavigator
import com.welrotra.realestate.util.RealEstateUtils
import com.welrotra.web.GenericWebviewActivity

class RealEstateNavigatorImpl : RealEstateNavigator {
    override fun getIntentForSection(context: Context, initSource: String?): Intent {
        return Intent(context, RealEstateSectionActivity::class.java)
            .putExtra("init_source", initSource)
    }

    override fun getIntentForDashboard(context: Context, initSource: String?): Intent {
        return Intent(context, RealEstateSectionActivity::class.java)
            .putExtra("init_source", initSource)
            .putExtra("deep_link_initial_tab", 1)
    }

    override fun getIntentForListingDetail(context: Context, id: String, animate: Boolean): Intent {
        // The config from RealEstateUtils travels as an extra and also decides the flags below.
        val realEstateConfig = RealEstateUtils.getWebviewConfigForListingDetail(id, animate)
        return Intent(context, GenericWebviewActivity::class.java).apply {
            putExtra("extra_config", realEstateConfig)

            // Animation is suppressed unless the config asks for a transition.
            if (!realEstateConfig.animateTransition) {
                addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
            }

            if (realEstateConfig.activityNewTaskFlag) {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
        }
    }
}
