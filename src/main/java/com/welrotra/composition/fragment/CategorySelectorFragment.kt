/*
 * Shows a category picker for a post, both while composing a new post and when editing an existing
 * one, and routes each tap to a view model. onCreateView reads a post id and the current category
 * from the hosting activity's intent. A category other than -1 selects a radio-button edit layout;
 * otherwise a plain list layout is inflated. A non-null post id marks the edit flow, which uses
 * the activity-scoped selector view model and submits the change, while the compose flow takes its
 * view model from the main view model's current step and advances that flow. invalidate watches
 * the selector state and closes the activity once an edit reports it needs to finish.
 */
package com.welrotra.composition.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.airbnb.mvrx.activityViewModel
import com.airbnb.mvrx.withState
import com.welrotra.activity.LoggedInRootFragment
import com.welrotra.blocks.alerts.Toast
import com.welrotra.composition.R
import com.welrotra.composition.databinding.AskANeighborCategoryBinding
import com.welrotra.composition.databinding.FragmentCategorySelectorBinding
import com.welrotra.composition.databinding.FragmentEditCategorySelectorBinding
import com.welrotra.composition.databinding.RecommendationsCategoryBinding
import com.welrotra.composition.viewmodel.CategorySelectorState
import com.welrotra.composition.viewmodel.CategorySelectorViewModel
import com.welrotra.composition.viewmodel.CategorySelectorViewModel.Category
import com.welrotra.composition.viewmodel.CompositionMainViewModel
import com.welrotra.composition.viewmodel.CompositionMainViewModelFactory
import com.welrotra.config.AppConfigurationStore
import com.welrotra.config.LaunchControlStore
import com.welrotra.feedmodel.CategoryTopicTypeModel

class CategorySelectorFragment : LoggedInRootFragment() {
    private var postId: String? = null
    /**
     * -1 is the "no current category" marker, and the intent read below uses the same -1 default
     * when the extra is absent.
     */
    private var postCategory: Int? = -1
    /**
     * True only when the intent carries a post id; handleClick and invalidate use it to choose
     * between submitting an edit and advancing the compose flow.
     */
    private var isEditCategoryFlow: Boolean = false
    /**
     * Assigned inside onCreateView in both layouts, so handleClick and invalidate depend on
     * onCreateView having run first.
     */
    private lateinit var viewModel: CategorySelectorViewModel

    /**
     * Must be set before the first access of mainVm, because that getter passes it to
     * ViewModelProvider.
     */
    lateinit var viewModelFactory: CompositionMainViewModelFactory

    /**
     * Read during onCreateView to choose the for-sale label, so it must be set before the view is
     * created.
     */
    lateinit var launchControlStore: LaunchControlStore

    lateinit var appConfigurationStore: AppConfigurationStore

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        postId = lifecycleActivity?.intent?.getStringExtra("extra_edit_category_post_id")
        // If lifecycleActivity is null, this is null rather than -1, and the let below skips the
        // edit layout entirely.
        postCategory = lifecycleActivity?.intent?.getIntExtra("current_post_category", -1)
        isEditCategoryFlow = postId != null
        // A post that already has a category uses the edit layout with radio buttons
        postCategory?.let { category ->
            if (category != -1) {
                // The edit layout is used for any post that already has a category, in both the
                // compose and edit flows.
                val editBinding = FragmentEditCategorySelectorBinding.inflate(inflater, container, false)
                editBinding.optionForSaleFreeEdit.text = getString(
                    if (launchControlStore.isFsfRedesignEnabled()) R.string.nav_menu_finds else R.string.for_sale_and_free
                )

                // An edited post cannot be moved into for-sale, so that option is hidden. The
                // close button ends the activity without submitting anything.
                if (isEditCategoryFlow) {
                    editBinding.optionForSaleFreeEdit.visibility = View.GONE
                    editBinding.closeEditButton.visibility = View.VISIBLE
                    editBinding.closeEditButton.setOnClickListener {
                        lifecycleActivity?.finish()
                    }

                    // .value resolves the activity-scoped view model immediately, so it is ready
                    // before the listeners below can fire.
                    viewModel = activityViewModel<CategorySelectorFragment, CategorySelectorViewModel, CategorySelectorState>().value
                } else {
                    editBinding.closeEditButton.visibility = View.GONE
                    (mainVm.currentStepViewModel as? CategorySelectorViewModel)?.let {
                        viewModel = it
                    }
                }

                // Pre-checks the stored category. The listeners that follow uncheck the
                // ask-a-neighbor and recommendations buttons by hand, because those buttons live
                // in separately bound included layouts.
                checkRadioButton(editBinding, category)
                editBinding.optionForSaleFreeEdit.setOnClickListener {
                    clearAskANeighbor(editBinding)
                    clearRecommendations(editBinding)
                    handleClick(Category.FOR_SALE_FREE)
                }
                editBinding.optionCrimeSafetyEdit.setOnClickListener {
                    clearAskANeighbor(editBinding)
                    clearRecommendations(editBinding)
                    handleClick(Category.CRIME_SAFETY)
                }
                editBinding.optionGeneralEdit.setOnClickListener {
                    clearAskANeighbor(editBinding)
                    clearRecommendations(editBinding)
                    handleClick(Category.GENERAL)
                }
                editBinding.optionLostFoundEdit.setOnClickListener {
                    clearAskANeighbor(editBinding)
                    clearRecommendations(editBinding)
                    handleClick(Category.LOST_FOUND)
                }
                // The two checks are exclusive. Under treatment 2 only ask-a-neighbor is set up;
                // otherwise only recommendations is. Passing editBinding makes their buttons
                // visible and lets their taps clear the other options.
                if (!viewModel.isAANUplevelTreatment2()) {
                    setupRecommendations(editBinding.optionRecommendations, editBinding)
                }
                if (viewModel.isAANUplevelTreatment2()) {
                    setupAskANeighbor(editBinding.optionAskANeighbor1, editBinding)
                }
                return editBinding.root
            }
        }

