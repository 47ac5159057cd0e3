/*
 * Builds the emergency-contacts section of a profile. The constructor counts contacts and creates
 * a bottom-sheet view model whose emitted events are observed with the profile activity as
 * lifecycle owner. getViewCreated inflates the layout, binds the views, wires the launcher button
 * and fills the texts, returning null for another user with no contacts. For the current user the
 * button opens the emergency-contacts flow; for others it fills and shows a bottom sheet whose
 * accept result opens ChatWithEmergencyContactsActivity for this profile id. updateContacts
 * replaces the data, recounts and refreshes the texts, so it relies on getViewCreated having bound
 * the views.
 */
package com.welrotra.profile.neighbor.view;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.welrotra.analytic.StaticTrackingAction;
import com.welrotra.analytic.StaticTrackingView;
import com.welrotra.analytic.Tracking;
import com.welrotra.blocks.bottomsheet.BaseBottomSheetConfig;
import com.welrotra.blocks.bottomsheet.BaseBottomSheetKt;
import com.welrotra.blocks.bottomsheet.BottomSheetViewModel;
import com.welrotra.core.util.ResourceFetcher;
import com.welrotra.model.user.EmergencyContact;
import com.welrotra.model.user.EmergencyContacts;
import com.welrotra.navigation.ViralityNavigator;
import com.welrotra.profile.R;
import com.welrotra.profile.neighbor.activity.ChatWithEmergencyContactsActivity;
import com.welrotra.profile.neighbor.fragment.ProfileViewInterface;
import com.welrotra.profile.neighbor.viewmodel.EmergencyContactsBottomSheetViewModel;

import org.json.JSONException;

public class EmergencyContactsForProfile extends BaseProfileView {
    private TextView textViewEmergencyContactsText;
    private TextView textViewEmergencyContactsCTA;
    private Button buttonEmergencyContactsLauncher;
    /**
     * Captured from the layout before any text change, so the button can go back to its original
     * label once the count drops below the maximum.
     */
    private CharSequence defaultLauncherText;
    private EmergencyContacts emergencyContacts;
    /**
     * For the current user the counts split members and pending contacts; for others only the
     * total from getContactCount is used and the pending count stays 0.
     */
    private int emergencyContactsCount = 0;
    private int pendingEmergencyContactsCount = 0;
    private final long userProfileId;
    private final boolean isCurrentUser;
    private final String userFirstName;
    private final FragmentManager fragmentManager;
    private final Tracking tracking;
    private final ViralityNavigator viralityNavigator;

    /**
     * Once members reach this number the button switches from adding to editing.
     */
    private static final int MAX_EMERGENCY_CONTACTS = 3;
    private BaseBottomSheetConfig emergencyContactsBottomSheetConfig;
    private EmergencyContactsBottomSheetViewModel emergencyContactsBottomSheetViewModel;

    public EmergencyContactsForProfile(
            ProfileViewInterface profileViewInterface,
            String userFirstName,
            long userProfileId,
            EmergencyContacts emergencyContacts,
            boolean isCurrentUser,
            FragmentManager fragmentManager,
            Tracking tracking,
            ResourceFetcher resourceHelper,
            ViralityNavigator viralityNavigator
    ) throws JSONException {
        super(profileViewInterface, false);
        this.userFirstName = userFirstName;
        this.userProfileId = userProfileId;
        this.emergencyContacts = emergencyContacts;
        this.isCurrentUser = isCurrentUser;
        this.fragmentManager = fragmentManager;
        this.tracking = tracking;
        this.viralityNavigator = viralityNavigator;
        // Counts are computed before any view exists; they need only the contacts data and
        // isCurrentUser.
        updateContactCounts();
        setupViewModel(resourceHelper);
    }

    /**
     * Get the view created for the emergency contacts
     *
     * @return the emergency contacts view
     */
    public View getViewCreated() {
        View view = inflate(profileViewInterface.profileActivity(), R.layout.profile_emergency_contacts, null);
        findViews(view);
        setOnClickListeners();
        setVisibilities();
        // For example, another user with a count of 0 gets null, while the current user always
        // gets the view so they can add contacts.
        if (emergencyContactsCount <= 0 && !isCurrentUser) {
            return null;
        }
        return view;
    }

    public void startEmergencyContactsActivity() {
        viralityNavigator.launchFromEmergencyContactsSingleScreen(profileViewInterface.profileActivity());
    }

    private void setupViewModel(ResourceFetcher resourceHelper) {
        emergencyContactsBottomSheetViewModel = new EmergencyContactsBottomSheetViewModel(resourceHelper);
        emergencyContactsBottomSheetViewModel.getEmittedEvents().observe(
                profileViewInterface.profileActivity(),
                event -> {
                    // Accept opens the chat for this profile and tracks the accept; a cancel
                    // result only tracks the cancel, and any other result is ignored.
                    if (event.getResult() instanceof EmergencyContactsBottomSheetViewModel.Accept) {
                        ChatWithEmergencyContactsActivity.LaunchData data =
                                new ChatWithEmergencyContactsActivity.LaunchData(userProfileId);
                        ChatWithEmergencyContactsActivity.launch(
                                profileViewInterface.profileActivity(),
                                data
                        );
                        tracking.trackClick(StaticTrackingAction.CHAT_EC_INFO_ACCEPT);
                    } else if (event.getResult() instanceof BottomSheetViewModel.CancelResult) {
                        tracking.trackClick(StaticTrackingAction.CHAT_EC_INFO_CANCEL);
                    }
                }
        );
        emergencyContactsBottomSheetConfig = new BaseBottomSheetConfig(EmergencyContactsBottomSheetViewModel.class);
        // The config holds the same view model instance that is observed above, so results from
        // the shown sheet reach that observer.
        emergencyContactsBottomSheetConfig.setVm(emergencyContactsBottomSheetViewModel);
    }

