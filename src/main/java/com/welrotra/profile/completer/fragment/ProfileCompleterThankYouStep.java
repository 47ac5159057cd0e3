/*
 * Shows the last screen of the profile completer flow: the member's first name, street and profile
 * photo, plus buttons whose visibility depends on the flow mode the hosting
 * ProfileCompleterActivity reports. onCreateView inflates the layout, binds the views, wires the
 * click handlers, hides the activity's progress bar and picks the button set and heading.
 * onActivityCreated then fills in the member details from the ContentStore session and the
 * ProfileCompleterStore. The done button moves the flow on to its next step. The other two buttons
 * end the flow, and see-it-now also opens the member's own profile. The host is cast to
 * ProfileCompleterActivity in several places, so it must be one.
 */
package com.welrotra.profile.completer.fragment;

import static com.welrotra.network.ApiConstants.ProfileCompleterMode.PROFILE_COMPLETER_MODE_HIJACK;
import static com.welrotra.network.ApiConstants.ProfileCompleterMode.PROFILE_COMPLETER_MODE_NUX;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.welrotra.blocks.avatarandreactions.Avatar;
import com.welrotra.blocks.buttons.Button;
import com.welrotra.fragment.BaseFragment;
import com.welrotra.model.Photo;
import com.welrotra.model.user.CurrentUserSession;
import com.welrotra.network.ApiConstants.ProfileCompleterMode;
import com.welrotra.profile.R;
import com.welrotra.profile.completer.IProfileUpdater;
import com.welrotra.profile.completer.activity.ProfileCompleterActivity;
import com.welrotra.profile.neighbor.activity.ViewProfileActivity;
import com.welrotra.store.ContentStore;
import com.welrotra.store.ProfileCompleterStore;

import java.net.URL;

import javax.inject.Inject;

/**
 * Thank you step page for Profile Completer flow
 */
public class ProfileCompleterThankYouStep extends BaseFragment {
    public static final String TAG = "ProfileCompleterThankYouStep";

    // Width and height requested for the profile photo URL
    private static final int PHOTO_SIZE = 100;

    /**
     * Source of the current user session, used both for the displayed details and for the profile
     * id opened by see-it-now.
     */
    @Inject
    protected ContentStore contentStore;

    /**
     * Holds values gathered earlier in the flow; only the "PHOTO_URL" entry is read here.
     */
    @Inject
    protected ProfileCompleterStore profileCompleterStore;

    /**
     * All three buttons are bound in findViews and given listeners in setOnClickListeners;
     * setVisibilitiesAndHeaderText decides which of them show.
     */
    protected Button buttonProfileCompleterDone;
    protected Button buttonProfileSeeItNow;
    private Button buttonProfileSeeProfileLater;

    private Avatar imageViewProfilePicture;

    protected TextView textViewHeading;
    protected TextView textViewMemberFirstName;
    protected TextView textViewMemberStreet;

    public ProfileCompleterThankYouStep() { }

    /**
     * The call order matters: views must be bound before listeners and visibilities touch them,
     * and the host must already be attached, since getLifecycleActivity is cast without a null
     * check.
     */
    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        final View view = inflater.inflate(
                R.layout.profile_completer_thank_you_screen,
                container,
                false);

        findViews(view);
        setOnClickListeners();
        ((ProfileCompleterActivity)getLifecycleActivity()).dismissProgressBar();
        setVisibilitiesAndHeaderText();

