/*
 * Builds a MaterialButton whose colours come from a theme overlay chosen before the view exists,
 * and whose height, padding, text size and corners follow a size setting. The companion reads the
 * type and variant attributes, looks the pair up in a 32-entry table and hands super a context
 * wrapped in the base Blocks theme plus that overlay. The init block then parses the same
 * attributes and assigns them through property setters, which call the update helpers; those
 * helpers read the cached dimension fields declared above init. A loading flag swaps the icon for
 * an animated drawable and keeps the old icon and gravity to put back later.
 */
package com.welrotra.blocks.buttons

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.PorterDuff
import android.graphics.drawable.Animatable2
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.content.ContextCompat
import com.google.android.material.button.MaterialButton
import com.google.android.material.internal.ThemeEnforcement
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.ShapeAppearanceModel
import com.welrotra.blocks.R
import com.welrotra.blocks.rows.SkipParsingAttributesException
import com.welrotra.core.view.getDimension
import com.welrotra.timber.getLogger

/**
 * Extension of [MaterialButton] with customizable styling.
 */
class Button @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = R.attr.blocksButtonStyle
) : MaterialButton(
  getStyleFromAttributes(context, attrs, defStyleAttr),
  attrs,
  defStyleAttr
) {

  /**
   * Read once at construction; heights and paddings are cut to whole pixels with toInt, while
   * radii stay floats for the shape model. They are declared above the init block so they hold
   * values before its setters call the update helpers.
   */
  private val smallHeight = getDimension(R.dimen.button_size_small).toInt()
  private val largeHeight = getDimension(R.dimen.button_size_large).toInt()

  private val smallRadius = getDimension(R.dimen.button_radius_small)
  private val largeRadius = getDimension(R.dimen.button_radius_large)
  /**
   * roundRadius replaces the size-based radius whenever rounded is true, whatever the size.
   */
  private val roundRadius = getDimension(R.dimen.button_radius_round)

  private val smallHorizontalPadding = getDimension(R.dimen.button_horizontal_padding_small).toInt()
  private val largeHorizontalPadding = getDimension(R.dimen.button_horizontal_padding_large).toInt()
  private val smallVerticalPadding = getDimension(R.dimen.button_vertical_padding_small).toInt()
  private val largeVerticalPadding = getDimension(R.dimen.button_vertical_padding_large).toInt()

  /**
   * Variant of the button. Defaults to [Variant.FILLED].
   */
  var variant: Variant = Variant.FILLED

  /**
   * Type of the button. Defaults to [Type.BRAND].
   */
  var type: Type = Type.BRAND

  /**
   * Size of the button. Defaults to [Size.LARGE].
   */
  var size: Size = Size.LARGE
    set(value) {
      field = value

      // SMALL maps to smallHeight and anything else to largeHeight, so a size without its own
      // branch here gets the large height.
      minHeight = when (value) {
        Size.SMALL -> smallHeight
        else -> largeHeight
      }

      // Each helper re-reads size, so they run after field is assigned; each call also overwrites
      // any padding, text size or shape set on the button from outside this class.
      updateTextSize()
      updatePadding()
      updateCorners()
    }

  /**
   * Whether the button is rounded (pill shape/full radius) or squared
   * off (rounded corners). Defaults to `false`.
   */
  var rounded: Boolean = false
    set(value) {
      field = value
      // Only the corners depend on this flag, and for the ICON variant updateCorners returns
      // early, so rounded has no effect there.
      updateCorners()
    }

  /**
   * Override for the horizontal padding value set by the button size (in pixels).
   */
  var horizontalPaddingOverride: Int = -1
    set(value) {
      // -1 is the unset marker checked in updatePadding; any other value, 0 included, replaces the
      // size-based horizontal padding.
      field = value
      updatePadding()
    }

  /**
   * Override for the vertical padding value set by the button size (in pixels).
   */
  var verticalPaddingOverride: Int = -1
    set(value) {
      // Same -1 rule as the horizontal override, applied on its own, so one axis can follow size
      // while the other stays fixed.
      field = value
      updatePadding()
    }

  /**
   * Override for the text size value set by the button size (in pixels).
   */
  var textSizeOverride: Int = -1
    set(value) {
      // -1 lets updateTextSize fall back to the size's text appearance; any other value is used as
      // pixels, so 42 gives a 42px text size.
      field = value
      updateTextSize()
    }

  /**
   * Override for the background value set by the button type and variant.
   */
  var transparentBackground: Boolean = false
    set(value) {
      field = value

      // Only true changes anything: the CLEAR tint mode draws the background tint as transparent,
      // and assigning false leaves the tint mode as it is.
      if (value) {
        backgroundTintMode = PorterDuff.Mode.CLEAR
      }
    }

  /**
   * Controls the loading state of the button. When set to `true`,
   * a spinning animation is shown and the button is not clickable.
   * Defaults to `false`.
   */
  var loading: Boolean = false
    set(value) {
      // Only a change saves or puts back the icon, so a button that is not loading keeps its own.
      if (field == value) return
      field = value
      updateLoadingState()
    }

  /**
   * Hold the icon and its gravity from before loading began; filled when loading turns true and
   * read back when it turns false.
   */
  private var savedIcon: Drawable? = null
  private var savedIconGravity: Int? = null

  init {
    // Without attrs none of the setters run, so minHeight, padding, text size and corners stay as
    // the themed style left them.
    if (attrs != null) {
      // Read with no default style attribute or resource, so only values from the XML attributes
      // and the theme apply here.
      val array = context.theme.obtainStyledAttributes(attrs, R.styleable.Button, 0, 0)

      try {
        // Variant is assigned before size because size's setter calls updatePadding and
        // updateCorners, which skip ICON; colours were already fixed by getStyleFromAttributes, so
        // assigning variant or type here does not restyle the button.
        variant = Variant.valueOf(array.getInt(R.styleable.Button_variant, variant.id))
        type = Type.valueOf(array.getInt(R.styleable.Button_type, type.id))
        // Unknown ids fall back through valueOf, so a size id of 1 yields LARGE.
        size = Size.valueOf(array.getInt(R.styleable.Button_size, size.id))

        rounded = array.getBoolean(R.styleable.Button_rounded, false)

        // getDimensionPixelSize returns the -1 default when the attribute is absent, which matches
        // the unset marker the update helpers check.
        textSizeOverride =
          array.getDimensionPixelSize(R.styleable.Button_textSize, -1)
        horizontalPaddingOverride =
          array.getDimensionPixelSize(R.styleable.Button_horizontalPadding, -1)
        verticalPaddingOverride =
          array.getDimensionPixelSize(R.styleable.Button_verticalPadding, -1)
        transparentBackground =
          array.getBoolean(R.styleable.Button_transparentBackground, false)
      } catch (ignored: SkipParsingAttributesException) {
      } finally {
        // Recycled in finally so the array is released even when parsing stops early; a
        // SkipParsingAttributesException ends parsing quietly and leaves every later property at
        // its default.
        array.recycle()
      }
    }
  }

  /**
   * Reached only on a real change, since the setter filters repeats, so savedIcon is never
   * overwritten with the loading drawable itself.
   */
  private fun updateLoadingState() {
    if (loading) {
      savedIcon = icon
      savedIconGravity = iconGravity

      icon = ContextCompat.getDrawable(context, R.drawable.loading_animation)
      // The spinner sits at the text start whatever gravity the button's own icon had.
      iconGravity = ICON_GRAVITY_TEXT_START

      (icon as? Animatable2)?.start()
      isClickable = false
    } else {
      (icon as? Animatable2)?.stop()

      icon = savedIcon
      // If no gravity was saved, the current gravity is kept.
      iconGravity = savedIconGravity ?: iconGravity

      savedIcon = null
      // isEnabled is restored rather than true, so a button disabled during loading stays
      // unclickable afterwards.
      isClickable = isEnabled
    }
  }

  /**
   * Updates the button's corner radius based on its size & current state.
   */
  private fun updateCorners() {
    // ICON buttons keep the shape from their theme overlay.
    if (variant != Variant.ICON) {
      val radius = if (size == Size.SMALL) smallRadius else largeRadius

      try {
        // A fresh model sets every corner at once and drops any other shape settings; size SMALL
        // with rounded false gives smallRadius, rounded true gives roundRadius at either size.
        shapeAppearanceModel = ShapeAppearanceModel().toBuilder()
          .setAllCorners(CornerFamily.ROUNDED, if (rounded) roundRadius else radius)
          .build()
      } catch (e: IllegalStateException) {
        // MaterialButton refuses a shape model once its background has been replaced; the change
        // is skipped and only logged.
        this.getLogger().w(e, "Failed to update Blocks Button's shape because its background has been overwritten.")
      }
    }
  }

  /**
   * Updates the button's padding, unless an override value has been set.
   */
  private fun updatePadding() {
    // ICON buttons keep the padding from their style.
    if (variant != Variant.ICON) {
      // Example: size LARGE, horizontal override 16 and vertical override -1 give 16 left and
      // right and largeVerticalPadding top and bottom.
      val horizontalPadding = if (horizontalPaddingOverride != -1) {
        horizontalPaddingOverride
      } else {
        if (size == Size.SMALL) smallHorizontalPadding else largeHorizontalPadding
      }

      val verticalPadding = if (verticalPaddingOverride != -1) {
        verticalPaddingOverride
      } else {
        if (size == Size.SMALL) smallVerticalPadding else largeVerticalPadding
      }

      // Left equals right and top equals bottom, so the padding is symmetric.
      setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
    }
  }

  /**
   * Updates the button's text size, unless an override value has been set.
   */
  private fun updateTextSize() {
    if (textSizeOverride != -1) {
      setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizeOverride.toFloat())
    } else {
      // setTextAppearance applies the whole text style, so switching size can also change any
      // other text attribute that style sets.
      setTextAppearance(if (size == Size.SMALL) R.style.SmallButtonText else R.style.LargeButtonText)
    }
  }

  /**
   * A Button's type controls the color of the button.
   */
  enum class Type(val id: Int) {
    /**
     * These ids are the integer values read from the type attribute and the first half of each
     * THEME_MAPPING key.
     */
    BRAND(0),
    ACCENT(1),
    DESTRUCTIVE(2),
    NEUTRAL(3),
    ACCENT_BLUE(4),
    ACCENT_GREEN(5),
    ACCENT_ORANGE(6),
    ACCENT_PURPLE(7);

    companion object {
      /**
       * Any id not listed, 0 or an out-of-range value such as 9, returns BRAND.
       */
      fun valueOf(id: Int) = when (id) {
        ACCENT.id -> ACCENT
        DESTRUCTIVE.id -> DESTRUCTIVE
        NEUTRAL.id -> NEUTRAL
        ACCENT_BLUE.id -> ACCENT_BLUE
        ACCENT_GREEN.id -> ACCENT_GREEN
        ACCENT_ORANGE.id -> ACCENT_ORANGE
        ACCENT_PURPLE.id -> ACCENT_PURPLE
        else -> BRAND
      }
    }
  }

  /**
   * A Button's variant controls the styling of the button.
   */
  enum class Variant(val id: Int) {
    TEXT(0),
    OUTLINED(1),
    FILLED(2),
    ICON(3);

    companion object {
      /**
       * Unknown ids, like FILLED's own 2, fall through to FILLED.
       */
      fun valueOf(id: Int) = when (id) {
        TEXT.id -> TEXT
        OUTLINED.id -> OUTLINED
        ICON.id -> ICON
        else -> FILLED
      }
    }
  }

  /**
   * A Button's size controls the size of the button.
   */
  enum class Size(val id: Int) {
    SMALL(0),
    /**
     * There is no id 1; valueOf maps 1, like any id but 0, to LARGE.
     */
    LARGE(2);

    companion object {
      fun valueOf(id: Int) = when (id) {
        SMALL.id -> SMALL
        else -> LARGE
      }
    }
  }

  /**
   * Holds the theme table and the style lookup that runs in the super call, before any instance
   * state exists.
   */
  companion object {
    /**
     * Maps [Type] and [Variant] combinations to theme resources.
     */
    private val THEME_MAPPING = mapOf(
      Pair(Type.BRAND.id, Variant.FILLED.id) to R.style.ThemeOverlay_Welrotra_Blocks_Button_Brand_Filled,
      Pair(Type.BRAND.id, Variant.OUTLINED.id) to R.style.ThemeOverlay_Welrotra_Blocks_Button_Brand_Outlined,
      Pair(Type.BRAND.id, Variant.TEXT.id) to R.style.ThemeOverlay_Welrotra_Blocks_Button_Brand_Text,
      Pair(Type.BRAND.id, Variant.ICON.id) to R.style.ThemeOverlay_Welrotra_Blocks_Button_Brand_Icon,

      Pair(Type.ACCENT.id, Variant.FILLED.id) to R.style.ThemeOverlay_Welrotra_Blocks_Button_Accent_Filled,
      Pair(Type.ACCENT.id, Variant.OUTLINED.id) to R.style.ThemeOverlay_Welrotra_Blocks_Button_Accent_Outlined,
      Pair(Type.ACCENT.id, Variant.TEXT.id) to R.style.ThemeOverlay_Welrotra_Blocks_Button_Accent_Text,
      Pair(Type.ACCENT.id, Variant.ICON.id) to R.style.ThemeOverlay_Welrotra_Blocks_Button_Accent_Icon,

      Pair(Type.DESTRUCTIVE.id, Variant.FILLED.id) to R.style.ThemeOverlay_Welrotra_Blocks_Button_Destructive_Filled,
      Pair(Type.DESTRUCTIVE.id, Variant.OUTLINED.id) to R.style.ThemeOverlay_Welrotra_Blocks_Button_Destructive_Outlined,
      Pair(Type.DESTRUCTIVE.id, Variant.TEXT.id) to R.style.ThemeOverlay_Welrotra_Blocks_Button_Destructive_Text,
      Pair(Type.DESTRUCTIVE.id, Variant.ICON.id) to R.style.ThemeOverlay_Welrotra_Blocks_Button_Destructive_Icon,

      Pair(Type.NEUTRAL.id, Variant.FILLED.id) to R.style.ThemeOverlay_Welrotra_Blocks_Button_Neutral_Filled,
      Pair(Type.NEUTRAL.id, Variant.OUTLINED.id) to R.style.ThemeOverlay_Welrotra_Blocks_Button_Neutral_Outlined,
      Pair(Type.NEUTRAL.id, Variant.TEXT.id) to R.style.ThemeOverlay_Welrotra_Blocks_Button_Neutral_Text,
      Pair(Type.NEUTRAL.id, Variant.ICON.id) to R.style.ThemeOverlay_Welrotra_Blocks_Button_Neutral_Icon,

      Pair(Type.ACCENT_BLUE.id, Variant.FILLED.id) to R.style.ThemeOverlay_Welrotra_Blocks_Button_AccentBlue_Filled,
      Pair(Type.ACCENT_BLUE.id, Variant.OUTLINED.id) to R.style.ThemeOverlay_Welrotra_Blocks_Button_AccentBlue_Outlined,
      Pair(Type.ACCENT_BLUE.id, Variant.TEXT.id) to R.style.ThemeOverlay_Welrotra_Blocks_Button_AccentBlue_Text,
      Pair(Type.ACCENT_BLUE.id, Variant.ICON.id) to R.style.ThemeOverlay_Welrotra_Blocks_Button_AccentBlue_Icon,

      Pair(Type.ACCENT_GREEN.id, Variant.FILLED.id) to R.style.ThemeOverlay_Welrotra_Blocks_Button_AccentGreen_Filled,
      Pair(Type.ACCENT_GREEN.id, Variant.OUTLINED.id) to R.style.ThemeOverlay_Welrotra_Blocks_Button_AccentGreen_Outlined,
      Pair(Type.ACCENT_GREEN.id, Variant.TEXT.id) to R.style.ThemeOverlay_Welrotra_Blocks_Button_AccentGreen_Text,
      Pair(Type.ACCENT_GREEN.id, Variant.ICON.id) to R.style.ThemeOverlay_Welrotra_Blocks_Button_AccentGreen_Icon,

      Pair(Type.ACCENT_ORANGE.id, Variant.FILLED.id) to R.style.ThemeOverlay_Welrotra_Blocks_Button_AccentOrange_Filled,
      Pair(Type.ACCENT_ORANGE.id, Variant.OUTLINED.id) to R.style.ThemeOverlay_Welrotra_Blocks_Button_AccentOrange_Outlined,
      Pair(Type.ACCENT_ORANGE.id, Variant.TEXT.id) to R.style.ThemeOverlay_Welrotra_Blocks_Button_AccentOrange_Text,
      Pair(Type.ACCENT_ORANGE.id, Variant.ICON.id) to R.style.ThemeOverlay_Welrotra_Blocks_Button_AccentOrange_Icon,

      Pair(Type.ACCENT_PURPLE.id, Variant.FILLED.id) to R.style.ThemeOverlay_Welrotra_Blocks_Button_AccentPurple_Filled,
      Pair(Type.ACCENT_PURPLE.id, Variant.OUTLINED.id) to R.style.ThemeOverlay_Welrotra_Blocks_Button_AccentPurple_Outlined,
      Pair(Type.ACCENT_PURPLE.id, Variant.TEXT.id) to R.style.ThemeOverlay_Welrotra_Blocks_Button_AccentPurple_Text,
      Pair(Type.ACCENT_PURPLE.id, Variant.ICON.id) to R.style.ThemeOverlay_Welrotra_Blocks_Button_AccentPurple_Icon
    )

    /**
     * Retrieves the overriden style that corresponds to the given
     * [Type] and [Variant] combination from the theme mapping.
     */
    @SuppressLint("RestrictedApi")
    private fun getStyleFromAttributes(context: Context, attrs: AttributeSet?, defStyle: Int): Context {
      // Stay null when no attrs are given, so the Pair(null, null) lookup below misses and the
      // caller's context is returned unwrapped.
      var type: Int? = null
      var variant: Int? = null

      if (attrs != null) {
        // Unlike the init parse, this read passes defStyle, so a type or variant set in the
        // default button style also chooses the overlay.
        val array = ThemeEnforcement.obtainStyledAttributes(
          context,
          attrs,
          R.styleable.Button,
          defStyle,
          0
        )

        try {
          // These defaults make every parsed pair a table key unless the attribute holds an id
          // outside the enums, which misses and leaves the context unwrapped.
          type = array.getInt(R.styleable.Button_type, Type.BRAND.id)
          variant = array.getInt(R.styleable.Button_variant, Variant.FILLED.id)
        } finally {
          array.recycle()
        }
      }

      // The overlay is layered over the base Blocks theme, so its values win where both set an
      // attribute; type 2 with variant 1 selects the Destructive Outlined overlay.
      THEME_MAPPING[Pair(type, variant)]?.let { theme ->
        return ContextThemeWrapper(
          ContextThemeWrapper(context, R.style.Theme_Welrotra_Blocks),
          theme
        )
      }

      return context
    }

    /**
     * Retrieves the overlay theme that applies to the given
     * [Type] and [Variant] combination from the theme mapping.
     */
    fun getTheme(
      type: Type? = Type.BRAND,
      variant: Variant? = Variant.FILLED
    ): Int {
      // A null argument makes the key miss, so getTheme(Type.ACCENT, null) returns the Brand
      // Filled overlay rather than an Accent one.
      return THEME_MAPPING[Pair(type?.id, variant?.id)]
        ?: R.style.ThemeOverlay_Welrotra_Blocks_Button_Brand_Filled
    }
  }
}
