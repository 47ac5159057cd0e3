/*
 * A RecyclerView holder that shows an ad row; setVm stores the RealEstateAdViewModel and binds it
 * to the layout, and must run before viewModel is read.
 */
package com.welrotra.realestate.viewholder

import androidx.recyclerview.widget.RecyclerView

import com.welrotra.realestate.databinding.RealEstateListhubBinding
import com.welrotra.realestate.viewmodel.RealEstateAdViewModel

class RealEstateSectionAdViewHolder(var binding: RealEstateListhubBinding) : RecyclerView.ViewHolder(binding.root) {

    lateinit var viewModel: RealEstateAdViewModel

    fun setVm(vm: RealEstateAdViewModel) {
        viewModel = vm
        binding.vm = vm
    }
}
