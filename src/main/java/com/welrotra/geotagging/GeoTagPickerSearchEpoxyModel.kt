/*
 * Describes one row of the geo tag picker list, filled in by the search controller through the
 * generated GeoTagPickerSearchEpoxyModel_. The bind method draws the row in one of two ways. It
 * either shows a teal "current location" label with a map icon and hides the details line, or it
 * shows the place name with a subtitle built from the neighborhood and city/state. In both cases
 * it attaches the click listener to the whole row.
 */
package com.welrotra.geotagging

import android.view.View
import android.view.View.OnClickListener
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyAttribute.Option.DoNotHash
import com.airbnb.epoxy.EpoxyModelClass
import com.welrotra.blocks.color.toColor
import com.welrotra.blocks.text.buildText
import com.welrotra.blocks.text.buildTextWithIcon
import com.welrotra.core.epoxy.BaseEpoxyModel
import com.welrotra.feed.R
import com.welrotra.styledText.ColorModel
import com.welrotra.styledText.FontType

@EpoxyModelClass
abstract class GeoTagPickerSearchEpoxyModel : BaseEpoxyModel() {

  @EpoxyAttribute
  var currentLocation = false

  @EpoxyAttribute
  lateinit var name: String

  @EpoxyAttribute
  lateinit var neighborhood: String

  @EpoxyAttribute
  lateinit var cityState: String

  @EpoxyAttribute
  lateinit var distance: String

  /**
   * Excluded from the model hash, so a new listener instance on its own does not count as a
   * changed row.
   */
  @EpoxyAttribute(DoNotHash)
  lateinit var onClick: OnClickListener

  override fun getDefaultLayout() = R.layout.geo_tag_search_result

  override fun bind(view: View) {
    // The current-location row never sets name or the other lateinit strings, so this branch must
    // not read them.
    if (currentLocation) {
      view.findViewById<TextView>(R.id.location_details).visibility = View.GONE
      view.findViewById<TextView>(R.id.location_name).text =
          buildTextWithIcon(
              text = view.context.buildText(
                  null,
                  text = view.resources.getString(R.string.current_location),
                  color = ColorModel.TEAL50,
                  font = FontType.DETAIL_TITLE
              ),
              drawable = view.resources.getDrawable(R.drawable.map_icon_geotag),
              tint = ColorModel.TEAL50.toColor(view.resources)
          )
    } else {
      view.findViewById<TextView>(R.id.location_name).text =
          name
      // Visibility is reset here because a recycled view may have been hidden earlier by the
      // current-location branch.
      view.findViewById<TextView>(R.id.location_details).visibility = View.VISIBLE

      view.findViewById<TextView>(R.id.location_details).text =
          when {
            // When both parts are present they are joined through a formatted string resource.
            // When only one is present, that part is shown alone, and when neither is present the
            // line is empty.
            neighborhood.isNotEmpty() && cityState.isNotEmpty() ->
              view.resources.getString(R.string.geotag_search_subtitle_location).format(neighborhood, cityState)

            neighborhood.isNotEmpty() ->
              neighborhood

            else ->
              cityState
          }
    }

    view.setOnClickListener(onClick)
  }
}
