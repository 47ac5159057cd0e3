/*
 * Handles taps on tag chips in a profile's tag picker and applies the results of adding or
 * removing a tag. A click records the chip and its tag in shared fields, then either launches a
 * web channel view for interests when that setting is on, or shows a TagDialog whose type depends
 * on whether the profile is the viewer's own and whether the chip is checked. Add and delete
 * results arrive as Otto bus events, so registerOnBus must be called before a result is expected;
 * each handler switches to the UI thread, shows a toast, updates the profile completer store,
 * fixes the chip's check state and clears the selected tag. Only one pending selection exists at a
 * time, and a later click overwrites it.
 */
package com.welrotra.profile.neighbor.adapter;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.fragment.app.Fragment;

import com.welrotra.application.AppContext;
import com.welrotra.blocks.alerts.Toast;
import com.welrotra.config.AppConfigurationStore;
import com.welrotra.model.user.UserProfile;
import com.welrotra.navigation.FeedNavigator;
import com.welrotra.profile.R;
import com.welrotra.profile.command.AddSingleTagCommand;
import com.welrotra.profile.command.DeleteSingleTagCommand;
import com.welrotra.profile.completer.adapter.PickerAdapter;
import com.welrotra.profile.completer.model.UserProfilePicker;
import com.welrotra.profile.neighbor.fragment.ProfileViewInterface;
import com.welrotra.profile.neighbor.fragment.TagDialog;
import com.welrotra.profile.neighbor.view.TagsForProfile;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import java.util.List;

public class PickerAdapterForProfile extends PickerAdapter {
    private static final String TAG_DIALOG = "TAG_DIALOG";

    public static final String PRIVATE_MESSAGE_SUBJECT = "subject";
    public static final String PRIVATE_MESSAGE_PROFILE_ID = "profileId";

    /**
     * Set on each click and read by the result handlers; both handlers reset it to null, while
     * textViewClicked keeps the last chip.
     */
    private UserProfilePicker tagSelected;
    private CheckBox textViewClicked;
    /**
     * Keeps bus registration balanced, so repeated register or unregister calls reach the bus only
     * once.
     */
    private boolean isRegistered = false;
    private final boolean isCurrentUser;
    private final TagsForProfile tagsForProfile;
    private final ProfileViewInterface profileViewInterface;
    private final UserProfile userProfile;
    private final AppConfigurationStore appConfigurationStore;
    private final Bus bus;
    private final FeedNavigator feedNavigator;

    public PickerAdapterForProfile(ProfileViewInterface profileViewInterface, int resource, Fragment fragment,
                                   String title, int color, boolean isCurrentUser,
                                   TagsForProfile tagsForProfile, UserProfile userProfile, FeedNavigator feedNavigator) {
        super(profileViewInterface.profileActivity(), resource, fragment, title, color);
        this.profileViewInterface = profileViewInterface;
        this.isCurrentUser = isCurrentUser;
        bus = AppContext.getService(AppContext.ServiceType.BUS);
        appConfigurationStore = AppContext.getService(AppContext.ServiceType.APP_CONFIG_STORE);
        this.tagsForProfile = tagsForProfile;
        this.userProfile = userProfile;
        this.feedNavigator = feedNavigator;
    }

    @Override
    protected View.OnClickListener setOnClickListener(final UserProfilePicker tagToToggle, final CheckBox gridItemView) {
        return view -> {
            textViewClicked = gridItemView;
            tagSelected = tagToToggle;

            // If modern rich profile is enabled and this is the interests picker, launch web, continue otherwise
            if (null != appConfigurationStore && appConfigurationStore.isModernRichProfileInterestsEnabled() && super.getType().equals("INTERESTS")) {
                feedNavigator.launchChannelWebviewFragment(tagSelected.getId(),  getContext(), null,null, 111);
            } else if (gridItemView.isChecked() && !isCurrentUser) {
                showDialog("ADD_OR_MESSAGE_DIALOG");
            } else if (!gridItemView.isChecked() && !isCurrentUser) {
                textViewClicked.setChecked(true);
                showDialog("MESSAGE_OR_CANCEL_DIALOG");
            } else {
                showDialog("REMOVE_DIALOG");
            }
        };
    }

    @Override
    protected CompoundButton.OnCheckedChangeListener setCheckedChangedListener(final UserProfilePicker tagToToggle, final CheckBox checkBox) {
        // Supplies no checked-change listener; check state changes only through setChecked, the
        // click flow and the bus handlers.
        return null;
    }

