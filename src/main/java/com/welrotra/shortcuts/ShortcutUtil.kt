/*
 * Publishes or clears the app's dynamic launcher shortcuts, but only on Android O or later and
 * never for the agency flavor. toggleShortcuts either replaces the whole dynamic shortcut set with
 * three entries built by buildIcon, or removes them all. Each entry opens a deep-link intent that
 * DeeplinkNavigator builds from a URL carrying INIT_SOURCE_VALUE as a query parameter, with
 * ACTION_VIEW set on it.
 */
package com.welrotra.shortcuts

import android.content.Context
import android.content.Intent
import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import android.graphics.drawable.Icon
import android.net.Uri
import android.os.Build
import androidx.annotation.RequiresApi
import com.welrotra.navigation.DeeplinkNavigator
import com.welrotra.util.AppFlavorUtil

/**
 * Utility Class for Application Shortcuts.
 * Shortcuts are never published for the agency app flavor.
 */
class ShortcutUtil(
  private val context: Context,
  private val deeplinkNavigator: DeeplinkNavigator
) {

  /**
   * Passing true twice leaves the same three shortcuts, because the set is replaced rather than
   * added to. The call does nothing on devices before O, in the agency flavor, or when no
   * ShortcutManager service is returned.
   */
  fun toggleShortcuts(enabled: Boolean) {
    // This version check also keeps the calls to buildIcon, which is marked RequiresApi O, inside
    // a guarded branch.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      if (!AppFlavorUtil.isAgencyApp()) {
        // getSystemService can return null, in which case let skips both publishing and removal.
        context.getSystemService(ShortcutManager::class.java)?.let {
          if (enabled) {
            val shortcuts = listOf(
              buildIcon(
                context = context,
                deeplinkNavigator = deeplinkNavigator,
                id = "shortcut_for_sale",
                shortLabel = R.string.shortcut_for_sale_short_label,
                label = R.string.shortcut_for_sale_label,
                icon = R.mipmap.shortcut_for_sale_icon,
                url = "https://app.example/for_sale_and_free/?init_source=$INIT_SOURCE_VALUE"
              ),
              buildIcon(
                context = context,
                deeplinkNavigator = deeplinkNavigator,
                id = "shortcut_groups",
                shortLabel = R.string.shortcut_groups_short_label,
                label = R.string.shortcut_groups_label,
                icon = R.mipmap.shortcut_groups_icon,
                url = "https://app.example/groups/?is=$INIT_SOURCE_VALUE"
              ),
              buildIcon(
                context = context,
                deeplinkNavigator = deeplinkNavigator,
                id = "shortcut_businesses",
                shortLabel = R.string.shortcut_businesses_short_label,
                label = R.string.shortcut_businesses_label,
                icon = R.mipmap.shortcut_businesses_icon,
                url = "https://app.example/recommendations/?is=$INIT_SOURCE_VALUE"
              )
            )
            // Assigning the list replaces every existing dynamic shortcut, so removing an entry
            // from the list above also removes it from the launcher.
            it.dynamicShortcuts = shortcuts
          } else {
            // Clears only the dynamic set that the branch above publishes.
            it.removeAllDynamicShortcuts()
          }
        }
      }
    }
  }

  /**
   * Resolves the two label resource IDs to strings and the icon ID to a resource Icon, then sets
   * ACTION_VIEW on the navigator's intent, since a shortcut intent must carry an action. The id is
   * the key the launcher uses for each shortcut, so it must be unique within the set.
   */
  @RequiresApi(Build.VERSION_CODES.O)
  private fun buildIcon(
    context: Context,
    deeplinkNavigator: DeeplinkNavigator,
    id: String,
    shortLabel: Int,
    label: Int,
    icon: Int,
    url: String
  ) =
    ShortcutInfo.Builder(context, id)
      .setShortLabel(context.getString(shortLabel))
      .setLongLabel(context.getString(label))
      .setIcon(Icon.createWithResource(context, icon))
      .setIntent(
        deeplinkNavigator.createDeepLinkIntentWithUri(context, Uri.parse(url))
          .setAction(Intent.ACTION_VIEW)
      )
      .build()

  companion object {
    // Written into every shortcut URL so the deep-link target receives the same source marker from
    // each shortcut.
    private const val INIT_SOURCE_VALUE = "android_shortcut"
    private const val SHORTCUT_FOR_SALE = "shortcut_for_sale"
    private const val SHORTCUT_GROUPS = "shortcut_groups"
    private const val SHORTCUT_BUSINESSES = "shortcut_businesses"
  }
}
