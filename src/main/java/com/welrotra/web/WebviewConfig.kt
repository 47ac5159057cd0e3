/*
 * Describes how a web page should be opened, including its address, title, subtitle, navigation
 * behaviour and toolbar style, and carries those settings between Android components as a
 * Parcelable. writeToParcel and CREATOR.createFromParcel store and restore the fields by position,
 * so both must list them in the same order. The companion factories start from the constructor
 * defaults and set only the few fields each use case needs. Callers may still change any field
 * afterwards, since every property is a mutable var.
 */
package com.welrotra.web

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.StringRes

/**
 * Every argument has a default, so WebviewConfig() is a complete config. The parameter order also
 * fixes the order in which createFromParcel passes values back, because it calls this constructor
 * positionally.
 */
class WebviewConfig(
    var type: Class<out GenericWebviewFragment> = GenericWebviewFragment::class.java,
    var fullUrl: String? = null,
    var pathSegment: String? = null,
    var title: String? = null,
    var titleRes: Int = 0,
    var subtitle: String? = null,
    var subtitleRes: Int = 0,
    var showSubtitle: Boolean = false,
    var useTitleFromWeb: Boolean = false,
    var animateTransition: Boolean = true,
    var activityNewTaskFlag: Boolean = false,
    var skipUrlSanitation: Boolean = false,
    var allowWebviewBackstack: Boolean = true,
    var showAsModal: Boolean = false,
    var hideActionBar: Boolean = false,
    var linkRedirectsPointToCurrentWebView: Boolean = false,
    var needsAuth: Boolean = true,
    var singlePageApp: Boolean = false,
    var dismissOnBackButtonPressed: Boolean = true,
    var dismissAllPagesOnButtonPressed: Boolean = false,
    var toolbarStyle: Int = 1,
    var useLocationServices: Boolean = false,
    var miniComposerUri: Uri? = null
) : Parcelable {

    /**
     * Returns 0 because the parcel holds no file descriptors or other special objects.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Order matters: each write here is matched by a read at the same position in
     * createFromParcel. Inserting, removing or reordering a field on one side only shifts every
     * later value into the wrong property.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        // A Class object is Serializable, so the fragment type is written as a serialized class
        // reference and cast back when read.
        out.writeSerializable(type)
        out.writeString(fullUrl)
        out.writeString(pathSegment)
        out.writeString(title)
        out.writeInt(titleRes)
        out.writeString(subtitle)
        out.writeInt(subtitleRes)
        // Parcel has no boolean write here, so each flag is stored as 1 for true and 0 for false.
        out.writeInt(if (showSubtitle) 1 else 0)
        out.writeInt(if (useTitleFromWeb) 1 else 0)
        out.writeInt(if (animateTransition) 1 else 0)
        out.writeInt(if (activityNewTaskFlag) 1 else 0)
        out.writeInt(if (skipUrlSanitation) 1 else 0)
        out.writeInt(if (allowWebviewBackstack) 1 else 0)
        out.writeInt(if (showAsModal) 1 else 0)
        out.writeInt(if (hideActionBar) 1 else 0)
        out.writeInt(if (linkRedirectsPointToCurrentWebView) 1 else 0)
        out.writeInt(if (needsAuth) 1 else 0)
        out.writeInt(if (singlePageApp) 1 else 0)
        out.writeInt(if (dismissOnBackButtonPressed) 1 else 0)
        out.writeInt(if (dismissAllPagesOnButtonPressed) 1 else 0)
        // toolbarStyle is stored as its raw int, unlike the surrounding 1/0 flags.
        out.writeInt(toolbarStyle)
        out.writeInt(if (useLocationServices) 1 else 0)
        // miniComposerUri may be null, and writeParcelable records the null so readParcelable
        // returns null again.
        out.writeParcelable(miniComposerUri, flags)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<WebviewConfig> = object : Parcelable.Creator<WebviewConfig> {
            // Reads values in exactly the order writeToParcel wrote them. Any nonzero int becomes
            // true, so a stored 1 restores true and 0 restores false.
            override fun createFromParcel(source: Parcel): WebviewConfig {
                return WebviewConfig(
                    source.readSerializable() as Class<out GenericWebviewFragment>,           // type
                    source.readString(),                                // fullUrl
                    source.readString(),                                // pathSegment
                    source.readString(),                                // title
                    source.readInt(),                                   // titleRes
                    source.readString(),                                // subtitle
                    source.readInt(),                                   // subtitleRes
                    source.readInt() != 0,                              // showSubtitle
                    source.readInt() != 0,                              // useTitleFromWeb
                    source.readInt() != 0,                              // animateTransition
                    source.readInt() != 0,                              // activityNewTaskFlag
                    source.readInt() != 0,                              // skipUrlSanitation
                    source.readInt() != 0,                              // allowWebviewBackstack
                    source.readInt() != 0,                              // showAsModal
                    source.readInt() != 0,                              // hideActionBar
                    source.readInt() != 0,                              // linkRedirectsPointToCurrentWebView
                    source.readInt() != 0,                              // needsAuth
                    source.readInt() != 0,                              // singlePageApp
                    source.readInt() != 0,                              // dismissOnBackButtonPressed
                    source.readInt() != 0,                              // dismissAllPagesOnButtonPressed
                    source.readInt(),                                   // toolbarStyle
                    source.readInt() != 0,                              // useLocationServices
                    source.readParcelable(WebviewConfig::class.java.classLoader) // miniComposerUri
                )
            }

            // Creates a typed array of the requested size with every slot null.
            override fun newArray(size: Int): Array<WebviewConfig?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Key that the extras map passed to withPathSegment is checked for to set
         * useLocationServices.
         */
        const val USE_LOCATION_SERVICES = "useLocationServices"

        /**
         * Use this to open a full url with an optional title resource.
         */
        @JvmStatic
        @JvmOverloads
        fun withFullUrl(fullUrl: String, @StringRes titleRes: Int = 0): WebviewConfig {
            // @JvmOverloads lets Java call this with or without titleRes. A titleRes of 0 leaves
            // the config with no title resource, which is also the constructor default.
            val config = WebviewConfig()
            config.fullUrl = fullUrl
            config.titleRes = titleRes
            return config
        }

        /**
         * Use this for when you want to open a url and set a custom title
         */
        @JvmStatic
        fun withFullUrl(fullUrl: String, title: String): WebviewConfig {
            val config = WebviewConfig()
            config.fullUrl = fullUrl
            config.title = title
            return config
        }

        /**
         * Use this for when you want to open a url and set a custom title and subtitle
         */
        @JvmStatic
        fun withFullUrl(fullUrl: String, title: String, subtitle: String): WebviewConfig {
            val config = WebviewConfig()
            config.fullUrl = fullUrl
            config.title = title
            config.subtitle = subtitle
            // The subtitle is shown only if it has a non-whitespace character. For example,
            // "Draft" gives true, while "" or "   " gives false even though the subtitle is still
            // stored.
            config.showSubtitle = !subtitle.isBlank()
            return config
        }

        /**
         * Use this to open a path segment with a title resource, optionally taking the title from the page.
         */
        @JvmStatic
        fun withPathSegment(pathSegment: String, @StringRes titleRes: Int, useTitleFromWeb: Boolean): WebviewConfig {
            val config = WebviewConfig()
            config.pathSegment = pathSegment
            config.titleRes = titleRes
            config.useTitleFromWeb = useTitleFromWeb
            return config
        }

        /**
         * Use this when you require the use of [Bundle] style configuration that isn't supported by
         * any other config factories.
         */
        @JvmStatic
        fun withPathSegment(
            pathSegment: String,
            @StringRes titleRes: Int,
            useTitleFromWeb: Boolean,
            extras: Map<String, Any?>? = null
        ): WebviewConfig {
            // Starts from the three-argument titleRes overload, so pathSegment, titleRes and
            // useTitleFromWeb are set the same way, and then applies any extras on top.
            val config = withPathSegment(pathSegment, titleRes, useTitleFromWeb)
            // The value is used only when it is a Boolean. A missing map, a missing key, a null
            // value or a value such as the string "true" all leave useLocationServices at its
            // default of false.
            extras?.get(USE_LOCATION_SERVICES)?.takeIf { it is Boolean }?.let {
                it as Boolean
                config.useLocationServices = it
            }
            return config
        }

        /**
         * Use this when you want to show your fragment as a modal.
         */
        @JvmStatic
        fun withPathSegment(
            pathSegment: String,
            @StringRes titleRes: Int,
            useTitleFromWeb: Boolean,
            showAsModal: Boolean
        ): WebviewConfig {
            // Sets the same three fields as the titleRes overload and additionally sets
            // showAsModal. All other fields keep their constructor defaults.
            val config = WebviewConfig()
            config.pathSegment = pathSegment
            config.titleRes = titleRes
            config.useTitleFromWeb = useTitleFromWeb
            config.showAsModal = showAsModal
            return config
        }

        /**
         * Use this to open a path segment with a custom title.
         */
        @JvmStatic
        fun withPathSegment(pathSegment: String, title: String, useTitleFromWeb: Boolean): WebviewConfig {
            // Chosen over the titleRes variants by the type of the second argument. It sets the
            // literal title and leaves titleRes at 0.
            val config = WebviewConfig()
            config.pathSegment = pathSegment
            config.title = title
            config.useTitleFromWeb = useTitleFromWeb
            return config
        }

        /**
         * Same as the custom title variant, but also sets whether the back button dismisses the page.
         */
        @JvmStatic
        fun withPathSegment(
            pathSegment: String,
            title: String,
            useTitleFromWeb: Boolean,
            dismissOnBackButtonPressed: Boolean
        ): WebviewConfig {
            // Same as the custom-title variant, except dismissOnBackButtonPressed is set
            // explicitly instead of keeping its default of true.
            val config = WebviewConfig()
            config.pathSegment = pathSegment
            config.title = title
            config.useTitleFromWeb = useTitleFromWeb
            config.dismissOnBackButtonPressed = dismissOnBackButtonPressed
            return config
        }

        /**
         * Use this in situations where you hope to render a webview that has a floating button
         * that's supposed to open a Mini Composer.
         */
        @JvmStatic
        fun withPostButton(
            fullUrl: String,
            miniComposerUri: Uri
        ): WebviewConfig {
            // Only the URL and miniComposerUri are set, so the page has no title or title resource
            // unless the caller sets one later.
            val config = WebviewConfig()
            config.fullUrl = fullUrl
            config.miniComposerUri = miniComposerUri
            return config
        }
    }
}
