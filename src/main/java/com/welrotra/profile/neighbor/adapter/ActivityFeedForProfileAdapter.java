/*
 * Renders a user's activity-feed items as list rows, each showing an icon and one line of styled
 * text, and opens the matching post when a row is tapped. getView reuses recycled rows through a
 * ViewHolder kept in the row's tag, then picks a drawable from the item's icon type and builds the
 * text in setBodyString from bold and normal message segments plus a gray date. The modal flag,
 * fixed at construction, decides whether the icon and the spacers are shown. The context and
 * inflater are shared by every row; setContext replaces both, and row taps use that context to
 * start the detail screen.
 */
package com.welrotra.profile.neighbor.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.welrotra.application.CoreInjectorProvider;
import com.welrotra.model.activityFeed.ActivityFeedItem;
import com.welrotra.network.ApiConstants;
import com.welrotra.profile.R;

import java.util.List;

public class ActivityFeedForProfileAdapter extends ArrayAdapter<ActivityFeedItem> {

    private LayoutInflater layoutInflater;
    private Context context;
    /**
     * True shows the icon and both spacer views on every row, and false hides all three.
     */
    private boolean isActivityFeedFromModal;

    public ActivityFeedForProfileAdapter(Context context, boolean isActivityFeedFromModal) {
        // The layout passed to super is never used for rows, because getView always inflates
        // activity_feed_list_item itself.
        super(context, android.R.layout.simple_list_item_2);
        this.context = context;
        this.isActivityFeedFromModal = isActivityFeedFromModal;
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Appends to the items already held rather than replacing them, so callers that want a fresh
     * list must clear first; a null list is ignored.
     */
    public void setData(List<ActivityFeedItem> activity) {
        if (activity != null) {
            addAll(activity);
        }
    }

    /**
     * This context is used to open the post, to look up the date color and to inflate the rows. It
     * has to be an Activity, because openDetailNewsFeedListFragment casts it.
     */
    public void setContext(Context context) {
        this.context = context;
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Declared final because the click listener created below captures it to read the post id.
        final ActivityFeedItem activityFeedItem = getItem(position);

        // A new row is inflated against the parent but not attached (false), and its ViewHolder is
        // stored in the tag, which the else branch relies on for every recycled row.
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.activity_feed_list_item, parent, false);

            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // An icon type not listed here skips populateActivityFeedRow, so a recycled row would keep
        // the previous item's icon and text.
        switch (activityFeedItem.getIconType()) {
            case THANK:
                populateActivityFeedRow(holder, activityFeedItem, R.drawable.activity_thank);
                break;
            case REPLY:
                populateActivityFeedRow(holder, activityFeedItem, R.drawable.activity_reply);
                break;
            case GROUP_POST:
                populateActivityFeedRow(holder, activityFeedItem, R.drawable.activity_group);
                break;
            case USER_POST:
                populateActivityFeedRow(holder, activityFeedItem, R.drawable.activity_post);
                break;
            case EVENT_POST:
                populateActivityFeedRow(holder, activityFeedItem, R.drawable.activity_event);
                break;
            case POLL_POST:
                populateActivityFeedRow(holder, activityFeedItem, R.drawable.activity_poll);
                break;
        }

        // Visibility is set on every bind, not only on inflation, because a recycled row keeps
        // whatever state it was last given.
        if (isActivityFeedFromModal) {
            holder.imageViewIcon.setVisibility(View.VISIBLE);
            holder.viewTopSpacer.setVisibility(View.VISIBLE);
            holder.viewBottomSpacer.setVisibility(View.VISIBLE);
        } else {
            holder.imageViewIcon.setVisibility(View.GONE);
            holder.viewTopSpacer.setVisibility(View.GONE);
            holder.viewBottomSpacer.setVisibility(View.GONE);
        }

        // A fresh listener replaces the one left from the row's previous item, so a tap always
        // opens the post currently bound.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openDetailNewsFeedListFragment(String.valueOf(activityFeedItem.getPostId()));

            }
        });

        return convertView;
    }

    private void openDetailNewsFeedListFragment(String storyId) {
        Intent intent = CoreInjectorProvider.injector().feedNavigator().getFeedDetailIntent(context, storyId, false);
        // The transition override must come right after startActivity so the slide animations
        // replace the default ones for that launch.
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(R.anim.slide_in_from_full_right, R.anim.slide_out_to_full_left);
    }

    private void populateActivityFeedRow(ViewHolder holder, ActivityFeedItem activityFeedItem, int icon) {
        holder.imageViewIcon.setImageResource(icon);
        setBodyString(holder.textViewLineOne, activityFeedItem);
    }

    /**
     * Example: segments NORMAL "Ann ", BOLD "thanked", NORMAL " you" with date "3d" give "Ann
     * thanked you 3d", with "thanked" in bold and "3d" in gray.
     */
    private void setBodyString(final TextView view, final ActivityFeedItem activityFeedItem) {
        final List<ActivityFeedItem.MessageString> messageStrings = activityFeedItem.getMessageStrings();
        // With no segments the view is left untouched, so a recycled row keeps its old text, and
        // no date is added either.
        if (messageStrings == null) {
            return;
        }

        // Cleared first because the calls below only append, and the view may still hold a
        // previous item's text.
        view.setText("");
        for (ActivityFeedItem.MessageString messageString : messageStrings) {
            switch (messageString.getStyle()) {
                case NORMAL:
                    view.append(messageString.getMessage());
                    break;
                case BOLD:
                    final Spannable boldString = new SpannableString(messageString.getMessage());
                    // The span covers the whole segment, and EXCLUSIVE_EXCLUSIVE keeps text
                    // appended afterwards from picking up the bold style.
                    boldString.setSpan(new StyleSpan(Typeface.BOLD), 0, messageString.getMessage().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    view.append(boldString);
                    break;
                // Any style other than NORMAL or BOLD is dropped from the line.
                default:
                    break;
            }
        }
        final String dateString = activityFeedItem.getDateString();
        if (dateString == null) {
            return;
        }
        // A single space separates the message from the gray date.
        view.append(" ");
        final Spannable grayString = new SpannableString(dateString);
        grayString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.gray_60)), 0, dateString.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        view.append(grayString);
    }

    /**
     * Caches the row's child views so findViewById runs only once per inflated row.
     */
    public static class ViewHolder {
        private ImageView imageViewIcon;
        private TextView textViewLineOne;
        private View viewTopSpacer;
        private View viewBottomSpacer;

        public ViewHolder(View convertView) {
            imageViewIcon = convertView.findViewById(R.id.icon);
            textViewLineOne = convertView.findViewById(R.id.textViewLineOne);
            viewTopSpacer = convertView.findViewById(R.id.viewTopSpacer);
            viewBottomSpacer = convertView.findViewById(R.id.viewBottomSpacer);
        }
    }
}
