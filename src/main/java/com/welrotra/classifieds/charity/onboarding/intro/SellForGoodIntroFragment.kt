package com.welrotra.classifieds.charity.onboarding.intro

import android.os.Bundle
import android.view.View
import com.airbnb.mvrx.parentFragmentViewModel
import com.airbnb.mvrx.withState
import com.welrotra.blocks.viewbinding.viewBinding
import com.welrotra.classifieds.R
import com.welrotra.classifieds.analytics.ClassifiedAnalytics
import com.welrotra.classifieds.charity.onboarding.intro.analytics.SellForGoodIntroViewEvent
import com.welrotra.classifieds.charity.onboarding.intro.analytics.SellForGoodLearnMoreEvent
import com.welrotra.classifieds.charity.onboarding.intro.analytics.SellForGoodMaybeLaterEvent
import com.welrotra.classifieds.databinding.SellForGoodFirstTimeLayoutRootBinding
import com.welrotra.classifieds.postClassified.PostClassifiedViewModel
import com.welrotra.core.mvrx.WelrotraMvRxFragment

/**
 * Screen that shows the Sell for Good overview.
 *
 * Upon tapping "next" in this fragment, [SellForGoodDescriptionListener.showSellForGoodDescription]
 * is invoked.
 *
 * Manages views inside:
 * [R.layout.sell_for_good_first_time_layout_root], as seen in [binding]
 */
class SellForGoodIntroFragment : WelrotraMvRxFragment(R.layout.sell_for_good_first_time_layout_root) {

  /**
   * Both must be set before onResume or the first click, since an unset lateinit throws on access.
   */
  lateinit var classifiedAnalytics: ClassifiedAnalytics

  lateinit var sellForGoodDescriptionListener: SellForGoodDescriptionListener

  /**
   * The source screen we came from, to be used with [classifiedAnalytics] to know where the UI
   * events came from. This should always be injected via arguments.
   */
  private lateinit var source: String

  /**
   * Scoped to the parent fragment, which must own a PostClassifiedViewModel.
   */
  private val viewModel: PostClassifiedViewModel by parentFragmentViewModel()
  private val binding by viewBinding(SellForGoodFirstTimeLayoutRootBinding::bind)

  companion object {
    // Builds the required arguments; creating the fragment without them makes onCreate throw.
    fun newBundle(source: String): Bundle {
      return Bundle().apply {
        putString("source", source)
      }
    }
  }

  /**
   * Reading the source here makes a missing argument fail at creation rather than at the first
   * analytics event.
   */
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // This property is required for analytics to work.
    source = arguments?.getString("source") ?: throw IllegalArgumentException("Required value was null.")
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    binding.next.setOnClickListener {
      classifiedAnalytics.trackClick(
        SellForGoodLearnMoreEvent(
          source = source
        )
      )
      sellForGoodDescriptionListener.showSellForGoodDescription()
    }

    binding.noThanks.setOnClickListener {
      classifiedAnalytics.trackClick(SellForGoodMaybeLaterEvent(source = source))
      sellForGoodDescriptionListener.onSkipDescriptionClick()
    }
  }

  override fun onResume() {
    super.onResume()
    // Logged on every resume, so coming back to this screen records another view.
    classifiedAnalytics.trackView(SellForGoodIntroViewEvent(source = source))
  }

  /**
   * Ignores the state and sets fixed strings, so every invalidate redraws the same text.
   */
  override fun invalidate(): Unit = withState(viewModel) { state ->
    with(binding) {
      next.setText(R.string.get_started)
      noThanks.setText(R.string.not_interested_in_donating)
      descriptionLayout.description.setText(R.string.description_sell_for_good_intro_ab)
      descriptionLayout.introTitle.setText(R.string.description_sell_for_good_intro_title_ab)
    }
  }

}
