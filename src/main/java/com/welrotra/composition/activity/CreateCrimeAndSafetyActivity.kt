/*
 * Shows a screen where the user picks one of three crime-and-safety post categories, then launches
 * CrimeAndSafetyTipsActivity for that choice and waits for its result. Each choice, the cancel
 * button and the back press send their own tracking events before acting. The chosen CrimeFlowType
 * goes to the next screen as a serialized extra under CRIME_FLOW, together with groupId. When that
 * screen returns RESULT_OK, its data is passed back to this activity's caller and this screen
 * closes. The companion helpers build fragment argument bundles keyed by the same CRIME_FLOW
 * constant and map a flow type to its title string.
 */
package com.welrotra.composition.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.annotation.StringRes

import com.welrotra.activity.BaseWelrotraActivity
import com.welrotra.analytic.StaticTrackingAction
import com.welrotra.analytic.StaticTrackingView
import com.welrotra.analytic.Tracking
import com.welrotra.composition.R
import com.welrotra.composition.fragment.CrimeAndSafetyIncidentsFragment
import com.welrotra.composition.fragment.CrimeAndSafetyTipsFragment
import com.welrotra.config.AppConfigurationStore
import com.welrotra.navigation.CompositionNavigator

import java.util.Collections

import javax.inject.Inject

class CreateCrimeAndSafetyActivity : BaseWelrotraActivity() {
    
    @Inject
    lateinit var tracking: Tracking
    
    @Inject
    lateinit var appConfigurationStore: AppConfigurationStore
    
    @Inject
    lateinit var compositionNavigator: CompositionNavigator
    
