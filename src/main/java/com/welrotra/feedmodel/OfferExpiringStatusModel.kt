/*
 * Value pairing expired and expiring-soon flags with an optional expiration Long.
 */
package com.welrotra.feedmodel

data class OfferExpiringStatusModel constructor(
    val expiringSoon: Boolean,
    val expirationDate: Long?,
    val isExpired: Boolean
)
