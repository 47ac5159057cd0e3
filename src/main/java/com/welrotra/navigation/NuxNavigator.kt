package com.welrotra.navigation

import android.app.Activity
import android.os.Parcelable
import com.welrotra.nux.NuxNameModel
import kotlin.reflect.KClass

/** Interface for launching NUXes. */
public interface NuxNavigator {
  /**
   * Launches the NUX if it is enabled.
   *
   * @param nuxNameModel [NuxNameModel] of the NUX you want to launch.
   * @param data Any data required to launch the NUX.
   * @param content OPTIONAL: Content to include with the NUX.
   * @param callerActivity The activity that this launch is originating from.
   */
  public fun <T : Activity> launchNuxIfEnabled(
    nuxNameModel: NuxNameModel,
    data: Any,
    content: Parcelable?,
    callerActivity: KClass<T>,
  ) {
    // NotImplementedError extends Error, not Exception, so catch (e: Exception) around this call
    // will not catch it. callerActivity is a class reference, not a live activity.
    throw NotImplementedError()
  }
}
