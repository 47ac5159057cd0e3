/*
 * Hosts the main classifieds feed. getIntent stores a source string in the intent extras, and
 * createRootFragment reads it back and passes it to the feed fragment.
 */
package com.welrotra.classifieds.mainFeed

import android.content.Context
import android.content.Intent
import com.welrotra.activity.LoggedInActivity
import com.welrotra.activity.LoggedInRootFragment

private const val SOURCE = "source"

class ClassifiedMainFeedActivity : LoggedInActivity() {

  override fun createRootFragment(): LoggedInRootFragment {
    val source = intent.extras?.getString(SOURCE)
    // If the activity was started without the source extra, it fails here with
    // IllegalArgumentException rather than building a fragment with no source.
    requireNotNull(source)
    return ClassifiedMainFeedFragment.newInstance(source)
  }

  companion object {
    fun getIntent(context: Context, source: String): Intent {
      return Intent(context, ClassifiedMainFeedActivity::class.java).putExtra(SOURCE, source)
    }
  }

}
