package com.welrotra.styledbutton

import android.os.Parcelable
import com.welrotra.standardAction.StandardActionModel
import kotlinx.parcelize.Parcelize

/**
 * [StyledButtonStateModel] aggregates the information needed to render
 * one state of the button.
 */
@Parcelize
data class StyledButtonStateModel(
  val content: ButtonContentModel,
  val type: ButtonStyleTypeModel,
  val variant: ButtonVariantModel,
  val size: ButtonSizeModel,
  val action: StandardActionModel?,
  val enabled: Boolean,
) : Parcelable
