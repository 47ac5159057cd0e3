/*
 * Material switch whose thumb and track get fixed color lists for disabled, checked and default
 * states. The check-change listener is stored locally so it can be detached around state changes
 * that should not notify it. These are state restore and setCheckedSilent, after which it is
 * reattached.
 */
package com.welrotra.blocks.switches

import android.content.Context
import android.content.res.ColorStateList
import android.os.Parcelable
import android.util.AttributeSet
import android.widget.CompoundButton
import androidx.core.content.ContextCompat
import com.google.android.material.switchmaterial.SwitchMaterial
import com.welrotra.blocks.R

/**
 * Allow to create custom switch views with specific color states.
 */
class Switch(
    context: Context,
    attributeSet: AttributeSet,
) : SwitchMaterial(context, attributeSet) {

  /**
   * The stored copy is what gets reattached. Every listener change must pass through the override
   * below, or this copy goes stale.
   */
  private var listener: CompoundButton.OnCheckedChangeListener? = null

  init {

    // The first matching state set wins. A disabled switch gets the first color even when checked,
    // and the empty set matches every remaining case.
    thumbDrawable.setTintList(
        ColorStateList(
            arrayOf(
                intArrayOf(-android.R.attr.state_enabled),
                intArrayOf(android.R.attr.state_checked),
                intArrayOf()
            ),
            intArrayOf(
                ContextCompat.getColor(context, R.color.blocks_bg0),
                ContextCompat.getColor(context, R.color.blocks_accent_blue),
                ContextCompat.getColor(context, R.color.blocks_bg_inlay)
            )
        )
    )

    // Uses the same state order as the thumb, so both drawables change color together.
    trackDrawable.setTintList(
        ColorStateList(
            arrayOf(
                intArrayOf(-android.R.attr.state_enabled),
                intArrayOf(android.R.attr.state_checked),
                intArrayOf()
            ),
            intArrayOf(
                ContextCompat.getColor(context, R.color.black_10),
                ContextCompat.getColor(context, R.color.blue_30),
                ContextCompat.getColor(context, R.color.gray_40)
            )
        )
    )
  }

  /**
   * Records the listener before forwarding it, so the silent paths can restore it later.
   */
  override fun setOnCheckedChangeListener(listener: CompoundButton.OnCheckedChangeListener?) {
    this.listener = listener
    super.setOnCheckedChangeListener(listener)
  }

  override fun onRestoreInstanceState(state: Parcelable?) {
    // Detach the listener while the state is restored so restoring doesn't trigger `onCheckedChanged`,
    // then re-set it afterwards.
    super.setOnCheckedChangeListener(null)

    super.onRestoreInstanceState(state)
    super.setOnCheckedChangeListener(listener)
  }

  /**
   * Changes the checked state without calling the listener, then reattaches the stored one.
   */
  fun setCheckedSilent(isChecked: Boolean) {
    super.setOnCheckedChangeListener(null)
    setChecked(isChecked)
    super.setOnCheckedChangeListener(listener)
  }
}
