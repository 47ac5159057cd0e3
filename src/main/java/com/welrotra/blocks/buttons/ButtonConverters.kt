/*
 * Maps the styled-button model enums for type, variant and size onto the matching Button enums
 * through extension properties all named style. Each mapping is a when expression, and any value
 * without its own branch falls back to a default: BRAND, FILLED or LARGE.
 */
package com.welrotra.blocks.buttons

import com.welrotra.styledbutton.ButtonSizeModel
import com.welrotra.styledbutton.ButtonStyleTypeModel
import com.welrotra.styledbutton.ButtonVariantModel

/**
 * Translate style type models to android style types
 */
val ButtonStyleTypeModel.style: Button.Type
    get() = when (this) {
        ButtonStyleTypeModel.BRAND -> Button.Type.BRAND
        ButtonStyleTypeModel.ACCENT -> Button.Type.ACCENT
        ButtonStyleTypeModel.DESTRUCTIVE -> Button.Type.DESTRUCTIVE
        ButtonStyleTypeModel.NEUTRAL -> Button.Type.NEUTRAL
        ButtonStyleTypeModel.ACCENT_BLUE -> Button.Type.ACCENT_BLUE
        ButtonStyleTypeModel.ACCENT_GREEN -> Button.Type.ACCENT_GREEN
        ButtonStyleTypeModel.ACCENT_ORANGE -> Button.Type.ACCENT_ORANGE
        // Any type constant not named above reaches the else branch and renders as BRAND.
        ButtonStyleTypeModel.ACCENT_PURPLE -> Button.Type.ACCENT_PURPLE
        else -> Button.Type.BRAND
    }

/**
 * Translate variant models to android variant types
 */
val ButtonVariantModel.style: Button.Variant
    get() = when (this) {
        ButtonVariantModel.FILLED -> Button.Variant.FILLED
        ButtonVariantModel.OUTLINED -> Button.Variant.OUTLINED
        ButtonVariantModel.TEXT -> Button.Variant.TEXT
        // ICON matters downstream: bindButton sizes an ICON button as a square and drops its text.
        ButtonVariantModel.ICON -> Button.Variant.ICON
        else -> Button.Variant.FILLED
    }

/**
 * Translate size models to android size types
 */
val ButtonSizeModel.style: Button.Size
    get() = when (this) {
        ButtonSizeModel.LARGE -> Button.Size.LARGE
        // Any other size falls back to LARGE.
        ButtonSizeModel.SMALL -> Button.Size.SMALL
        else -> Button.Size.LARGE
    }
