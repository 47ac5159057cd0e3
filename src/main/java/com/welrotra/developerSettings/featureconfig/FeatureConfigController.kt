/*
 * Builds an Epoxy list of feature flags from two lists: modified entries first, then the remaining
 * ones. An "others" header sits between them only when both lists are non-empty. Each row gets the
 * server value and a current value, and the optional listener is handed to it for edits.
 * Visibility callbacks on modified rows and on the header report a section title to the listener
 * through onHeaderChanged.
 */
package com.welrotra.developersettings.featureconfig

import androidx.annotation.StringRes
import com.airbnb.epoxy.Typed2EpoxyController
import com.airbnb.epoxy.VisibilityState
import com.welrotra.config.FeatureConfig
import com.welrotra.developerSettings.R
import com.welrotra.developersettings.HeaderModel_
import com.welrotra.developersettings.featureconfig.model.FeatureConfigModel_

class FeatureConfigController(
    private val onChangeListener: OnChangeListener? = null
) : Typed2EpoxyController<List<FeatureConfig>, List<FeatureConfig>>() {

    private var isOthersHeaderVisible = false

    override fun buildModels(modifies: List<FeatureConfig>, remainings: List<FeatureConfig>) {
        // With no modified entries there is no modified section, so the "others" title is reported
        // straight away during the build.
        if (modifies.isEmpty()) {
            onChangeListener?.onHeaderChanged(R.string.header_others)
        } else {
            // The current value prefers the local value, then the server value, then false. For
            // example, a null local value with a true server value gives true, and two nulls give
            // false.
            modifies.forEach { item ->
                FeatureConfigModel_()
                    .id(item.name)
                    .title(item.name)
                    .serverValue(item.serverValue ?: false)
                    .isServerMissingValue(!item.declaredOnServer)
                    .isLocalMissingValue(!item.declaredOnLocal)
                    .currentValue(item.localValue ?: item.serverValue ?: false)
                    .onChangeListener(onChangeListener)
                    .onVisibilityStateChanged { model, view, visibilityState ->
                        when (visibilityState) {
                            // Any modified row becoming visible reports the "modified" title.
                            VisibilityState.VISIBLE -> {
                                isOthersHeaderVisible = false
                                onChangeListener?.onHeaderChanged(R.string.header_modified)
                            }
                        }
                    }
                    .addTo(this)
            }
        }

        if (remainings.isNotEmpty()) {
            // The header is added only when a modified section precedes the remaining rows.
            if (modifies.isNotEmpty()) {
                HeaderModel_()
                    .id(R.string.header_others)
                    .titleRes(R.string.header_others)
                    .onVisibilityStateChanged { model, view, visibilityState ->
                        when (visibilityState) {
                            // When the header goes invisible, "others" is reported. When it
                            // becomes fully visible, "modified" is reported.
                            VisibilityState.INVISIBLE -> onChangeListener?.onHeaderChanged(R.string.header_others)
                            VisibilityState.FULL_IMPRESSION_VISIBLE -> onChangeListener?.onHeaderChanged(R.string.header_modified)
                        }
                    }
                    .addTo(this)
            }
            // Remaining rows carry no visibility callback, so only the header changes the title
            // here.
            remainings.forEach { item ->
                FeatureConfigModel_()
                    .id(item.name)
                    .title(item.name)
                    .serverValue(item.serverValue ?: false)
                    .isServerMissingValue(!item.declaredOnServer)
                    .isLocalMissingValue(!item.declaredOnLocal)
                    .currentValue(item.localValue ?: item.serverValue ?: false)
                    .onChangeListener(onChangeListener)
                    .addTo(this)
            }
        }
    }

    /**
     * Only onHeaderChanged is called in this class. onValueChanged is reached through the row
     * models that receive this listener.
     */
    interface OnChangeListener {
        fun onValueChanged(feature: String, newValue: Boolean)
        fun onHeaderChanged(@StringRes title: Int)
    }
}
