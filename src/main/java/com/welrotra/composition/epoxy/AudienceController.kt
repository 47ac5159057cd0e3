/*
 * Turns an AudienceState into Epoxy rows, using the listener and ResourceFetcher passed in with
 * each build. Either the nearby audience's sub-audiences become NearbyAudienceEpoxyModel_ rows, or
 * each available audience becomes an AudienceEpoxyModel_ row. That row's styled subtitle comes
 * from buildSubtitle and is coloured by the same selection result the row uses.
 */
package com.welrotra.composition.epoxy

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import com.airbnb.epoxy.Typed3EpoxyController
import com.welrotra.audience.AudienceTypeModel
import com.welrotra.composition.R
import com.welrotra.composition.viewmodel.AudienceState
import com.welrotra.core.util.ResourceFetcher
import com.welrotra.feedmodel.AvailableAudienceModel
import com.welrotra.feedmodel.findNearby
import com.welrotra.util.descriptionSuffix
import com.welrotra.util.getIconRes

class AudienceController :
    Typed3EpoxyController<AudienceState, AudienceListener, ResourceFetcher>() {

  override fun buildModels(
      data: AudienceState,
      listener: AudienceListener,
      resourceFetcher: ResourceFetcher
  ) {
    val audiences = data.availableAudiences
    // A null or empty list adds no models, so the list renders empty.
    if (audiences.isNullOrEmpty()) {
      return
    }

    if (data.showNearbyNeighborhoods) {
      // Lists only the sub-audiences of the audience findNearby returns, and adds nothing when
      // that audience or its sub-audiences are null; each row's selection comes from the
      // sub-audience's own flag.
      audiences.findNearby()?.subAudiences?.forEach { audience ->
        val epoxyModel =
            NearbyAudienceEpoxyModel_()
                .apply {
                  id(audience.id)
                  audienceId(audience.id)
                  audienceTitle(audience.name)
                  audienceSelected(audience.isSelected)
                  audienceListener(listener)
                }
        add(epoxyModel)
      }
    } else {
      audiences.forEach { audience ->
        val audienceSelected = audience.isSelected(data.selectedAudience)

        val epoxyModel =
            AudienceEpoxyModel_()
                .apply {
                  id(audience.id)
                  audienceId(audience.id)
                  // A null name throws here, so every audience in this branch must carry a name.
                  audienceTitle(audience.name!!)
                  audienceSubtitle(buildSubtitle(audience, audienceSelected, resourceFetcher))
                  icon(audience.getIconRes())
                  // Only NEARBY audiences get the edit link for choosing sub-audiences.
                  hasSubSelection(audience.audienceType == AudienceTypeModel.NEARBY)
                  audienceSelected(audience.isSelected(data.selectedAudience))
                  audienceListener(listener)
                }
        add(epoxyModel)
      }
    }
  }

  private fun buildSubtitle(
      audienceModel: AvailableAudienceModel,
      isSelected: Boolean,
      resourceFetcher: ResourceFetcher
  ): CharSequence? {
    val subAudiences = audienceModel.subAudiences
    // With sub-audiences, count is how many are selected (three with two selected gives 2);
    // otherwise it is the size of selectedAudienceIds, or 0.
    val count =
        if (subAudiences == null) {
          audienceModel.selectedAudienceIds?.size ?: 0
        } else {
          subAudiences.sumOf {
            if (it.isSelected) {
              1.toInt()
            } else {
              0
            }
          }
        }
    if (audienceModel.descriptionPrefix != null) {
      val simpleDescription =
          SpannableStringBuilder().apply {
            append(audienceModel.descriptionPrefix)
            // This span is set before the suffix is appended and is exclusive at both ends, so
            // only the prefix is bold, e.g. 0..5 for a five-character prefix.
            setSpan(StyleSpan(Typeface.BOLD), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
          }

      val descriptionSuffix =
          audienceModel.audienceType.descriptionSuffix(
              getString = { id: Int -> resourceFetcher.getString(id) },
              getQuantityString = { id: Int ->
                resourceFetcher.getQuantityString(id, count, count)
              },
              selectedItemCount = count
          )

      descriptionSuffix?.let {
        simpleDescription.append(" ")
        simpleDescription.append(it)
      }

      if (isSelected) {
        simpleDescription.setSpan(
            ForegroundColorSpan(resourceFetcher.getColor(R.color.blocks_bg1)),
            0,
            simpleDescription.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
      } else {
        simpleDescription.setSpan(
            ForegroundColorSpan(resourceFetcher.getColor(R.color.gray_60)),
            0,
            simpleDescription.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
      }
      return SpannedString(simpleDescription)
    }
    return null
  }

  /**
   * When selectedAudience is given, only the audience with its id counts as selected, overriding
   * each model's own flag; when it is null, the model's isSelected is used.
   */
  private fun AvailableAudienceModel.isSelected(selectedAudience: AvailableAudienceModel?) =
      selectedAudience?.let { it.id == id } ?: isSelected
}
