/*
 * Lists the content kinds, each carrying a lowercase string in type.
 */
package com.welrotra.leadsnetworking.model

enum class ContentType(val type: String) {
  MODAL("modal"),
  CAROUSEL("carousel"),
  MENU_ITEM_SECTION("menu_item_section"),
  PROMOTION("promotion"),
}
