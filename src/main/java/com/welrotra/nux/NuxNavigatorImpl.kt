package com.welrotra.nux

import android.app.Activity
import android.content.Intent
import android.os.Parcelable
import com.welrotra.apollo.fragment.NuxStatesFragment
import com.welrotra.core.app.ForegroundActivityUtil
import com.welrotra.gql.fromModel
import com.welrotra.navigation.NuxNavigator
import com.welrotra.store.ContentStore
import kotlin.reflect.KClass

/**
 * [NuxNavigator] that takes in a [NuxNameModel] and launches a nux
 * activity
 */
class NuxNavigatorImpl(
  private val contentStore: ContentStore,
  private val foregroundActivityUtil: ForegroundActivityUtil
) : NuxNavigator {
  /**
   * Launch into a nux activity using a number of parameters about the state of the nux
   * [T]: activity to launch
   * @param[nuxNameModel]: name of the nux you want to check
   * @param[data]: the data containing if the NUX is enabled etc
   * @param[content]: optional arg to pass in to the activity
   */
  override fun <T : Activity> launchNuxIfEnabled(
    nuxNameModel: NuxNameModel,
    data: Any,
    content: Parcelable?,
    callerActivity: KClass<T>
  ) {
    // Throws ClassCastException if data is any other type.
    val nuxState = (data as NuxStatesFragment.NuxState)
    if (nuxState.name == nuxNameModel.fromModel() && nuxState.isEnabled) {
      // A missing session or an unverified user never gets the NUX.
      if (contentStore.currentUserSession?.isVerified == true) {
        // With no foreground activity the NUX is dropped, not queued.
        foregroundActivityUtil.getForegroundActivity()?.let {
          it.runOnUiThread {
            val intent = Intent(it, callerActivity.java).apply {
              // If this activity is already on top, it is reused instead of a second copy being
              // stacked.
              flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
              // Content is put under this key even when null, so the receiving activity must read
              // the same key.
              putExtra("mvrx:arg", content)
            }
            it.startActivity(intent)
          }
        }
      }
    }
  }
}
