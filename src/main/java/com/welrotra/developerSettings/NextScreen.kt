/*
 * Lists the developer-settings screens that can be chosen next, plus NONE.
 */
package com.welrotra.developersettings

enum class NextScreen {
    NONE,
    LAUNCH_CONTROLS,
    FEATURE_CONFIGS,
    AB_TESTS,
    EVENT_VIEWER,
    API_ENDPOINTS,
    BLOCKS,
    SIGN_IN,
    IMPERSONATE,
    DEEP_LINKS,
    SEND_LOGS,
    DARK_MODE
}
