/*
 * Demonstrates the Image view in three ways: a button that resizes the image already in the
 * layout, a circular tinted icon, and a rounded photo loaded by URI. The last two are added to the
 * list container in code, in that order. Every size and padding goes through dpToPx, so all of
 * them scale with screen density.
 */
package com.welrotra.blocksdemo

import android.content.ContentResolver
import android.content.res.ColorStateList
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.core.view.setPadding
import androidx.fragment.app.Fragment
import com.welrotra.blocks.image.Image
import com.welrotra.blocks.image.Shape
import com.welrotra.blocks.text.drawableRes
import com.welrotra.blocks.viewbinding.viewBinding
import com.welrotra.blocksdemo.databinding.FragmentBlocksImageBinding
import com.welrotra.core.extension.view.dpToPx
import com.welrotra.core.view.getColor
import com.welrotra.styledText.StandardIcon

internal class BlocksImageFragment : Fragment(R.layout.fragment_blocks_image) {

    private val binding by viewBinding(FragmentBlocksImageBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.button.setOnClickListener {
            // A click stretches the image to the parent's full width at a 64 dp height, and
            // repeated clicks apply the same size again.
            binding.image.update(MATCH_PARENT, 64.dpToPx())
        }

        // Views show up in the list in the order they are added here, so the icon comes before the
        // photo.
        binding.list.addView(
            Image(requireContext()).apply {
                update(48.dpToPx(), 48.dpToPx())
                setImageResource(StandardIcon.BLOCKS_BABY.drawableRes)
                setBackgroundColor(getColor(R.color.blocks_bg_emerald))
                imageTintList = ColorStateList.valueOf(getColor(R.color.blocks_accent_teal))
                // Padding of 12 dp on each side leaves a 24 dp area for the icon inside the 48 dp
                // circle.
                setPadding(12.dpToPx())
                shape = Shape.CIRCULAR
            }
        )

        binding.list.addView(
            Image(requireContext()).apply {
                update(64.dpToPx(), 64.dpToPx())
                shape = Shape.ROUNDED
                // Loads the bundled drawable through an android.resource:// URI
                imageUri = Uri.Builder()
                    .scheme(ContentResolver.SCHEME_ANDROID_RESOURCE)
                    .authority(resources.getResourcePackageName(R.drawable.dog_photo))
                    .appendPath(resources.getResourceTypeName(R.drawable.dog_photo))
                    .appendPath(resources.getResourceEntryName(R.drawable.dog_photo))
                    .build()
            }
        )
    }
}
