/*
 * Runs the multi-step post composition flow in a nested navigation graph, driven by a view model
 * shared with the activity. onCreateView sets up that view model with a config and wires the
 * reminder presenter. The config is the view model's own, or one built from the launching intent
 * (text share, image share or explicit extras). onViewCreated inflates the graph, starting at the
 * screen mapped to the current step's view model class, and then subscribes to LiveData. Toolbar,
 * back press and menu clicks go to viewModel.next() or back(), and the view model answers through
 * actionEvents, which become navigation, toasts, activity results or bottom sheets.
 */
package com.welrotra.composition.fragment

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.activity.addCallback
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.findNavController
import androidx.navigation.navOptions
import com.welrotra.core.mvrx.activityViewModel
import com.welrotra.activity.LoggedInRootFragment
import com.welrotra.blocks.alerts.Toast
import com.welrotra.blocks.bottomsheet.BaseMvRxBottomSheet
import com.welrotra.blocks.buttons.Button
import com.welrotra.blocks.buttons.ButtonEpoxyModel_
import com.welrotra.blocks.spacing.Spacing
import com.welrotra.blocks.text.TextEpoxyModel_
import com.welrotra.blocks.text.buildText
import com.welrotra.blocks.viewbinding.viewBinding
import com.welrotra.blocks.viewgroups.linearLayout
import com.welrotra.composition.R
import com.welrotra.composition.activity.CompositionActivity
import com.welrotra.composition.databinding.FragmentCompositionBinding
import com.welrotra.composition.model.CompositionConfig
import com.welrotra.composition.viewmodel.CategorySelectorState
import com.welrotra.composition.viewmodel.CategorySelectorViewModel
import com.welrotra.composition.viewmodel.CompositionStepMvRxViewModel
import kotlin.reflect.KClass
import com.welrotra.composition.viewmodel.CompositionMainViewModel
import com.welrotra.composition.viewmodel.CompositionMainViewModel.ActionEvent.Error
import com.welrotra.composition.viewmodel.CompositionMainViewModel.ActionEvent.HideKeyboard
import com.welrotra.composition.viewmodel.CompositionMainViewModel.ActionEvent.NavigateBack
import com.welrotra.composition.viewmodel.CompositionMainViewModel.ActionEvent.NavigateCancel
import com.welrotra.composition.viewmodel.CompositionMainViewModel.ActionEvent.NavigateNext
import com.welrotra.composition.viewmodel.CompositionMainViewModel.ActionEvent.NoGeotag
import com.welrotra.composition.viewmodel.CompositionMainViewModel.ActionEvent.PostCreatedAfterReminder
import com.welrotra.composition.viewmodel.CompositionMainViewModel.ActionEvent.ReminderSuggestion
import com.welrotra.composition.viewmodel.CompositionMainViewModel.ActionEvent.RouteTo
import com.welrotra.composition.viewmodel.CompositionMainViewModel.ActionEvent.Success
import com.welrotra.composition.viewmodel.CompositionMainViewModel.Destination
import com.welrotra.composition.viewmodel.CompositionMainViewModelFactory
import com.welrotra.core.extension.view.dpToPx
import com.welrotra.core.extension.view.hideKeyboard
import com.welrotra.core.util.AccessibilityUtils
import com.welrotra.media.RemoteMedia
import com.welrotra.media.StoredMediaWithProgress
import com.welrotra.navigation.ClassifiedsNavigator
import com.welrotra.navigation.CompositionNavigator
import com.welrotra.navigation.FeedNavigator
import com.welrotra.reminder.ContentType
import com.welrotra.reminderpresenter.ReminderPresenter
import com.welrotra.styledText.FontType

class CompositionFragment : LoggedInRootFragment() {
    /**
     * Binds the view inflated in onCreateView; it is only read from listeners and observers
     * registered after that view exists.
     */
    private val binding by viewBinding(FragmentCompositionBinding::bind)

