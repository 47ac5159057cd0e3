package com.welrotra.realestate.viewholder

import androidx.recyclerview.widget.RecyclerView

import com.welrotra.realestate.databinding.ItemReListingBinding
import com.welrotra.realestate.viewmodel.RealEstateListingViewModel
import com.welrotra.web.Browser

/**
 * View holder for a RealEstateListingViewModel. setVm should be called when the specific
 * view model that this holder should display changes.
 */
class RealEstateSectionListingViewHolder(var binding: ItemReListingBinding) :
    RecyclerView.ViewHolder(binding.root) {
    lateinit var viewModel: RealEstateListingViewModel

    /**
     * Binds the listing and the browser to the layout together; viewModel is unset, and throws on
     * access, until this runs.
     */
    fun setVm(vm: RealEstateListingViewModel, browser: Browser) {
        viewModel = vm
        binding.vm = vm
        binding.browser = browser
    }
}
