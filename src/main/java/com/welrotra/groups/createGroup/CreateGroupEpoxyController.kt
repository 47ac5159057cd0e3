/*
 * Renders the create-group form as a vertical list of Epoxy models. The list is rebuilt from a
 * CreateGroupState snapshot, a CreateGroupEventHandler and a Context whenever the typed controller
 * receives data. The rows run from the header and title to the group name input, the boundary
 * choices and the privacy choices, with fixed spacers between sections. Every user action goes
 * straight to the handler, and the controller keeps no form state of its own. Highlighting and
 * error messages therefore change only after new state arrives and the models are rebuilt. Which
 * boundary rows appear depends on the neighborhood data the state carries.
 */
package com.welrotra.groups.createGroup

import android.text.Editable
import com.welrotra.view.text.AbstractTextWatcher
import android.content.Context
import com.airbnb.epoxy.Typed3EpoxyController
import com.welrotra.blocks.spacing.SpaceEpoxyModel_
import com.welrotra.blocks.spacing.Spacing
import com.welrotra.blocks.text.TextEpoxyModel_
import com.welrotra.blocks.text.buildText
import com.welrotra.core.extension.view.dpToPx
import com.welrotra.core.util.ResourceFetcher
import com.welrotra.groups.GroupsTracking
import com.welrotra.groups.R
import com.welrotra.groups.epoxyModels.ModelTextInputLayoutEpoxyModel_
import com.welrotra.groups.models.GroupPrivacy
import com.welrotra.groups.models.SelectedGroupBoundary
import com.welrotra.groups.models.isSelectiveNeighborhoods
import com.welrotra.navigation.DeeplinkNavigator
import com.welrotra.styledText.ColorModel
import com.welrotra.styledText.FontType