    /**
     * These lateinit fields are not assigned in this class, so they must be set before
     * onCreateView runs; otherwise reading them throws UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactory: CompositionMainViewModelFactory
    /**
     * Scoped to the activity in onCreateView, so the same instance outlives this fragment's view
     * and is shared with anything in the activity that asks the provider for it.
     */
    lateinit var viewModel: CompositionMainViewModel
    lateinit var reminderPresenter: ReminderPresenter

    lateinit var compositionNavigator: CompositionNavigator

    lateinit var feedNavigator: FeedNavigator

    lateinit var classifiedsNavigator: ClassifiedsNavigator

    /**
     * Resolved anew on every access from the nav host inside this fragment's layout, so it needs a
     * live view: requireView throws before onViewCreated or after the view is destroyed.
     */
    private val navigation: NavController
        get() = requireView().findViewById<View>(R.id.nav_host_fragment).findNavController()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needed so onPrepareOptionsMenu and onOptionsItemSelected below are called for this
        // fragment.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // The activity-scoped provider returns the same instance each time the view is recreated,
        // so init below runs again on every onCreateView.
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory)
            .get(CompositionMainViewModel::class.java)

        // The category selector view model is handed to the main view model in a map keyed by its
        // class, which lets the main view model reach step view models by type.
        val categorySelectorViewModel = requireActivity().activityViewModel<CategorySelectorViewModel, CategorySelectorState>()
        // When the activity has no extras, the campaign, promo and container ids passed below are
        // all null.
        val intentExtras = lifecycleActivity?.intent?.extras

        viewModel.run {
            // A config the view model already holds wins; the intent-derived compositionConfig is
            // only built when viewModel.config is null.
            init(
                newConfig = config ?: compositionConfig,
                lazyVmsMap = mapOf(
                    CategorySelectorViewModel::class to categorySelectorViewModel
                ) as Map<KClass<CompositionStepMvRxViewModel<*>>, Lazy<CompositionStepMvRxViewModel<*>>>,
                campaignId = intentExtras?.getString("extra_campaign_id"),
                promoId = intentExtras?.getString("extra_promo_id"),
                containerId = intentExtras?.getString("extra_container_id")
            )
        }

        // Done after init, because the presenter's callbacks call into viewModel.
        setUpReminderPresenter()

        // attachToRoot is false; the fragment manager attaches the returned view itself.
        return inflater.inflate(R.layout.fragment_composition, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The current step's view model class must be a key of VIEW_MAPPING, because the !! throws
        // otherwise; the graph starts at whatever step the view model is on.
        val graph = navigation.navInflater.inflate(R.navigation.navigation_composition).apply {
            setStartDestination(CompositionActivity.VIEW_MAPPING[viewModel.currentStepViewModel::class]!!)
        }
        // The launch intent's extras become the start destination's arguments, so the first step
        // screen sees them.
        navigation.setGraph(graph, lifecycleActivity?.intent?.extras)

        observeActions()
        prepareToolbar()
        // Makes onPrepareOptionsMenu run again now that viewModel is initialized and isLoading can
        // be read.
        lifecycleActivity?.invalidateOptionsMenu()

        setupAccessibility()
    }

    private fun setUpReminderPresenter() {
        // "Edit" returns the user to the text field. "Publish" and a failure both submit the post,
        // so a failing reminder check never blocks posting.
        reminderPresenter.setupPresenter(
            requireActivity(),
            object : ReminderPresenter.ReminderActionListener {
                override fun onEditClick() = reset()

                override fun onPublishClick() = publishPost()

                override fun onFail() = publishPost()

                private fun publishPost() {
                    hideLoadingScreen()
                    // Only the overlay is hidden here; the loading flag is left to the view
                    // model's submit handling.
                    viewModel.submit(null)
                }

                private fun reset() {
                    hideLoadingScreen()

                    // postValue delivers on the main thread later; the isLoading observer then
                    // hides the overlay and refreshes the menu.
                    viewModel.isLoading.postValue(false)
                    binding.root.findViewById<EditText>(R.id.compose_text_field).apply {
                        // The text field is looked up again inside the runnable rather than
                        // reusing the receiver, and focus is requested 200 ms later.
                        postDelayed({
                            binding.root.findViewById<EditText>(R.id.compose_text_field).requestFocus()
                        }, 200L)
                    }
                }

                private fun hideLoadingScreen() {
                    // Changes the overlay's visibility directly without touching isLoading, so the
                    // overlay and the flag can briefly disagree.
                    binding.root.findViewById<View>(R.id.composition_loading)
                        .visibility = View.GONE
                }
            }
        )
    }

    private fun prepareToolbar() {
        binding.compositionPostButton.apply {
            // The post button advances the flow; the view model decides whether that means the
            // next step or a submission.
            setOnClickListener { viewModel.next() }
        }

        binding.toolbar.apply {
            setNavigationOnClickListener { viewModel.back() }
        }

        // Tied to viewLifecycleOwner, so the callback is removed with the view. Every system back
        // goes to viewModel.back(), and the nav stack is only popped when the view model emits
        // NavigateBack.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            viewModel.back()
        }

        // Hidden until nextButtonText emits a non-empty string.
        binding.compositionPostButton.apply { visibility = View.GONE }

        viewModel.nextButtonText.observe(
            viewLifecycleOwner,
            Observer {
                // A null value is ignored and keeps the previous state; an empty string hides the
                // button, and any other string shows it with that label.
                it?.let {
                    binding.compositionPostButton.apply {
                        visibility = if (it.isEmpty()) {
                            View.GONE
                        } else {
                            View.VISIBLE
                        }
                        text = it
                    }
                }
            }
        )

        viewModel.titleText.observe(
            viewLifecycleOwner,
            Observer {
                // Each step's title is pushed by the view model as the step changes.
                binding.toolbar.title = it
            }
        )

        viewModel.upIndicatorDrawable.observe(
            viewLifecycleOwner,
            Observer {
                binding.toolbar.apply {
                    // The pair holds a drawable resource first and a string resource for the
                    // icon's content description second.
                    navigationIcon = ContextCompat.getDrawable(context, it.first)
                    navigationContentDescription = getString(it.second)
                }
            }
        )
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        // The item is always hidden; only its enabled state follows loading. isLoading must hold a
        // value whenever the menu is prepared, or the !! throws.
        menu.findItem(R.id.composition_post_button)?.apply {
            isVisible = false
            isEnabled = !viewModel.isLoading.value!!
        }
        super.onPrepareOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Returning true consumes the click; unknown ids fall through to the default handling.
        return when (item.itemId) {
            R.id.composition_post_button -> {
                viewModel.next()
                true
            }
            android.R.id.home -> {
                viewModel.back()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun observeActions() {
        viewModel.isLoading.observe(
            viewLifecycleOwner,
            Observer {
                // Force onPrepareOptionsMenu to be triggered
                requireActivity().invalidateOptionsMenu()

                // The loading overlay lives in the root layout, so it covers whichever step is
                // shown.
                binding.root
                    .findViewById<View>(R.id.composition_loading)
                    .visibility = if (it) View.VISIBLE else View.GONE
            }
        )

        // Built once and reused for every forward navigation below.
        val options = getNavOptions()

        // Observed with the view's lifecycle, not the fragment's own.
        viewModel.actionEvents.observe(
            viewLifecycleOwner,
            Observer {
                // Object events are matched by equality, and events that carry data are matched by
                // type.
                if (it == HideKeyboard) {
                    view?.hideKeyboard()
                } else if (it == NavigateNext) {
                    // Read after the view model has advanced, so the key is the new step's class.
                    // For example, if the new step is CategorySelectorViewModel and VIEW_MAPPING
                    // holds it, the fragment navigates to the mapped screen with the slide
                    // animations; an unmapped class leaves the screen as it is.
                    viewModel.currentStepViewModel::class.let { key ->
                        if (CompositionActivity.VIEW_MAPPING.containsKey(key)) {
                            navigation.navigate(CompositionActivity.VIEW_MAPPING[key]!!, null, options)
                        }
                    }
                } else if (it == NavigateBack) {
                    // Pops the nested composition graph, not the activity's back stack.
                    navigation.popBackStack()
                } else if (it == NavigateCancel) {
                    // Finishes without setting a result here, so the caller sees whatever result
                    // the activity already had.
                    requireActivity().finish()
                } else if (it is Success) {
                    // The message resource comes from the view model, so it can differ by post
                    // type.
                    Toast(
                        requireContext(),
                        resources.getString(viewModel.getSuccessMessageRes())
                    ).show()

                    requireActivity().run {
                        setResult(
                            Activity.RESULT_OK,
                            Intent().apply {
                                // Title, body and URL are put as null when shareMetadata is null,
                                // so the caller must handle missing share data.
                                putExtra("NEWLY_CREATED_POST_ID", it.shareId)

                                putExtra(
                                    "NEWLY_CREATED_POST_SHARE_META_TITLE",
                                    it.shareMetadata?.title
                                )

                                putExtra(
                                    "NEWLY_CREATED_POST_SHARE_META_BODY",
                                    it.shareMetadata?.body
                                )

                                putExtra(
                                    "NEWLY_CREATED_POST_SHARE_META_URL",
                                    it.shareMetadata?.url
                                )
                            }
                        )
                        // Runs after setResult so the caller receives the extras above.
                        finish()
                    }
                } else if (it is Error) {
                    Toast(requireContext(), it.message).show()
                } else if (it is RouteTo) {
                    handleRoute(it.destination)
                } else if (it is ReminderSuggestion) {
                    showReminderSuggestion(it.variant)
                } else if (it is PostCreatedAfterReminder) {
                    // Records that a post was published after the reminder was shown, passing both
                    // the flagged and the submitted content.
                    reminderPresenter.trackContentUpdatedAfterReminder(
                        it.variant,
                        ContentType.POST,
                        it.flaggedContent,
                        it.submmitedContent
                    )
                } else if (it is NoGeotag) {
                    // Only the view model's handleSubmit is wired here; the config carried by the
                    // event is passed in but not read.
                    handleNoGeotag(it.config)
                }
            }
        )
    }

    private fun handleNoGeotag(config: CompositionConfig) {
        // straightToPost is true, so the skip button reads as posting without a location, and
        // skipping calls handleSubmit.
        launchGeotagReminderBottomSheet(
            requireActivity(),
            feedNavigator,
            R.string.add_a_location_lf_prompt,
            true
        ) { viewModel.handleSubmit() }
    }

    private fun showReminderSuggestion(variant: String) {
        reminderPresenter.showReminder(variant, ContentType.POST)
    }

    private fun getNavOptions(): NavOptions {
        return navOptions {
            // enter and exit animate forward moves; popEnter and popExit animate back moves in the
            // reverse direction.
            anim {
                enter = R.anim.slide_in_from_right
                exit = R.anim.slide_out_to_left
                popEnter = R.anim.slide_in_from_left
                popExit = R.anim.slide_out_to_right
            }
        }
    }

    private fun handleRoute(destination: Destination) {
        when (destination) {
            Destination.FOR_SALE_FREE -> {
                // Starts the classified creation screen and finishes this activity, so that screen
                // takes its place.
                startActivity(
                    classifiedsNavigator.getIntentForCreateClassified(requireActivity(), false, null)
                )
                requireActivity().finish()
            }
            Destination.CRIME_SAFETY -> {
                // Request code 1 is what onActivityResult matches. extra_group_id is put as the
                // Int 0, not a string.
                compositionNavigator.getIntentForSafety(requireActivity()).apply {
                    putExtra("extra_group_id", 0)
                    startActivityForResult(this, 1)
                }
            }
            Destination.SELECT_AUDIENCE -> {
                // The audience picker opens inside the nested graph, so NavigateBack or
                // BACK_COMPOSE pops back to composing.
                navigation.navigate(R.id.audiencePickerFragment, null, getNavOptions())
            }
            Destination.BACK_COMPOSE -> {
                navigation.popBackStack()
            }
            else -> Unit
        }
    }

    /**
     * Builds the composition config from the launching intent, including text and image shares.
     */
    private val compositionConfig: CompositionConfig
        get() {
            // Checked in order: a plain-text share, a single image share, a multiple image share,
            // and otherwise explicit extras. For example, ACTION_SEND with type "image/png" gives
            // a GENERAL config with a one-element image list.
            val intent = requireActivity().intent

            // The type must equal "text/plain" exactly; a share with another text type falls
            // through to the extras branch.
            return if (intent?.action == Intent.ACTION_SEND &&
                intent.type == "text/plain"
            ) {
                CompositionConfig.of(
                    type = CompositionConfig.Type.GENERAL,
                    trackingContext = "external_post_flow_post",
                    body = intent.getStringExtra(Intent.EXTRA_TEXT) ?: ""
                )
            } else if (
                intent?.action == Intent.ACTION_SEND &&
                intent.type?.startsWith("image/") == true
            ) {
                CompositionConfig.of(
                    type = CompositionConfig.Type.GENERAL,
                    trackingContext = "external_post_flow_post",
                    images = getStoredPhotosForUris(
                        listOfNotNull(intent.getParcelableExtra<Parcelable>(Intent.EXTRA_STREAM) as? Uri)
                    )
                )
            } else if (
                intent?.action == Intent.ACTION_SEND_MULTIPLE &&
                intent.type?.startsWith("image/") == true
            ) {
                CompositionConfig.of(
                    type = CompositionConfig.Type.GENERAL,
                    trackingContext = "external_post_flow_post",
                    images = getStoredPhotosForUris(
                        (intent.getParcelableArrayListExtra<Uri>(Intent.EXTRA_STREAM)
                            ?: arrayListOf()).filterNotNull()
                    )
                )
            } else {
                // Falls back to UNKNOWN when the intent carries no composition type.
                val type = intent.getSerializableExtra("extra_composition_type")
                    as CompositionConfig.Type? ?: CompositionConfig.Type.UNKNOWN

                // The presence of extra_post_id selects the edit branch, which adds existing
                // attachments, markdown body and geotag. New posts instead get campaign and media
                // picker settings.
                if (intent.getStringExtra("extra_post_id") == null) {
                    CompositionConfig.of(
                        type = type,
                        trackingContext = intent.getStringExtra("extra_tracking_context")
                            ?: "global_post_flow_post",
                        title = intent.getStringExtra("extra_title") ?: "",
                        body = intent.getStringExtra("extra_body") ?: "",
                        campaign = intent.getStringExtra("extra_campaign") ?: "",
                        showMediaPicker = intent.getBooleanExtra("extra_show_media_picker", false),
                        group_id = intent.getStringExtra("extra_show_group_id")
                    )
                } else {
                    CompositionConfig.of(
                        type = type,
                        trackingContext = intent.getStringExtra("extra_tracking_context")
                            ?: "global_post_flow_post",
                        title = intent.getStringExtra("extra_title") ?: "",
                        body = intent.getStringExtra("extra_body") ?: "",
                        postId = intent.getStringExtra("extra_post_id") ?: "",
                        images = RemoteMedia.fromAttachments(
                            intent.getParcelableArrayListExtra("extra_attachments") ?: listOf()
                        ),
                        group_id = intent.getStringExtra("extra_show_group_id"),
                        markdownBody = intent.getStringExtra("extra_markdown_body") ?: "",
                        geoTag = intent.getParcelableExtra("extra_geo_tag")
                    )
                }
            }
        }

    private fun getStoredPhotosForUris(uris: List<Uri>) =
        uris.map { StoredMediaWithProgress(it) }

    private fun setupAccessibility() {
        // Looked up in the activity's hierarchy rather than through binding.toolbar.
        requireActivity().findViewById<Toolbar>(R.id.toolbar).apply {
            AccessibilityUtils.makeInaccessibleActionToolBarTitle(this)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only a successful return from the safety flow, request code 1, forwards its data as this
        // activity's result and closes it; any other result just reaches super.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            requireActivity().setResult(Activity.RESULT_OK, data)
            requireActivity().finish()
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    companion object {
        /**
         * Shows a bottom sheet offering to add a location. It lives in the companion, so callers
         * only need an activity and a navigator. ignorePrompt runs only when the user picks the
         * "without location" button.
         */
        fun launchGeotagReminderBottomSheet(
            activity: FragmentActivity,
            feedNavigator: FeedNavigator,
            promptRes: Int,
            straightToPost: Boolean,
            ignorePrompt: () -> Unit
        ) {
            val sheet = BaseMvRxBottomSheet.newInstance(true)
            // The tag is built from the sheet's class, so sheets of the same class share a tag.
            sheet.show(activity.supportFragmentManager, "${sheet.javaClass}_bottom_sheet")
            // Assigned after show. The sheet renders a title, a description from promptRes and two
            // full-width buttons in a vertical layout.
            sheet.renderCallback = { _, controller, _ ->
                controller.linearLayout {
                    id("geotag reminder")
                    // 20 dp on every side, converted to pixels.
                    padding(Spacing(20.dpToPx(), 20.dpToPx(), 20.dpToPx(), 20.dpToPx()))

                    add(
                        TextEpoxyModel_().apply {
                            id("add a location")
                            text(
                                buildText(
                                    sheet.requireContext(),
                                    null,
                                    sheet.requireContext().getString(R.string.add_a_location_prompt),
                                    FontType.SECTION_TITLE
                                )
                            )
                            // No top padding, so the text sits directly under the container's own
                            // 20 dp.
                            padding(Spacing(left = 16.dpToPx(), right = 16.dpToPx(), bottom = 16.dpToPx()))
                        }
                    )

                    add(
                        TextEpoxyModel_().apply {
                            id("description")
                            text(
                                buildText(
                                    sheet.requireContext(),
                                    null,
                                    sheet.requireContext().getString(promptRes),
                                    FontType.BODY
                                )
                            )
                            padding(Spacing(left = 16.dpToPx(), right = 16.dpToPx(), bottom = 16.dpToPx()))
                        }
                    )

                    add(
                        ButtonEpoxyModel_().apply {
                            id("add map button")
                            text(sheet.requireContext().getString(R.string.add_location))
                            type(Button.Type.BRAND)
                            variant(Button.Variant.FILLED)
                            size(Button.Size.LARGE)
                            fullWidth(true)
                            // Dismisses the sheet and opens the map picker; ignorePrompt is not
                            // called, so nothing is submitted from here.
                            onClickListener { _ ->
                                sheet.dismiss()
                                feedNavigator.launchMapPicker(sheet.requireContext())
                            }
                        }
                    )

                    add(
                        ButtonEpoxyModel_().apply {
                            id("no map button")
                            text(
                                sheet.requireContext().getString(
                                    if (straightToPost) {
                                        R.string.post_without_location
                                    } else {
                                        R.string.continue_without_location
                                    }
                                )
                            )
                            type(Button.Type.BRAND)
                            variant(Button.Variant.TEXT)
                            size(Button.Size.LARGE)
                            fullWidth(true)
                            // ignorePrompt runs before the sheet is dismissed.
                            onClickListener { _ ->
                                ignorePrompt()
                                sheet.dismiss()
                            }
                        }
                    )
                }
            }
            // No dismiss action is set, so closing the sheet without tapping a button neither
            // submits nor opens the map.
            sheet.dismissCallback = null
        }
    }
}