    @Override
    protected void setChecked(CheckBox gridItemView, UserProfilePicker tagToToggle) {
        if (!isCurrentUser) {
            // For another user's profile, a chip is checked only when the tag is already among the
            // viewer's saved tags for this picker type.
            List<UserProfilePicker> savedTags = (List) profileCompleterStore.getProfileCompleterTagsDataForKey(getType());
            if (null != savedTags && savedTags.contains(tagToToggle)) {
                gridItemView.setChecked(true);
            } else {
                gridItemView.setChecked(false);
            }
        } else {
            // On the viewer's own profile every listed tag belongs to them, so each chip starts
            // checked.
            gridItemView.setChecked(true);
        }
    }

    /**
     * Does nothing, so refresh requests have no effect; the delete handler hides the removed chip
     * itself instead.
     */
    @Override
    public void notifyDataSetChanged() {
    }

    /**
     * register event bus
     */
    public void registerOnBus() {
        if (!isRegistered) {
            bus.register(this);
            isRegistered = true;
        }
    }

    /**
     * unregister event bus
     */
    public void unregisterOnBus() {
        if (isRegistered) {
            bus.unregister(this);
            isRegistered = false;
        }
    }

    /**
     * Relies on tagSelected having been set by the click just before, since the tag's name and the
     * tag itself go into the arguments.
     */
    private void showDialog(String dialogType) {
        TagDialog dialog = new TagDialog();
        Bundle bundle = new Bundle();
        bundle.putString("DIALOG_TYPE", dialogType);
        bundle.putString("USERNAME", userProfile.getFirstName());
        bundle.putString("SUBJECT", tagSelected.getName());
        bundle.putLong("USER_ID", userProfile.getId());
        bundle.putSerializable("TAG_SELECTED", tagSelected);
        bundle.putString("TAG_TYPE", getType());
        dialog.setArguments(bundle);
        dialog.show(profileViewInterface.profileActivity().getSupportFragmentManager(), TAG_DIALOG);
    }

    /**
     * Event handler for when adding tags
     */
    @Subscribe
    public void handleAddSingleCommandResult(final AddSingleTagCommand.AddResult addResult) {
        // Posted to the UI thread because the handler touches views and shows toasts, while the
        // bus event may arrive on another thread.
        profileViewInterface.profileActivity().runOnUiThread(()->{
        if (addResult != null && addResult.isSuccess()) {
            if (tagSelected != null) {
                Toast.make(getContext(), String.format(getContext().getString(R.string.profile_tag_added), tagSelected.getName()),
                        Toast.Duration.SHORT).show();
                profileCompleterStore.storeProfileCompleterIndividualTagData(getType(), tagSelected);
            }
            // Success leaves the chip checked and failure unchecks it, so the box reflects the
            // real outcome rather than the tap.
            if (textViewClicked != null) {
                textViewClicked.setChecked(true);
            }
        } else {
            if (tagSelected != null) {
                Toast.make(getContext(), String.format(getContext().getString(R.string.profile_tag_added_error), tagSelected.getName()),
                        Toast.Duration.SHORT).show();
            }
            if (textViewClicked != null) {
                textViewClicked.setChecked(false);
            }
        }
        // Cleared so a later result without a new click shows no toast and changes no stored data.
        tagSelected = null;
        });
    }

    /**
     * Event handler for when removing tags
     */
    @Subscribe
    public void handleDeleteSingleCommandResult(final DeleteSingleTagCommand.DeleteResult deleteResult) {
        // Posted to the UI thread for the same reason as the add handler.
        profileViewInterface.profileActivity().runOnUiThread(()->{
        if (deleteResult != null && deleteResult.isSuccess()) {
            if (tagSelected != null) {
                Toast.make(getContext(), String.format(getContext().getString(R.string.profile_tag_removed), tagSelected.getName()),
                        Toast.Duration.SHORT).show();
                profileCompleterStore.removeProfileCompleterIndividualTagData(getType(), tagSelected);
            }
            // On the viewer's own profile the tag leaves the list: the chip is hidden, the item
            // removed, and the tag section's visibilities and the progress bar recomputed;
            // otherwise the chip is just unchecked.
            if (isCurrentUser) {
                if (textViewClicked != null) {
                    textViewClicked.setVisibility(View.GONE);
                }
                remove(tagSelected);
                tagsForProfile.setVisibilities();
                profileViewInterface.updateProgressBar();
            } else {
                if (textViewClicked != null) {
                    textViewClicked.setChecked(false);
                }
            }
        } else {
            if (tagSelected != null) {
                Toast.make(profileViewInterface.profileActivity(), String.format(getContext().getString(R.string.profile_tag_removed_error), tagSelected.getName()),
                        Toast.Duration.SHORT).show();
            }
            // On failure the chip is set back to checked, since the tag is still saved.
            if (textViewClicked != null) {
                textViewClicked.setChecked(true);
            }
        }
        // Cleared for the same reason as in the add handler.
        tagSelected = null;
        });
    }
}
