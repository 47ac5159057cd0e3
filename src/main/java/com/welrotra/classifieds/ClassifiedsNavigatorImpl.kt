/*
 * Builds the Intents that open classifieds screens, so callers can navigate through the
 * ClassifiedsNavigator interface without referencing the activities. Several methods read the
 * launch control store's redesign flag on every call and pick the redesigned activity when it is
 * on, or the older screen when it is off. The other methods always target one activity and only
 * attach extras.
 */
package com.welrotra.classifieds

import android.content.Context
import android.content.Intent

import com.welrotra.classifieds.activity.ClassifiedCategoryFilterActivity
import com.welrotra.classifieds.classifiedDetails.ClassifiedDetailsActivity
import com.welrotra.classifieds.grid.ClassifiedGridActivity
import com.welrotra.classifieds.mainFeed.ClassifiedMainFeedActivity
import com.welrotra.classifieds.mainFeed.redesign.ClassifiedSectionActivity
import com.welrotra.classifieds.markbuyer.MarkBuyerActivity
import com.welrotra.classifieds.postClassified.PostClassifiedActivity
import com.welrotra.classifieds.postClassified.confirmation.socialSharing.SocialShareConfirmationActivity
import com.welrotra.classifieds.userListing.UserListingActivity
import com.welrotra.classifieds.userListing.redesign.UserClassifiedListingsActivity
import com.welrotra.config.LaunchControlStore
import com.welrotra.navigation.ClassifiedsNavigator

class ClassifiedsNavigatorImpl(
    private val launchControlStore: LaunchControlStore
) : ClassifiedsNavigator {

    /**
     * Only classifiedId and showSellForGoodIntro reach PostClassifiedActivity.getIntent, and a
     * null classifiedId is passed through unchanged.
     */
    override fun getIntentForCreateClassified(
        context: Context,
        isMultiPostFlow: Boolean,
        classifiedId: String?,
        showSellForGoodIntro: Boolean?
    ): Intent {
        return PostClassifiedActivity.getIntent(context, classifiedId, showSellForGoodIntro)
    }

    /**
     * With the flag on, the source opens ClassifiedSectionActivity; with it off, the same source
     * opens ClassifiedMainFeedActivity.
     */
    override fun getIntentForSection(context: Context, source: String): Intent {
        return if (launchControlStore.isFsfRedesignEnabled()) {
            ClassifiedSectionActivity.getIntent(context, source)
        } else {
            ClassifiedMainFeedActivity.getIntent(context, source)
        }
    }

    /**
     * Shares the main feed fallback with getIntentForSection, so with the flag off a grid request
     * and a section request produce intents for the same activity.
     */
    override fun getIntentForGridSection(context: Context, source: String): Intent {
        return if (launchControlStore.isFsfRedesignEnabled()) {
            ClassifiedGridActivity.getIntent(context, source)
        } else {
            ClassifiedMainFeedActivity.getIntent(context, source)
        }
    }

    /**
     * requestId may be null and is forwarded as is, along with the id and source.
     */
    override fun getIntentForItemView(
        context: Context,
        classifiedId: String,
        source: String,
        requestId: String?
    ): Intent =
        ClassifiedDetailsActivity.getIntent(
            context,
            classifiedId,
            source,
            requestId
        )

    /**
     * With the flag on, the redesigned listings activity is started but still receives its extras
     * under UserListingActivity's SOURCE_TYPE and SELECTED_TAB keys.
     */
    override fun getIntentForUserListing(
        context: Context,
        launchType: String,
        selected: Int
    ): Intent =
        if (launchControlStore.isFsfRedesignEnabled()) {
            Intent(context, UserClassifiedListingsActivity::class.java).putExtra(
                UserListingActivity.SOURCE_TYPE,
                launchType
            ).putExtra(UserListingActivity.SELECTED_TAB, selected)
        } else {
            // On this path launchType and selected are put on the intent under the same keys.
            Intent(context, UserListingActivity::class.java).putExtra(
                UserListingActivity.SOURCE_TYPE,
                launchType
            ).putExtra(UserListingActivity.SELECTED_TAB, selected)
        }

    /**
     * The id and launch type are carried as string extras under the confirmation activity's own
     * keys.
     */
    override fun getIntentForClassifiedConfirmationPage(
        context: Context,
        classifiedId: String,
        launchType: String
    ): Intent =
        Intent(context, SocialShareConfirmationActivity::class.java).putExtra(
            SocialShareConfirmationActivity.CLASSIFIED_ID,
            classifiedId
        ).putExtra(SocialShareConfirmationActivity.SOURCE_TYPE, launchType)

    /**
     * supportDonation travels as a boolean extra beside the classified id.
     */
    override fun getIntentForMarkBuyer(
        context: Context,
        classifiedId: String,
        supportDonation: Boolean
    ): Intent =
        Intent(context, MarkBuyerActivity::class.java).putExtra(MarkBuyerActivity.CLASSIFIED_ID, classifiedId).putExtra(
            MarkBuyerActivity.SUPPORT_DONATION,
            supportDonation
        )

    /**
     * Opens the category filter with no extras, and the redesign flag does not affect it.
     */
    override fun getIntentForClassifiedCategory(context: Context): Intent {
        return Intent(context, ClassifiedCategoryFilterActivity::class.java)
    }
}
