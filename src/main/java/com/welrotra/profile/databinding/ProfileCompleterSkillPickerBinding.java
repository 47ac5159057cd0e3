/*
 * Binds the profile_completer_skill_picker layout: a ScrollView root plus eight child views held
 * as final fields. inflate builds the tree and hands its root to bind. bind checks each ID in turn
 * and throws a NullPointerException naming the first missing one, so every returned binding has
 * all eight fields set.
 */
package com.welrotra.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrotra.blocks.buttons.Button;
import com.welrotra.profile.R;
import com.welrotra.profile.completer.fragment.FlowLayout;

public final class ProfileCompleterSkillPickerBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * This is the first of four FlowLayout fields. bind assigns whatever view it finds under each ID
   * to this type, so a different view type under one of these IDs throws ClassCastException.
   */
  @NonNull
  public final FlowLayout flowLayoutEmergencySkills;

  @NonNull
  public final FlowLayout flowLayoutLanguages;

  @NonNull
  public final FlowLayout flowLayoutOtherSkills;

  @NonNull
  public final FlowLayout flowLayoutServices;

  @NonNull
  public final LinearLayout linearLayoutExample;

  @NonNull
  public final TextView textViewHeading;

  /**
   * Declared as the blocks Button, despite the textView prefix in its name.
   */
  @NonNull
  public final Button textViewSkillContinue;

  /**
   * Typed as a plain View, so a view of any kind under this ID satisfies the lookup; bind fails
   * only if the view is absent.
   */
  @NonNull
  public final View viewHeadingSpacer;

  private ProfileCompleterSkillPickerBinding(@NonNull ScrollView rootView,
      @NonNull FlowLayout flowLayoutEmergencySkills, @NonNull FlowLayout flowLayoutLanguages,
      @NonNull FlowLayout flowLayoutOtherSkills, @NonNull FlowLayout flowLayoutServices,
      @NonNull LinearLayout linearLayoutExample, @NonNull TextView textViewHeading,
      @NonNull Button textViewSkillContinue, @NonNull View viewHeadingSpacer) {
    this.rootView = rootView;
    this.flowLayoutEmergencySkills = flowLayoutEmergencySkills;
    this.flowLayoutLanguages = flowLayoutLanguages;
    this.flowLayoutOtherSkills = flowLayoutOtherSkills;
    this.flowLayoutServices = flowLayoutServices;
    this.linearLayoutExample = linearLayoutExample;
    this.textViewHeading = textViewHeading;
    this.textViewSkillContinue = textViewSkillContinue;
    this.viewHeadingSpacer = viewHeadingSpacer;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileCompleterSkillPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileCompleterSkillPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the layout's root rather than parent. A non-null
    // parent still gives the root its layout parameters.
    View root = inflater.inflate(R.layout.profile_completer_skill_picker, parent, false);
    // parent is dereferenced here, so it must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileCompleterSkillPickerBinding bind(@NonNull View rootView) {
    // Stops at the first view that is not found; id then holds its resource ID.
    int id;
    missingId: {
      id = R.id.flowLayoutEmergencySkills;
      FlowLayout flowLayoutEmergencySkills = rootView.findViewById(id);
      if (flowLayoutEmergencySkills == null) {
        break missingId;
      }

      id = R.id.flowLayoutLanguages;
      FlowLayout flowLayoutLanguages = rootView.findViewById(id);
      if (flowLayoutLanguages == null) {
        break missingId;
      }

      id = R.id.flowLayoutOtherSkills;
      FlowLayout flowLayoutOtherSkills = rootView.findViewById(id);
      if (flowLayoutOtherSkills == null) {
        break missingId;
      }

      id = R.id.flowLayoutServices;
      FlowLayout flowLayoutServices = rootView.findViewById(id);
      if (flowLayoutServices == null) {
        break missingId;
      }

      id = R.id.linearLayoutExample;
      LinearLayout linearLayoutExample = rootView.findViewById(id);
      if (linearLayoutExample == null) {
        break missingId;
      }

      id = R.id.textViewHeading;
      TextView textViewHeading = rootView.findViewById(id);
      if (textViewHeading == null) {
        break missingId;
      }

      id = R.id.textViewSkillContinue;
      Button textViewSkillContinue = rootView.findViewById(id);
      if (textViewSkillContinue == null) {
        break missingId;
      }

      id = R.id.viewHeadingSpacer;
      View viewHeadingSpacer = rootView.findViewById(id);
      if (viewHeadingSpacer == null) {
        break missingId;
      }

      // All eight lookups have succeeded here. rootView must itself be a ScrollView, or this cast
      // throws even when every ID is present.
      return new ProfileCompleterSkillPickerBinding((ScrollView) rootView,
          flowLayoutEmergencySkills, flowLayoutLanguages, flowLayoutOtherSkills, flowLayoutServices,
          linearLayoutExample, textViewHeading, textViewSkillContinue, viewHeadingSpacer);
    }
    // For example, if only viewHeadingSpacer is missing, the seven earlier lookups pass. id then
    // holds R.id.viewHeadingSpacer, and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
