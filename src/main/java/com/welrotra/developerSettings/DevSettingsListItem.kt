/*
 * Data for one developer settings list row.
 */
package com.welrotra.developersettings

import androidx.annotation.DrawableRes

data class DevSettingsListItem(
    val title: String = "",
    val subtitle: String = "",
    @DrawableRes val avatarRes: Int = 0
) {
  /**
   * Declared in the body, so equals and copy ignore it.
   */
  var action: () -> Unit = {}
}
