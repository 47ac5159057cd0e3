/*
 * Opens the pet directory in the generic web-view activity. It passes, under the extra_config key,
 * a web-view config built from a fixed path and a title resource. Nothing from the deep link URI
 * is read, and validity is left to the base action.
 */
package com.welrotra.deeplink

import android.content.Context
import android.content.Intent
import android.net.Uri

import com.welrotra.feed.R
import com.welrotra.web.GenericWebviewActivity
import com.welrotra.web.WebviewConfig

class ViewPetDirectoryDeepLinkAction(uri: Uri) : DeepLinkAction(uri) {

    override fun execute(context: Context) {
        val intent = Intent(context, GenericWebviewActivity::class.java)
        intent.putExtra(
            "extra_config",
            WebviewConfig.withPathSegment(PET_DIRECTORY_URL, R.string.nav_menu_pet_directory, false),
        )

        startActivityForDeepLink(context, intent)
    }

    override fun getDeepLinkActionDescription(): String {
        return "pet_directory"
    }

    companion object {
        private const val PET_DIRECTORY_URL = "/pet_directory/"
    }
}