        // The list layout serves new posts and edits of posts that have no stored category.
        val binding = FragmentCategorySelectorBinding.inflate(inflater, container, false)
        binding.optionForSaleFree.text = getString(
            if (launchControlStore.isFsfRedesignEnabled()) R.string.nav_menu_finds else R.string.for_sale_and_free
        )

        if (isEditCategoryFlow) {
            binding.optionForSaleFree.visibility = View.GONE
            binding.closeButton.visibility = View.VISIBLE
            binding.closeButton.setOnClickListener {
                lifecycleActivity?.finish()
            }

            viewModel = activityViewModel<CategorySelectorFragment, CategorySelectorViewModel, CategorySelectorState>().value
        } else {
            binding.closeButton.visibility = View.GONE
            (mainVm.currentStepViewModel as? CategorySelectorViewModel)?.let {
                viewModel = it
            }
        }

        // No fragmentBinding is passed here, so the option's check button stays hidden and a tap
        // clears nothing.
        if (!viewModel.isAANUplevelTreatment2()) {
            setupRecommendations(binding.optionRecommendations)
        }

        if (viewModel.isAANUplevelTreatment2()) {
            setupAskANeighbor(binding.optionAskANeighbor1)
        }
        binding.optionForSaleFree.setOnClickListener {
            handleClick(Category.FOR_SALE_FREE)
        }
        binding.optionCrimeSafety.setOnClickListener {
            handleClick(Category.CRIME_SAFETY)
        }
        binding.optionGeneral.setOnClickListener {
            handleClick(Category.GENERAL)
        }
        binding.optionLostFound.setOnClickListener {
            handleClick(Category.LOST_FOUND)
        }

        // Urgent alert is offered only to a new post under treatment 2: it has no topic that an
        // edited post could move to.
        if (!isEditCategoryFlow && viewModel.isAANUplevelTreatment2()) {
            // For example, a new post under treatment 2 shows this row and submits URGENT_ALERT;
            // an edit, or any post without treatment 2, leaves the row in its layout default
            // state.
            binding.optionUrgentAlert.visibility = View.VISIBLE
            binding.optionUrgentAlert.setOnClickListener {
                handleClick(Category.URGENT_ALERT)
            }
        }