class CreateGroupEpoxyController(
    private val resourceFetcher: ResourceFetcher,
    private val deeplinkNavigator: DeeplinkNavigator,
    private val tracking: GroupsTracking
) : Typed3EpoxyController<CreateGroupState, CreateGroupEventHandler, Context>() {

    /**
     * Listeners created here capture this build's state, so a later click reads state.params as it
     * was when the models were built.
     */
    override fun buildModels(state: CreateGroupState, handler: CreateGroupEventHandler, context: Context) {

        // Headers with create and cancel button
        add(CreateGroupHeaderEpoxyModel_().apply {
            id("create groups header")
            closeListener { handler.closeForm() }
            createListener { view -> handler.createGroup(view = view) }
            // The create button is always enabled, and the form reports problems through the error
            // flags in state.params instead of disabling the button.
            createButtonEnabled(true)
        })

        // Groups title
        add(TextEpoxyModel_().apply {
            id("groups title header")
            text(buildText(
                context,
                deeplinkNavigator,
                resourceFetcher.getString(R.string.create_groups_section_title),
                FontType.BRAND_HEADLINE))
            // The 16 dp horizontal padding matches the other text rows, which keeps all headings
            // aligned.
            padding(Spacing(left = 16.dpToPx(), right = 16.dpToPx()))
        })

        add(SpaceEpoxyModel_().apply {
            id("header space")
            vertical(R.dimen.nd_space_8)
        })

        // Group name
        add(ModelTextInputLayoutEpoxyModel_().apply {
            id("Group name")
            hintText(resourceFetcher.getString(R.string.create_groups_group_name_hint_title))
            // A null error message clears the error, so the field shows the error text only while
            // groupNameError is true.
            errorMessage(if (state.params.groupNameError) resourceFetcher.getString(R.string.create_groups_group_name_hint_error_message) else null)
            textListener(object : AbstractTextWatcher() {
                // Fires after every edit, so the handler sees each change, and it may receive null
                // from the Editable callback.
                override fun afterTextChanged(s: Editable?) = handler.handleGroupName(s)
            })
            // Tapping the field only records tracking and does not change the form.
            clickListener { tracking.trackCreateButtonNameClick() }
        })

        add(SpaceEpoxyModel_().apply {
            id("name space")
            vertical(R.dimen.nd_space_16)
        })

        // Boundary
        add(TextEpoxyModel_().apply {
            id("boundary header")
            text(buildText(context, deeplinkNavigator, resourceFetcher.getString(R.string.create_groups_boundary_title), FontType.BODY_TITLE))
            padding(Spacing(left = 16.dpToPx(), right = 16.dpToPx()))
        })

        add(SpaceEpoxyModel_().apply {
            id("boundary title space")
            vertical(R.dimen.nd_space_12)
        })

        add(TextEpoxyModel_().apply {
            id("boundary subtitle")
            text(buildText(
                context,
                deeplinkNavigator,
                resourceFetcher.getString(R.string.create_groups_boundary_subtitle),
                FontType.DETAIL)
                )
            padding(Spacing(left = 16.dpToPx(), right = 16.dpToPx()))
        })

        add(SpaceEpoxyModel_().apply {
            id("boundary subtitle space")
            vertical(R.dimen.nd_space_4)
        })

        // Current user's neighborhood
        if (state.params.allHoods?.neighborhood != null) {
            add(CreateGroupOptionEpoxyModel_().apply {
                id("boundary hood")
                imageRes(R.drawable.boundary_hood)
                title(resourceFetcher.getString(
                    R.string.create_groups_boundary_hood_title,
                    state.params.allHoods.neighborhood.name))
                selected(state.params.selectedBoundary == SelectedGroupBoundary.NEIGHBORHOOD)
                clickListener { view ->
                    handler.selectBoundary(view, SelectedGroupBoundary.NEIGHBORHOOD)
                }
            })
        }

        // All nearby neighborhoods
        if (state.params.allHoods?.nearbyNeighborhoods.isNullOrEmpty().not()) {
            add(CreateGroupOptionEpoxyModel_().apply {
                id("boundary nearby hoods")
                imageRes(R.drawable.boundary_nearby_hoods)
                title(resourceFetcher.getString(R.string.bottom_sheet_nearby_hoods))
                // One row stands for two boundary values. For example, a selectedBoundary of
                // SELECTIVE_NEIGHBORHOODS still highlights this row and leaves the hood and city
                // rows unselected.
                state.params.let {
                    selected(
                        it.selectedBoundary == SelectedGroupBoundary.NEARBY_NEIGHBORHOODS ||
                            it.selectedBoundary == SelectedGroupBoundary.SELECTIVE_NEIGHBORHOODS
                    )
                }
                hasNearbyHoods(true)
                // When allHoods is null the comparison with true is false, so the tap falls back
                // to NEARBY_NEIGHBORHOODS.
                clickListener { view ->
                    if (state.params.allHoods?.isSelectiveNeighborhoods == true) {
                        // Keep the selective neighborhoods choice when the boundary already holds one
                        handler.selectBoundary(view, SelectedGroupBoundary.SELECTIVE_NEIGHBORHOODS)
                    } else {
                        handler.selectBoundary(view, SelectedGroupBoundary.NEARBY_NEIGHBORHOODS)
                    }
                }
                // The secondary control opens the handler's nearby-hood sheet instead of selecting
                // a boundary.
                moreClickListener {
                    handler.openNearbyHoodBottomSheet()
                }
            })
        }

        // Current user's city (requires neighborhood)
        if (state.params.allHoods?.neighborhood != null) {
            add(CreateGroupOptionEpoxyModel_().apply {
                id("boundary city")
                imageRes(R.drawable.boundary_city)
                title(resourceFetcher.getString(
                    R.string.create_groups_boundary_city_title,
                    state.params.allHoods.neighborhood.city))
                selected(state.params.selectedBoundary == SelectedGroupBoundary.CITY)
                clickListener { view ->
                    handler.selectBoundary(view, SelectedGroupBoundary.CITY)
                }
            })
        }

        // Display error message for missing audience selection
        if (state.params.audienceSelectionError) {
            add(TextEpoxyModel_().apply {
                id("boundary error message")
                text(buildText(context,
                    deeplinkNavigator,
                    resourceFetcher.getString(R.string.create_groups_boundary_error_message),
                    FontType.MINI,
                    ColorModel.RED60))
                padding(Spacing(left = 16.dpToPx(), right = 16.dpToPx()))
            })
        }

        add(SpaceEpoxyModel_().apply {
            id("boundary space")
            vertical(R.dimen.nd_space_16)
        })

        // Set PRIVACY
        add(TextEpoxyModel_().apply {
            id("privacy title")
            text(buildText(
                context,
                deeplinkNavigator,
                resourceFetcher.getString(R.string.create_groups_privacy_title),
                FontType.BODY_TITLE)
                )
            padding(Spacing(left = 16.dpToPx(), right = 16.dpToPx()))
        })

        add(SpaceEpoxyModel_().apply {
            id("privacy space")
            vertical(R.dimen.nd_space_4)
        })

        // Both privacy rows are always shown. Each one compares against selectedPrivacy, so when
        // it matches neither value, neither row is highlighted.
        add(CreateGroupOptionEpoxyModel_().apply {
            id("privacy open")
            imageRes(R.drawable.group_privacy_open)
            title(resourceFetcher.getString(R.string.create_groups_privacy_open_title, ))
            subtitle(resourceFetcher.getString(R.string.create_groups_privacy_open_subtitle, ))
            selected(state.params.selectedPrivacy == GroupPrivacy.OPEN)
            clickListener { view ->
                handler.selectPrivacy(view, GroupPrivacy.OPEN)
            }
        })

        add(CreateGroupOptionEpoxyModel_().apply {
            id("privacy private")
            imageRes(R.drawable.group_privacy_closed)
            title(resourceFetcher.getString(R.string.create_groups_privacy_private_title))
            subtitle(resourceFetcher.getString(R.string.create_groups_privacy_private_subtitle))
            selected(state.params.selectedPrivacy == GroupPrivacy.PRIVATE)
            clickListener { view ->
                handler.selectPrivacy(view, GroupPrivacy.PRIVATE)
            }
        })

        // Display error message for missing privacy selection
        if (state.params.privacySelectionError) {
            add(TextEpoxyModel_().apply {
                id("privacy error message")
                text(buildText(context, deeplinkNavigator, resourceFetcher.getString(R.string.create_groups_privacy_error_message), FontType.MINI, ColorModel.RED60))
                padding(Spacing(left = 16.dpToPx(), right = 16.dpToPx()))
            })
        }
    }
}
