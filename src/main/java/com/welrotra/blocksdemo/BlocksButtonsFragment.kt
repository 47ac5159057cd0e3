/*
 * Builds a demo screen of button components whose look follows a few fragment fields: the enabled
 * switch, the loading state of the main button and the bookmark toggle. setupContent creates an
 * Epoxy controller whose buildModels reads those fields each time it runs. generateStyledContent
 * renders four styled buttons into wrapper views through StyledButtonPresenter. setupActions wires
 * the switch, which changes the fields, updates live Button views directly, rebuilds the Epoxy
 * models and re-renders the styled buttons. The main button goes from READY to PROCESSING on
 * click, then to DONE after a delayed callback that a run counter can cancel.
 */
package com.welrotra.blocksdemo

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyController
import com.welrotra.blocks.buttons.Button
import com.welrotra.blocks.buttons.ButtonEpoxyModel_
import com.welrotra.blocks.buttons.StyledButtonPresenter
import com.welrotra.blocks.spacing.Spacing
import com.welrotra.blocks.viewbinding.viewBinding
import com.welrotra.blocks.viewgroups.linearLayout
import com.welrotra.blocksdemo.databinding.FragmentBlocksButtonsBinding
import com.welrotra.core.extension.view.dpToPx
import com.welrotra.styledText.StandardIcon
import com.welrotra.styledText.StyledIcon
import com.welrotra.styledbutton.ButtonContentModel
import com.welrotra.styledbutton.ButtonSizeModel
import com.welrotra.styledbutton.ButtonStyleTypeModel
import com.welrotra.styledbutton.ButtonVariantModel
import com.welrotra.styledbutton.StyledButtonModel
import com.welrotra.styledbutton.StyledButtonStateModel

class BlocksButtonsFragment : Fragment(R.layout.fragment_blocks_buttons) {

    private val binding by viewBinding(FragmentBlocksButtonsBinding::bind)
    /**
     * Assigned only in setupContent; the switch listener and the click handlers call
     * requestModelBuild on it, so using it before setupContent runs throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var controller: EpoxyController

    /**
     * Read by every Epoxy model and every styled model factory, and changed only by the switch
     * listener, so each rebuild picks up the current switch value.
     */
    private var buttonsAreEnabled = true
    /**
     * Drives the text, enabled flag and spinner of the full-width Epoxy button. A click sets
     * PROCESSING, the delayed callback sets DONE, and Reset sets READY.
     */
    private var loadingState = LoadingState.READY
    /**
     * Kept as a field so that any later rebuild, such as one from the switch, shows the bookmark
     * in the state the user last chose.
     */
    private var bookmarkButtonClicked = false
    /**
     * Each main-button click and each Reset increments this counter, and the delayed callback acts
     * only if its captured value still matches. Example: a click makes it 1, Reset before 3000 ms
     * makes it 2, so the callback sees 1 != 2 and the state stays READY.
     */
    private var loadingRunId = 0

    enum class LoadingState {
        READY, PROCESSING, DONE
    }

