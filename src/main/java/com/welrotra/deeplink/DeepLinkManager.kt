package com.welrotra.deeplink

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.welrotra.base.dagger.FeedScope
import com.welrotra.store.ContentStore
import com.welrotra.timber.NDTimber
import com.welrotra.timber.getLogger

/**
 * This class is the main entry point for dealing with deep link [Uri].
 *
 * It can be used to map an [Uri] to [DeepLinkAction] that can be executed to
 * route to the appropriate [android.app.Activity] or fail with a reason.
 */
@FeedScope
class DeepLinkManager internal constructor(
  val contentStore: ContentStore,
  val context: Context,
  val urlRouter: dagger.Lazy<UrlRouter>) {

  private val logger: NDTimber.Tree = getLogger(this)

  /**
   * Creates a [DeepLinkAction] which can be executed to start an [android.app.Activity] or fail.
   *
   * @param uri The [Uri] associated to the deep link.
   * @return The corresponding [DeepLinkAction ] or an invalid action.
   */
  fun createActionFromUri(uri: Uri, isInternalLink: Boolean): DeepLinkAction {
    // Attempt to see if there is a path to an available action.
    val deepLinkPath = DeepLinkPath.fromUri(uri)
    // Known paths take priority. The url router is consulted only when no DeepLinkPath matches.
    if (deepLinkPath != null) {
      return deepLinkPath.buildAction(uri)
    }

    // Last ditch effort to see if we can route it with the url router.
    val oldDeepLinkAction = findActionFromUrlRouter(uri)
    if (oldDeepLinkAction != null) {
      return oldDeepLinkAction
    }

    logger.e(String.format("Bad deep link uri : %s", uri))
    // This method never returns null. Unroutable links get an InvalidAction after being logged.
    return InvalidAction(uri)
  }

  /**
   * This can be used as a final filter for deep links, routing them with the url router when it
   * can handle them.
   */
  private fun findActionFromUrlRouter(uri: Uri): DeepLinkAction? {
    var deepLinkAction: DeepLinkAction? = null
    // urlRouter is lazy, so the router is created only when a link falls through to here. route is
    // called only after canRoute returns true.
    if (urlRouter.get().canRoute(context, uri, null)) {
      val intent = urlRouter.get().route(context, uri, null)
      deepLinkAction = buildGenericDeepLinkAction(uri, intent)
    }
    return deepLinkAction
  }

  private fun buildGenericDeepLinkAction(uri: Uri, intent: Intent): DeepLinkAction {
    return object : DeepLinkAction(uri) {
      /**
       * The intent is built once when the action is created and reused on every execute.
       */
      override fun execute(context: Context) {
        startActivityForDeepLink(context, intent)
      }
    }
  }

  companion object {
    const val TAG = "DeepLinkManager"
  }
}
