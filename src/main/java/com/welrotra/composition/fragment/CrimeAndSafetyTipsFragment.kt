package com.welrotra.composition.fragment

import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout

import com.welrotra.analytic.StaticTrackingAction
import com.welrotra.analytic.StaticTrackingView
import com.welrotra.analytic.Tracking
import com.welrotra.composition.R
import com.welrotra.composition.activity.CreateCrimeAndSafetyActivity
import com.welrotra.composition.activity.CreateCrimeAndSafetyActivity.CrimeFlowType
import com.welrotra.config.CountryConfig
import com.welrotra.contentCreation.crimeandsafety.view.TipView
import com.welrotra.fragment.FlowFragment
import com.welrotra.network.apiconfiguration.ApiConfigurationManager
import com.welrotra.web.WebUrlBuilder

import java.util.Collections

import javax.inject.Inject

/**
 * This mid-flow Fragment is responsible for displaying tips to the user as they are about
 * to select the Crime and Safety Post Types.
 *
 * Which tips are shown depends on whether the user is reporting a crime or
 * suspicious activity.
 */
class CrimeAndSafetyTipsFragment : FlowFragment() {

    /**
     * Views.
     */
    private lateinit var suspiciousHeader: LinearLayout
    private lateinit var focusOnBehavior: TipView
    private lateinit var call911: TipView
    private lateinit var profilingProhibited: TipView
    private lateinit var thanks: Button

    /**
     * The flow type of this Post.
     */
    private lateinit var crimeFlowType: CrimeFlowType

    /**
     * Injection must happen before onCreateView, since handleViews tracks through this field.
     */
    @Inject
    lateinit var tracking: Tracking

    @Inject
    lateinit var apiConfigurationManager: ApiConfigurationManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Read the flow type here so it is set before onCreateView and onMakeCurrent read it.
        unbundleArguments()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val view = inflater.inflate(
            R.layout.crime_and_safety_tips,
            container,
            false,
        )

        // Views must be found before handleViews uses them.
        findViews(view)
        handleViews()

