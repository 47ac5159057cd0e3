/*
 * Wraps the composer layout's views in typed final fields so callers avoid repeated lookups.
 * Either inflate overload inflates the layout and passes the root to bind. bind finds each
 * required view by ID in a fixed order and builds the binding only if every view is present;
 * otherwise it throws, naming the first ID it could not find. The root must be a LinearLayout, and
 * it also fills the composeContainer field.
 */
package com.welrotra.composition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.welrotra.composition.R;

/**
 * Every field is set once in the private constructor, so one instance stays tied to the single
 * view tree that was given to bind.
 */
public final class ComposerLayoutBinding implements ViewBinding {
  /**
   * Exposed through getRoot, and it is the same object as composeContainer.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView audiencePicker;

  @NonNull
  public final LinearLayout audiencePickerContainer;

  /**
   * bind never looks this up by ID; it assigns the root itself here, so this field and getRoot
   * return the same LinearLayout.
   */
  @NonNull
  public final LinearLayout composeContainer;

  @NonNull
  public final EditText composeSubject;

  @NonNull
  public final EditText composeTextField;

  @NonNull
  public final TextView descriptionNotice;

  @NonNull
  public final LinearLayout geoTagInComposer;

  @NonNull
  public final ImageView geoTagInComposerRemove;

  @NonNull
  public final TextView geoTagInComposerText;

  /**
   * Typed as plain View, so any view class under this ID satisfies bind; a caller needing a
   * specific type must cast.
   */
  @NonNull
  public final View smartLinkLayout;

  /**
   * The view under this ID must be an EpoxyRecyclerView or a subclass, or the typed lookup in bind
   * fails.
   */
  @NonNull
  public final EpoxyRecyclerView uploadableMediaRecyclerView;

  private ComposerLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView audiencePicker,
      @NonNull LinearLayout audiencePickerContainer, @NonNull LinearLayout composeContainer,
      @NonNull EditText composeSubject, @NonNull EditText composeTextField,
      @NonNull TextView descriptionNotice, @NonNull LinearLayout geoTagInComposer,
      @NonNull ImageView geoTagInComposerRemove, @NonNull TextView geoTagInComposerText,
      @NonNull View smartLinkLayout, @NonNull EpoxyRecyclerView uploadableMediaRecyclerView) {
    this.rootView = rootView;
    this.audiencePicker = audiencePicker;
    this.audiencePickerContainer = audiencePickerContainer;
    this.composeContainer = composeContainer;
    this.composeSubject = composeSubject;
    this.composeTextField = composeTextField;
    this.descriptionNotice = descriptionNotice;
    this.geoTagInComposer = geoTagInComposer;
    this.geoTagInComposerRemove = geoTagInComposerRemove;
    this.geoTagInComposerText = geoTagInComposerText;
    this.smartLinkLayout = smartLinkLayout;
    this.uploadableMediaRecyclerView = uploadableMediaRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComposerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is not attached and gets no layout params from a container; the
    // caller must add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComposerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root's layout params are built for it; attach is always false
    // so inflate returns the layout root rather than parent, and attaching happens below.
    View root = inflater.inflate(R.layout.composer_layout, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach, so if it throws, the root may already sit inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static ComposerLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is not found.
    int id;
    missingId: {
      // Each ID is stored in id before its lookup, so after a break id holds exactly the failed
      // one; if both audience_picker and geo_tag_in_composer are absent, only audience_picker is
      // reported.
      id = R.id.audience_picker;
      // findViewById is generic, so a view of another class under this ID makes the assignment
      // throw ClassCastException instead of reaching the null check.
      TextView audiencePicker = rootView.findViewById(id);
      if (audiencePicker == null) {
        break missingId;
      }

      id = R.id.audience_picker_container;
      LinearLayout audiencePickerContainer = rootView.findViewById(id);
      if (audiencePickerContainer == null) {
        break missingId;
      }

      // No null check is needed because the root is the caller's argument, but the cast throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout composeContainer = (LinearLayout) rootView;

      id = R.id.compose_subject;
      EditText composeSubject = rootView.findViewById(id);
      if (composeSubject == null) {
        break missingId;
      }

      id = R.id.compose_text_field;
      EditText composeTextField = rootView.findViewById(id);
      if (composeTextField == null) {
        break missingId;
      }

      id = R.id.description_notice;
      TextView descriptionNotice = rootView.findViewById(id);
      if (descriptionNotice == null) {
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

      return new ComposerLayoutBinding((LinearLayout) rootView, audiencePicker,
          audiencePickerContainer, composeContainer, composeSubject, composeTextField,
          descriptionNotice, geoTagInComposer, geoTagInComposerRemove, geoTagInComposerText,
          smartLinkLayout, uploadableMediaRecyclerView);
    }
    // getResourceName turns the numeric ID into a full name of the form package:id/entry, so a
    // missing subject field yields a message ending in id/compose_subject.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
