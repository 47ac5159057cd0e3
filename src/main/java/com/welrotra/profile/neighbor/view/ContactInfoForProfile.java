/*
 * Builds the contact section of a profile: email, home phone and mobile phone rows, a
 * private-message row, and controls to add or edit contact details. getViewCreated inflates the
 * layout, binds the views, wires click handlers, fills the rows from the UserProfile and adjusts
 * visibility; it returns null when another user has no contact values, so the caller can leave the
 * section out. setTexts and its three helpers show or hide each row and set the has flags that
 * setVisibilities and updateView read, so texts must be set before visibilities. For the current
 * user each non-empty value is saved in the profile completer store, and updateView reads the same
 * keys back to refresh the rows after editing.
 */
package com.welrotra.profile.neighbor.view;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welrotra.application.CoreInjectorProvider;
import com.welrotra.core.util.TelephonyUtil;
import com.welrotra.model.user.UserProfile;
import com.welrotra.network.ApiConstants;
import com.welrotra.profile.R;
import com.welrotra.profile.neighbor.fragment.ProfileViewInterface;

/**
 * Contact Info for profile.
 */
public class ContactInfoForProfile extends BaseProfileView {
    /**
     * The view fields are assigned only in findViews, so updateView must not be called before
     * getViewCreated has run.
     */
    private LinearLayout linearLayoutEmailAddress;
    private TextView textViewEmailAddress;
    private LinearLayout linearLayoutHomePhone;
    private TextView textViewHomePhone;
    private LinearLayout linearLayoutMobilePhone;
    private TextView textViewMobilePhone;
    private LinearLayout linearLayoutPrivateMessage;
    private LinearLayout linearLayoutAddContactDetails;
    private TextView textViewEditContactInfo;
    /**
     * Each flag is true only when the last value passed to setTexts for that field was non-null
     * and non-empty.
     */
    private boolean hasEmailAddress;
    private boolean hasHomePhone;
    private boolean hasMobilePhone;

    public static final String PRIVATE_MESSAGE_SUBJECT = "subject";
    public static final String PRIVATE_MESSAGE_PROFILE_ID = "profileId";
    private final UserProfile userProfile;
    private final boolean isCurrentUser;

    /**
     * Constructor.
     */
    public ContactInfoForProfile(
            ProfileViewInterface profileViewInterface,
            UserProfile userProfile) {
        super(profileViewInterface, false);
        this.userProfile = userProfile;
        // Decided once per instance; it selects edit controls versus the private-message row and
        // decides whether values are saved to the completer store.
        isCurrentUser = userProfile.getId() == currentUserSession.getId();
    }

    /**
     * @return the view created
     */
    public View getViewCreated() {
        // Inflated with no parent, so the caller is responsible for attaching the returned view.
        View view = inflate(profileViewInterface.profileActivity(), R.layout.profile_contact_details, null);
        findViews(view);
        setOnClickListeners();
        // Must precede setVisibilities, which depends on the has flags this call sets.
        setTexts(userProfile.getPublicEmail(), userProfile.getHomePhone(), userProfile.getMobilePhone());
        setVisibilities();
        // For example, another user with all three values empty gets null, while the current user
        // always gets the view so they can add details.
        if (!isCurrentUser && !hasEmailAddress && !hasHomePhone && !hasMobilePhone) {
            return null;
        }
        return view;
    }

    private void findViews(View view) {
        linearLayoutEmailAddress = (LinearLayout) view.findViewById(R.id.linearLayoutEmailAddress);
        textViewEmailAddress = (TextView) view.findViewById(R.id.textViewEmailAddress);
        linearLayoutHomePhone = (LinearLayout) view.findViewById(R.id.linearLayoutHomePhone);
        textViewHomePhone = (TextView) view.findViewById(R.id.textViewHomePhone);
        linearLayoutMobilePhone = (LinearLayout) view.findViewById(R.id.linearLayoutMobilePhone);
        textViewMobilePhone = (TextView) view.findViewById(R.id.textViewMobilePhone);
        linearLayoutPrivateMessage = (LinearLayout) view.findViewById(R.id.linearLayoutPrivateMessage);
        linearLayoutAddContactDetails = (LinearLayout) view.findViewById(R.id.linearLayoutAddContactDetails);
        textViewEditContactInfo = (TextView) view.findViewById(R.id.textViewEditContactInformation);
    }

    private void setVisibilities() {
        // The current user cannot message themselves; with no values at all, the edit link is
        // swapped for the add-contact prompt.
        if (isCurrentUser) {
            linearLayoutPrivateMessage.setVisibility(GONE);
            if (!hasEmailAddress && !hasHomePhone && !hasMobilePhone) {
                textViewEditContactInfo.setVisibility(GONE);
                linearLayoutAddContactDetails.setVisibility(VISIBLE);
            }
        } else {
            // Visitors never see edit or add controls, whatever values exist.
            textViewEditContactInfo.setVisibility(GONE);
            linearLayoutAddContactDetails.setVisibility(GONE);
        }
    }

