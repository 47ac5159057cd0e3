/*
 * Opens the options dialog for a sponsored post when its caret is tapped. The listener holds three
 * things: the post, the fragment manager that will host the dialog, and the remover handed to the
 * dialog. Each click builds a fresh dialog, wires all three into it and shows it.
 */
package com.welrotra.newsfeed.clickListeners;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.welrotra.adapter.FeedModelRemover;
import com.welrotra.feedmodel.BasicPostFeedModel;
import com.welrotra.sponsoredPosts.view.SponsoredPostOptionsDialogFragment;

/**
 * Used as a click listener for the sponsored story caret button
 */
public class SponsoredStoryModerationCaretClickListener implements View.OnClickListener {

    public static final String TAG = "SponsoredPostModeration";
    private final BasicPostFeedModel feedModel;
    private final FragmentManager fragmentManager;
    private final FeedModelRemover feedModelRemover;

    public SponsoredStoryModerationCaretClickListener(BasicPostFeedModel feedModel,
                                                      FragmentManager fragmentManager,
                                                      FeedModelRemover feedModelRemover) {
        this.feedModel = feedModel;
        this.fragmentManager = fragmentManager;
        this.feedModelRemover = feedModelRemover;
    }

    @Override
    public void onClick(View v) {
        SponsoredPostOptionsDialogFragment sponsoredPostOptionsDialog = new SponsoredPostOptionsDialogFragment();
        // If getPromo returns null, this line throws before any dialog appears.
        sponsoredPostOptionsDialog.setPromoId(feedModel.getPromo().getId());
        sponsoredPostOptionsDialog.setFeedModelRemover(feedModelRemover);
        sponsoredPostOptionsDialog.setSponsoredStory(feedModel);
        // TAG labels the fragment transaction so the dialog can be looked up again by that tag.
        sponsoredPostOptionsDialog.show(fragmentManager, TAG);
    }
}
