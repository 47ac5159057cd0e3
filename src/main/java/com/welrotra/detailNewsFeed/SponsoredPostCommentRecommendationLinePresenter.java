/*
 * Renders the recommendation line under a comment. The line appears only when the comment carries
 * tagged content, and it shows either a "just now" message for comments from the last minute or a
 * month-and-day date.
 */
package com.welrotra.detailNewsFeed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welrotra.feed.R;
import com.welrotra.feedmodel.CommentModel;
import com.welrotra.feedmodel.TaggedContentModel;
import com.welrotra.newsfeed.model.CommentItem;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Presenter for the recommendation line of a comment on a sponsored post, showing when the
 * recommendation was made.
 */
public class SponsoredPostCommentRecommendationLinePresenter {
    private final Context context;
    private TextView recommendationDate;
    private ViewGroup recommendationLine;

    public SponsoredPostCommentRecommendationLinePresenter(final ViewGroup view, final Context context) {
        this.context = context;
        findViews(view);
    }

    private void findViews(ViewGroup view) {
        recommendationLine = view;
        recommendationDate = view.findViewById(R.id.recommendationDate);
    }

    public void render(final CommentItem item) {
        CommentModel comment = item.getComment();
        // Both views are hidden before any check, so a reused view that showed a recommendation
        // goes blank when the new comment's tagged content is null or empty.
        recommendationLine.setVisibility(View.GONE);
        recommendationDate.setVisibility(View.GONE);
        List<TaggedContentModel> taggedContent = comment.getTaggedContent();
        if (taggedContent == null || taggedContent.isEmpty()) {
            return;
        }
        recommendationLine.setVisibility(View.VISIBLE);
        recommendationDate.setVisibility(View.VISIBLE);
        if (isCommentRecent(comment)) {
            recommendationDate.setText(context.getString(R.string.you_recommended_just_now));
        } else {
            // Formats with the device's default locale and time zone, so in English a comment
            // created on 5 March shows "Mar 5"; the year is dropped.
            recommendationDate.setText(context.getString(R.string.recommendation_date, new SimpleDateFormat("MMM d").format(new Date(comment.getCreationTimeMS()))));
        }
    }

    private boolean isCommentRecent(final CommentModel comment) {
        Calendar recentCal = Calendar.getInstance();
        // The cutoff is now minus one minute. A comment created 30 seconds ago falls after it and
        // counts as recent; one exactly at the cutoff does not, because compareTo must be strictly
        // positive.
        recentCal.add(Calendar.MINUTE, -1);

        return new Date(comment.getCreationTimeMS()).compareTo(recentCal.getTime()) > 0;
    }

}
