/*
 * Activity whose only job is to host ClassifiedSectionFragment as its root fragment, passing along
 * the source string it was started with. Callers should start it through getIntent so the extra is
 * present.
 */
package com.welrotra.classifieds.mainFeed.redesign

import android.content.Context
import android.content.Intent
import com.welrotra.activity.LoggedInActivity
import com.welrotra.activity.LoggedInRootFragment

const val SOURCE = "source"

class ClassifiedSectionActivity : LoggedInActivity() {

  companion object {

    fun getIntent(
      context: Context,
      source: String
    ) = Intent(context, ClassifiedSectionActivity::class.java)
      .putExtra(SOURCE, source)
  }

  // region - method overrides
  public override fun createRootFragment(): LoggedInRootFragment {
    // requireNotNull throws IllegalArgumentException when the intent lacks the source extra, for
    // example when it was built without getIntent.
    val source: String? = intent.extras?.getString(SOURCE)
    return ClassifiedSectionFragment.newInstance(requireNotNull(source))
  }
// endregion
}
