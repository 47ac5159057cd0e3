package com.welrotra.standardAction

/**
 * How a link action opens its target: browser or in-app.
 */
enum class LinkActionTypeModel {
    /**
     * Launches a link from the external browser.
     */
    EXTERNAL_BROWSER,

    /**
     * Launches a link that has an associated in-app counterpart.
     */
    DEEPLINK,

    /**
     * Unknown type.
     */
    UNKNOWN,
}