    private void setOnClickListeners() {
        // The edit link and the add prompt start the same single-step completer flow.
        textViewEditContactInfo.setOnClickListener(
                new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        addProfileCompleterStepsAndLaunchActivity();
                    }
                });
        linearLayoutAddContactDetails.setOnClickListener(
                new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        addProfileCompleterStepsAndLaunchActivity();
                    }
                }
        );
        linearLayoutPrivateMessage.setOnClickListener(
                new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Builds the private-message intent addressed by this profile's id as a
                        // string, passing null for the two middle arguments.
                        Intent intent = CoreInjectorProvider.injector().feedNavigator()
                                .getPrivateMessageIntent(
                                        profileViewInterface.profileActivity(),
                                        null,
                                        null,
                                        String.valueOf(userProfile.getId())
                                );
                        getContext().startActivity(intent);
                    }
                });

        // Dials the number held in userProfile at tap time, not the text shown, so a value changed
        // through updateView does not change what is dialled.
        linearLayoutHomePhone.setOnClickListener(view -> {
            TelephonyUtil.callPhoneNumber(
                    profileViewInterface.profileActivity(),
                    userProfile.getHomePhone());
        });

        linearLayoutMobilePhone.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                TelephonyUtil.callPhoneNumber(
                        profileViewInterface.profileActivity(),
                        userProfile.getMobilePhone());
            }
        });
        linearLayoutEmailAddress.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // ACTION_SEND with a one-address EXTRA_EMAIL array, wrapped in a chooser titled
                // with the email string resource.
                Intent emailIntent = new Intent(Intent.ACTION_SEND);
                emailIntent.setType("plain/text");
                emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{userProfile.getPublicEmail()});
                getContext().startActivity(Intent.createChooser(emailIntent,
                        getContext().getResources().getString(R.string.email)));
            }
        });
    }

    private void addProfileCompleterStepsAndLaunchActivity() {
        // The contact-info step is registered before launching, so the single-step completer has a
        // step to show.
        profileViewInterface.addProfileCompleterSteps(null,
                ApiConstants.ProfileCompleterSteps.PROFILE_COMPLETER_CONTACT_INFO_STEP);
        profileViewInterface.launchSingleStepProfileCompleter();
    }

    @Override
    public void updateView() {
        // Reads the values saved under the same keys the setters write, then sets the edit link
        // and add prompt from the flags; unlike setVisibilities it does not check isCurrentUser.
        setTexts(profileCompleterStore.getProfileCompleterValueForKey("email_address"),
                profileCompleterStore.getProfileCompleterValueForKey("home_phone"),
                profileCompleterStore.getProfileCompleterValueForKey("mobile_phone"));
        if (!hasEmailAddress && !hasHomePhone && !hasMobilePhone) {
            textViewEditContactInfo.setVisibility(GONE);
            linearLayoutAddContactDetails.setVisibility(VISIBLE);
        } else {
            textViewEditContactInfo.setVisibility(VISIBLE);
            linearLayoutAddContactDetails.setVisibility(GONE);
        }
    }

    private void setTexts(String emailAddressString, String homePhoneString, String mobilePhoneString) {
        setEmailAddressString(emailAddressString);
        setHomePhoneString(homePhoneString);
        setMobilePhoneString(mobilePhoneString);
    }

    private void setEmailAddressString(String emailAddressString) {
        // Null and empty strings both count as missing: the row is hidden and its flag cleared.
        if (emailAddressString != null && !emailAddressString.isEmpty()) {
            linearLayoutEmailAddress.setVisibility(VISIBLE);
            // Only the signed-in user's own values go into the completer store, keeping another
            // profile's contacts out of it.
            if (isCurrentUser)
                profileCompleterStore.storeProfileCompleterAddedData("email_address",
                        emailAddressString);
            textViewEmailAddress.setText(emailAddressString);
            hasEmailAddress = true;
        } else {
            linearLayoutEmailAddress.setVisibility(GONE);
            hasEmailAddress = false;
        }
    }

    private void setHomePhoneString(String homePhoneString) {
        if (homePhoneString != null && !homePhoneString.isEmpty()) {
            linearLayoutHomePhone.setVisibility(VISIBLE);
            if (isCurrentUser)
                profileCompleterStore.storeProfileCompleterAddedData("home_phone",
                        homePhoneString);
            textViewHomePhone.setText(homePhoneString);
            hasHomePhone = true;
        } else {
            linearLayoutHomePhone.setVisibility(GONE);
            hasHomePhone = false;
        }
    }

    private void setMobilePhoneString(String mobilePhoneString) {
        if (mobilePhoneString != null && !mobilePhoneString.isEmpty()) {
            linearLayoutMobilePhone.setVisibility(VISIBLE);
            if (isCurrentUser)
                profileCompleterStore.storeProfileCompleterAddedData("mobile_phone",
                        mobilePhoneString);
            textViewMobilePhone.setText(mobilePhoneString);
            hasMobilePhone = true;
        } else {
            linearLayoutMobilePhone.setVisibility(GONE);
            hasMobilePhone = false;
        }
    }
}
