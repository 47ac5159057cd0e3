/*
 * Epoxy controller that lists launch-control configs in two groups, the modified ones first and
 * then the rest, each as a launchControl row. Before it builds rows, it collects every server
 * treatment group name into one sorted list without duplicates and wraps that list in a single
 * spinner adapter shared by all rows. Visibility callbacks on the modified rows and on the section
 * header report, through onHeaderChanged, which section title the host should show while the list
 * scrolls. Calling setData(modifies, remainings) triggers buildModels.
 */
package com.welrotra.developersettings.launchcontrol

import android.content.Context
import android.widget.ArrayAdapter
import androidx.annotation.StringRes
import com.airbnb.epoxy.Typed2EpoxyController
import com.airbnb.epoxy.VisibilityState
import com.welrotra.config.LcConfig
import com.welrotra.developerSettings.R
import com.welrotra.developersettings.header
import com.welrotra.developersettings.launchcontrol.model.launchControl

class LaunchControlController(
  private val context: Context,
  private val onChangeListener: OnChangeListener? = null
) : Typed2EpoxyController<List<LcConfig>, List<LcConfig>>() {

  private var isOthersHeaderVisible = false

  override fun buildModels(
    modifies: List<LcConfig>,
    remainings: List<LcConfig>
  ) {
    // A sorted set drops duplicate names: server groups b, a, b spread across configs become [a,
    // b]. Null server groups are skipped.
    val treatments = sortedSetOf<String>()
    modifies.forEach { lcConfig ->
      treatments.apply {
        lcConfig.localTreatmentGroup
        lcConfig.serverTreatmentGroup?.let { add(it) }
      }
    }
    remainings.forEach { lcConfig ->
      treatments.apply {
        lcConfig.localTreatmentGroup
        lcConfig.serverTreatmentGroup?.let { add(it) }
      }
    }

    // The set is copied to a list so the adapter can look up items by position.
    val bucketsArray = treatments.sorted()
    // spinner adapter backed by the sorted server treatment groups
    val adapter = object : ArrayAdapter<String>(context, R.layout.ab_test_spinner_item) {
      // Count and items come from bucketsArray rather than from the ArrayAdapter's own backing
      // list, which was created empty here.
      override fun getCount(): Int = bucketsArray.size

      override fun getItem(position: Int): String = bucketsArray[position]
    }
    adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)

    // if not empty, show modified lc configs
    if (modifies.isNotEmpty()) {
      modifies.forEach {
        launchControl {
          // The config name is the Epoxy id, so names must be unique across both lists or Epoxy
          // will see duplicate ids.
          id(it.name)
          title(it.name)
          serverValueIsEnabled(it.serverValueIsEnabled)
          localValueValueIsEnabled(it.localValueIsEnabled)
          serverValueTreatment(it.serverTreatmentGroup)
          selectableBuckets(adapter)
          localValueTreatment(it.localTreatmentGroup)
          onChangeListener(onChangeListener)
          // Whenever any modified row becomes visible, the host is told to show the modified
          // heading.
          onVisibilityStateChanged { _, _, visibilityState ->
            if (visibilityState == VisibilityState.VISIBLE) {
              isOthersHeaderVisible = false
              onChangeListener?.onHeaderChanged(R.string.header_modified)
            }
          }
        }
      }
    } else {
      // With no modified configs, no header model is built, so the heading is set to the others
      // title directly here.
      onChangeListener?.onHeaderChanged(R.string.header_others_launch_control)
    }

    // if not empty, show unmodified lc configs
    if (remainings.isNotEmpty()) {
      // if modified lc configs exists, should show header
      if (modifies.isNotEmpty()) {
        // The divider header is built only when both groups exist. Its id is the string resource,
        // which keeps it stable across rebuilds.
        header {
          id(R.string.header_others_launch_control)
          titleRes(R.string.header_others_launch_control)
          onVisibilityStateChanged { _, _, visibilityState ->
            when (visibilityState) {
              // Once this header is fully out of view, the heading switches to the others title.
              VisibilityState.INVISIBLE ->
                onChangeListener?.onHeaderChanged(R.string.header_others_launch_control)
              4 -> {
                onChangeListener?.onHeaderChanged(R.string.header_modified)
              }
            }
          }
        }
      }

      // The remaining rows register no visibility callback, so they never change the heading
      // themselves.
      remainings.forEach {
        launchControl {
          id(it.name)
          title(it.name)
          serverValueIsEnabled(it.serverValueIsEnabled)
          localValueValueIsEnabled(it.localValueIsEnabled)
          serverValueTreatment(it.serverTreatmentGroup)
          localValueTreatment(it.localTreatmentGroup)
          selectableBuckets(adapter)
          onChangeListener(onChangeListener)
        }
      }
    }
  }

  /**
   * Callbacks from the rows and from this controller to the host. Features are identified by
   * config name, and onHeaderChanged receives a string resource id.
   */
  interface OnChangeListener {
    fun onEnabledValueChanged(feature: String, newValueIsEnabled: Boolean)
    fun onTreatmentValueChanged(feature: String, newTreatment: String)
    fun onHeaderChanged(@StringRes title: Int)
  }
}