    /**
     * Restored only from the saved-instance bundle under "extra_group_id". On a fresh start it
     * stays 0, and that value is what openFlow forwards to the tips screen.
     */
    private var groupId: Long = 0
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.create_crime_and_safety_activity)
        if (savedInstanceState != null) {
            groupId = savedInstanceState.getLong("extra_group_id", 0L)
        }
        // findViews must run before the listener setup and the title call below, because both
        // touch lateinit views that throw if read before assignment.
        findViews()
        initializeOnClickListeners()
        toolbarTitle.setText(R.string.safety)
        tracking.trackView(StaticTrackingView.CRIME_AND_SAFETY_CATEGORY_SELECTION, Collections.singletonMap("context", "global_post_flow_crime_and_safety"))
        // Called after the content is set, so this screen slides in from the right while the
        // previous one slides out to the left.
        overridePendingTransition(R.anim.slide_in_from_full_right, R.anim.slide_out_to_full_left)
    }
    
    override fun onBackPressed() {
        // Back adds its own CATEGORY_CANCEL_CLICK event on top of the two that cancel() sends. A
        // back press therefore records three events, while the cancel button records two.
        tracking.trackClick(StaticTrackingAction.CATEGORY_CANCEL_CLICK)
        cancel()
    }
    
    private lateinit var cancel: View
    
    private lateinit var crime: View
    
    private lateinit var suspicious: View
    
    private lateinit var other: View
    
    private lateinit var toolbarTitle: TextView
    
    private fun findViews() {
        cancel = findViewById(R.id.cancel)
        crime = findViewById(R.id.crime)
        suspicious = findViewById(R.id.suspicious_activity)
        other = findViewById(R.id.other)
        toolbarTitle = findViewById(R.id.toolbarTitle)
    }
    
    private fun initializeOnClickListeners() {
        cancel.setOnClickListener { cancel() }
        crime.setOnClickListener { openFlow(CrimeFlowType.CRIME) }
        suspicious.setOnClickListener { openFlow(CrimeFlowType.SUSPICIOUS) }
        other.setOnClickListener { openFlow(CrimeFlowType.OTHER) }
    }
    
    private fun cancel() {
        tracking.trackClick(StaticTrackingAction.POST_BOX_CANCEL, Collections.singletonMap("context", "global_post_flow_crime_and_safety"))
        tracking.trackClick(StaticTrackingAction.POST_CREATE_CLICK, Collections.singletonMap("context", "global_post_flow_crime_and_safety"))
        finish()
    }
    
    /**
     * The branches only record analytics. The launch that follows is the same for all three types
     * and differs only in the flow type extra. OTHER sends four events, and CRIME and SUSPICIOUS
     * send two each.
     */
    private fun openFlow(flowType: CrimeFlowType) {
        when (flowType) {
            CrimeFlowType.CRIME -> {
                tracking.trackClick(StaticTrackingAction.CATEGORY_CRIME_CLICK)
                tracking.trackClick(StaticTrackingAction.POST_CREATE_CRIME_CLICK, Collections.singletonMap("context", "global_post_flow_crime_and_safety"))
            }
            CrimeFlowType.SUSPICIOUS -> {
                tracking.trackClick(StaticTrackingAction.CATEGORY_SUSPICIOUS_CLICK)
                tracking.trackClick(StaticTrackingAction.POST_CREATE_SUSPICIOUS_ACTIVITY_CLICK, Collections.singletonMap("context", "global_post_flow_crime_and_safety"))
            }
            CrimeFlowType.OTHER -> {
                tracking.trackClick(StaticTrackingAction.CATEGORY_OTHERS_CLICK)
                tracking.trackClick(StaticTrackingAction.CATEGORY_OTHERS_PLACEHOLDER_CLICK)
                tracking.trackClick(StaticTrackingAction.POST_CREATE_SOMETHING_ELSE_CLICK, Collections.singletonMap("context", "global_post_flow_crime_and_safety"))
                tracking.trackView(StaticTrackingView.POST_COMPOSE, Collections.singletonMap("context", "global_post_flow_crime_and_safety"))
            }
        }
    
        
        val openIntent = Intent(applicationContext, CrimeAndSafetyTipsActivity::class.java)
        openIntent.putExtra("extra_group_id", groupId)
        openIntent.putExtra(CRIME_FLOW, flowType)
        openIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
        
        // Started for a result so that onActivityResult can recognise the tips screen's reply by
        // REQUEST_CODE and pass it upward.
        startActivityForResult(openIntent, REQUEST_CODE)
    }
    
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only a RESULT_OK from the tips screen closes this one and hands its data to the caller.
        // A cancel or any other code leaves the category picker open for another choice. super is
        // called in every case.
        if (requestCode == REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                setResult(RESULT_OK, data)
                finish()
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }
    
    enum class CrimeFlowType {
        CRIME,
        SUSPICIOUS,
        OTHER
    }
    
    companion object {
        
        /**
         * Matched in onActivityResult to tell the tips screen's reply apart from any other result.
         */
        private val REQUEST_CODE = 1
        
        /**
         * Shared key for the flow type in both the launch intent and the fragment argument
         * bundles, so anything reading either one must use this constant.
         */
        const val CRIME_FLOW: String = "crimeAndSafetyFlow"
        
        @JvmStatic
        @StringRes
        fun getCrimeFlowTypeId(crimeFlowType: CrimeFlowType?): Int {
            // A null type falls through to else and yields 0, which is not a valid string resource
            // id.
            return when (crimeFlowType) {
                CrimeFlowType.CRIME -> R.string.crime_and_safety_crime_title
                CrimeFlowType.SUSPICIOUS -> R.string.crime_and_safety_suspicious_activity_title
                CrimeFlowType.OTHER -> R.string.crime_and_safety_other_title
                else -> 0
            }
        }
        
        fun createTipsFragment(crimeFlowType: CrimeFlowType?): CrimeAndSafetyTipsFragment {
            val fragment = CrimeAndSafetyTipsFragment()
            fragment.arguments = getBundleWithCrimeFlowTypeSet(crimeFlowType)
            return fragment
        }
        
        fun createIncidentsFragment(crimeFlowType: CrimeFlowType?): CrimeAndSafetyIncidentsFragment {
            val fragment = CrimeAndSafetyIncidentsFragment()
            fragment.arguments = getBundleWithCrimeFlowTypeSet(crimeFlowType)
            return fragment
        }
        
        /**
         * Create an instance of the Incidents fragment with the "first fragment" flag set to true.
         */
        fun createIncidentsFragmentWithFirstFragmentFlag(crimeFlowType: CrimeFlowType?): CrimeAndSafetyIncidentsFragment {
            val fragment = CrimeAndSafetyIncidentsFragment()
            val bundle = getBundleWithCrimeFlowTypeSet(crimeFlowType)
            bundle.putBoolean("incidentsActivityFirstFragment", true)
            fragment.arguments = bundle
            return fragment
        }
        
        /**
         * A null type is still stored as a null Serializable under CRIME_FLOW, so the key is
         * present in every bundle this returns.
         */
        fun getBundleWithCrimeFlowTypeSet(crimeFlowType: CrimeFlowType?): Bundle {
            val bundle = Bundle()
            bundle.putSerializable(CRIME_FLOW, crimeFlowType)
            return bundle
        }
    }
}
