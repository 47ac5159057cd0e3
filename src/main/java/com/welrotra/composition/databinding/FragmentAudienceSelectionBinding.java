/*
 * Binds the fragment_audience_selection layout, a ConstraintLayout with an apply Button, a cancel
 * TextView, three more TextViews and an EpoxyRecyclerView. Both inflate overloads create the tree
 * and pass its root to bind, which looks up all six children by id before constructing, so every
 * public field is non-null.
 */
package com.welrotra.composition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.welrotra.blocks.buttons.Button;
import com.welrotra.composition.R;

public final class FragmentAudienceSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button applyButton;

  /**
   * A plain TextView, unlike applyButton, which uses the custom Button class.
   */
  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView description;

  @NonNull
  public final EpoxyRecyclerView recyclerView;

  @NonNull
  public final TextView subject;

  @NonNull
  public final TextView title;

  private FragmentAudienceSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button applyButton, @NonNull TextView cancelButton, @NonNull TextView description,
      @NonNull EpoxyRecyclerView recyclerView, @NonNull TextView subject, @NonNull TextView title) {
    this.rootView = rootView;
    this.applyButton = applyButton;
    this.cancelButton = cancelButton;
    this.description = description;
    this.recyclerView = recyclerView;
    this.subject = subject;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAudienceSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAudienceSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout root; parent only informs the layout
    // params.
    View root = inflater.inflate(R.layout.fragment_audience_selection, parent, false);
    // attachToParent true with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAudienceSelectionBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump past the return with id still naming that
    // view; the six lookups go in alphabetical id order.
    missingId: {
      id = R.id.apply_button;
      Button applyButton = rootView.findViewById(id);
      if (applyButton == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      TextView cancelButton = rootView.findViewById(id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      EpoxyRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.subject;
      TextView subject = rootView.findViewById(id);
      if (subject == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // ClassCastException results if the bound root is not a ConstraintLayout.
      return new FragmentAudienceSelectionBinding((ConstraintLayout) rootView, applyButton,
          cancelButton, description, recyclerView, subject, title);
    }
    // For example, a tree lacking subject passes four lookups, then getResourceName turns
    // subject's id into the name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
