package com.welrotra.core.app

import android.app.Application
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import com.welrotra.timber.NDTimber
import com.welrotra.timber.getLogger
import kotlin.jvm.JvmOverloads

/** Some utility methods for getting the Android application version code/info */
class AppVersionUtil(app: Application) {
  private val logger: NDTimber.Tree = getLogger(this)

  private val packageInfo: PackageInfo?

  init {
    var tempPackageInfo: PackageInfo? = null

    // The lookup runs once at construction. If the package is not found, the error is logged and
    // packageInfo stays null, so the getters return 0 and "".
    try {
      tempPackageInfo = app.packageManager.getPackageInfo(app.packageName, 0)
    } catch (e: PackageManager.NameNotFoundException) {
      logger.e(e)
    }

    packageInfo = tempPackageInfo
  }

  /** Attempts to get the version code of the application from the device */
  val applicationVersionCode: Int
    get() = packageInfo?.versionCode ?: 0

  /**
   * Attempts to get the version name (such as "2.15.2") of the application from the device. There
   * is a secondary argument that can trim off any "-agency" suffix.
   */
  @JvmOverloads
  fun getApplicationVersionName(omitSuffix: Boolean = false): String {
    val versionName = packageInfo?.versionName ?: ""
    // Removes every "-agency" occurrence, not only a suffix: "2.15.2-agency" becomes "2.15.2".
    return if (omitSuffix) versionName.replace("-agency", "") else versionName
  }
}
