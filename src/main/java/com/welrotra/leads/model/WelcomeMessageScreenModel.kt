/*
 * Holds the view models for the welcome message screen. The nav bar and the subject and body
 * inputs are required. The initBottomSheet, auto-fill switch, top banner, suggestion text and
 * cancelBottomSheet are null when not supplied.
 */
package com.welrotra.leads.model

import com.welrotra.banner.BannerModel
import com.welrotra.bottomsheet.BottomSheetModel
import com.welrotra.navbar.NavBarModel
import com.welrotra.styledText.StyledText
import com.welrotra.switch_.SwitchModel
import com.welrotra.textinput.TextInputModel

data class WelcomeMessageScreenModel(
  val navBar: NavBarModel,
  val subject: TextInputModel,
  val body: TextInputModel,
  val initBottomSheet: BottomSheetModel? = null,
  val autoFillSwitch: SwitchModel? = null,
  val topBanner: BannerModel? = null,
  val suggestionText: StyledText? = null,
  val cancelBottomSheet: BottomSheetModel? = null
)
