/*
 * Shows one step of a business-tagging flow that offers the business detected on the tagging
 * situation's comment as a single suggestion to confirm. createView inflates the step and fills
 * the lateinit view fields, so it must run before any click or tagging callback touches them. A
 * tap on the suggestion sends its id to the flow callback's tagBusiness with a success and an
 * error handler. The step stays busy until one of them runs. Separate links let the user search
 * for a different business or skip the step.
 */
package com.welrotra.recommendations.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.welrotra.analytic.StaticTrackingAction
import com.welrotra.exception.ExceptionManager
import com.welrotra.feedmodel.BusinessModel
import com.welrotra.feed.R
import com.welrotra.recommendations.fragment.BusinessTaggingFlowCallback
import com.welrotra.recommendations.fragment.TaggingSituation

class ChooseSuggestedBusinessPresenter(
    context: Context?,
    private val callback: BusinessTaggingFlowCallback,
    private val taggingSituation: TaggingSituation,
    private val exceptionManager: ExceptionManager
) : StepPresenter() {
  private val inflater: LayoutInflater = LayoutInflater.from(context)
  /**
   * Set only in createView; reading any of these four fields before that call throws
   * UninitializedPropertyAccessException.
   */
  private lateinit var initialProgressBar: View
  private lateinit var businessSuggestionsResults: ViewGroup
  private lateinit var businessSuggestionsResultsContainer: View
  private lateinit var resultView: View

  override fun createView(parent: ViewGroup?): View {
    val view = inflater.inflate(R.layout.business_tagging_choose_suggested_businesses_step, parent, false)

    val dismissTextView: TextView = view.findViewById(R.id.fullSearchOptionText)
    dismissTextView.setText(R.string.search_for_a_different_business)
    view.findViewById<View>(R.id.fullSearchOption).setOnClickListener { callback.onSuggestionsIgnored() }
    businessSuggestionsResultsContainer = view.findViewById(R.id.businessSuggestionsResultsContainer)
    initialProgressBar = view.findViewById(R.id.initialProgressBar)
    businessSuggestionsResults = view.findViewById(R.id.businessSuggestionsResults)
    taggingSituation.tracking().trackClick(StaticTrackingAction.RECOMMEND_ADD_VIEW_INIT)
    val business = taggingSituation.comment?.detectedBusiness
    addBusinessSuggestionsToView(business)
    // The suggestion comes straight from the comment with no loading, so the list is revealed and
    // the spinner hidden in the same pass.
    showSuggestionsAndHideSpinner()
    return view
  }

  override fun createFooterView(parent: ViewGroup?): View {
    val footer = inflater.inflate(R.layout.business_tagging_footer, parent, false)
    footer.findViewById<View>(R.id.skipButton).setOnClickListener { callback.onSkipped() }
    return footer
  }

  private fun showSuggestionsAndHideSpinner() {
    businessSuggestionsResultsContainer.visibility = View.VISIBLE
    initialProgressBar.visibility = View.GONE
  }

  /**
   * Adds exactly one row; with a null business the name is set to null and a tap does nothing,
   * since the click needs a non-null id.
   */
  private fun addBusinessSuggestionsToView(business: BusinessModel?) {
    resultView = inflater.inflate(R.layout.business_tagging_business_item, businessSuggestionsResults, false)
    businessSuggestionsResults.addView(resultView)
    val nameView = resultView.findViewById<TextView>(R.id.businessName)
    nameView.text = business?.name
    val addressString = business?.address
    // The address line appears only when the business has an address and the row layout contains
    // the address view.
    if (null != addressString) {
      val addressView = resultView.findViewById<TextView>(R.id.businessAddress)
      if (null != addressView) {
        addressView.text = addressString
        addressView.visibility = View.VISIBLE
      }
    }
    resultView.setOnClickListener(object : View.OnClickListener {
      override fun onClick(v: View) {
        business?.id?.let { handleSuggestionClicked(it) }
      }
    })
    resultView.findViewById<View>(R.id.yes_prompt).visibility = View.VISIBLE
  }

  /**
   * Shows the row's progress bar and disables the row until tagBusiness calls back.
   */
  internal fun handleSuggestionClicked(pageId: String) {
    resultView.findViewById<View>(R.id.progressBar).visibility = View.VISIBLE
    resultView.isEnabled = false
    callback.tagBusiness(pageId, { onTagCreated(it) }, { onError(it) })
  }

  private fun onTagCreated(business: BusinessModel) {
    // The tracked page_id comes from the business returned on success, not from the id that was
    // sent.
    val searchMeta = mapOf("page_id" to business.id)
    taggingSituation.tracking().trackClick(StaticTrackingAction.SUGGESTED_BUSINESS_APPROVE, searchMeta)
    taggingSituation.tracking().trackClick(StaticTrackingAction.TAG_CONTENT, searchMeta)

    resultView.findViewById<View>(R.id.progressBar).visibility = View.INVISIBLE
    resultView.isEnabled = true
  }

  /**
   * The row is re-enabled before the error is handed on, so the user can tap the suggestion again.
   */
  private fun onError(e: Throwable) {
    resultView.findViewById<View>(R.id.progressBar).visibility = View.INVISIBLE
    resultView.isEnabled = true
    exceptionManager.processException(e)
  }

  override fun onResume() {
    // Nothing to do.
  }

}
