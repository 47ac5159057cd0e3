/*
 * Binds the views of the fragment_feedback_reporter layout, whose root is a ScreenLayout, to typed
 * final fields. The inflate methods inflate that layout and pass the result to bind, which looks
 * up five child views by ID in a fixed order and throws on the first one that is absent. A binding
 * it returns therefore holds no null view. The root is cast to ScreenLayout only after every
 * lookup has succeeded.
 */
package com.welrotra.developerSettings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.welrotra.blocks.buttons.Button;
import com.welrotra.blocks.navigation.ScreenLayout;
import com.welrotra.blocks.textfields.TextInputEditText;
import com.welrotra.blocks.textfields.TextInputLayout;
import com.welrotra.developerSettings.R;

public final class FragmentFeedbackReporterBinding implements ViewBinding {
  @NonNull
  private final ScreenLayout rootView;

  @NonNull
  public final TextInputEditText descriptionEditText;

  @NonNull
  public final TextInputLayout descriptionTextInputLayout;

  @NonNull
  public final Button mediaLibrary;

  @NonNull
  public final EpoxyRecyclerView photoRecyclerView;

  @NonNull
  public final Button submit;

  @Override
  @NonNull
  public View getRoot() {
    // Returns the same ScreenLayout as getRootView, typed as View to meet the ViewBinding
    // contract.
    return getRootView();
  }

  private FragmentFeedbackReporterBinding(@NonNull ScreenLayout rootView, @NonNull TextInputEditText descriptionEditText, @NonNull TextInputLayout descriptionTextInputLayout, @NonNull Button mediaLibrary, @NonNull EpoxyRecyclerView photoRecyclerView, @NonNull Button submit) {
    this.rootView = rootView;
    this.descriptionEditText = descriptionEditText;
    this.descriptionTextInputLayout = descriptionTextInputLayout;
    this.mediaLibrary = mediaLibrary;
    this.photoRecyclerView = photoRecyclerView;
    this.submit = submit;
  }

  @NonNull
  public ScreenLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static FragmentFeedbackReporterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedbackReporterBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToRoot) {
    // Attaching is forced off so the inflater returns the layout root rather than the parent. The
    // manual addView then attaches it, which needs a non-null parent whenever attachToRoot is
    // true.
    View view = inflater.inflate(R.layout.fragment_feedback_reporter, parent, false);
    if (attachToRoot) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static FragmentFeedbackReporterBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so the throw below can report which one was missing.
    int id;
    missingId: {
      id = R.id.description_edit_text;
      TextInputEditText descriptionEditText = rootView.findViewById(id);
      if (descriptionEditText == null) {
        break missingId;
      }

      id = R.id.description_text_input_layout;
      TextInputLayout descriptionTextInputLayout = rootView.findViewById(id);
      if (descriptionTextInputLayout == null) {
        break missingId;
      }

      id = R.id.media_library;
      Button mediaLibrary = rootView.findViewById(id);
      if (mediaLibrary == null) {
        break missingId;
      }

      id = R.id.photo_recycler_view;
      EpoxyRecyclerView photoRecyclerView = rootView.findViewById(id);
      if (photoRecyclerView == null) {
        break missingId;
      }

      id = R.id.submit;
      Button submit = rootView.findViewById(id);
      if (submit == null) {
        break missingId;
      }

      // The ScreenLayout cast happens only here, after all five lookups, so a root of another type
      // passes every lookup and then fails with ClassCastException rather than the missing-ID
      // message.
      return new FragmentFeedbackReporterBinding((ScreenLayout) rootView, descriptionEditText, descriptionTextInputLayout, mediaLibrary, photoRecyclerView, submit);
    }
    // Reached only through a break. For example, if only submit is absent, id holds R.id.submit
    // and the message names that resource's full name.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
