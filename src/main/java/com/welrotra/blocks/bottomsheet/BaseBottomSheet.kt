/*
 * Shows a bottom sheet whose title, subtitle, option list and apply control are all filled from an
 * OptionsBottomSheetViewModel. The config is read from the fragment arguments in onCreate. It
 * either supplies a view model instance or names a class resolved against the host activity.
 * viewModel must be set before onViewCreated reads it. onViewCreated fills the views, notifies the
 * view model, dismisses on any emitted event, and picks one of two apply controls on layout
 * passes.
 */
package com.welrotra.blocks.bottomsheet

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.welrotra.blocks.R
import com.welrotra.blocks.databinding.OptionsBottomSheetBinding
import com.welrotra.blocks.viewbinding.viewBinding
import com.welrotra.core.extension.view.dpToPx

/**
 * A base implementation of a [BottomSheetDialogFragment].
 */
open class BaseBottomSheet : WelrotraBottomSheetDialogFragment() {
    lateinit var bsConfig: BaseBottomSheetConfig
    lateinit var viewModel: OptionsBottomSheetViewModel
    private val binding by viewBinding(OptionsBottomSheetBinding::bind)

    companion object {
        private const val KEY_BS_CONFIG = "key_bs_config"

        @JvmStatic
        fun newInstance(bsConfig: BaseBottomSheetConfig) = BaseBottomSheet().apply {
            arguments = Bundle().apply {
                putParcelable(KEY_BS_CONFIG, bsConfig)
                putBoolean("TWO_STEP_EXPANSION_ENABLED", bsConfig.twoStepExpansionEnabled)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws when the arguments lack the config, as they do when the sheet is not built
        // through newInstance. Once the config is rebuilt from a parcel, vm is null because
        // writeToParcel omits it.
        bsConfig = requireNotNull(arguments?.getParcelable<BaseBottomSheetConfig>(KEY_BS_CONFIG))
        createViewModel()
    }

    open fun createViewModel() {
        val activity = this.activity
        viewModel = if (bsConfig.vm != null) {
            bsConfig.vm!!
        } else if (activity != null) {
            ViewModelProvider(activity)[bsConfig.vmType]
        } else {
            // With neither a config instance nor an activity, viewModel stays unset, and the read
            // in onViewCreated would throw.
            return
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return inflater.inflate(R.layout.options_bottom_sheet, container, false)
    }

    @SuppressLint("RestrictedApi", "VisibleForTests")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val vm = viewModel
        val root = binding.root
        binding.textTitle.text = vm.run {
            getStringOrEmpty(titleRes, titleLabel, requireContext())
        }
        if (vm.titleStyle != 0) binding.textTitle.setTextAppearance(vm.titleStyle)
        // The title is shown only when a resource id is nonzero or a label is non-empty; the
        // subtitle follows the same rule.
        binding.textTitle.isVisible = vm.titleRes != 0 || vm.titleLabel.isNotEmpty()
        binding.textSubtitle.text = vm.run {
            getStringOrEmpty(bodyRes, bodyLabel, requireContext())
        }
        binding.textSubtitle.isVisible = vm.bodyRes != 0 || vm.bodyLabel.isNotEmpty()
        loadModels(root, vm)
        vm.onShow()
        // Every emitted value dismisses the sheet, whatever its content.
        vm.emittedEvents.observe(this@BaseBottomSheet) {
            dismiss()
        }
        view.viewTreeObserver.addOnGlobalLayoutListener {
            updateApplyButtons(view, viewModel)
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        viewModel.onCancel()
    }

    private fun loadModels(
        root: View,
        vm: OptionsBottomSheetViewModel
    ) {
        // The 24dp horizontal padding applies only for SINGLE_FILLED; other modes keep the
        // layout's padding.
        val padding = 24.dpToPx()
        val rv = binding.optionsLayout
        rv.setItemSpacingDp(8)
        if (vm.selectability == OptionsBottomSheetViewModel.Selectability.SINGLE_FILLED) {
            rv.setPaddingRelative(
                padding,
                rv.paddingTop,
                padding,
                rv.paddingBottom
            )
        }
        rv.withModels {
            // Options without text for this context are dropped. Each option's callback reruns
            // this whole method, rebuilding every model.
            vm.options.filter { option ->
                option.hasText(rv.context)
            }.forEach { option ->
                option.buildOption(this, rv.context) {
                    loadModels(root, vm)
                }
            }
        }
    }

    private fun updateApplyButtons(
        view: View,
        vm: OptionsBottomSheetViewModel
    ) {
        // Once either control is visible, later layout passes skip the choice. If applyRes is 0,
        // both stay hidden and the choice reruns on every layout.
        if (binding.textApply.isVisible || binding.applyButton.isVisible) return
        val carousel = binding.optionsLayout
        val lmCarousel: LinearLayoutManager? = carousel.layoutManager as LinearLayoutManager?
        val carouselSize = carousel.adapter?.itemCount ?: 0
        // Use the text apply button while the last option isn't fully visible
        val textApply = lmCarousel?.let { layoutManager ->
            val showTextApply = layoutManager.findLastCompletelyVisibleItemPosition() < carouselSize - 1
            // With 5 items and item 3 the last completely visible, 3 < 4 selects the text control.
            // A null layout manager falls back to the button.
            if (showTextApply) binding.textApply else binding.applyButton
        } ?: binding.applyButton
        val buttonApply = when (textApply) {
            binding.textApply -> binding.applyButton
            else -> binding.textApply
        }
        textApply.run {
            text = vm.run {
                getStringOrEmpty(applyRes, "", requireContext())
            }
            setOnClickListener {
                vm.handleApply()
            }
            isVisible = vm.applyRes != 0
        }
        // The unselected control is hidden, so at most one apply control shows.
        buttonApply.isVisible = false
    }
}
