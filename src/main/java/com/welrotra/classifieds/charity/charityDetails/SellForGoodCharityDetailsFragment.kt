/*
 * Shows one charity's logo, name, location, description, tax ID and category pills, with an
 * optional back toolbar, and logs view and close analytics events. newInstance stores the inputs
 * in arguments, onCreate reads them back into fields, and onViewCreated binds them to the layout.
 * Those fields must be set before any later callback reads them. classifiedAnalytics is never
 * assigned here and must be set before onResume.
 */
package com.welrotra.classifieds.charity.charityDetails

import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.google.android.flexbox.FlexboxLayout
import com.welrotra.activity.LoggedInRootFragment
import com.welrotra.blocks.viewbinding.viewBinding
import com.welrotra.classifieds.R
import com.welrotra.classifieds.analytics.ClassifiedAnalytics
import com.welrotra.classifieds.charity.charityDetails.analytics.CharityDetailsViewEvent
import com.welrotra.classifieds.charity.charityDetails.analytics.CloseCharityDetailsEvent
import com.welrotra.classifieds.databinding.SellForGoodCharityDescriptionBinding
import com.welrotra.classifieds.model.Charity
import com.welrotra.core.view.image.GlideApp

class SellForGoodCharityDetailsFragment : LoggedInRootFragment(R.layout.sell_for_good_charity_description) {
  companion object {
    private const val CHARITY = "charity"
    private const val SHOW_TOOLBAR = "show_toolbar"
    private const val SOURCE = "source"

    private fun newBundle(
      charity: Charity,
      source: String,
      showToolbar: Boolean
    ) =
      Bundle().apply {
        putParcelable(CHARITY, charity)
        putBoolean(SHOW_TOOLBAR, showToolbar)
        putString(SOURCE, source)
      }

    fun newInstance(
      charity: Charity,
      source: String,
      showToolbar: Boolean = false
    ) =
      SellForGoodCharityDetailsFragment().apply {
        arguments = newBundle(charity, source, showToolbar)
      }
  }

  lateinit var classifiedAnalytics: ClassifiedAnalytics
  private var showToolbar = false
  private lateinit var charity: Charity
  private lateinit var source: String
  private val binding by viewBinding(SellForGoodCharityDescriptionBinding::bind)

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // charity and source are assigned only here, from the arguments newInstance set; without
    // arguments they stay uninitialized.
    arguments?.run {
      charity = requireNotNull(getParcelable(CHARITY))
      source = requireNotNull(getString(SOURCE))
      showToolbar = getBoolean(SHOW_TOOLBAR)
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Example: city Austin, state TX and distance 3 give "Austin, TX • 3 mi away".
    val locationText = "${charity.city}, ${charity.state} \u2022 ${charity.distance} mi away"

    GlideApp.with(this)
      .load(charity.logoUrl)
      .fitCenter()
      .into(binding.icon)
    binding.charityName.text = charity.name
    binding.location.text = locationText
    binding.description.text = charity.description
    binding.taxIdNumber.text = charity.ein
    // Adds one pill per category, in list order.
    charity.charityCategories.forEach {
      addGreenPill(it, binding.pillHolder)
    }

    if (showToolbar) {
      binding.detailsToolbar.visibility = View.VISIBLE
      (lifecycleActivity as? AppCompatActivity)?.apply {
        setSupportActionBar(binding.detailsToolbar)
        supportActionBar?.apply {
          title = ""
          setDisplayHomeAsUpEnabled(true)
          setHomeAsUpIndicator(R.drawable.blocks_icon_nav_back)
        }
      }

      binding.detailsToolbar.setNavigationOnClickListener {
        onBackPressed()
      }
    }
  }

  override fun onResume() {
    super.onResume()
    // Logged on every resume, so returning to the screen logs another view; a null charity id
    // throws.
    classifiedAnalytics.trackView(CharityDetailsViewEvent(charityId = requireNotNull(charity.id), source = source))
  }

  override fun onBackPressed(): Boolean {
    // Finishes the whole host activity rather than popping a fragment, then logs the close; the
    // toolbar's back arrow also routes here.
    requireActivity().finish()
    classifiedAnalytics.trackClick(CloseCharityDetailsEvent(charityId = requireNotNull(charity.id), source = source))
    return true
  }

  override fun invalidate() {
  }

  private fun addGreenPill(text: String, viewHolder: FlexboxLayout) {
    val view = TextView(context)
    view.setBackgroundResource(R.drawable.sell_for_good_green_pill)
    // Text size is in scaled pixels; the pill's shape comes from the green pill drawable.
    view.textSize = 12.0f
    view.isSingleLine = true
    view.setTextColor(resources.getColor(R.color.green_30))
    view.typeface = Typeface.DEFAULT_BOLD
    view.text = text
    viewHolder.addView(view)
  }
}
