/*
 * Typed holder for fragment_add_note, a ConstraintLayout with cancel and title texts, an
 * EpoxyRecyclerView, an EditText and a save button. inflate builds the tree from the layout and
 * passes its root to bind. bind looks up each child by id and either returns a binding whose
 * fields stay fixed for its lifetime or throws a NullPointerException naming the id that was not
 * found.
 */
package com.welrotra.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.welrotra.blocks.buttons.Button;
import com.welrotra.feed.R;

public final class FragmentAddNoteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancel;

  /**
   * This comes from the Epoxy library; findViewById's result is cast on assignment, so a view with
   * this id of another type throws ClassCastException in bind.
   */
  @NonNull
  public final EpoxyRecyclerView epoxyView;

  @NonNull
  public final EditText moderationTextBox;

  /**
   * This is the imported blocks Button, not android.widget.Button.
   */
  @NonNull
  public final Button save;

  @NonNull
  public final TextView title;

  private FragmentAddNoteBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cancel,
      @NonNull EpoxyRecyclerView epoxyView, @NonNull EditText moderationTextBox,
      @NonNull Button save, @NonNull TextView title) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.epoxyView = epoxyView;
    this.moderationTextBox = moderationTextBox;
    this.save = save;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddNoteBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build layout params; the false avoids a second attach, since addView
    // below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_add_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddNoteBinding bind(@NonNull View rootView) {
    // Looks up each required view; the id of the first missing one is reported.
    int id;
    // Lookups run cancel, epoxy_view, moderation_text_box, save, title. For example, if both save
    // and title are missing, the break at save leaves id as R.id.save, so only save is reported.
    missingId: {
      id = R.id.cancel;
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.epoxy_view;
      EpoxyRecyclerView epoxyView = rootView.findViewById(id);
      if (epoxyView == null) {
        break missingId;
      }

      id = R.id.moderation_text_box;
      EditText moderationTextBox = rootView.findViewById(id);
      if (moderationTextBox == null) {
        break missingId;
      }

      id = R.id.save;
      Button save = rootView.findViewById(id);
      if (save == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root is cast, so a root that is not a ConstraintLayout fails with ClassCastException
      // rather than the missing-view message.
      return new FragmentAddNoteBinding((ConstraintLayout) rootView, cancel, epoxyView,
          moderationTextBox, save, title);
    }
    // getResourceName maps the int id back to its resource name, which is appended to the message
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
