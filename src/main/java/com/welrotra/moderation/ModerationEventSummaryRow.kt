/*
 * A parcelable event summary row of left, top and bottom content, generated by @Parcelize.
 */
package com.welrotra.moderation

import kotlinx.android.parcel.Parcelize

@Parcelize
data class ModerationEventSummaryRow(
    val leftContent: ModEventLeftContent,
    val topContent: ModEventTopContent,
    val bottomContent: ModEventBottomContent
) : ModerationRow
