package com.welrotra.moderation

import android.os.Parcelable

/**
 * One row of moderation content: a [ModerationContentRow] or a [ModerationEventSummaryRow].
 */
interface ModerationRow : Parcelable
