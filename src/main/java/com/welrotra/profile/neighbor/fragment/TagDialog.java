/*
 * Shows a small untitled dialog whose visible buttons depend on the DIALOG_TYPE argument, and
 * turns a tap into a tag command or a private-message screen. Arguments are read in onCreateView,
 * before onActivityCreated chooses the buttons and texts, so the fields and views are filled by
 * the time they are used. Each button dismisses the dialog first; add and remove send a command
 * carrying the selected tag and its type, while message opens a message screen built from the
 * stored user id and subject. The dialog also closes itself whenever the fragment pauses.
 */
package com.welrotra.profile.neighbor.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welrotra.application.CoreInjectorProvider;
import com.welrotra.dialog.BaseDialogFragment;
import com.welrotra.profile.R;
import com.welrotra.profile.command.AddSingleTagCommand;
import com.welrotra.profile.command.DeleteSingleTagCommand;
import com.welrotra.profile.completer.model.UserProfilePicker;

/**
 * This class will provide dialog options for users after they have selected
 * a profile tag. Depending on the dialog type, the user has the option to
 * remove the profile tag, to add the profile tag, or to send a private
 * message to the user.
 */

public class TagDialog extends BaseDialogFragment  {

    /**
     * Keys for the arguments bundle that onCreateView reads into the fields below.
     */
    public static final String DIALOG_TYPE = "DIALOG_TYPE";
    public static final String USERNAME = "USERNAME";
    public static final String USER_ID = "USER_ID";
    public static final String SUBJECT = "SUBJECT";
    public static final String TAG_SELECTED = "TAG_SELECTED";
    /**
     * The three values accepted for DIALOG_TYPE; each one makes a different set of buttons visible
     * in onActivityCreated.
     */
    public static final String REMOVE_DIALOG = "REMOVE_DIALOG";
    public static final String ADD_OR_MESSAGE_DIALOG = "ADD_OR_MESSAGE_DIALOG";
    public static final String MESSAGE_OR_CANCEL_DIALOG = "MESSAGE_OR_CANCEL_DIALOG";
    public static final String TAG_TYPE = "TAG_TYPE";

    private String dialogType;
    private String userName;
    private String subject;
    private long userId;
    private TextView buttonAddToProfile;
    private TextView buttonRemoveFromProfile;
    private TextView buttonPrivateMessage;
    private TextView textViewTitle;
    private TextView textViewBody;
    /**
     * Tag the dialog was opened for, passed unchanged to the add or delete command.
     */
    private UserProfilePicker tagSelected;
    private String tagType;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Window features must be requested before content is added to the window, so this runs at
        // the very start of view creation.
        this.getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        View rootView = inflater.inflate(R.layout.profile_tag_dialog, container, false);

        Bundle args = getArguments();
        if (args != null) {
            this.dialogType = args.getString(DIALOG_TYPE);
            this.userName = args.getString(USERNAME);
            // A missing USER_ID reads as 0.
            this.userId = args.getLong(USER_ID);
            this.subject = args.getString(SUBJECT);
            // The tag must have been stored as a Serializable UserProfilePicker, or this cast
            // fails.
            this.tagSelected = (UserProfilePicker) args.getSerializable(TAG_SELECTED);
            this.tagType = args.getString(TAG_TYPE);
        }
        findViews(rootView);
        return rootView;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before onCreateView, so the no-title Holo light dialog theme is in place when the
        // dialog window is built.
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Holo_Light_Dialog);
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
    }

    private void findViews(View rootView) {
        textViewTitle = (TextView) rootView.findViewById(R.id.textViewTitle);
        textViewBody = (TextView) rootView.findViewById(R.id.textViewBody);
        buttonAddToProfile = (TextView) rootView.findViewById(R.id.buttonAddToProfile);
        buttonRemoveFromProfile = (TextView) rootView.findViewById(R.id.buttonRemoveFromProfile);
        buttonPrivateMessage = (TextView) rootView.findViewById(R.id.buttonPrivateMessage);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // dialogType must come from the arguments; a value matching none of the three types
        // changes no visibility here, so every button keeps the visibility its layout gives it.
        if (dialogType.equals(REMOVE_DIALOG)) {
            buttonRemoveFromProfile.setVisibility(View.VISIBLE);
        } else if (dialogType.equals(ADD_OR_MESSAGE_DIALOG)) {
            buttonAddToProfile.setVisibility(View.VISIBLE);
            buttonPrivateMessage.setVisibility(View.VISIBLE);
        } else if (dialogType.equals(MESSAGE_OR_CANCEL_DIALOG)) {
            // The title is given the subject, and the body is given the user name and then the
            // subject, in that argument order.
            textViewTitle.setText(String.format(getString(R.string.profile_message_user_with_same_tag), subject));
            textViewBody.setText(String.format(getString(R.string.profile_message_user_with_same_tag_body), userName, subject));
            textViewBody.setVisibility(View.VISIBLE);
            buttonPrivateMessage.setVisibility(View.VISIBLE);
        }

        // Listeners are attached to all three buttons whatever the type; visibility alone decides
        // which of them can be tapped.
        buttonAddToProfile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismisses before sending, so the dialog is closed whatever the outcome of the
                // command.
                TagDialog.this.dismiss();
                AddSingleTagCommand command = new AddSingleTagCommand(tagSelected, tagType);
                commander.execute(command);
            }
        });

        buttonRemoveFromProfile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TagDialog.this.dismiss();
                DeleteSingleTagCommand command = new DeleteSingleTagCommand(tagSelected, tagType);
                commander.execute(command);
            }
        });

        buttonPrivateMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TagDialog.this.dismiss();
                privateMessageUser();
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        // Closes the dialog on every pause, such as leaving the screen or rotating it, so it does
        // not reappear when the activity resumes or is recreated.
        dismiss();
    }

    private void privateMessageUser() {
        // Builds the message intent from the subject, a null third argument and the user id as a
        // string; requireContext throws if the fragment is no longer attached.
        Intent intent = CoreInjectorProvider.injector().feedNavigator().
                getPrivateMessageIntent(requireContext(), this.subject, null, String.valueOf(userId));
        getLifecycleActivity().startActivity(intent);
    }
}
