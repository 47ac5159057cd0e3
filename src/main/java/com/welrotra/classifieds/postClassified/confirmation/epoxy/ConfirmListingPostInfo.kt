/*
 * Resource ids for one info row: a drawable icon and the string ids for its title and description.
 */
package com.welrotra.classifieds.postClassified.confirmation.epoxy

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class ConfirmListingPostInfo(
  @DrawableRes val icon: Int,
  @StringRes val title: Int,
  @StringRes val desc: Int
)
