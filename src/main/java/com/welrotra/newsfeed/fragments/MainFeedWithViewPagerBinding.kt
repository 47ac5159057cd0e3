/*
 * Holds the generated bind function, which maps a root view to its
 * MainNewsFeedWithViewPagerBinding.
 */
package com.welrotra.newsfeed.fragments

import android.view.View
import com.welrotra.feed.databinding.MainNewsFeedWithViewPagerBinding

internal val mainFeedWithViewPagerBinding: (View) -> MainNewsFeedWithViewPagerBinding =
    MainNewsFeedWithViewPagerBinding::bind
