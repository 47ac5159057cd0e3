/*
 * Fills three areas of the fragment's layout with rollup components once its view exists. First, a
 * rollup is rendered into a stub from a list of RollupItem data, each turned into a model by
 * buildEpoxyModel. Second, a rollup with four hand-built cards is placed in a RecyclerView. Third,
 * a list rollup in another stub holds avatar rows and button rows. The private ModelCollector.row
 * extension gives the cards' rows a transparent background, no ripple and a circular avatar. All
 * of this goes through the view binding, so it runs from onViewCreated.
 */
package com.welrotra.blocksdemo

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.airbnb.epoxy.ModelCollector
import com.welrotra.blocks.alerts.Toast
import com.welrotra.blocks.avatarandreactions.AvatarEpoxyModel_
import com.welrotra.blocks.buttons.Button
import com.welrotra.blocks.buttons.ButtonEpoxyModel_
import com.welrotra.blocks.epoxyutils.render
import com.welrotra.blocks.image.Shape
import com.welrotra.blocks.rollup.RollupEventHandler
import com.welrotra.blocks.rollup.SimpleRollupEventHandler
import com.welrotra.blocks.rollup.RollupItemEpoxyModel
import com.welrotra.blocks.rollup.listRollup
import com.welrotra.blocks.rollup.model.CardContent
import com.welrotra.blocks.rollup.model.RollupCardType
import com.welrotra.blocks.rollup.model.RollupItem
import com.welrotra.blocks.rollup.rollup
import com.welrotra.blocks.rollup.rollupItem
import com.welrotra.blocks.rows.row
import com.welrotra.blocks.spacing.Spacing
import com.welrotra.blocks.text.render
import com.welrotra.blocks.viewbinding.viewBinding
import com.welrotra.blocksdemo.databinding.FragmentBlocksRollupsBinding
import com.welrotra.core.extension.view.dpToPx
import com.welrotra.styledText.ColorModel
import com.welrotra.styledText.StyledText

class BlocksRollupsFragment : Fragment(R.layout.fragment_blocks_rollups) {
    /**
     * The delegate binds to the fragment's root view, so the binding is read only from
     * onViewCreated onward.
     */
    private val binding: FragmentBlocksRollupsBinding by viewBinding(FragmentBlocksRollupsBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs after super so the view, and with it the binding, already exists when the three
        // areas are rendered.
        setupActions()
    }

