/*
 * Runs one step of a post-creation flow where the user picks who can see a post from a radio group
 * of audience types. onCreateView inflates the layout, finds the views and tags each radio button
 * with its API audience type. It then builds the nearby-neighborhood and group presenters, hides
 * any option that has no data, and checks a preselected option. The check-change listener shows or
 * hides the presenters' sub sections and reports clicks through the abstract tracking hooks that
 * subclasses implement. validateInput and updateFlowBundle read the checked button's tag and hand
 * nearby and group details to the matching presenter.
 */
package com.welrotra.contentCreation.shared.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import com.welrotra.analytic.StaticTrackingAction
import com.welrotra.analytic.StaticTrackingView
import com.welrotra.analytic.TrackingAction
import com.welrotra.analytic.TrackingView
import com.welrotra.blocks.alerts.Toast
import com.welrotra.composition.R
import com.welrotra.contentCreation.shared.PostDistributionRenderingHelper
import com.welrotra.contentCreation.shared.interfaces.AudienceSelectionCallback
import com.welrotra.contentCreation.shared.presenter.GroupSelectorPresenter
import com.welrotra.contentCreation.shared.presenter.NearbyNeighborhoodSelectorPresenter
import com.welrotra.core.util.ResourceFetcher
import com.welrotra.fragment.FlowFragment
import com.welrotra.model.audience.Group
import com.welrotra.model.audience.Neighborhood
import com.welrotra.network.ApiConstants
import com.welrotra.store.ContentStore
import com.welrotra.web.Browser

/**
 * [AudienceSelectorFragment] presents the options for choosing a post's audience.
 *
 *  The user can choose amongst the following options:
 *  1. Nearby: the user's neighborhood together with selected nearby neighborhoods.
 *  2. Neighborhood: post is limited to just the user's neighborhood audience.
 *  3. Group: limiting the post to one of the user's groups.
 *  4. Local area: the broader local area.
 *  5. Distributed: shown only when a post distribution context is available.
 */
abstract class AudienceSelectorFragment : FlowFragment(), AudienceSelectionCallback {

    /**
     * Must be set before onCreateView, because setup reads the session and audience stubs from it.
     */
    lateinit var contentStore: ContentStore

    lateinit var resourceFetcher: ResourceFetcher

    lateinit var browser: Browser

    protected lateinit var audience: RadioGroup
    private lateinit var nearbyNeighborhoodContainer: ViewGroup
    protected lateinit var groupContainer: RadioGroup
    private lateinit var nearby: RadioButton
    protected lateinit var groups: RadioButton
    private lateinit var neighborhood: RadioButton
    protected lateinit var localArea: RadioButton
    protected lateinit var distributed: RadioButton
    private lateinit var groupSelectorPresenter: GroupSelectorPresenter
    private lateinit var distributedWhatsThis: TextView
    private lateinit var nearbyNeighborhoodSelectorPresenter: NearbyNeighborhoodSelectorPresenter
    /**
     * Set true when this step becomes current in onMakeCurrent, and set back to false only after
     * validateInput succeeds.
     */
    @JvmField
    protected var isActive: Boolean = false

    abstract fun trackClick(trackingAction: TrackingAction?)