        return binding.root
    }

    /**
     * Shows the recommendations row and wires its tap. With an edit binding, the check button is
     * visible, and a tap unchecks the four radio options and ask-a-neighbor before checking itself
     * and submitting RECOMMENDATIONS.
     */
    private fun setupRecommendations(
        binding: RecommendationsCategoryBinding,
        fragmentBinding: FragmentEditCategorySelectorBinding? = null
    ) {
        binding.recommendationsButton.visibility = if (fragmentBinding != null) View.VISIBLE else View.GONE
        binding.optionRecommendations.setOnClickListener {
            fragmentBinding?.let { clearRadioButtons(it) }
            fragmentBinding?.let { clearAskANeighbor(it) }
            binding.recommendationsButton.isChecked = true
            handleClick(Category.RECOMMENDATIONS)
        }
        binding.optionRecommendations.visibility = View.VISIBLE
    }

    /**
     * Mirrors setupRecommendations for ask-a-neighbor. The check button is shown only when an edit
     * binding is given, and a tap then clears the radio options and recommendations before
     * submitting ASK_A_NEIGHBOR.
     */
    private fun setupAskANeighbor(
        binding: AskANeighborCategoryBinding,
        fragmentBinding: FragmentEditCategorySelectorBinding? = null
    ) {
        binding.optionAskANeighbor.visibility = View.VISIBLE
        binding.askANeighborButton.visibility = if (fragmentBinding == null) View.GONE else View.VISIBLE
        binding.optionAskANeighbor.setOnClickListener {
            fragmentBinding?.let { clearRadioButtons(it) }
            fragmentBinding?.let { clearRecommendations(it) }
            binding.askANeighborButton.isChecked = true
            handleClick(Category.ASK_A_NEIGHBOR)
        }
    }

    /**
     * Maps a stored topic id to its button. For example, an id equal to CRIME_AND_SAFETY.id checks
     * optionCrimeSafetyEdit, and FREE_ITEMS.id checks the for-sale option. Ids matching none of
     * the five cases leave every button unchecked.
     */
    private fun checkRadioButton(editBinding: FragmentEditCategorySelectorBinding, categoryId: Int) {
        // Repeats the caller's -1 check so the method is harmless if called on its own.
        if (categoryId == -1) return
        when {
            categoryId == CategoryTopicTypeModel.RECOMMENDATIONS.id -> editBinding.optionRecommendations.recommendationsButton.isChecked = true
            categoryId == CategoryTopicTypeModel.CRIME_AND_SAFETY.id -> editBinding.optionCrimeSafetyEdit.isChecked = true
            categoryId == CategoryTopicTypeModel.FREE_ITEMS.id -> editBinding.optionForSaleFreeEdit.isChecked = true
            categoryId == CategoryTopicTypeModel.LOST_AND_FOUND.id -> editBinding.optionLostFoundEdit.isChecked = true
            categoryId == CategoryTopicTypeModel.GENERAL.id -> editBinding.optionGeneralEdit.isChecked = true
        }
    }

    /**
     * Unchecks only the four options inside the edit layout; it is called from the recommendations
     * and ask-a-neighbor taps.
     */
    private fun clearRadioButtons(editBinding: FragmentEditCategorySelectorBinding) {
        editBinding.optionCrimeSafetyEdit.isChecked = false
        editBinding.optionForSaleFreeEdit.isChecked = false
        editBinding.optionLostFoundEdit.isChecked = false
        editBinding.optionGeneralEdit.isChecked = false
    }

    private fun clearRecommendations(editBinding: FragmentEditCategorySelectorBinding) {
        editBinding.optionRecommendations.recommendationsButton.isChecked = false
    }

    /**
     * Clears both ask-a-neighbor includes, although only optionAskANeighbor1 is set up in this
     * file.
     */
    private fun clearAskANeighbor(editBinding: FragmentEditCategorySelectorBinding) {
        editBinding.optionAskANeighbor1.askANeighborButton.isChecked = false
        editBinding.optionAskANeighbor2.askANeighborButton.isChecked = false
    }

    /**
     * In the edit flow, postId is non-null because isEditCategoryFlow was derived from it, so the
     * empty-string fallback is not reached through that path.
     */
    private fun handleClick(category: Category) {
        if (isEditCategoryFlow) {
            viewModel.submitEditCategory(postId ?: "", category)
        } else {
            // The selection is stored before next() so the following step can read it.
            viewModel.setSelectedCategory(category)
            mainVm.next()
        }
    }

    /**
     * Runs on each state change. Only the edit flow reacts to needFinish, by showing a toast and
     * closing the activity.
     */
    override fun invalidate() = withState(viewModel) { state ->
        if (isEditCategoryFlow && state.needFinish) {
            Toast(requireContext(), resources.getString(R.string.changing_category)).show()
            lifecycleActivity?.finish()
        }
    }

    /**
     * A new provider is built on each access, but it returns the same activity-scoped instance.
     * requireActivity throws if the fragment is detached.
     */
    private val mainVm: CompositionMainViewModel
        get() = ViewModelProvider(
            requireActivity(),
            viewModelFactory
        ).get(CompositionMainViewModel::class.java)
}
