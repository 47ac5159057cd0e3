/*
 * Serializable value holder of five strings, each of which may be null.
 */
package com.welrotra.feedmodel

import java.io.Serializable

data class BusinessCardModel(
    val clickUrl: String?,
    val offer: String?,
    val imageUrl: String?,
    val largeImageUrl: String?,
    val cta: String?
) : Serializable