    abstract fun trackView(view: TrackingView?)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        bundle: Bundle?
    ): View? {
        val view = inflater.inflate(layoutResId, container, false)
        findViews(view)
        setupRadioGroup()

        setupNearbyNeighborhoodAudience()
        setupGroupAudience()
        setupDistributedAudience()
        // Preselection has to run last: checking a button fires the listener, which calls both
        // presenters, and those lateinit fields only exist after the two setup calls.
        selectPreSelectedAudienceType(preselectedAudiences)
        return view
    }

    protected val layoutResId: Int
        get() = R.layout.audience_selection_layout

    protected open fun findViews(view: View) {
        audience = view.findViewById(R.id.audience)
        nearbyNeighborhoodContainer = view.findViewById(R.id.nearbyNeighborhoodContainer)
        nearby = view.findViewById(R.id.nearby)
        distributed = view.findViewById(R.id.distributed)
        distributedWhatsThis = view.findViewById(R.id.distribution_whats_this)
        neighborhood = view.findViewById(R.id.neighborhood)
        localArea = view.findViewById(R.id.localArea)
        groups = view.findViewById(R.id.groups)
        groupContainer = view.findViewById(R.id.groupContainer)
    }

    private fun setupRadioGroup() {
        // These tags are the single link between a button and its audience type; validateInput and
        // updateFlowBundle cast the checked button's tag back to APIAudienceType. The nearby
        // button carries SELECTIVE_NEARBY, while the when branches elsewhere accept NEARBY as
        // well.
        nearby.tag = ApiConstants.APIAudienceType.SELECTIVE_NEARBY
        neighborhood.tag = ApiConstants.APIAudienceType.NEIGHBORHOOD
        groups.tag = ApiConstants.APIAudienceType.GROUP
        localArea.tag = ApiConstants.APIAudienceType.LOCAL_AREA
        distributed.tag = ApiConstants.APIAudienceType.DISTRIBUTION

        // Any check change enables Next at once; whether a nearby or group choice is complete is
        // only checked later, in validateInput.
        audience.setOnCheckedChangeListener { _, checkedId ->
            shouldEnableNext(true)

            if (checkedId == R.id.nearby) {
                nearbySelected()
            } else if (checkedId == R.id.neighborhood) {
                neighborhoodSelected()
            } else if (checkedId == R.id.groups) {
                groupSelected()
            } else if (checkedId == R.id.localArea) {
                localAreaSelected()
            } else if (checkedId == R.id.distributed) {
                distributedSelected()
            }
        }

        // A click also reaches the presenter's toggle, even when the button is already checked and
        // no check change fires.
        nearby.setOnClickListener { nearbyNeighborhoodSelectorPresenter.toggleVisibilityOfSubSection(nearby) }
    }

    private fun groupSelected() {
        nearbyNeighborhoodSelectorPresenter.showSubSection(false)
        groupSelectorPresenter.showSubSection(true)

        trackClick(StaticTrackingAction.AUDIENCE_GROUP_CLICK)
    }

    private fun nearbySelected() {
        nearbyNeighborhoodSelectorPresenter.showSubSection(true)
        groupSelectorPresenter.showSubSection(false)
        trackClick(StaticTrackingAction.AUDIENCE_NEARBY_CLICK)
    }

    private fun neighborhoodSelected() {
        hideAllSubSections()

        trackClick(StaticTrackingAction.AUDIENCE_NEIGHBORHOOD_CLICK)
    }

    private fun localAreaSelected() {
        hideAllSubSections()

        trackClick(StaticTrackingAction.AUDIENCE_BROADER_LOCAL_AREA_CLICK)
    }

    /**
     * Unlike the other options, this one reports no click tracking action.
     */
    private fun distributedSelected() {
        hideAllSubSections()
    }

    private fun hideAllSubSections() {
        nearbyNeighborhoodSelectorPresenter.showSubSection(false)
        groupSelectorPresenter.showSubSection(false)
    }

    override fun validateInput(): Boolean {
        // With nothing checked, checkedRadioButtonId is -1 and the lookup gives null, so isValid
        // stays false and the toast is shown.
        val options = this.view?.findViewById<RadioButton>(audience.checkedRadioButtonId)
        var isValid = false
        options?.let { option ->
            val audienceType = option.tag as ApiConstants.APIAudienceType
            isValid = when (audienceType) {
                // Nearby and group choices are valid only when their presenter agrees;
                // neighborhood, local area and distribution pass without further checks.
                ApiConstants.APIAudienceType.NEARBY, ApiConstants.APIAudienceType.SELECTIVE_NEARBY -> nearbyNeighborhoodSelectorPresenter.validate()
                ApiConstants.APIAudienceType.GROUP -> groupSelectorPresenter.validate()
                else -> true
            }
        }
        if (!isValid) {
            val toast = Toast(requireContext(), getString(R.string.choose_who_can_see_your_post))
            toast.show()
        } else {
            isActive = false
        }
        return isValid
    }

    override fun onMakeCurrent(flowBundle: Bundle) {
        // RadioGroup reports -1 when no button is checked, so Next stays disabled until a choice
        // exists, for example when preselection checked nothing.
        this.shouldEnableNext(audience.checkedRadioButtonId != -1)

        trackView(StaticTrackingView.AUDIENCE_SELECTION)

        isActive = true
    }

    @SuppressLint("ResourceType")
    override fun updateFlowBundle(flowBundle: Bundle) {
        // Returns before the reset below, so any audience values already in the bundle stay
        // unchanged.
        if (audience.checkedRadioButtonId < 0) {
            return
        }

        val audienceOption =
            this.view?.findViewById<RadioButton>(audience.checkedRadioButtonId)?.tag as ApiConstants.APIAudienceType
        flowBundle.putSerializable(AUDIENCE_TYPE, audienceOption)
        // Both version strings are written only when a distribution context exists; with a null
        // context, only the type and name are stored.
        if (audienceOption == ApiConstants.APIAudienceType.DISTRIBUTION) {
            val postDistributionContext = contentStore.audienceStubs.postDistributionContext
            postDistributionContext?.let {
                flowBundle.putString("distributedVersion", it.distributedVersion)
                flowBundle.putString("privacyPolicyVersion", it.privacyPolicyVersion)
            }
        }
        // Clears name and id keys left over from an earlier pass before the branch writes new
        // ones. For example, going from a group to neighborhood removes the old AUDIENCE_ID, and
        // only AUDIENCE_NAME is written again.
        resetAudienceBundleParams(flowBundle)
        when (audienceOption) {
            ApiConstants.APIAudienceType.NEARBY, ApiConstants.APIAudienceType.SELECTIVE_NEARBY -> {
                nearbyNeighborhoodSelectorPresenter.updateFlowBundle(flowBundle)
                // The name is the button's current text, which updateNearbyNeighborhoodName
                // rewrites with the number of selected neighborhoods.
                flowBundle.putString(AUDIENCE_NAME, nearby.text.toString())
            }
            ApiConstants.APIAudienceType.GROUP -> {
                groupSelectorPresenter.updateFlowBundle(flowBundle)
            }
            ApiConstants.APIAudienceType.NEIGHBORHOOD -> {
                flowBundle.putString(AUDIENCE_NAME, neighborhood.text.toString())
            }
            ApiConstants.APIAudienceType.LOCAL_AREA -> {
                flowBundle.putString(AUDIENCE_NAME, localArea.text.toString())
            }
            ApiConstants.APIAudienceType.DISTRIBUTION -> {
                flowBundle.putString(AUDIENCE_NAME, distributed.text.toString())
            }
            else -> {//  Do nothing
            }
        }
    }

    private fun resetAudienceBundleParams(flowBundle: Bundle) {
        flowBundle.remove(AUDIENCE_NAME)
        flowBundle.remove(AUDIENCE_ID)
        flowBundle.remove(AUDIENCE_IDS)
    }

    private fun setupDistributedAudience() {
        val postDistributionContext = contentStore.audienceStubs.postDistributionContext
        // Without a distribution context, the option and its link are hidden, and the default in
        // preselectedAudiences then falls back to NEARBY.
        if (postDistributionContext == null) {
            distributed.visibility = View.GONE
            distributedWhatsThis.visibility = View.GONE
            return
        }
        distributed.text =
            PostDistributionRenderingHelper.getDistributionLabel(
                postDistributionContext,
                resourceFetcher
            )
        distributedWhatsThis.setOnClickListener {
            browser.openExternalLink(postDistributionContext.url)
        }
    }

    private fun setupNearbyNeighborhoodAudience() {
        val neighborhoodId = userNeighborhoodId
        val nearbyNeighborhoods = nearbyNeighborhoodsList
        // The presenter is built even when the list is empty, so the later validate,
        // showSubSection and toggle calls always have a target.
        nearbyNeighborhoodSelectorPresenter = NearbyNeighborhoodSelectorPresenter(
            neighborhoodId,
            nearbyNeighborhoods,
            nearbyNeighborhoodContainer,
            this
        ) { trackingAction ->
            trackClick(trackingAction)
        }
        if (nearbyNeighborhoods.isEmpty()) {
            nearby.visibility = View.GONE
            nearbyNeighborhoodContainer.visibility = View.GONE
            return
        }
        // Restores neighborhood ids passed in through the arguments; when the key is absent, null
        // is passed.
        nearbyNeighborhoodSelectorPresenter.present(arguments?.getSerializable(AUDIENCE_IDS) as List<Long>?)
    }

    private val userNeighborhoodId: Long
        get() {
            // Falls back to 0 when there is no current user session.
            return contentStore.currentUserSession?.neighborhoodId ?: 0

        }

    private val nearbyNeighborhoodsList: List<Neighborhood>
        get() {

            contentStore.currentUserSession?.let {
                val nearbyNeighborhoods = it.nearbyNeighborhoods
                // Ids whose stub lookup is empty are skipped, so three ids with one unknown give a
                // list of two. If that leaves the list empty, the nearby option is hidden.
                if (nearbyNeighborhoods.hasActiveNearbyNeighborhoods()) {
                    val neighborhoodIdentifiers = nearbyNeighborhoods.neighborhoodIds
                    val neighborhoodList = mutableListOf<Neighborhood>()
                    neighborhoodIdentifiers.forEach {
                        val neighborhoodOptional =
                            contentStore.audienceStubs.getNeighborhood(it)
                        if (neighborhoodOptional.isPresent) {
                            neighborhoodList.add(neighborhoodOptional.get())
                        }
                    }
                    return neighborhoodList
                }
            }

            return emptyList()
        }

    private fun setupGroupAudience() {
        val groups = loadGroups()
        // Built before the empty check for the same reason as the nearby presenter: the listener
        // and validateInput call it without guards.
        groupSelectorPresenter = GroupSelectorPresenter(groups, groupContainer)
        if (groups.isEmpty()) {
            this.groups.visibility = View.GONE
            groupContainer.visibility = View.GONE
            return
        }
        // A group id from the arguments is used only when the argument type is GROUP; otherwise
        // the presenter gets 0.
        groupSelectorPresenter.present(if (arguments == null || !isGroup) 0 else arguments!!.getLong(AUDIENCE_ID))
    }

    private val isGroup: Boolean
        get() = arguments?.getSerializable(AUDIENCE_TYPE) === ApiConstants.APIAudienceType.GROUP

    private fun loadGroups(): List<Group> {
        val currentUserSession = contentStore.currentUserSession
        // Groups come back only when the session lists group ids; a null session or an empty id
        // list gives an empty list, and the group option is hidden.
        return if (currentUserSession?.groupIds?.isNotEmpty() == true) {
            currentUserSession.groups
        } else emptyList()
    }

    /**
     * Priority is an explicit argument type first, which may be null and then leaves nothing
     * checked. After that comes DISTRIBUTION when a distribution context exists, and NEARBY
     * otherwise.
     */
    private val preselectedAudiences: ApiConstants.APIAudienceType?
        get() = if (arguments != null && arguments!!.containsKey(AUDIENCE_TYPE)) arguments!!.getSerializable(
            AUDIENCE_TYPE
        ) as ApiConstants.APIAudienceType? else if (contentStore.audienceStubs.postDistributionContext != null) ApiConstants.APIAudienceType.DISTRIBUTION else ApiConstants.APIAudienceType.NEARBY

    private fun selectPreSelectedAudienceType(audienceType: ApiConstants.APIAudienceType?) {
        if (audienceType == null) return
        when (audienceType) {
            ApiConstants.APIAudienceType.NEARBY, ApiConstants.APIAudienceType.SELECTIVE_NEARBY -> {
                nearby.isChecked = true
                // Checking the button has already run nearbySelected through the listener; the
                // toggle then goes to the presenter, just as a user click would.
                nearbyNeighborhoodSelectorPresenter.toggleVisibilityOfSubSection(nearby)
            }
            ApiConstants.APIAudienceType.GROUP -> groups.isChecked = true
            ApiConstants.APIAudienceType.NEIGHBORHOOD -> neighborhood.isChecked = true
            ApiConstants.APIAudienceType.DISTRIBUTION -> distributed.isChecked = true
            else -> {
                //  Do nothing
            }
        }
    }

    /**
     * Called back by the nearby presenter, which gets this fragment as its
     * AudienceSelectionCallback. The count picks the plural form and fills it, so 2 yields the
     * text for two neighborhoods. If the fragment has no context, the text is set to null.
     */
    override fun updateNearbyNeighborhoodName(selectedNeighborhoods: Int) {
        nearby.text = context?.resources?.getQuantityString(
            R.plurals.my_neighborhood_and_others_nearby,
            selectedNeighborhoods,
            selectedNeighborhoods
        )
    }

    companion object {
        /**
         * These keys are shared by the incoming arguments, used for preselection, and the flow
         * bundle written by updateFlowBundle.
         */
        const val AUDIENCE_TYPE = "audience_type"
        const val AUDIENCE_ID = "audience_id"
        const val AUDIENCE_IDS = "audience_ids"
        const val AUDIENCE_NAME = "audience_name"
    }

}
