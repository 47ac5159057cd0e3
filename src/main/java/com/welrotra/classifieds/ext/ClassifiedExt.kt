/*
 * Builds the colored status label shown for a classified and maps a suggested action plus the
 * listing status to a tip. getStatus starts from a gray bullet and appends one status phrase
 * colored by listing state. getTips hands a non-null action to toClassifiedTips.
 */
package com.welrotra.classifieds.ext

import android.content.Context
import android.text.Spanned
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan

import androidx.core.content.ContextCompat

import com.welrotra.classifieds.R
import com.welrotra.classifieds.model.ActionType
import com.welrotra.classifieds.model.ClassifiedModel
import com.welrotra.classifieds.model.ClassifiedStatus
import com.welrotra.classifieds.models.ClassifiedTips

fun ClassifiedModel.getStatus(
    context: Context,
    isAuthor: Boolean,
    classifiedIsNearingStale: Boolean,
    classifiedDaysUntilStale: Int?,
): SpannableStringBuilder {
    // The bullet and its trailing space fill indexes 0 and 1, which is why each status span below
    // starts at index 2 and colors only the appended text.
    val status = SpannableStringBuilder("\u2022 ").apply {
        setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    context,
                    R.color.gray_60,
                ),
            ),
            0,
            length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
        )
    }
    when (this.status) {
        ClassifiedStatus.EXPIRED -> {
            val textSpan = ForegroundColorSpan(
                ContextCompat.getColor(
                    context,
                    R.color.blocks_accent_red,
                ),
            )
            val secondSpan = context.getString(R.string.expired_listing)
            status.append(secondSpan)
            status.setSpan(
                textSpan,
                2,
                status.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
            )
            return status
        }
        ClassifiedStatus.SOLD -> {
            val textSpan = ForegroundColorSpan(
                ContextCompat.getColor(
                    context,
                    R.color.gray_60,
                ),
            )
            val secondSpan = context.getString(R.string.sold_listing)
            status.append(secondSpan)
            status.setSpan(
                textSpan,
                2,
                status.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
            )
            return status
        }
        else -> {
            // Viewers who are not the author, and listings not nearing staleness, fall through to
            // the empty result, so the bullet is not shown alone.
            if (classifiedIsNearingStale && isAuthor) {
                val textSpan = ForegroundColorSpan(
                    ContextCompat.getColor(
                        context,
                        R.color.blocks_accent_orange,
                    ),
                )
                // A null day count selects the plural form as if it were 0.
                val secondSpan = context.resources.getQuantityString(
                    R.plurals.expires_in_x_days,
                    classifiedDaysUntilStale ?: 0,
                    classifiedDaysUntilStale,
                )
                status.append(secondSpan)
                status.setSpan(
                    textSpan,
                    2,
                    status.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
                )
                return status
            }
        }
    }
    // Reached for any status other than EXPIRED and SOLD when the author branch did not match;
    // callers get an empty builder, not the gray bullet.
    return SpannableStringBuilder()
}

@SuppressWarnings("ReturnCount")
fun ActionType.toClassifiedTips(status: ClassifiedStatus): ClassifiedTips {
    // The UNKNOWN action is checked first, so it yields UNKNOWN even for an expired listing. Any
    // other action on an expired listing yields EXPIRED; for example, RENEW with EXPIRED gives
    // EXPIRED, not RENEW.
    if (this == ActionType.UNKNOWN) return ClassifiedTips.UNKNOWN
    if (status == ClassifiedStatus.EXPIRED) return ClassifiedTips.EXPIRED

    // Only RENEW and DISCOUNT map to tips of their own, and every other action ends as UNKNOWN.
    return when (this) {
        ActionType.RENEW -> ClassifiedTips.RENEW
        ActionType.DISCOUNT -> ClassifiedTips.DISCOUNT
        else -> ClassifiedTips.UNKNOWN
    }
}

fun ClassifiedModel.getTips(suggestedClassifiedAction: ActionType?): ClassifiedTips {
    // A null suggested action yields UNKNOWN without checking the listing status.
    return suggestedClassifiedAction?.toClassifiedTips(this.status) ?: ClassifiedTips.UNKNOWN
}
