/*
 * Click callbacks: notNow for the negative button, browseIntro for the positive one.
 */
package com.welrotra.view.epoxy

interface FindsIntroInterface {
    fun notNow()
    fun browseIntro()
}
