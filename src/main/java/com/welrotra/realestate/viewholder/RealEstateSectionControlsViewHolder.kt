/*
 * A RecyclerView holder for the section controls row; setVm stores the section view model and
 * hands it to the data binding, and must run before viewModel is read.
 */
package com.welrotra.realestate.viewholder

import androidx.recyclerview.widget.RecyclerView

import com.welrotra.realestate.RealEstateSectionViewModel
import com.welrotra.realestate.databinding.RealEstateSectionControlsBinding

class RealEstateSectionControlsViewHolder(var binding: RealEstateSectionControlsBinding) :
    RecyclerView.ViewHolder(binding.root) {

    lateinit var viewModel: RealEstateSectionViewModel

    fun setVm(vm: RealEstateSectionViewModel) {
        viewModel = vm
        binding.vm = vm
    }

}
