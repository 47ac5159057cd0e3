/*
 * Turns five color resources into ARGB ints once, when built, so callers read ready values instead
 * of calling ContextCompat each time.
 */
package com.welrotra.maps

import android.content.Context
import androidx.core.content.ContextCompat

class Colors(context: Context) {
    val blackHex: Int = ContextCompat.getColor(context, R.color.black_100)
    val limeHex: Int = ContextCompat.getColor(context, R.color.lime_30)
    val darkLimeHex: Int = ContextCompat.getColor(context, R.color.lime_80)
    val blueHex: Int = ContextCompat.getColor(context, R.color.blue_30)
    val whiteHex: Int = ContextCompat.getColor(context, R.color.white_100)
}
