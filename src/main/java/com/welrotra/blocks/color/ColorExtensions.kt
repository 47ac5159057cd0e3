/*
 * Turns each ColorModel value into a packed color int by reading one fixed color resource from
 * this module's R.color table. The result depends on the Resources object the caller passes, so
 * configuration qualifiers on that object choose the variant. No theme is passed, so theme
 * attributes inside the color resources are not resolved. The function keeps no state and is one
 * exhaustive when, so each model value maps to exactly one resource.
 */
package com.welrotra.blocks.color

import android.content.res.Resources
import androidx.annotation.ColorInt
import com.welrotra.blocks.R
import com.welrotra.styledText.ColorModel

/**
 * The return value is a resolved ARGB color, not a resource id, so callers use it directly for
 * painting and must not pass it to getColor again.
 */
@ColorInt
public fun ColorModel.toColor(resources: Resources): Int {
    // The when is used as an expression and has no else branch, so it compiles only while every
    // ColorModel value has a branch here; a new value needs a new line. A resource id missing at
    // runtime makes getColor throw Resources.NotFoundException.
    return when (this) {
        // Semantic brand, accent and alert values map to resources with the blocks_ prefix, while
        // the numbered palette tones further down map to unprefixed resources.
        ColorModel.BRAND_GREEN -> resources.getColor(R.color.blocks_brand_green, null)
        ColorModel.BRAND_GREEN_CONTRAST -> resources.getColor(R.color.blocks_brand_green_contrast, null)
        ColorModel.BRAND_LIME -> resources.getColor(R.color.blocks_brand_lime, null)
        ColorModel.BRAND_LIME_CONTRAST -> resources.getColor(R.color.blocks_brand_lime_contrast, null)
        ColorModel.BRAND_LIME_LOGO -> resources.getColor(R.color.blocks_brand_lime_logo, null)
        ColorModel.ACCENT_BLUE -> resources.getColor(R.color.blocks_accent_blue, null)
        ColorModel.ACCENT_ORANGE -> resources.getColor(R.color.blocks_accent_orange, null)
        ColorModel.ACCENT_TEAL -> resources.getColor(R.color.blocks_accent_teal, null)
        ColorModel.ACCENT_PURPLE -> resources.getColor(R.color.blocks_accent_purple, null)
        // The model name and the resource name differ here: ALERT_RED reads the accent red
        // resource, so changing that resource also changes alert red.
        ColorModel.ALERT_RED -> resources.getColor(R.color.blocks_accent_red, null)
        // Each BG_ hue reads the blocks_bg_ resource of the same hue.
        ColorModel.BG_BLUE -> resources.getColor(R.color.blocks_bg_blue, null)
        ColorModel.BG_LIME -> resources.getColor(R.color.blocks_bg_lime, null)
        ColorModel.BG_EMERALD -> resources.getColor(R.color.blocks_bg_emerald, null)
        ColorModel.BG_TEAL -> resources.getColor(R.color.blocks_bg_teal, null)
        ColorModel.BG_YELLOW -> resources.getColor(R.color.blocks_bg_yellow, null)
        ColorModel.BG_ORANGE -> resources.getColor(R.color.blocks_bg_orange, null)
        ColorModel.BG_PURPLE -> resources.getColor(R.color.blocks_bg_purple, null)
        // The resource numbering does not follow the primary and secondary order: BG_PRIMARY reads
        // bg1 and BG_SECONDARY reads bg0. Swapping these lines would swap every primary and
        // secondary background.
        ColorModel.BG_PRIMARY -> resources.getColor(R.color.blocks_bg1, null)
        ColorModel.BG_SECONDARY -> resources.getColor(R.color.blocks_bg0, null)
        // The tertiary background reads the inlay resource rather than a numbered one.
        ColorModel.BG_TERTIARY -> resources.getColor(R.color.blocks_bg_inlay, null)
        // The foreground numbering does follow the order: FG_PRIMARY reads fg1 and FG_SECONDARY
        // reads fg2.
        ColorModel.FG_PRIMARY -> resources.getColor(R.color.blocks_fg1, null)
        ColorModel.FG_SECONDARY -> resources.getColor(R.color.blocks_fg2, null)
        // From here on, each palette value reads the resource with the same hue and number, for
        // example LIME30 reads lime_30 and BLUE60 reads blue_60. Only the steps listed exist for
        // each hue.
        ColorModel.LIME10 -> resources.getColor(R.color.lime_10, null)
        ColorModel.LIME30 -> resources.getColor(R.color.lime_30, null)
        ColorModel.LIME50 -> resources.getColor(R.color.lime_50, null)
        ColorModel.LIME70 -> resources.getColor(R.color.lime_70, null)
        ColorModel.LIME80 -> resources.getColor(R.color.lime_80, null)
        ColorModel.LIME90 -> resources.getColor(R.color.lime_90, null)
        ColorModel.GREEN30 -> resources.getColor(R.color.green_30, null)
        ColorModel.GREEN50 -> resources.getColor(R.color.green_50, null)
        ColorModel.GREEN80 -> resources.getColor(R.color.green_80, null)
        ColorModel.EMERALD10 -> resources.getColor(R.color.emerald_10, null)
        ColorModel.EMERALD30 -> resources.getColor(R.color.emerald_30, null)
        ColorModel.EMERALD50 -> resources.getColor(R.color.emerald_50, null)
        ColorModel.BLUE10 -> resources.getColor(R.color.blue_10, null)
        ColorModel.BLUE30 -> resources.getColor(R.color.blue_30, null)
        ColorModel.BLUE50 -> resources.getColor(R.color.blue_50, null)
        ColorModel.BLUE60 -> resources.getColor(R.color.blue_60, null)
        ColorModel.BLUE90 -> resources.getColor(R.color.blue_90, null)
        ColorModel.TEAL10 -> resources.getColor(R.color.teal_10, null)
        ColorModel.TEAL30 -> resources.getColor(R.color.teal_30, null)
        ColorModel.TEAL50 -> resources.getColor(R.color.teal_50, null)
        ColorModel.TEAL70 -> resources.getColor(R.color.teal_70, null)
        ColorModel.YELLOW10 -> resources.getColor(R.color.yellow_10, null)
        ColorModel.YELLOW30 -> resources.getColor(R.color.yellow_30, null)
        ColorModel.YELLOW50 -> resources.getColor(R.color.yellow_50, null)
        ColorModel.ORANGE10 -> resources.getColor(R.color.orange_10, null)
        ColorModel.ORANGE30 -> resources.getColor(R.color.orange_30, null)
        ColorModel.ORANGE40 -> resources.getColor(R.color.orange_40, null)
        ColorModel.ORANGE50 -> resources.getColor(R.color.orange_50, null)
        ColorModel.ORANGE90 -> resources.getColor(R.color.orange_90, null)
        ColorModel.RED10 -> resources.getColor(R.color.red_10, null)
        ColorModel.RED30 -> resources.getColor(R.color.red_30, null)
        ColorModel.RED40 -> resources.getColor(R.color.red_40, null)
        ColorModel.RED50 -> resources.getColor(R.color.red_50, null)
        ColorModel.RED60 -> resources.getColor(R.color.red_60, null)
        ColorModel.RED90 -> resources.getColor(R.color.red_90, null)
        ColorModel.PURPLE10 -> resources.getColor(R.color.purple_10, null)
        ColorModel.PURPLE30 -> resources.getColor(R.color.purple_30, null)
        ColorModel.PURPLE50 -> resources.getColor(R.color.purple_50, null)
        ColorModel.PURPLE70 -> resources.getColor(R.color.purple_70, null)
        // The gray scale includes the extra low steps GRAY0 and GRAY5 in addition to the tens.
        ColorModel.GRAY0 -> resources.getColor(R.color.gray_0, null)
        ColorModel.GRAY5 -> resources.getColor(R.color.gray_5, null)
        ColorModel.GRAY10 -> resources.getColor(R.color.gray_10, null)
        ColorModel.GRAY20 -> resources.getColor(R.color.gray_20, null)
        ColorModel.GRAY30 -> resources.getColor(R.color.gray_30, null)
        ColorModel.GRAY40 -> resources.getColor(R.color.gray_40, null)
        ColorModel.GRAY50 -> resources.getColor(R.color.gray_50, null)
        ColorModel.GRAY60 -> resources.getColor(R.color.gray_60, null)
        ColorModel.GRAY70 -> resources.getColor(R.color.gray_70, null)
        ColorModel.GRAY80 -> resources.getColor(R.color.gray_80, null)
        ColorModel.GRAY90 -> resources.getColor(R.color.gray_90, null)
        // The black and white entries follow the same rule, reading the black_ or white_ resource
        // with the matching number suffix.
        ColorModel.BLACK10 -> resources.getColor(R.color.black_10, null)
        ColorModel.BLACK20 -> resources.getColor(R.color.black_20, null)
        ColorModel.BLACK50 -> resources.getColor(R.color.black_50, null)
        ColorModel.BLACK70 -> resources.getColor(R.color.black_70, null)
        ColorModel.BLACK100 -> resources.getColor(R.color.black_100, null)
        ColorModel.WHITE50 -> resources.getColor(R.color.white_50, null)
        ColorModel.WHITE70 -> resources.getColor(R.color.white_70, null)
        ColorModel.WHITE100 -> resources.getColor(R.color.white_100, null)
    }
}