    private fun setupActions() {
        // Items 1 and 2 are image cards with a header and footer; the last CardContent argument is
        // false for item 1 and true for item 2, whose texts read Scrimmed. Item 3 sets only its id
        // and leaves every other field at its default.
        val items = listOf(
            RollupItem(
                id = "1",
                type = RollupCardType.IMAGE_CARD,
                topContent = CardContent(StyledText.forString("Card Header"), null, null, false),
                bottomContent = CardContent(StyledText.forString("Card Footer"), null, null, false),
                backgroundColor = ColorModel.ACCENT_PURPLE
            ),
            RollupItem(
                id = "2",
                type = RollupCardType.IMAGE_CARD,
                topContent = CardContent(StyledText.forString("Scrimmed Card Header"), null, null, true),
                bottomContent = CardContent(StyledText.forString("Scrimmed Card Footer"), null, null, true),
                backgroundColor = ColorModel.GREEN30
            ),
            RollupItem(
                id = "3"
            )
        )
        // The no-op handler: no events are acted on. The same instance goes to the rollup and to
        // each item.
        val rollupEventHandler = SimpleRollupEventHandler()

        // The title, subtitle and CTA calls below turn StyledText into rendered text with
        // requireContext(), which throws if the fragment is not attached, so this block must run
        // while it is.
        binding.rollupRootStub.render {
            rollup {
                id("rollup")
                title(StyledText.forString("Title").render(requireContext(), null, null))
                subtitle(StyledText.forString("Subtitle").render(requireContext(), null, null))
                cTA(StyledText.forString("CTA").render(requireContext(), null, null))
                rollupEventHandler(rollupEventHandler)

                // Each item gets its position in items (0, 1, 2) and this rollup as its
                // modelCollector. Both navigators are left null.
                items.mapIndexed { index, item ->
                    item.buildEpoxyModel(
                        context = requireContext(),
                        navigator = null,
                        rollupEventHandler = rollupEventHandler,
                        position = index,
                        modelCollector = this,
                        deeplinkNavigator = null
                    )
                }
            }
        }

        // The lambda builds the RecyclerView's models; it may run again on each rebuild, so
        // everything inside must be safe to repeat. The id "rollup" matches the stub's rollup, but
        // the two live in different containers.
        binding.rollupRecyclerView.withModels {
            rollup {
                id("rollup")
                // Card 1
                rollupItem {
                    // The four cards use the sizes SQUARE, SMALL, LARGE and LARGE, in that order.
                    size(RollupItemEpoxyModel.Size.SQUARE)

                    // Set up the background.
                    backgroundImageUrl("https://i.pinimg.com/474x/8f/4f/84/8f4f8440e19bd33f29adb06edf188ad1.jpg")

                    // Add the children.
                    row(id = "top", title = "Card one")
                    // The button is built by hand and added with add(it), so it sits between the
                    // top row and the bottom-outer row in the order the models are added. Its
                    // margin is 16 dp converted to pixels.
                    ButtonEpoxyModel_()
                        .text("Tap here!")
                        .margin(Spacing(16.dpToPx()))
                        .also { add(it) }
                    row(id = "bottom-outer", title = "bottom-outer")
                }

                // Card 2
                rollupItem {
                    size(RollupItemEpoxyModel.Size.SMALL)

                    // Set up the background.
                    backgroundColor(ContextCompat.getColor(requireContext(), R.color.blocks_accent_blue))
                    // Only the bottom area gets the blocks_bg1 color; the rest of the card keeps
                    // the accent blue set above.
                    bottomBackgroundColor(resources.getColor(R.color.blocks_bg1))

                    // Add the children.
                    row(id = "top", title = "Card two")
                    row(id = "bottom-inner", title = "bottom-inner")
                    row(id = "bottom-outer", title = "bottom-outer")
                }

                // Card 3
                rollupItem {
                    size(RollupItemEpoxyModel.Size.LARGE)

                    // Set up the background.
                    backgroundColor(ContextCompat.getColor(requireContext(), R.color.blocks_accent_blue))
                    // Card three pairs the SCRIM bottom type with a pink bottom color.
                    bottomBackgroundType(RollupItemEpoxyModel.BackgroundType.SCRIM)
                    bottomBackgroundColor(requireContext().getColor(R.color.blocks_accent_pink))

                    // Add the children.
                    row(id = "top", title = "Card three")
                    row(id = "bottom-inner", title = "bottom-inner")
                    row(id = "bottom-outer", title = "bottom-outer")
                }

                // Card 4
                rollupItem {
                    size(RollupItemEpoxyModel.Size.LARGE)

                    // Set up the background.
                    backgroundColor(ContextCompat.getColor(requireContext(), R.color.blocks_accent_blue))
                    // Card four sets the SCRIM type but no bottom color, so that color is whatever
                    // the model holds by default.
                    bottomBackgroundType(RollupItemEpoxyModel.BackgroundType.SCRIM)

                    // Add the children.
                    row(id = "top", title = "Card four")
                    // This is the only call that passes an avatar URL; every other row call passes
                    // null to the avatar's url().
                    row(
                        id = "bottom-inner",
                        title = "Alex is the man",
                        avatar = "https://cdn.example/user_photos/avatar.jpg"
                    )
                    row(id = "bottom-outer", title = "bottom-outer")
                }
            }
        }

        // The rows alternate between an author row, with an avatar and a name, and a content row,
        // with text and a button.
        binding.listRollupStub.render {
            listRollup {
                id("list_rollup")
                title(StyledText.forString("List Rollup").render(requireContext(), null, null))

                row {
                    id("author_1")
                    // Inside run, this is the avatar model, and add resolves to the enclosing row
                    // builder, so the avatar becomes a child of the row. The value run returns is
                    // not used.
                    AvatarEpoxyModel_().run {
                        url("https://i.pinimg.com/474x/8f/4f/84/8f4f8440e19bd33f29adb06edf188ad1.jpg")
                        shape(Shape.CIRCULAR)
                        add(this)
                    }
                    rowTitle("Bob Morane")
                }
                row {
                    id("content_1")
                    rowTitle("Lorem ipsum dolor sit amet, consectetur adipiscing elit, sed do eiusmod tempor incididunt ut labore et dolore magna aliqua.")
                    subtitle("Duis aute irure dolor")
                    // The first content row allows 2 lines and the second allows 3, though both
                    // use the same long title.
                    maxLines(2)
                    // apply has the same effect here as run above: the model is configured and
                    // then added to the row. A tap shows a "Clicked" toast.
                    ButtonEpoxyModel_().apply {
                        text("Nisi")
                        type(Button.Type.NEUTRAL)
                        size(Button.Size.SMALL)
                        variant(Button.Variant.FILLED)
                        fullWidth(false)
                        onClickListener(View.OnClickListener { Toast(requireContext(), "Clicked").show() })
                        add(this)
                    }
                }
                row {
                    id("author_2")
                    AvatarEpoxyModel_().run {
                        url("https://i.pinimg.com/564x/43/4e/f8/434ef855bf4775182ab47914b91bceca.jpg")
                        shape(Shape.CIRCULAR)
                        add(this)
                    }
                    rowTitle("Mister Sam Carter")
                }
                row {
                    id("content_2")
                    rowTitle("Lorem ipsum dolor sit amet, consectetur adipiscing elit, sed do eiusmod tempor incididunt ut labore et dolore magna aliqua.")
                    subtitle("Ut enim ad minima veniam")
                    maxLines(3)
                    ButtonEpoxyModel_().apply {
                        text("Fuga")
                        // This is the same button as the first content row's, except that the type
                        // is BRAND instead of NEUTRAL.
                        type(Button.Type.BRAND)
                        size(Button.Size.SMALL)
                        variant(Button.Variant.FILLED)
                        fullWidth(false)
                        onClickListener(View.OnClickListener { Toast(requireContext(), "Clicked").show() })
                        add(this)
                    }
                }
            }
        }
    }

    /**
     * Declared on ModelCollector so it can be called inside each rollupItem block. The inner row {
     * } call takes only a lambda, so it resolves to the library builder and does not recurse. An
     * avatar model is added even when avatar is null.
     */
    private fun ModelCollector.row(id: String, title: String, avatar: String? = null) {
        row {
            id(id)
            rowTitle(title)
            // A transparent row lets the card's background color, or its scrim, show through
            // behind the row.
            customBackgroundColor(ContextCompat.getColor(requireContext(), R.color.blocks_transparent))
            showRippleOnClick(false)
            AvatarEpoxyModel_().run {
                url(avatar)
                shape(Shape.CIRCULAR)
                add(this)
            }
        }
    }
}
