/*
 * Wraps the message composer layout with typed references to the audience picker, the subject and
 * body EditTexts, a character counter, a geo-tag row with its text and image, camera and
 * photo-library containers, an Epoxy media list and a smart-link view. inflate inflates the layout
 * and passes the root to bind. bind looks up eighteen children by ID in a fixed order and builds
 * the holder only if every one exists. The first absent child ends the lookup with a
 * NullPointerException naming its resource, so the layout must keep all these IDs with view types
 * matching the fields.
 */
package com.welrotra.composition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.welrotra.composition.R;
import com.welrotra.view.misc.NDDividerHorizontal;

public final class FragmentMessageComposerBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. Unlike the other views, it is not looked up but cast from the
   * view given to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView audiencePicker;

  @NonNull
  public final LinearLayout audiencePickerContainer;

  @NonNull
  public final NDDividerHorizontal audiencePickerDivider;

  @NonNull
  public final LinearLayout camera;

  @NonNull
  public final TextView charCounter;

  @NonNull
  public final ConstraintLayout composeBottomBar;

  @NonNull
  public final LinearLayout composeContainer;

  @NonNull
  public final ScrollView composeScrollInput;

  @NonNull
  public final EditText composeSubject;

  @NonNull
  public final NDDividerHorizontal composeSubjectDivider;

  @NonNull
  public final EditText composeTextField;

  @NonNull
  public final LinearLayout geoTagInComposer;

  @NonNull
  public final ImageView geoTagInComposerRemove;

  @NonNull
  public final TextView geoTagInComposerText;

  @NonNull
  public final LinearLayout photoLibrary;

  @NonNull
  public final ConstraintLayout photoSelectors;

  /**
   * Typed as plain View, so callers get only View methods, and a view of any class with this ID
   * satisfies bind.
   */
  @NonNull
  public final View smartLinkLayout;

  /**
   * bind requires the view with this ID to be an EpoxyRecyclerView or a subclass of it.
   */
  @NonNull
  public final EpoxyRecyclerView uploadableMediaRecyclerView;

  /**
   * Private, so every instance comes from bind with all nineteen references non-null.
   */
  private FragmentMessageComposerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView audiencePicker, @NonNull LinearLayout audiencePickerContainer,
      @NonNull NDDividerHorizontal audiencePickerDivider, @NonNull LinearLayout camera,
      @NonNull TextView charCounter, @NonNull ConstraintLayout composeBottomBar,
      @NonNull LinearLayout composeContainer, @NonNull ScrollView composeScrollInput,
      @NonNull EditText composeSubject, @NonNull NDDividerHorizontal composeSubjectDivider,
      @NonNull EditText composeTextField, @NonNull LinearLayout geoTagInComposer,
      @NonNull ImageView geoTagInComposerRemove, @NonNull TextView geoTagInComposerText,
      @NonNull LinearLayout photoLibrary, @NonNull ConstraintLayout photoSelectors,
      @NonNull View smartLinkLayout,
      @NonNull EpoxyRecyclerView uploadableMediaRecyclerView) {
    this.rootView = rootView;
    this.audiencePicker = audiencePicker;
    this.audiencePickerContainer = audiencePickerContainer;
    this.audiencePickerDivider = audiencePickerDivider;
    this.camera = camera;
    this.charCounter = charCounter;
    this.composeBottomBar = composeBottomBar;
    this.composeContainer = composeContainer;
    this.composeScrollInput = composeScrollInput;
    this.composeSubject = composeSubject;
    this.composeSubjectDivider = composeSubjectDivider;
    this.composeTextField = composeTextField;
    this.geoTagInComposer = geoTagInComposer;
    this.geoTagInComposerRemove = geoTagInComposerRemove;
    this.geoTagInComposerText = geoTagInComposerText;
    this.photoLibrary = photoLibrary;
    this.photoSelectors = photoSelectors;
    this.smartLinkLayout = smartLinkLayout;
    this.uploadableMediaRecyclerView = uploadableMediaRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessageComposerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessageComposerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent goes to the inflater only for layout params. Attaching happens below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_message_composer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessageComposerBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Checks run top to bottom, so when several views are absent only the first in this order is
    // reported. Reordering the blocks changes which ID the error names.
    missingId: {
      id = R.id.audience_picker;
      // findViewById searches the root and its descendants and casts to the declared type. A view
      // with this ID but another class therefore throws ClassCastException rather than breaking
      // out.
      TextView audiencePicker = rootView.findViewById(id);
      if (audiencePicker == null) {
        break missingId;
      }

      id = R.id.audience_picker_container;
      LinearLayout audiencePickerContainer = rootView.findViewById(id);
      if (audiencePickerContainer == null) {
        break missingId;
      }

      id = R.id.audience_picker_divider;
      NDDividerHorizontal audiencePickerDivider = rootView.findViewById(id);
      if (audiencePickerDivider == null) {
        break missingId;
      }

      id = R.id.camera;
      LinearLayout camera = rootView.findViewById(id);
      if (camera == null) {
        break missingId;
      }

      id = R.id.char_counter;
      TextView charCounter = rootView.findViewById(id);
      if (charCounter == null) {
        break missingId;
      }

      // Nested containers are looked up from the root like the rest, so their depth in the
      // hierarchy does not matter as long as each one is a descendant.
      id = R.id.compose_bottom_bar;
      ConstraintLayout composeBottomBar = rootView.findViewById(id);
      if (composeBottomBar == null) {
        break missingId;
      }

      id = R.id.compose_container;
      LinearLayout composeContainer = rootView.findViewById(id);
      if (composeContainer == null) {
        break missingId;
      }

      id = R.id.compose_scroll_input;
      ScrollView composeScrollInput = rootView.findViewById(id);
      if (composeScrollInput == null) {
        break missingId;
      }

      id = R.id.compose_subject;
      EditText composeSubject = rootView.findViewById(id);
      if (composeSubject == null) {
        break missingId;
      }

      id = R.id.compose_subject_divider;
      NDDividerHorizontal composeSubjectDivider = rootView.findViewById(id);
      if (composeSubjectDivider == null) {
        break missingId;
      }

      id = R.id.compose_text_field;
      EditText composeTextField = rootView.findViewById(id);
      if (composeTextField == null) {
        break missingId;
      }

      id = R.id.geo_tag_in_composer;
      LinearLayout geoTagInComposer = rootView.findViewById(id);
      if (geoTagInComposer == null) {
        break missingId;
      }

      id = R.id.geo_tag_in_composer_remove;
      ImageView geoTagInComposerRemove = rootView.findViewById(id);
      if (geoTagInComposerRemove == null) {
        break missingId;
      }

      id = R.id.geo_tag_in_composer_text;
      TextView geoTagInComposerText = rootView.findViewById(id);
      if (geoTagInComposerText == null) {
        break missingId;
      }

      id = R.id.photo_library;
      LinearLayout photoLibrary = rootView.findViewById(id);
      if (photoLibrary == null) {
        break missingId;
      }

      id = R.id.photo_selectors;
      ConstraintLayout photoSelectors = rootView.findViewById(id);
      if (photoSelectors == null) {
        break missingId;
      }

      id = R.id.smart_link_layout;
      View smartLinkLayout = rootView.findViewById(id);
      if (smartLinkLayout == null) {
        break missingId;
      }

      id = R.id.uploadable_media_recycler_view;
      EpoxyRecyclerView uploadableMediaRecyclerView = rootView.findViewById(id);
      if (uploadableMediaRecyclerView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every lookup succeeds, so a wrong root
      // type shows up as ClassCastException here, not as a missing-ID error.
      return new FragmentMessageComposerBinding((ConstraintLayout) rootView, audiencePicker,
          audiencePickerContainer, audiencePickerDivider, camera, charCounter, composeBottomBar,
          composeContainer, composeScrollInput, composeSubject, composeSubjectDivider,
          composeTextField, geoTagInComposer, geoTagInComposerRemove, geoTagInComposerText,
          photoLibrary, photoSelectors, smartLinkLayout, uploadableMediaRecyclerView);
    }
    // For example, if compose_subject is absent, the checks for the eight earlier IDs pass, the
    // break leaves id at R.id.compose_subject, and the exception message ends with that resource's
    // full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
