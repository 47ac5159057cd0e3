package com.welrotra.composition.activity

import com.welrotra.activity.LoggedInActivity
import com.welrotra.composition.fragment.CategorySelectorFragment

/**
 * An activity for editing the category of a post.
 */
class EditPostCategoryActivity : LoggedInActivity() {

    companion object {

        /**
         * The ID of the current post category
         */
        const val CURRENT_POST_CATEGORY_ID = "current_post_category"

        /**
         * The ID of the post that is being edited
         */
        const val EXTRA_EDIT_CATEGORY_POST_ID = "extra_edit_category_post_id"
    }

    /**
     * The category picker fills the whole screen. The constants above are extra keys for intents
     * that open this activity.
     */
    override fun createRootFragment() = CategorySelectorFragment()

}
