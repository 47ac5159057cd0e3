/*
 * Epoxy model that draws a header row from the holder_header layout, showing its title from a
 * string resource.
 */
package com.welrotra.developersettings

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.welrotra.blocks.viewbinding.ViewBindingEpoxyModelWithHolder
import com.welrotra.developerSettings.R
import com.welrotra.developerSettings.databinding.HolderHeaderBinding

@EpoxyModelClass
abstract class HeaderModel : ViewBindingEpoxyModelWithHolder<HolderHeaderBinding>() {

    @EpoxyAttribute
    var titleRes: Int? = null

    override fun HolderHeaderBinding.bind() {
        // When titleRes is null, bind leaves headerTitle's text as it already was.
        titleRes?.let { headerTitle.text = root.resources.getString(it) }
    }

    override fun getDefaultLayout() = R.layout.holder_header
}
