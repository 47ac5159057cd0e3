/*
 * Implements SearchNavigator by starting search screens or building intents for them. launch and
 * launchNewSearchUI start an activity at once and pass bundle as start options, not as intent
 * extras. The get methods only return intents for the caller to start.
 */
package com.welrotra.search.navigation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.welrotra.navigation.SearchNavigator
import com.welrotra.search.ui.SearchNewActivity
import com.welrotra.search.view.activity.SearchActivity
import com.welrotra.search.view.activity.TopicNessActivity

class SearchNavigatorImpl : SearchNavigator {

  override fun launch(
    context: Context,
    bundle: Bundle?
  ) {
    context.startActivity(
        Intent(
            context, SearchActivity::class.java
        ), bundle
    )
  }

  override fun launchNewSearchUI(
    context: Context,
    bundle: Bundle?
  ) {
    context.startActivity(Intent(context, SearchNewActivity::class.java), bundle)
  }

  override fun getSearchIntent(context: Context): Intent? = Intent(context, SearchActivity::class.java)

  override fun getTopicIntent(
    context: Context,
    id: String,
    isDeepLink: Boolean
  ): Intent? {
    // The source extra is set only for deep links, so its absence marks every other entry path.
    val intent = Intent(context, TopicNessActivity::class.java).apply {
      putExtra("topic_id", id)
      if (isDeepLink) {
        putExtra("source", "deep_link")
      }
    }
    return intent
  }
}
