/*
 * Builds the profile's info block, which holds up to three notice rows: the profile display status
 * text, a muted notice and a reported notice, with dividers between them. createView inflates the
 * layout, finds the container and fills it from the profile's own muted and reported flags.
 * setInfoTexts is public and can run again with new flags, and it rebuilds the rows from scratch
 * each time. When the profile is a nearby-neighbor view, the status row also gets a link that
 * opens the nearby map settings screen.
 */
package com.welrotra.profile.neighbor.view;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welrotra.application.CoreInjectorProvider;
import com.welrotra.model.user.UserProfile;
import com.welrotra.network.ApiConstants;
import com.welrotra.profile.R;
import com.welrotra.profile.neighbor.fragment.ProfileViewInterface;

public class InfoTextsForProfile extends BaseProfileView
{
    private LinearLayout linearLayoutInfoText;
    private UserProfile userProfile;

    public InfoTextsForProfile(ProfileViewInterface profileViewInterface, UserProfile userProfile)
    {
        super(profileViewInterface, false);
        this.userProfile = userProfile;
    }

    /**
     * This must run before any setInfoTexts call, because it is what assigns linearLayoutInfoText.
     */
    public View createView()
    {
        View view = View.inflate(profileViewInterface.profileActivity(), R.layout.profile_info_texts, null);
        findViews(view);
        setInfoTexts(userProfile.isMuted(), userProfile.isUserReported());
        return view;
    }

    private void findViews(View view)
    {
        linearLayoutInfoText = (LinearLayout) view.findViewById(R.id.linearLayoutInfoText);
    }

    /**
     * Info can be added to the user's profile view in the following order,
     * <ul>
     * <li>Profile display status text </li>
     * <li>Muted </li>
     * <li>Reported </li>
     * </ul>
     * with a divider between consecutive entries.
     */
    public void setInfoTexts(boolean mutedByCurrentUser, boolean reportedByCurrentUser)
    {
        // Clearing first lets repeated calls replace the rows instead of appending duplicates
        // after the old ones.
        linearLayoutInfoText.removeAllViews();
        boolean profileDisplayViewShown = false;
        String profileDisplayStatusText = userProfile.getProfileDisplayStatusText();
        // A null or empty status text adds no row, and the divider flag stays false.
        if(profileDisplayStatusText != null && !profileDisplayStatusText.isEmpty())
        {
            linearLayoutInfoText.addView(createProfileStatusDisplayView(profileDisplayStatusText));
            profileDisplayViewShown = true;
        }

        if(mutedByCurrentUser)
        {
            if(profileDisplayViewShown)
            {
                addDividerLineToView();
            }
            linearLayoutInfoText.addView(createMutedUserInfoView());
        }
        if(reportedByCurrentUser)
        {
            // A divider goes before the reported row when any row precedes it. Example: with no
            // status text, muted and reported gives muted row, divider, reported row. With status
            // text and only reported, it gives status row, divider, reported row.
            if(profileDisplayViewShown || mutedByCurrentUser)
            {
                addDividerLineToView();
            }
            linearLayoutInfoText.addView(createReportedUserInfoView());
        }
    }

    private void addDividerLineToView()
    {
        // Passing the container as root makes inflate attach the divider directly, so no addView
        // call is needed here.
        View.inflate(profileViewInterface.profileActivity(), R.layout.divider, linearLayoutInfoText);
    }

    private View createProfileStatusDisplayView(String infoTextStr)
    {
        View itemView = View.inflate(profileViewInterface.profileActivity(), R.layout.profile_info_text_item, null);
        TextView infoText = (TextView) itemView.findViewById(R.id.textViewInfoText);
        // The "see nearby neighborhoods" link is shown and wired only for the nearby-neighbor
        // profile view type, and it stays at its layout default otherwise.
        if(userProfile.getProfileViewType() == ApiConstants.ProfileViewType.PROFILE_NEARBY_NEIGHBOR_VIEW)
        {
            TextView seeNearbyNeighbors = (TextView) itemView.findViewById(R.id.textViewSeeNearbyNeighborhoods);
            seeNearbyNeighbors.setVisibility(View.VISIBLE);
            seeNearbyNeighbors.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    showNearbyNeighborhoodSetting();
                }
            });
        }
        infoText.setText(infoTextStr);
        return itemView;
    }

    private void showNearbyNeighborhoodSetting()
    {
        // The intent comes from the settings navigator, which is obtained through the core
        // injector rather than held as a field.
        Intent intent = CoreInjectorProvider.injector().settingsNavigator().getNearbyMapIntent(profileViewInterface
                .profileActivity());

        getContext().startActivity(intent);
    }

    private View createMutedUserInfoView()
    {
        View itemView = View.inflate(profileViewInterface.profileActivity(), R.layout.profile_info_text_item, null);
        TextView infoText = (TextView) itemView.findViewById(R.id.textViewInfoText);
        String firstName = userProfile.getFirstName();
        // The user's first name is filled into the localized muted-notice format string, and the
        // reported row below does the same with its own string.
        infoText.setText(String.format(getContext().getString(R.string.profile_muted_user_info), firstName));
        return itemView;
    }

    private View createReportedUserInfoView()
    {
        View itemView = View.inflate(profileViewInterface.profileActivity(), R.layout.profile_info_text_item, null);
        TextView infoText = (TextView) itemView.findViewById(R.id.textViewInfoText);
        String firstName = userProfile.getFirstName();
        infoText.setText(String.format(getContext().getString(R.string.profile_reported_user_info), firstName));
        return itemView;
    }
}