    // Recursively enables or disables every Button in the view hierarchy
    private fun updateStateForAll(viewGroup: ViewGroup, isEnabled: Boolean) {
        // children yields only direct children, so the method recurses into nested groups,
        // including attached RecyclerView items. Buttons that are detached or bound later get
        // their state from the model rebuild instead.
        viewGroup.children.forEach { child ->
            if (child is ViewGroup) {
                updateStateForAll(child, isEnabled)
            } else if (child is Button) {
                child.isEnabled = isEnabled
            }
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setupContent must run first because it assigns controller, which the switch listener set
        // up in setupActions uses.
        setupContent()
        generateStyledContent()
        setupActions()
    }

    private fun setupContent() {
        // Set before setupActions attaches the change listener, so this first assignment does not
        // trigger a rebuild.
        binding.switchButtonState.isChecked = buttonsAreEnabled
        // Setup Epoxy RecyclerView
        binding.buttonRecyclerview.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        // buildModels runs again on every requestModelBuild and reads the fields afresh. The
        // stable ids let Epoxy diff the models and rebind only the ones that changed.
        controller = object : EpoxyController() {
            override fun buildModels() {
                add(ButtonEpoxyModel_().apply {
                    id("epoxy_1")
                    text("Submit")
                    type(Button.Type.NEUTRAL)
                    variant(Button.Variant.OUTLINED)
                    size(Button.Size.LARGE)
                    enabled(buttonsAreEnabled)
                    // The spinner is set on the bound view only and no field records it, so this
                    // state lives on that view alone.
                    onClickListener { v -> (v as Button).loading = true }
                })
                add(ButtonEpoxyModel_().apply {
                    id("epoxy_2")
                    text("With icon")
                    type(Button.Type.ACCENT_BLUE)
                    variant(Button.Variant.FILLED)
                    iconRes(R.drawable.blocks_icon_activity)
                    size(Button.Size.SMALL)
                    enabled(buttonsAreEnabled)
                    onClickListener { v -> (v as Button).loading = true }
                })
                add(ButtonEpoxyModel_().apply {
                    id("epoxy_3")
                    text("Reset")
                    type(Button.Type.NEUTRAL)
                    variant(Button.Variant.FILLED)
                    size(Button.Size.SMALL)
                    rounded(true)
                    enabled(buttonsAreEnabled)
                    onClickListener {
                        // Incrementing first cancels any pending delayed callback from the main
                        // button before the state goes back to READY and the list is rebuilt.
                        loadingRunId++
                        loadingState = LoadingState.READY
                        controller.requestModelBuild()
                    }
                })
                // Groups the two icon buttons into one horizontal row inside the vertical list.
                linearLayout {
                    id("linearlayout")
                    orientation(RecyclerView.HORIZONTAL)
                    height(ViewGroup.LayoutParams.WRAP_CONTENT)
                    add(ButtonEpoxyModel_().apply {
                        id("epoxy_4")
                        iconRes(R.drawable.blocks_icon_agency_filled)
                        iconTint(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.blocks_bg1
                            )
                        )
                        type(Button.Type.ACCENT_PURPLE)
                        variant(Button.Variant.ICON)
                        size(Button.Size.LARGE)
                        enabled(buttonsAreEnabled)
                        margin(Spacing(0, 4.dpToPx(), 0, 0))
                        onClickListener { v -> (v as Button).loading = true }
                    })
                    add(ButtonEpoxyModel_().apply {
                        id("epoxy_5")
                        // The icon and tint are chosen from bookmarkButtonClicked so a rebuild
                        // keeps the toggle. toggleBookmarkButton already updates the live view, so
                        // a click needs no rebuild.
                        iconRes(if (bookmarkButtonClicked) R.drawable.blocks_icon_bookmark_filled else R.drawable.blocks_icon_bookmark)
                        iconTint(
                            ContextCompat.getColor(
                                requireContext(),
                                if (bookmarkButtonClicked) R.color.blocks_accent_blue else R.color.blocks_fg1
                            )
                        )
                        type(Button.Type.NEUTRAL)
                        variant(Button.Variant.ICON)
                        size(Button.Size.SMALL)
                        enabled(buttonsAreEnabled)
                        margin(Spacing(8.dpToPx(), 8.dpToPx(), 0, 0))
                        onClickListener { v -> toggleBookmarkButton(v as Button)}
                    })
                }
                add(ButtonEpoxyModel_().apply {
                    id("epoxy_6")
                    type(Button.Type.BRAND)
                    variant(Button.Variant.FILLED)
                    size(Button.Size.LARGE)
                    fullWidth(true)
                    margin(Spacing(0, 4.dpToPx(), 0, 0))
                    // DONE forces the button off whatever the switch says. READY and PROCESSING
                    // follow buttonsAreEnabled, and only PROCESSING shows the spinner.
                    when (loadingState) {
                        LoadingState.READY -> {
                            text("Do something cool")
                            enabled(buttonsAreEnabled)
                            loading(false)
                        }
                        LoadingState.PROCESSING -> {
                            text("Processing")
                            enabled(buttonsAreEnabled)
                            loading(true)
                        }
                        LoadingState.DONE -> {
                            text("Done")
                            enabled(false)
                            loading(false)
                        }
                    }
                    onClickListener {
                        loadingState = LoadingState.PROCESSING
                        // The pre-increment gives this click a fresh id, for example 0 becomes 1,
                        // and the callback below captures it.
                        val runId = ++loadingRunId
                        controller.requestModelBuild()
                        // Simulated work: switch to the done state after a delay
                        Handler(Looper.getMainLooper()).postDelayed(
                            {
                                // Runs on the main looper 3000 ms after the click unless Reset came
                                // first, then rebuilds so the button shows "Done" and is disabled.
                                if (runId == loadingRunId) {
                                    loadingState = LoadingState.DONE
                                    // The state becomes DONE even if the fragment's view was
                                    // destroyed within the 3000 ms, but the rebuild runs only
                                    // while a view exists.
                                    if (view != null) controller.requestModelBuild()
                                }
                            },
                            3000
                        )
                    }
                })
            }
        }
        // Attaches the controller to the RecyclerView and runs the first build.
        binding.buttonRecyclerview.setControllerAndBuildModels(controller)
    }

