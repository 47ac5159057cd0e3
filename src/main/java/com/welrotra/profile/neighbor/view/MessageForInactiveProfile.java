/*
 * Builds a view telling the viewer that a profile is inactive, filling the profile's first name
 * and neighborhood name into a string resource. createView inflates the layout and binds the text
 * view before setInactiveMessage runs, so setInactiveMessage depends on findViews having been
 * called first.
 */
package com.welrotra.profile.neighbor.view;

import android.view.View;
import android.widget.TextView;

import com.welrotra.model.user.UserProfile;
import com.welrotra.profile.R;
import com.welrotra.profile.neighbor.fragment.ProfileViewInterface;

public class MessageForInactiveProfile extends BaseProfileView {

    private TextView inactiveMessage;
    private final UserProfile userProfile;

    public MessageForInactiveProfile(ProfileViewInterface fragment, UserProfile userProfile) {
        super(fragment,false);
        this.userProfile = userProfile;
    }

    public View createView() {
        View view = View.inflate(profileViewInterface.profileActivity(),R.layout.inactive_profile,null);
        findViews(view);
        setInactiveMessage(userProfile.getFirstName(),userProfile.getNeighborhoodName());
        return view;
    }

    public void findViews(View view) {
        inactiveMessage = view.findViewById(R.id.inactiveProfileText);
    }

    public void setInactiveMessage(String firstName, String neighborhoodName) {
        // The resource is expected to hold two format placeholders, filled in order with the first
        // name and then the neighborhood name.
        inactiveMessage.setText(String.format(getContext().getString(R.string.inactive_profile),firstName,
                neighborhoodName));
    }
}
