/*
 * A row of three avatars with a caption, configured from XML attributes for size, caption text and
 * border colour. setFaces and setReactions both end in setOrHide, which maps each avatar slot to
 * an index in the given lists. Each slot shows the image URL at that index if there is one, else
 * the drawable id at that index, and is hidden otherwise. size and text are only read when
 * setFaces or setReactions runs, so changing either property has no visible effect until the next
 * of those calls.
 */
package com.welrotra.blocks.avatarandreactions

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.welrotra.blocks.R
import com.welrotra.blocks.avatarandreactions.Avatar.Size
import com.welrotra.blocks.databinding.PileBinding
import com.welrotra.core.util.ViewUtils

class Pile @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = PileBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Only setFaces reads this value; setReactions always forces SMALL on all three avatars.
     */
    var size = Size.SMALL
    var text: String = ""

    init {
        // Stays null when the view is built without attributes, so no border tint is applied in
        // that case.
        var borderColor: Int? = null

        if (attrs != null) {
            context.theme.obtainStyledAttributes(attrs, R.styleable.Pile, 0, 0).apply {
                try {
                    // The XML value is read as an int id and converted back with Size.valueOf.
                    // Without the attribute, the current size's id is used, which keeps SMALL.
                    size = Size.valueOf(getInt(R.styleable.Pile_size, size.id))
                    text = ViewUtils.getXmlTextAttribute(this@Pile, attrs) ?: ""
                    borderColor = getColor(
                        R.styleable.Pile_borderColor,
                        ContextCompat.getColor(context, R.color.blocks_bg1)
                    )
                } finally {
                    // The TypedArray is recycled in finally, so this happens even when a lookup
                    // throws.
                    recycle()
                }
            }
        }

        // The border color is only applied when attributes were passed from XML
        borderColor?.let(::setCustomBorderColor)
    }

    fun setFaces(
        imageUrls: List<String> = emptyList(),
        drawableIds: List<Int> = emptyList()
    ) {
        binding.apply {
            attribution.text = text
            avatar1.size = size
            avatar2.size = size
            avatar3.size = size

            // Only MEDIUM changes the caption's start margin. Other sizes leave the margin as it
            // is, including a margin set by an earlier MEDIUM call.
            if (size == Size.MEDIUM) {
                val params = attribution.layoutParams as ViewGroup.MarginLayoutParams
                params.marginStart = context.resources.getDimensionPixelSize(R.dimen.nd_space_60)
                attribution.layoutParams = params
            }
        }

        setOrHide(imageUrls = imageUrls, drawableIds = drawableIds)
    }

    fun setReactions(
        imageUrls: List<String> = emptyList(),
        drawableIds: List<Int> = emptyList()
    ) {
        // Draws the middle avatar above its two neighbours. setReactions places the first list
        // item in that slot.
        binding.avatar2.bringToFront()
        binding.attribution.text = text
        binding.avatar1.size = Size.SMALL
        binding.avatar2.size = Size.SMALL
        binding.avatar3.size = Size.SMALL

        // This order maps the slots avatar1, avatar2 and avatar3 to list indices 2, 0 and 1. For
        // example, imageUrls [a, b] shows a in the middle avatar and b in the third, while avatar1
        // finds no index 2 and is hidden unless drawableIds has a third entry.
        setOrHide(
            order = listOf(2, 0, 1),
            imageUrls = imageUrls,
            drawableIds = drawableIds
        )
    }

    /**
     * For each slot i, the slot reads index order[i] from imageUrls first and then from
     * drawableIds. order must have at least three entries, or the lookup throws IndexOutOfBounds.
     * Lists longer than three are ignored beyond the indices named in order.
     */
    private fun setOrHide(
        order: List<Int> = listOf(0, 1, 2),
        imageUrls: List<String> = emptyList(),
        drawableIds: List<Int> = emptyList(),
    ) {
        listOf(binding.avatar1, binding.avatar2, binding.avatar3)
            .forEachIndexed { index, avatar ->
                val imageUrl = imageUrls.getOrNull(order[index])
                // Visibility is set back to VISIBLE first so that a slot hidden by an earlier call
                // can show again when new data arrives.
                avatar.visibility = View.VISIBLE
                when {
                    imageUrl != null -> avatar.setProfilePhoto(imageUrl)
                    // Images take precedence over drawables.
                    drawableIds.getOrNull(order[index]) != null ->
                        avatar.setProfilePhoto(drawableIds[order[index]])
                    else -> avatar.visibility = View.GONE
                }
            }
    }

    /**
     * Tints the background drawable of each of the three avatars with the same colour. The init
     * block calls this only when XML attributes were present.
     */
    private fun setCustomBorderColor(customBorderColor: Int) {
        binding.avatar1.background.setTint(customBorderColor)
        binding.avatar2.background.setTint(customBorderColor)
        binding.avatar3.background.setTint(customBorderColor)
    }
}
