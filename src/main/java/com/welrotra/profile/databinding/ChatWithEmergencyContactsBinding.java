/*
 * Inflates chat_with_emergency_contacts and binds eleven child views as final fields beside the
 * FrameLayout root: two Buttons, two EditTexts for subject and body, text views for title, error
 * and progress message, and several container layouts. inflate builds the tree and passes it to
 * bind. bind looks up every child in declaration order and builds the binding only if all are
 * present. Otherwise it throws an exception naming the first absent ID.
 */
package com.welrotra.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welrotra.blocks.buttons.Button;
import com.welrotra.profile.R;

public final class ChatWithEmergencyContactsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Button here is the com.welrotra.blocks.buttons type imported above, not android.widget.Button,
   * and both lookups are assigned to it.
   */
  @NonNull
  public final Button buttonCancel;

  @NonNull
  public final Button buttonSend;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final EditText editTextMessageBody;

  @NonNull
  public final EditText editTextSubject;

  @NonNull
  public final TextView error;

  /**
   * Typed as ConstraintLayout despite its name, so the view with this ID in the layout must be a
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout linearLayoutControls;

  @NonNull
  public final LinearLayout linearLayoutPostProgressBar;

  @NonNull
  public final LinearLayout loadingLayout;

  @NonNull
  public final TextView textViewPageTitle;

  @NonNull
  public final TextView textViewProgressBarMessage;

  private ChatWithEmergencyContactsBinding(@NonNull FrameLayout rootView,
      @NonNull Button buttonCancel, @NonNull Button buttonSend, @NonNull LinearLayout contentLayout,
      @NonNull EditText editTextMessageBody, @NonNull EditText editTextSubject,
      @NonNull TextView error, @NonNull ConstraintLayout linearLayoutControls,
      @NonNull LinearLayout linearLayoutPostProgressBar, @NonNull LinearLayout loadingLayout,
      @NonNull TextView textViewPageTitle, @NonNull TextView textViewProgressBarMessage) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonSend = buttonSend;
    this.contentLayout = contentLayout;
    this.editTextMessageBody = editTextMessageBody;
    this.editTextSubject = editTextSubject;
    this.error = error;
    this.linearLayoutControls = linearLayoutControls;
    this.linearLayoutPostProgressBar = linearLayoutPostProgressBar;
    this.loadingLayout = loadingLayout;
    this.textViewPageTitle = textViewPageTitle;
    this.textViewProgressBarMessage = textViewProgressBarMessage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatWithEmergencyContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatWithEmergencyContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params during inflation. When attachToParent is true, the root
    // is added by hand and parent must not be null.
    View root = inflater.inflate(R.layout.chat_with_emergency_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatWithEmergencyContactsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Before each search, id is set to that child's ID, so a break leaves id pointing at the
    // failing lookup. For example, if editTextSubject is missing, the four earlier children were
    // found, id holds R.id.editTextSubject, and the remaining six are not searched.
    missingId: {
      id = R.id.buttonCancel;
      Button buttonCancel = rootView.findViewById(id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.buttonSend;
      Button buttonSend = rootView.findViewById(id);
      if (buttonSend == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.editTextMessageBody;
      EditText editTextMessageBody = rootView.findViewById(id);
      if (editTextMessageBody == null) {
        break missingId;
      }

      id = R.id.editTextSubject;
      EditText editTextSubject = rootView.findViewById(id);
      if (editTextSubject == null) {
        break missingId;
      }

      id = R.id.error;
      TextView error = rootView.findViewById(id);
      if (error == null) {
        break missingId;
      }

      id = R.id.linearLayoutControls;
      // findViewById casts to the assigned type, so a view with this ID that is not a
      // ConstraintLayout throws ClassCastException rather than being skipped.
      ConstraintLayout linearLayoutControls = rootView.findViewById(id);
      if (linearLayoutControls == null) {
        break missingId;
      }

      id = R.id.linearLayoutPostProgressBar;
      LinearLayout linearLayoutPostProgressBar = rootView.findViewById(id);
      if (linearLayoutPostProgressBar == null) {
        break missingId;
      }

      id = R.id.loadingLayout;
      LinearLayout loadingLayout = rootView.findViewById(id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.textViewPageTitle;
      TextView textViewPageTitle = rootView.findViewById(id);
      if (textViewPageTitle == null) {
        break missingId;
      }

      id = R.id.textViewProgressBarMessage;
      TextView textViewProgressBarMessage = rootView.findViewById(id);
      if (textViewProgressBarMessage == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null. The root is cast to FrameLayout
      // here.
      return new ChatWithEmergencyContactsBinding((FrameLayout) rootView, buttonCancel, buttonSend,
          contentLayout, editTextMessageBody, editTextSubject, error, linearLayoutControls,
          linearLayoutPostProgressBar, loadingLayout, textViewPageTitle, textViewProgressBarMessage);
    }
    // The failing ID is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
