/*
 * Pairs a promo's id, template, campaign and impression ticket with its context.
 */
package com.welrotra.feedmodel

data class HousePromoModel(
    val id: String,
    val template: TemplateTypeModel,
    val campaignId: String,
    val impressionTicket: String,
    val context: HousePromoContextModel
)
