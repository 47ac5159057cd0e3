/*
 * Shows the neighborhoods the user follows and lets them follow, unfollow or open one. Mavericks
 * calls invalidate on each state change, and invalidate rebuilds the Epoxy list from the loaded
 * hoods. A separate subscription on the following result shows toasts for follow outcomes.
 * Following runs straight through the view model, while unfollowing opens a confirmation dialog
 * and returns through onUnfollow.
 */
package com.welrotra.settings.follow

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.welrotra.activity.LoggedInRootFragment
import com.welrotra.analytic.StaticTrackingAction
import com.welrotra.analytic.Tracking
import com.welrotra.blocks.alerts.Toast
import com.welrotra.blocks.buttons.Button
import com.welrotra.blocks.buttons.ButtonEpoxyModel_
import com.welrotra.blocks.rows.row
import com.welrotra.blocks.spacing.Spacing
import com.welrotra.blocks.text.TextEpoxyModel_
import com.welrotra.blocks.viewbinding.viewBinding
import com.welrotra.core.extension.view.dpToPx
import com.welrotra.dialog.UnfollowConfirmationDialogFragment
import com.welrotra.dialog.UnfollowDialogListener
import com.welrotra.navigation.FeedNavigator
import com.welrotra.settings.R
import com.welrotra.settings.databinding.NeighborhoodFollowSettingsBinding

/**
 * Fragment that contains information for the user about all of the neighborhoods that the user is
 * following
 */
class NeighborhoodFollowSettingsFragment : LoggedInRootFragment(R.layout.neighborhood_follow_settings), UnfollowDialogListener {
    /**
     * Scoped to this fragment, so its state survives view recreation but not the fragment's
     * removal.
     */
    private val viewModel: NeighborhoodFollowSettingsViewModel by fragmentViewModel()

    private val binding by viewBinding(NeighborhoodFollowSettingsBinding::bind)

    /**
     * Must be assigned before either click handler below runs, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var feedNavigator: FeedNavigator

    lateinit var tracking: Tracking

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.actionBarToolbar.setNavigationOnClickListener {
            // Does nothing if the fragment is no longer attached to an activity.
            lifecycleActivity?.onBackPressed()
        }
        binding.exploreButton.setOnClickListener {
            // Passes a null slug here, whereas a row tap passes that hood's slugName and
            // "settings".
            startActivity(
                feedNavigator.getBrowseNeighborhoodsIntent(
                    requireContext(),
                    null,
                    false,
                    "other"
                )
            )
            tracking.trackClick(StaticTrackingAction.NEIGHBORHOOD_SETTINGS_EXPLORE_CTA)
        }
        // uniqueOnly keeps a stored result from being delivered again when the view is recreated.
        // A success toast appears only when the returned hood is now followed, so a successful
        // unfollow shows none. Loading and uninitialized states are ignored.
        viewModel.selectSubscribe(FollowSettingsState::following, uniqueOnly("following")) { followed ->
            when (followed) {
                is Success -> {
                    val neighborhood = followed()
                    if (neighborhood.isFollowing) {
                        Toast(
                            requireContext(),
                            getString(R.string.following_neighborhood, neighborhood.name),
                            Toast.Duration.SHORT
                        ).show()
                    }
                }
                is Fail -> Toast(
                    requireContext(),
                    getString(R.string.error_trouble_connecting),
                    Toast.Duration.SHORT
                ).show()
                else -> Unit
            }
        }
    }

    /**
     * Spinner visibility and list content both come from the same async loading state.
     */
    override fun invalidate() = withState(viewModel) { state ->
        binding.loading.isVisible = state.loading is Loading
        // Rows are only added on Success, so the list stays empty while loading or after a
        // failure.
        binding.recyclerView.withModels {
            (state.loading as? Success)?.let { followingHoods ->
                add(TextEpoxyModel_().apply {
                    // Fixed id keeps the title stable across model rebuilds.
                    id("following title")
                    text(getString(R.string.following))
                    textAppearance(R.style.TextAppearance_Welrotra_Blocks_Text_Brand_SectionTitle)
                    padding(Spacing(26.dpToPx(), 20.dpToPx(), 26.dpToPx(), 20.dpToPx()))
                })
                followingHoods().let {

                    // Nearby and other hoods are merged into one list sorted by name, so nearby
                    // [Mission] and other [Castro] render as Castro, Mission.
                    it.nearbyHoods.plus(it.otherHoods).sortedBy { it.name }.forEach { hood ->
                        row {
                            // The id comes from the name, so Epoxy can match the same row across
                            // rebuilds.
                            id("hood ${hood.name}")
                            rowTitle(hood.name)
                            // isNearby is compared to true, so a null value gets the plain
                            // subtitle.
                            subtitle(
                                if (hood.isNearby == true) {
                                    "${hood.subtitle.text}${getString(R.string.mid_dot_single_separator)}${getString(
                                            R.string.nearby
                                        )}"
                                } else {
                                    hood.subtitle.text
                                }
                            )
                            actionListener { v ->
                                startActivity(
                                    feedNavigator.getBrowseNeighborhoodsIntent(
                                        v.context,
                                        hood.slugName,
                                        false,
                                        "settings"
                                    )
                                )
                            }
                            // Button look and click action both switch on isFollowing, so a state
                            // change flips the button on the next rebuild.
                            add(ButtonEpoxyModel_().apply {
                                if (hood.isFollowing) {
                                    text(getString(R.string.unfollow))
                                    variant(Button.Variant.OUTLINED)
                                    type(Button.Type.NEUTRAL)
                                } else {
                                    text(getString(R.string.follow))
                                    variant(Button.Variant.FILLED)
                                    type(Button.Type.BRAND)
                                }
                                // Only the follow button shows a loading state on click, since
                                // unfollow opens a dialog first.
                                loadingOnClick(!hood.isFollowing)
                                size(Button.Size.LARGE)
                                if (hood.isFollowing) {
                                    onClickListener(View.OnClickListener {
                                        // The dialog gets the hood's id, name and slug as
                                        // arguments and is shown in the child fragment manager;
                                        // this fragment implements UnfollowDialogListener.
                                        UnfollowConfirmationDialogFragment().apply {
                                            arguments = Bundle().apply {
                                                putString("ID", hood.id)
                                                putString("HOOD_NAME", hood.name)
                                                putString("SLUG", hood.slugName)
                                            }
                                        }.show(childFragmentManager, "UnfollowConfirmationDialogFragment")
                                    })
                                } else {
                                    onClickListener(View.OnClickListener {
                                        // Follow and unfollow both call updateFollowStatus with
                                        // the hood id, and the outcome arrives through the
                                        // following subscription above.
                                        viewModel.updateFollowStatus(hood.id)
                                    })
                                }
                            })
                        }
                    }
                }
            }
        }
    }

    /**
     * Only the id is passed on; slugName is not used here.
     */
    override fun onUnfollow(id: String, slugName: String) {
        // Calls the view model to unfollow the neighborhood
        viewModel.updateFollowStatus(id)
    }
}
