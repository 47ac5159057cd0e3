/*
 * Builds the audience picker list from a list of AvailableAudienceModel and an
 * AudiencePickerActions callback set. Each audience that is not a group or lead type gets its own
 * AudiencePickerEpoxyModel_ row, in list order, and all group and lead audiences then share one
 * final row. Taps go straight to the actions, and the ResourceFetcher given at construction
 * supplies the strings.
 */
package com.welrotra.composition.epoxy

import android.text.SpannedString
import com.airbnb.epoxy.Typed2EpoxyController
import com.welrotra.audience.AudienceTypeModel
import com.welrotra.composition.R
import com.welrotra.composition.viewmodel.isTypeGroupOrLead
import com.welrotra.contentCreation.shared.PostDistributionRenderingHelper
import com.welrotra.core.util.ResourceFetcher
import com.welrotra.feedmodel.AvailableAudienceModel
import com.welrotra.feedmodel.AvailableAudienceModelBuilder
import com.welrotra.util.descriptionSuffix

class AudiencePickerController(
  private val resourceFetcher: ResourceFetcher,
) :
  Typed2EpoxyController<List<AvailableAudienceModel>, AudiencePickerController.AudiencePickerActions>() {
  override fun buildModels(
      data: List<AvailableAudienceModel>,
      audiencePickerActions: AudiencePickerActions
  ) {
    if (data.isEmpty()) {
      return
    }

    val morphoOptions = data.filter { !isTypeGroupOrLead(it.audienceType) }
    morphoOptions.forEach { availableAudienceModel ->
      val subAudienceCount = availableAudienceModel.selectedAudienceIds?.count() ?: 0

      val description = buildString {
        append(availableAudienceModel.descriptionPrefix)
        val textSuffix: String? =
            availableAudienceModel.audienceType.descriptionSuffix(
                getString = { id: Int -> resourceFetcher.getString(id) },
                getQuantityString = { id: Int ->
                  resourceFetcher.getQuantityString(id, subAudienceCount, subAudienceCount)
                },
                selectedItemCount = subAudienceCount)
        textSuffix?.let {
          append(" ")
          append(it)
        }
      }
      val title =
          PostDistributionRenderingHelper.getDistributionLabel(
              availableAudienceModel.name,
              availableAudienceModel.isNew,
              resourceFetcher,
          )
      // Audience ids serve as Epoxy ids, so they must be unique within one build and must differ
      // from GROUP_AUDIENCE_OPTION.
      AudiencePickerEpoxyModel_()
          .id(availableAudienceModel.id)
          .titleString(title)
          .descriptionString(description)
          .downIconVisible(
              if (availableAudienceModel.subAudiences.isNullOrEmpty()) {
                false
              } else {
                true
              })
          .newAudience(availableAudienceModel.isNew)
          .audienceSelected(availableAudienceModel.isSelected)
          .helpStyledText(availableAudienceModel.helpArticleStyledText)
          .downIconClickAction {
            // The down icon only acts for NEARBY audiences; for other types the tap is ignored.
            if (availableAudienceModel.audienceType == AudienceTypeModel.NEARBY) {
              audiencePickerActions.openNearbyHoodsPicker()
            }
          }
          .helpTextClickActionListener {
            audiencePickerActions.helpTextClickActionListener(availableAudienceModel)
          }
          .itemClickListener { audiencePickerActions.itemClickListener(availableAudienceModel) }
          .addTo(this)
    }

    val groupOptions = data.filter { isTypeGroupOrLead(it.audienceType) }

    // Without any group or lead audience, no group row is added.
    if (groupOptions.isEmpty()) {
      return
    }
    // The first selected group or lead audience, if any, supplies the group row's title and
    // subtitle; otherwise the title is the generic groups string and the description is null.
    val selectedReconnect = groupOptions.find { it.isSelected }
    val title =
        selectedReconnect?.let {
          PostDistributionRenderingHelper.getDistributionLabel(
              it.name,
              it.isNew,
              resourceFetcher,
          )
        }
            ?: SpannedString(resourceFetcher.getString(R.string.audience_picker_groups))
    val subtitle =
        selectedReconnect?.let { audience ->
          buildString { audience.descriptionPrefix?.let { append(it) } }
        }
    val groupAudience =
        selectedReconnect ?: AvailableAudienceModelBuilder(AudienceTypeModel.GROUP).build()
    return AudiencePickerEpoxyModel_()
        .id(GROUP_AUDIENCE_OPTION)
        .titleString(title)
        .descriptionString(subtitle)
        .downIconVisible(groupAudience.subAudiences.isNullOrEmpty().not())
        .newAudience(groupAudience.isNew)
        .audienceSelected(groupAudience.isSelected)
        .helpStyledText(groupAudience.helpArticleStyledText)
        .itemClickListener { audiencePickerActions.openGroupPickerViewModel() }
        .addTo(this)
  }


  interface AudiencePickerActions {
    fun openNearbyHoodsPicker()

    fun openGroupPickerViewModel()

    fun itemClickListener(availableAudienceModel: AvailableAudienceModel)

    fun helpTextClickActionListener(availableAudienceModel: AvailableAudienceModel)
  }

  private companion object {
    private const val GROUP_AUDIENCE_OPTION = "group_audience_option"
  }
}