    private void findViews(View view) {
        buttonEmergencyContactsLauncher = (Button) view.findViewById(R.id.buttonEmergencyContactsLauncher);
        // Must be read here, before setVisibilities can overwrite the button text.
        defaultLauncherText = buttonEmergencyContactsLauncher.getText();
        textViewEmergencyContactsText = (TextView) view.findViewById(R.id.textViewEmergencyContactsText);
        textViewEmergencyContactsCTA = (TextView) view.findViewById(R.id.textViewEmergencyContactsCTA);
    }

    private void setOnClickListeners() {
        buttonEmergencyContactsLauncher.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isCurrentUser) {
                    startEmergencyContactsActivity();
                    tracking.trackClick(StaticTrackingAction.EC_PROFILE_ADD_CONTACT_CLICK);
                } else {
                    // Falls back to an empty string when no contacts data is present, so the sheet
                    // always gets a number argument.
                    String emergencyPhoneNumber = "";
                    if (emergencyContacts != null) {
                        emergencyPhoneNumber = emergencyContacts.getEmergencyPhoneNumber();
                    }
                    // Content is updated before showing, so the sheet displays this user's name
                    // and number.
                    emergencyContactsBottomSheetViewModel.updateContent(userFirstName, emergencyPhoneNumber);
                    BaseBottomSheetKt.showBottomSheet(
                            fragmentManager,
                            "address_not_found",
                            emergencyContactsBottomSheetConfig
                    );
                    tracking.trackView(StaticTrackingView.CHAT_EC_INFO);
                }
            }
        });
    }

    private void setVisibilities() {
        if (isCurrentUser) {
            textViewEmergencyContactsCTA.setText(getContext().getString(R.string.profile_add_more_emergency_contacts));
            textViewEmergencyContactsCTA.setVisibility(VISIBLE);

            // Plain count text is set first; the pending branch below may replace it with a
            // compound text.
            textViewEmergencyContactsText.setText(getResources()
                    .getQuantityString(R.plurals.profile_your_emergency_contacts, emergencyContactsCount, emergencyContactsCount));

            // For example, 2 members and 1 pending give the default label and a compound of the
            // start plural for 2 and the end plural for 1; 3 members give the edit label and keep
            // the plain text.
            if (emergencyContactsCount < MAX_EMERGENCY_CONTACTS) {
                buttonEmergencyContactsLauncher.setText(defaultLauncherText);
                if (pendingEmergencyContactsCount > 0) {
                    String emergencyContactsStart = getResources()
                            .getQuantityString(R.plurals.profile_your_emergency_contacts_start, emergencyContactsCount, emergencyContactsCount);
                    String emergencyContactsEnd = getResources()
                            .getQuantityString(R.plurals.profile_your_emergency_contacts_end, pendingEmergencyContactsCount, pendingEmergencyContactsCount);
                    String compound = getResources().getString(R.string.profile_your_emergency_contacts_compound, emergencyContactsStart, emergencyContactsEnd);
                    textViewEmergencyContactsText.setText(compound);
                }
            } else {
                buttonEmergencyContactsLauncher.setText(R.string.profile_edit_emergency_contacts);
            }
        } else {
            // The plural is chosen by the count, while the format arguments are the first name
            // followed by the count.
            textViewEmergencyContactsText.setText(getResources()
                    .getQuantityString(R.plurals.profile_others_emergency_contacts, emergencyContactsCount, userFirstName, emergencyContactsCount));
            buttonEmergencyContactsLauncher.setText(R.string.message_emergency_contacts);
        }
    }

    /**
     * Calls setVisibilities, which touches the bound views, so this must come after
     * getViewCreated.
     */
    public void updateContacts(EmergencyContacts emergencyContacts) {
        this.emergencyContacts = emergencyContacts;
        updateContactCounts();
        setVisibilities();
    }

    private void updateContactCounts() {
        // Both counters are reset first, so repeated calls recount instead of adding to the old
        // totals.
        emergencyContactsCount = 0;
        pendingEmergencyContactsCount = 0;
        if (isCurrentUser && emergencyContacts != null) {
            // For example, contacts of member, non-member and member give 2 members and 1 pending.
            for (EmergencyContact contact : emergencyContacts.getContacts()) {
                if (contact.isMember()) {
                    emergencyContactsCount++;
                } else {
                    pendingEmergencyContactsCount++;
                }
            }
        } else if (emergencyContacts != null) {
            emergencyContactsCount = emergencyContacts.getContactCount();
        }
    }
}