        return view
    }

    /**
     * This page collects no input, so the bundle is left unchanged.
     */
    override fun updateFlowBundle(flowBundle: Bundle) {}

    /**
     * Always valid, so this page never blocks moving on.
     */
    override fun validateInput(): Boolean { return true }

    override fun onMakeCurrent(flowBundle: Bundle) {
        // Hide the Next button.
        showNextButton(false)

        // Tracking fires each time this page becomes current. Other flow types send nothing.
        when (crimeFlowType) {
            CrimeFlowType.CRIME -> {
                tracking.trackClick(
                    StaticTrackingAction.POST_CREATE_CRIME_CLICK,
                    Collections.singletonMap(
                        "context",
                        "global_post_flow_crime_and_safety",
                    ),
                )
            }
            CrimeFlowType.SUSPICIOUS -> {
                tracking.trackClick(
                    StaticTrackingAction.POST_CREATE_SUSPICIOUS_ACTIVITY_CLICK,
                    Collections.singletonMap(
                        "context",
                        "global_post_flow_crime_and_safety",
                    ),
                )
            }
            // Ignore other types.
            else -> {}
        }
    }

    /**
     * Unbundle crimeFlowType from the arguments.
     */
    private fun unbundleArguments() {
        // Without arguments crimeFlowType stays unset, and any later read of it throws.
        val args = arguments ?: return

        // The arguments must hold a CrimeFlowType under this key, or the cast throws.
        crimeFlowType = args.getSerializable("crimeAndSafetyFlow") as CrimeFlowType
    }

    private fun findViews(v: View) {
        suspiciousHeader = v.findViewById(R.id.suspicious_header)
        focusOnBehavior = v.findViewById(R.id.focus_on_behavior)
        call911 = v.findViewById(R.id.call_911)
        profilingProhibited = v.findViewById(R.id.racial_profile_prohibited)
        thanks = v.findViewById(R.id.got_it_thanks)
    }

    private fun handleViews() {
        // Tracking.
        tracking.trackView(StaticTrackingView.TIPS_VIEW)
        // Sent whenever the view is created, not only on the first visit.
        tracking.trackClick(StaticTrackingAction.TO_TIPS_CLICK)

        // Sets the title.
        setTitle(CreateCrimeAndSafetyActivity.getCrimeFlowTypeId(crimeFlowType))

        // Initialize the views.
        initializeViews()

        // Set visibility of the views.
        toggleViewsBasedOnType()

        enableButtonListener()

        // Hide the default Next button.
        showNextButton(false)
    }

    /**
     * Initializes the views.
     */
    private fun initializeViews() {
        // Sets the crime specific descriptions based on the country details.
        val country = CountryConfig.getCountryConfig()
        // The number comes from the country config, so the title and description are not tied to
        // 911.
        call911.setTitle(
            resources.getString(
                R.string.call_911_title,
                country.getEmergencyPhone(),
            ),
        )
        call911.setDescription(
            resources.getString(
                R.string.call_911_description,
                country.getEmergencyPhone(),
            ),
        )

        // Sets the profiling description with a click listener to the
        // Neighborhood Guidelines page.
        profilingProhibited.setDescription(spannableDescription)
        // The whole tip view is the link, not only the highlighted text.
        profilingProhibited.setOnClickListener(ProhibitedDescriptionOnClickListener())
    }

    /**
     * Shows/Hides the views based on the Crime Flow Type.
     *
     * Crime - we show the "call 911" View.
     * Suspicious - we show the focus-on-behavior tip, and the header
     * to introduce the tips.
     */
    private fun toggleViewsBasedOnType() {
        when (crimeFlowType) {
            // Only views are shown here. The rest keep the visibility set in the layout.
            CrimeFlowType.CRIME -> call911.visibility = View.VISIBLE
            CrimeFlowType.SUSPICIOUS -> {
                suspiciousHeader.visibility = View.VISIBLE
                focusOnBehavior.visibility = View.VISIBLE
            }
            else -> {}
        }
    }

    /**
     * Enables a button that will programmatically press the "Next".
     */
    private fun enableButtonListener() {
        thanks.setOnClickListener(
            object : View.OnClickListener {
                override fun onClick(v: View) {
                    val button = requireActivity()
                        .findViewById<View>(R.id.buttonRight)
                    // If the activity has no such button, the click does nothing and nothing is
                    // tracked.
                    if (button != null) {
                        tracking.trackClick(
                            StaticTrackingAction.TIPS_GOT_IT_CLICK,
                        )
                        // Clicking the activity's Next button advances through the same path as a
                        // normal Next press, though that button is hidden.
                        button.performClick()
                    }
                }
            },
        )
    }

    /**
     * Built again on every read, with a new span each time.
     */
    private val spannableDescription: Spannable
        /**
         * Inserts the Neighborhood Guidelines text into the profiling description
         * and highlights it.
         *
         * @return A spannable with the correct display string.
         */
        private get() {
            val change = getString(R.string.racial_profile_community_guidelines)
            // Formatting uses the default locale.
            val fullString = java.lang.String.format(
                getString(R.string.racial_profile_prohibited_description),
                change,
            )
            val spannable: Spannable = SpannableString(fullString)
            // The formatted description must contain the guidelines text verbatim. For example,
            // with "See %s first" and "Guidelines", start is 4 and the span ends at 14.
            val start = fullString.indexOf(change)
            spannable.setSpan(
                ForegroundColorSpan(this.resources.getColor(R.color.blue_30)),
                start,
                start + change.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
            )
            return spannable
        }

    /**
     * An onClick listener for the description under "Prohibit discriminatory profiling". This
     * simply links to the neighborhood guidelines page.
     */
    private inner class ProhibitedDescriptionOnClickListener : View.OnClickListener {
        override fun onClick(v: View) {
            // The URL is built on each click from the current web endpoint.
            val uri = WebUrlBuilder(apiConfigurationManager.apiConfiguration.webEndpoint)
                .build("/neighborhood_guidelines/")
            val intent = Intent(Intent.ACTION_VIEW, uri)
            startActivity(intent)
        }
    }
}
