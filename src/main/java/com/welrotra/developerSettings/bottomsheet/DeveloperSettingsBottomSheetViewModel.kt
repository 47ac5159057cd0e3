/*
 * Builds an unselectable two-entry menu, one entry for sending feedback and one for opening
 * developer settings. Each result is an empty marker class, so a listener tells the choices apart
 * by type alone.
 */
package com.welrotra.developersettings.bottomsheet

import com.welrotra.blocks.bottomsheet.BottomSheetOption
import com.welrotra.blocks.bottomsheet.OptionsBottomSheetViewModel
import com.welrotra.blocks.text.getDrawableRes
import com.welrotra.developerSettings.R
import com.welrotra.styledText.StandardIcon

class DeveloperSettingsBottomSheetViewModel : OptionsBottomSheetViewModel() {
  init {
    // Title and body are left empty, so the sheet shows only the two option rows.
    init(
        titleLabel = "",
        bodyLabel = "",
        options = listOf(
            BottomSheetOption(
                result = SendFeedback(),
                labelRes = R.string.bottom_sheet_product_feedback,
                imageRes = StandardIcon.BLOCKS_ERROR.getDrawableRes()
            ),
            BottomSheetOption(
                result = OpenDeveloperSettings(),
                labelRes = R.string.bottom_sheet_open_developer_settings,
                imageRes = R.drawable.icon_settings
            )
        ),
        selectability = Selectability.UNSELECTABLE
    )
  }

  /**
   * Marker classes have no state or equals override, so they are matched with type checks, not
   * equality.
   */
  class SendFeedback : Result

  class OpenDeveloperSettings : Result
}
