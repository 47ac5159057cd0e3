/*
 * Builds the Epoxy list of A/B test rows from two lists: modified configs first, then the
 * remaining ones. All rows share one spinner adapter that holds the sorted, de-duplicated current
 * values from both lists. A header separates the groups only when both are non-empty. Visibility
 * callbacks tell the listener which section title to show.
 */
package com.welrotra.developersettings.abtest

import android.content.Context
import android.widget.ArrayAdapter
import com.airbnb.epoxy.Typed2EpoxyController
import com.airbnb.epoxy.VisibilityState
import com.welrotra.config.AbTestConfig
import com.welrotra.developerSettings.R
import com.welrotra.developersettings.HeaderModel_
import com.welrotra.developersettings.abtest.model.AbTestModel_

class AbTestController(
  private val context: Context,
  private val onChangeListener: OnChangeListener? = null
) : Typed2EpoxyController<List<AbTestConfig>, List<AbTestConfig>>() {

  private var isOthersHeaderVisible = false

  interface OnChangeListener {
    fun onHeaderChanged(title: Int)
    fun onValueChanged(test: String, newValue: String)
  }

  override fun buildModels(
    modifies: List<AbTestConfig>,
    remainings: List<AbTestConfig>
  ) {
    // A set, so a value used by several tests appears once in the spinner; a config with neither a
    // local nor a server value adds nothing.
    val availableBuckets = mutableSetOf<String>()

    modifies.forEach { config ->
      (config.localValue ?: config.serverValue)?.run {
        availableBuckets.add(this)
      }
    }

    remainings.forEach { config ->
      (config.localValue ?: config.serverValue)?.run {
        availableBuckets.add(this)
      }
    }

    // Sorting once gives getItem and getPosition the same order; for example, values "b", "a", "b"
    // become ["a", "b"], with "b" at position 1.
    val sortedAvailableBuckets = availableBuckets.sorted()

    // Use the sorted buckets to create the custom adapter
    val bucketSpinnerArrayAdapter = object : ArrayAdapter<String>(context, R.layout.ab_test_spinner_item) {
      // These overrides read the sorted list rather than the adapter's own storage, which stays
      // empty because no objects are passed to the constructor.
      override fun getCount(): Int = sortedAvailableBuckets.size

      override fun getItem(position: Int): String = sortedAvailableBuckets[position]

      // Gives -1 for a value not in the list, including null.
      override fun getPosition(item: String?): Int = sortedAvailableBuckets.indexOf(item)
    }

    bucketSpinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)

    // When there are no modified abtests, the content will show "Others" as the first header
    if (modifies.isNotEmpty()) {
      modifies.forEach { config ->
        AbTestModel_()
          .id(config.name)
          .title(config.name)
          .serverValue(config.serverValue)
          .isServerMissingValue(!config.declaredOnServer)
          .isLocalMissingValue(!config.declaredOnLocal)
          .currentValue(config.localValue ?: config.serverValue)
          .selectableBuckets(bucketSpinnerArrayAdapter)
          .onChangeListener(onChangeListener)
          .onVisibilityStateChanged { _, _, visibilityState ->
            if (visibilityState == VisibilityState.VISIBLE) {
              isOthersHeaderVisible = false
              // Any modified row becoming visible reports the modified title.
              onChangeListener?.onHeaderChanged(R.string.header_modified)
            }
          }
          .addTo(this)
      }
    } else {
      // With no modified rows, no visibility callback can set the title, so the others title is
      // reported directly during each build.
      onChangeListener?.onHeaderChanged(R.string.header_others_abtest)
    }

    if (remainings.isNotEmpty()) {
      // Only show the "Others" header item when modifies is not empty
      if (modifies.isNotEmpty()) {
        HeaderModel_()
          .id(R.string.header_others_abtest)
          .titleRes(R.string.header_others_abtest)
          .onVisibilityStateChanged { _, _, visibilityState ->
            when (visibilityState) {
              // When the header becomes invisible the others title is reported; at full impression
              // the modified title is reported.
              VisibilityState.INVISIBLE -> onChangeListener?.onHeaderChanged(R.string.header_others_abtest)
              VisibilityState.FULL_IMPRESSION_VISIBLE -> onChangeListener?.onHeaderChanged(R.string.header_modified)
            }
          }
          .addTo(this)
      }

      // These rows carry no visibility callback, so only the header and modified rows change the
      // title.
      remainings.forEach { config ->
        AbTestModel_()
          .id(config.name)
          .title(config.name)
          .serverValue(config.serverValue)
          .isServerMissingValue(!config.declaredOnServer)
          .isLocalMissingValue(!config.declaredOnLocal)
          .currentValue(config.localValue ?: config.serverValue)
          .selectableBuckets(bucketSpinnerArrayAdapter)
          .onChangeListener(onChangeListener)
          .addTo(this)
      }
    }
  }
}
