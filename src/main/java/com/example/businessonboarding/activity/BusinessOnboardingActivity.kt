/*
 * Hosts BusinessOnboardingFragment in its container view and, when closing, may send the user to
 * the landing screen. onCreate fetches the lobby navigator from the core injector, and finish
 * later uses it after checking the "from_logged_in_activity" extra set by
 * BusinessOnboardingNavigatorImpl.
 */
package com.example.businessonboarding.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.add
import androidx.fragment.app.commit
import com.example.businessonboarding.R
import com.example.businessonboarding.fragment.BusinessOnboardingFragment
import com.welrotra.application.CoreInjectorProvider
import com.welrotra.navigation.LobbyNavigator

/**
 * Activity that houses the BusinessOnboardingFragment
 */
class BusinessOnboardingActivity :
    AppCompatActivity(R.layout.activity_business_onboarding) {

    /**
     * Assigned in onCreate, and it must be set before finish runs.
     */
    lateinit var lobbyNavigator: LobbyNavigator

    override fun onCreate(savedInstanceState: Bundle?) {
        lobbyNavigator = CoreInjectorProvider.injector().lobbyNavigator()
        super.onCreate(savedInstanceState)
        // A non-null state means the activity is being recreated and the fragment manager restores
        // the fragment itself; adding it again would stack a second copy.
        if (savedInstanceState == null) {
            supportFragmentManager.commit {
                add<BusinessOnboardingFragment>(R.id.bo_fragment_container_view)
            }
        }
    }

    override fun finish() {
        // A missing extra or a null intent gives false, so the landing screen opens only when the
        // flag was explicitly true.
        if (intent?.getBooleanExtra("from_logged_in_activity", false) == true) {
            lobbyNavigator.launchLandingScreen(this, null)
        }
        super.finish()
    }
}
