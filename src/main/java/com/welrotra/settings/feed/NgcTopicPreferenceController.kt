/*
 * Epoxy controller that turns the topic preference list into one row model per item and sends each
 * row's switch changes to the view model with that row's topic type.
 */
package com.welrotra.settings.feed

import com.airbnb.epoxy.Typed2EpoxyController

class NgcTopicPreferenceController: Typed2EpoxyController<FeedSettingsViewModel,
  List<NgcPreferencesListItem>>() {

    override fun buildModels(
      viewModel: FeedSettingsViewModel,
      ngcPreferenceList: List<NgcPreferencesListItem>
    ) {
        ngcPreferenceList.forEachIndexed { index, preference ->
            ngcTopicPreference {
                // Ids are list positions, so if the list is reordered, an id can end up on a
                // different topic.
                id(index)
                name(preference.name)
                type(preference.type)
                subscription(preference.subscription)
                image(preference.image)
                toggleSwitchListener {
                  viewModel.updateNgcTopicPreference(preference.type, it)
                }
            }
        }
    }

}
