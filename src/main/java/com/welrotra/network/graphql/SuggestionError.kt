/*
 * Two named kinds of suggestion error; the constants carry no data.
 */
package com.welrotra.network.graphql

enum class SuggestionError {
    KINDNESS_REMINDER,
    CORONA_VIRUS_ANNOUNCEMENT
}