        return view;
    }

    /**
     * Member details are filled here rather than in onCreateView. By this point the views are
     * bound and the host activity exists.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setupMemberInformation();
    }

    /**
     * NUX mode keeps the layout's heading and shows only done. Hijack mode swaps the heading and
     * shows see-it-now and later. Any other mode swaps the heading and shows see-it-now, while the
     * later button keeps whatever visibility the layout gives it.
     */
    private void setVisibilitiesAndHeaderText () {
        final ProfileCompleterMode profileCompleterMode =
                ProfileCompleterMode.getType(((ProfileCompleterActivity) getLifecycleActivity()).getMode());
        // equals is called on the value returned by getType, so getType must give a non-null mode
        // for whatever string the activity returns.
        if (profileCompleterMode.equals(PROFILE_COMPLETER_MODE_NUX)) {
            // If we are one of the nux modes, we don't need the extra buttons.
            buttonProfileCompleterDone.setVisibility(View.VISIBLE);
            buttonProfileSeeItNow.setVisibility(View.GONE);
            buttonProfileSeeProfileLater.setVisibility(View.GONE);
        } else if (profileCompleterMode.equals(PROFILE_COMPLETER_MODE_HIJACK)) {
            // Offer to see the profile now or later.
            textViewHeading.setText(getString(R.string.completer_thank_for_updated_profile));
            buttonProfileCompleterDone.setVisibility(View.GONE);
            buttonProfileSeeItNow.setVisibility(View.VISIBLE);
            buttonProfileSeeProfileLater.setVisibility(View.VISIBLE);
        } else {
            // We say thank you for updating profile and prompt them to see it now.
            textViewHeading.setText(getString(R.string.completer_thank_for_updated_profile));
            buttonProfileCompleterDone.setVisibility(View.GONE);
            buttonProfileSeeItNow.setVisibility(View.VISIBLE);
        }
    }

    private void findViews(final View view) {
        imageViewProfilePicture = view.findViewById(R.id.imageViewProfilePicture);
        textViewHeading = view.findViewById(R.id.textViewHeading);
        textViewMemberFirstName = view.findViewById(R.id.textViewMemberFirstName);
        textViewMemberStreet = view.findViewById(R.id.textViewMemberStreet);
        buttonProfileCompleterDone = view.findViewById(R.id.buttonProfileCompleterDone);
        buttonProfileSeeItNow = view.findViewById(R.id.buttonProfileSeeItNow);
        buttonProfileSeeProfileLater = view.findViewById(R.id.buttonProfileSeeProfileLater);
    }

    /**
     * Each listener reads the host at click time rather than capturing it, so it always acts on
     * the activity the fragment is currently attached to.
     */
    private void setOnClickListeners() {
        buttonProfileCompleterDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FragmentActivity activity = getLifecycleActivity();
                // The host is also cast to ProfileCompleterActivity for the progress bar, so only
                // a host that implements IProfileUpdater and is a ProfileCompleterActivity
                // advances; otherwise the click does nothing.
                if (activity != null && activity instanceof IProfileUpdater) {
                    ((ProfileCompleterActivity)activity).showProgressBar();
                    ((IProfileUpdater)activity).showNextStep("continue_without_update");
                }
            }
        });

        // The flow is ended with false as the second argument before ViewProfileActivity is
        // started.
        buttonProfileSeeItNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((ProfileCompleterActivity)getLifecycleActivity())
                        .finishProfileCompleterFlow("continue_without_update", false);

                // Open the profile page, with the back stack cleared
                Intent intent = new Intent(getLifecycleActivity(), ViewProfileActivity.class);
                // Passes the current session's id as the "userId" extra, so this click requires a
                // non-null session.
                intent.putExtra(
                        "userId",
                        contentStore.getCurrentUserSession().getId());
                // FLAG_ACTIVITY_CLEAR_TOP reuses an existing ViewProfileActivity in the task,
                // closing the activities above it, instead of stacking another copy.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        });

        // Ends the flow with true as the second argument and opens nothing else.
        buttonProfileSeeProfileLater.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((ProfileCompleterActivity)getLifecycleActivity())
                        .finishProfileCompleterFlow(
                                "continue_without_update",
                                true);
            }
        });
    }

    /**
     * Set up the member name and street information, and the profile picture
     */
    private void setupMemberInformation() {
        final CurrentUserSession currentUserSession = contentStore.getCurrentUserSession();
        // With no session, the name, street and photo keep whatever the layout shows.
        if (currentUserSession != null) {
            // Set name, street address
            setText(currentUserSession.getFirstName(), currentUserSession.getResidence().getRoute());

            // Use the photo added in this flow; if it is null or empty, fall back to the user's photo
            String photoUrl = profileCompleterStore.getProfileCompleterValueForKey("PHOTO_URL");
            if (photoUrl != null && !photoUrl.isEmpty()) {
                imageViewProfilePicture.setProfilePhoto(photoUrl);
            } else {
                // Get user photo
                Photo photo = currentUserSession.getPhoto();
                if (photo != null) {
                    // Asks the session photo for a 100 by 100 pixel URL. If the session has no
                    // photo, the avatar is left unchanged.
                    URL url = photo.getPhotoURLWithSize(PHOTO_SIZE, PHOTO_SIZE);
                    imageViewProfilePicture.setProfilePhoto(url.toString());
                }
            }
        }
    }

    /**
     * Runs on every resume, not only the first, so the skip button stays hidden even after the
     * user comes back from another screen.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Hide the skip button for thank you
        ((ProfileCompleterActivity) getLifecycleActivity()).showSkipButton(false);
    }

    /**
     * Set the first name and street address
     */
    private void setText(String name, String streetName) {
        // Both values are set as given; a null name or street simply shows empty text.
        textViewMemberFirstName.setText(name);
        textViewMemberStreet.setText(streetName);
    }
}
