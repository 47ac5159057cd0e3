/*
 * Describes the rollup content shown in the form screen: an id for the rollup and four text field
 * models, each with its own id and hint, plus optional placeholder, password or padding settings.
 */
package com.welrotra.blocksdemo

import android.text.InputType
import com.welrotra.blocks.rollup.EpoxyRollupViewBuilder
import com.welrotra.blocks.spacing.Spacing
import com.welrotra.blocks.textfields.TextFieldEpoxyModel_

/**
 * An object of function type, so it can be passed straight to rollup() as the builder.
 */
internal object BlocksFormRollup : (EpoxyRollupViewBuilder) -> Unit {
  override fun invoke(rollup: EpoxyRollupViewBuilder) {
    rollup.id("Text input rollup")

    rollup.add(
      TextFieldEpoxyModel_()
        .id("Input field inside epoxy object 1")
        .hintText("Input field 1 inside Epoxy container (scroll sideways!)")
        .placeholder("This has a placeholder!")
    )

    // Single-line password field, where the input mode ORs the text class with the password
    // variation flag.
    rollup.add(
      TextFieldEpoxyModel_()
        .id("Input field inside epoxy object 2")
        .hintText("Password input field inside Epoxy container")
        .numLines(1)
        .maxNumLines(1)
        .endIcon(1)
        .inputMode(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD)
        .announcePasswordOnce(true)
        .padding(Spacing(left = 20, right = 20))
    )

    rollup.add(
      TextFieldEpoxyModel_()
        .id("Input field inside epoxy object 3")
        .hintText("Input field in epoxy object 3 with padding 30 all around")
        .padding(Spacing(30))
    )

    rollup.add(
      TextFieldEpoxyModel_()
        .id("Input field inside epoxy object 5")
        .hintText("Input field in epoxy object 5 with a top padding 50")
        .padding(Spacing(top = 50))
    )
  }
}
