/*
 * Receives the click on the search header's call-to-action.
 */
package com.welrotra.classifieds.mainFeed.redesign

interface SearchHeaderHandler {
    fun onCtaClick()
}
