/*
 * Lists the schema's color names as constants whose rawValue is the exact string sent and received
 * over GraphQL. Values are read back through safeValueOf, which returns the constant with a
 * matching rawValue. Any other string gives UNKNOWN__, so a color the server adds later parses
 * without an exception.
 */
package com.welrotra.apollo.type

import com.apollographql.apollo.api.EnumValue

/**
 * A color name for Standard Design.
 */
enum class StandardColorName(override val rawValue: String) : EnumValue {
  /**
   * Each raw string equals its constant's name. Renaming a constant alone changes nothing on the
   * wire, while editing the string does.
   */
  BRAND_GREEN("BRAND_GREEN"),

  BRAND_LIME("BRAND_LIME"),

  BRAND_LIME_CONTRAST("BRAND_LIME_CONTRAST"),

  BRAND_LIME_LOGO("BRAND_LIME_LOGO"),

  ACCENT_BLUE("ACCENT_BLUE"),

  ACCENT_ORANGE("ACCENT_ORANGE"),

  ACCENT_TEAL("ACCENT_TEAL"),

  ACCENT_PURPLE("ACCENT_PURPLE"),

  ALERT_RED("ALERT_RED"),

  BG_BLUE("BG_BLUE"),

  BG_LIME("BG_LIME"),

  BG_EMERALD("BG_EMERALD"),

  BG_TEAL("BG_TEAL"),

  BG_YELLOW("BG_YELLOW"),

  BG_ORANGE("BG_ORANGE"),

  BG_PURPLE("BG_PURPLE"),

  BG_PRIMARY("BG_PRIMARY"),

  BG_SECONDARY("BG_SECONDARY"),

  BG_TERTIARY("BG_TERTIARY"),

  FG_PRIMARY("FG_PRIMARY"),

  FG_SECONDARY("FG_SECONDARY"),

  /**
   * The digits are part of the raw name, not a separate parameter. LIME10 and LIME30 are distinct
   * constants, each matched only by its full string.
   */
  LIME10("LIME10"),

  LIME30("LIME30"),

  LIME50("LIME50"),

  LIME70("LIME70"),

  LIME80("LIME80"),

  LIME90("LIME90"),

  GREEN30("GREEN30"),

  GREEN50("GREEN50"),

  GREEN80("GREEN80"),

  EMERALD10("EMERALD10"),

  EMERALD30("EMERALD30"),

  EMERALD50("EMERALD50"),

  BLUE10("BLUE10"),

  BLUE30("BLUE30"),

  BLUE50("BLUE50"),

  BLUE60("BLUE60"),

  BLUE90("BLUE90"),

  TEAL10("TEAL10"),

  TEAL30("TEAL30"),

  TEAL50("TEAL50"),

  TEAL70("TEAL70"),

  YELLOW10("YELLOW10"),

  YELLOW30("YELLOW30"),

  YELLOW50("YELLOW50"),

  ORANGE10("ORANGE10"),

  ORANGE30("ORANGE30"),

  ORANGE40("ORANGE40"),

  ORANGE50("ORANGE50"),

  ORANGE90("ORANGE90"),

  RED10("RED10"),

  RED30("RED30"),

  RED40("RED40"),

  RED50("RED50"),

  RED60("RED60"),

  RED90("RED90"),

  PURPLE10("PURPLE10"),

  PURPLE30("PURPLE30"),

  PURPLE50("PURPLE50"),

  PURPLE70("PURPLE70"),

  GRAY0("GRAY0"),

  GRAY5("GRAY5"),

  GRAY10("GRAY10"),

  GRAY20("GRAY20"),

  GRAY30("GRAY30"),

  GRAY40("GRAY40"),

  GRAY50("GRAY50"),

  GRAY60("GRAY60"),

  GRAY70("GRAY70"),

  GRAY80("GRAY80"),

  GRAY90("GRAY90"),

  BLACK10("BLACK10"),

  BLACK20("BLACK20"),

  BLACK50("BLACK50"),

  BLACK70("BLACK70"),

  BLACK100("BLACK100"),

  WHITE50("WHITE50"),

  WHITE70("WHITE70"),

  WHITE100("WHITE100"),

  /**
   * Plain, DARK, LIGHT and VERY_LIGHT variants are separate constants with no link between them in
   * code.
   */
  BLOCKS_GREEN("BLOCKS_GREEN"),

  BLOCKS_ORANGE("BLOCKS_ORANGE"),

  BLOCKS_BLUE("BLOCKS_BLUE"),

  BLOCKS_RED("BLOCKS_RED"),

  BLOCKS_PINK("BLOCKS_PINK"),

  BLOCKS_PURE_BLACK("BLOCKS_PURE_BLACK"),

  BLOCKS_BLACK("BLOCKS_BLACK"),

  BLOCKS_SUTRO("BLOCKS_SUTRO"),

  BLOCKS_RICHMOND("BLOCKS_RICHMOND"),

  BLOCKS_PRESIDIO("BLOCKS_PRESIDIO"),

  BLOCKS_MIRALOMA("BLOCKS_MIRALOMA"),

  BLOCKS_BALBOA("BLOCKS_BALBOA"),

  BLOCKS_WHITE("BLOCKS_WHITE"),

  BLOCKS_GREEN_DARK("BLOCKS_GREEN_DARK"),

  BLOCKS_ORANGE_DARK("BLOCKS_ORANGE_DARK"),

  BLOCKS_BLUE_DARK("BLOCKS_BLUE_DARK"),

  BLOCKS_RED_DARK("BLOCKS_RED_DARK"),

  BLOCKS_PINK_DARK("BLOCKS_PINK_DARK"),

  BLOCKS_GREEN_LIGHT("BLOCKS_GREEN_LIGHT"),

  BLOCKS_ORANGE_LIGHT("BLOCKS_ORANGE_LIGHT"),

  BLOCKS_BLUE_LIGHT("BLOCKS_BLUE_LIGHT"),

  BLOCKS_RED_LIGHT("BLOCKS_RED_LIGHT"),

  BLOCKS_PINK_LIGHT("BLOCKS_PINK_LIGHT"),

  BLOCKS_GREEN_VERY_LIGHT("BLOCKS_GREEN_VERY_LIGHT"),

  BLOCKS_BLUE_VERY_LIGHT("BLOCKS_BLUE_VERY_LIGHT"),

  BLOCKS_ORANGE_VERY_LIGHT("BLOCKS_ORANGE_VERY_LIGHT"),

  BLOCKS_PINK_VERY_LIGHT("BLOCKS_PINK_VERY_LIGHT"),

  /**
   * Generated catch-all, in case of the server adding values without us regenerating.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * find scans values() in declaration order and stops at the first match. The comparison is
     * exact and case-sensitive, so "GRAY5" gives GRAY5 while "gray5" or "GRAY05" gives UNKNOWN__.
     * Passing "UNKNOWN__" also returns UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): StandardColorName = values().find { it.rawValue == rawValue }
        ?: UNKNOWN__
  }
}
