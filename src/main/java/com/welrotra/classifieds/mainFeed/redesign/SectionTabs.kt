/*
 * Section tabs of the feed, each paired with the string resource for its title.
 */
package com.welrotra.classifieds.mainFeed.redesign

import androidx.annotation.StringRes
import com.welrotra.classifieds.R

enum class SectionTabs(@StringRes val title: Int) {
    FOR_SALE(R.string.for_sale),
    FREE(R.string.free),
    CATEGORIES(R.string.categories);
}
