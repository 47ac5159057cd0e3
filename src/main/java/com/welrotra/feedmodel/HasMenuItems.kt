/*
 * Marks a feed model that carries menu items and restates the FeedModel members it inherits.
 */
package com.welrotra.feedmodel

import java.util.UUID

interface HasMenuItems : FeedModel {
    val menuItems: List<MenuItemModel>

    override val id: String
    override val trackingId: UUID?
    override fun getItemType(): Int
    override val analyticsPayload: String?
}