    private fun generateStyledContent() {
        // A new presenter is created on each call. The switch listener calls this method again, so
        // the styled buttons are re-rendered from models built with the current buttonsAreEnabled.
        StyledButtonPresenter(
            styledButtonModel = createStyledSmallButtonModel(),
            recyclerView = null,
            wrapperView = binding.styledSmallButtonWrapper,
            context = requireContext(),
            epoxyId = "styled_small_button",
            margin = Spacing(),
            fullWidth = false
        ).renderButton()

        StyledButtonPresenter(
            styledButtonModel = createStyledLargeButtonModel(),
            recyclerView = null,
            wrapperView = binding.styledLargeButtonWrapper,
            context = requireContext(),
            epoxyId = "styled_large_button",
            margin = Spacing(16.dpToPx()),
            fullWidth = false
        ).renderButton()

        StyledButtonPresenter(
            styledButtonModel = createStyledIconButtonModel(),
            recyclerView = null,
            wrapperView = binding.styledIconButtonWrapper,
            context = requireContext(),
            epoxyId = "styled_icon_button",
            margin = Spacing(16.dpToPx()),
            fullWidth = false
        ).renderButton()

        StyledButtonPresenter(
            styledButtonModel = createStyledFullwidthButtonModel(),
            recyclerView = null,
            wrapperView = binding.styledFullwidthButtonWrapper,
            context = requireContext(),
            epoxyId = "styled_fullwidth_button",
            margin = Spacing(16.dpToPx(), 8.dpToPx(), 16.dpToPx()),
            fullWidth = true
        ).renderButton()
    }

    /**
     * Like the other three factories, this builds a fresh model on every call, passing
     * buttonsAreEnabled as the last state argument so a re-render shows the switch's current
     * value.
     */
    private fun createStyledSmallButtonModel(): StyledButtonModel {
        return StyledButtonModel(
            StyledButtonStateModel(
                ButtonContentModel(
                    requireContext().getString(R.string.button_save),
                    null,
                    StyledIcon(StandardIcon.BLOCKS_BOOKMARK, null)
                ),
                ButtonStyleTypeModel.BRAND,
                ButtonVariantModel.FILLED,
                ButtonSizeModel.SMALL,
                null,
                buttonsAreEnabled
            ),
            null,
            null,
            false
        )
    }

    private fun createStyledLargeButtonModel(): StyledButtonModel {
        return StyledButtonModel(
            StyledButtonStateModel(
                ButtonContentModel(
                    requireContext().getString(R.string.button_share),
                    null,
                    null
                ),
                ButtonStyleTypeModel.NEUTRAL,
                ButtonVariantModel.OUTLINED,
                ButtonSizeModel.LARGE,
                null,
                buttonsAreEnabled
            ),
            null,
            null,
            false
        )
    }

    /**
     * An icon-only model that pairs StandardIcon.BLOCKS_AGENCIES with the ICON variant.
     */
    private fun createStyledIconButtonModel(): StyledButtonModel {
        return StyledButtonModel(
            StyledButtonStateModel(
                ButtonContentModel(
                    "",
                    null,
                    StyledIcon(StandardIcon.BLOCKS_AGENCIES, null)
                ),
                ButtonStyleTypeModel.ACCENT_BLUE,
                ButtonVariantModel.ICON,
                ButtonSizeModel.LARGE,
                null,
                buttonsAreEnabled
            ),
            null,
            null,
            false
        )
    }

    private fun createStyledFullwidthButtonModel(): StyledButtonModel {
        return StyledButtonModel(
            StyledButtonStateModel(
                ButtonContentModel(
                    requireContext().getString(R.string.button_cancel),
                    null,
                    null
                ),
                ButtonStyleTypeModel.NEUTRAL,
                ButtonVariantModel.FILLED,
                ButtonSizeModel.LARGE,
                null,
                buttonsAreEnabled
            ),
            null,
            null,
            false
        )
    }

    private fun setupActions() {
        // The listener first updates every attached Button view directly, then rebuilds the Epoxy
        // models so rebound items match, then re-renders the styled buttons.
        binding.switchButtonState.setOnCheckedChangeListener { _, isChecked ->
            buttonsAreEnabled = isChecked
            updateStateForAll(binding.root, isChecked)
            controller.requestModelBuild()
            generateStyledContent()
        }
    }

    private fun toggleBookmarkButton(button: Button) {
        // The field is flipped first so later rebuilds match. The view is then updated directly
        // for immediate feedback, because this path requests no model build.
        bookmarkButtonClicked = !bookmarkButtonClicked
        if (bookmarkButtonClicked) {
            button.icon = AppCompatResources.getDrawable(requireContext(), R.drawable.blocks_icon_bookmark_filled)
            button.iconTint = AppCompatResources.getColorStateList(requireContext(), R.color.blocks_accent_blue)
        }
        else {
            button.icon = AppCompatResources.getDrawable(requireContext(), R.drawable.blocks_icon_bookmark)
            button.iconTint = AppCompatResources.getColorStateList(requireContext(), R.color.blocks_fg1)
        }
    }
}
