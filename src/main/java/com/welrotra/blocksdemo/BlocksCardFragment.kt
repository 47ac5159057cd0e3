/*
 * Fills the fragment's recycler view with three demo cards inside one outer linear layout. The
 * first card holds a row with a circular avatar. The second holds centered text. The third holds a
 * vertical layout with a row (avatar plus a small icon button) above a text block. The models are
 * declared in onViewCreated, after the view inflated from fragment_blocks_card exists, because
 * recyclerView is reached through the binding. Click handlers on the first and third cards and on
 * the button show toasts.
 */
package com.welrotra.blocksdemo

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.welrotra.blocks.alerts.Toast
import com.welrotra.blocks.avatarandreactions.AvatarEpoxyModel_
import com.welrotra.blocks.buttons.Button
import com.welrotra.blocks.buttons.ButtonEpoxyModel_
import com.welrotra.blocks.card.card
import com.welrotra.blocks.image.Shape
import com.welrotra.blocks.rows.row
import com.welrotra.blocks.spacing.Spacing
import com.welrotra.blocks.text.TextEpoxyModel_
import com.welrotra.blocks.text.drawableRes
import com.welrotra.blocks.viewbinding.viewBinding
import com.welrotra.blocks.viewgroups.linearLayout
import com.welrotra.blocksdemo.databinding.FragmentBlocksCardBinding
import com.welrotra.core.extension.view.dpToPx
import com.welrotra.styledText.StandardIcon
import java.util.UUID

class BlocksCardFragment : Fragment(R.layout.fragment_blocks_card) {
    /**
     * The binding is read only inside onViewCreated, once the fragment's view is present for bind.
     */
    private val binding by viewBinding(FragmentBlocksCardBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Every model declared inside this block ends up in the recycler view, nested as written.
        binding.recyclerView.withModels {
            linearLayout {
                card {
                    row {
                        rowTitle("Epoxy-generated Row in a Card")
                        subtitle("This is a subtitle")
                        add(
                            AvatarEpoxyModel_().apply {
                                url("https://images.example/user_photos/avatar.jpg")
                                shape(Shape.CIRCULAR)
                            })
                        // The row draws no ripple of its own, while the enclosing card gets a
                        // click handler below.
                        showRippleOnClick(false)
                    }

                    // Each value goes through dpToPx, so the margin scales with screen density;
                    // all three cards use this same margin.
                    margin(Spacing(16.dpToPx(), 8.dpToPx(), 16.dpToPx(), 8.dpToPx()))

                    onClick {
                        // requireContext throws IllegalStateException if the fragment is not
                        // attached when the click arrives.
                        Toast(requireContext(), "Clicked on row card").show()
                    }
                }

                card {
                    add(
                        TextEpoxyModel_().apply {
                            // A fixed id lets Epoxy match this model with the same text across
                            // rebuilds.
                            id("card_text_id")
                            text("Epoxy-generated Text in a Card where the text has been centered")
                            textGravity(Gravity.CENTER)
                        })

                    // This padding is set on the card around the text, while the third card's text
                    // sets padding on itself.
                    padding(Spacing(8.dpToPx()))

                    margin(Spacing(16.dpToPx(), 8.dpToPx(), 16.dpToPx(), 8.dpToPx()))
                }

                card {
                    linearLayout {
                        // The id is built from two parts.
                        id("cardContainer", "cardContainer_1")
                        orientation(LinearLayout.VERTICAL)
                        layoutGravity(Gravity.CENTER_VERTICAL)
                        height(ViewGroup.LayoutParams.WRAP_CONTENT)
                        width(ViewGroup.LayoutParams.MATCH_PARENT)
                        // Spacing with one value, zero here, gives this layout no padding.
                        padding(Spacing(0.dpToPx()))
                        row {
                            rowTitle("Epoxy-generated Row in a Card")
                            subtitle("This is a subtitle")
                            add(
                                AvatarEpoxyModel_().apply {
                                    url("https://images.example/user_photos/avatar.jpg")
                                    shape(Shape.CIRCULAR)
                                })

                            add(
                                ButtonEpoxyModel_().apply {
                                    // A random UUID gives this button a different id each time the
                                    // models are built.
                                    id("sectionIdButton", UUID.randomUUID().toString())
                                    variant(Button.Variant.ICON)
                                    size(Button.Size.SMALL)
                                    // The icon is a StandardIcon entry turned into a drawable
                                    // resource through drawableRes.
                                    iconRes(StandardIcon.BLOCKS_AGENCY.drawableRes)
                                    // The clicked view passed in is ignored; the toast is the only
                                    // effect.
                                    onClickListener { _ ->
                                        Toast(requireContext(), "Clicked on row button").show()
                                    }
                                    transparentBackground(true)
                                })
                            // As in the first card, the row shows no ripple.
                            showRippleOnClick(false)
                        }
                        add(
                            TextEpoxyModel_().apply {
                                id("card_text_1")
                                text("Epoxy-generated Text in a Card where the text has been centered")
                                padding(Spacing(16.dpToPx()))
                            })
                    }

                    margin(Spacing(16.dpToPx(), 8.dpToPx(), 16.dpToPx(), 8.dpToPx()))

                    // This handler is attached to the whole third card, apart from the button's
                    // own handler.
                    onClick {
                        Toast(requireContext(), "Clicked on full card").show()
                    }
                }
            }
        }
    }
}
