/*
 * Binds the options_bottom_sheet layout, whose root is a ConstraintLayout holding two buttons, a
 * barrier, an Epoxy list and two texts. Both inflate overloads inflate the layout unattached,
 * optionally add it to parent, and hand the root to bind, which casts the root and looks up six
 * child ids in turn. The root is exposed twice, through getRoot and as bottomSheetContainer.
 */
package com.welrotra.blocks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.welrotra.blocks.R;
import com.welrotra.blocks.buttons.Button;

public final class OptionsBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button applyButton;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ConstraintLayout bottomSheetContainer;

  @NonNull
  public final EpoxyRecyclerView optionsLayout;

  @NonNull
  public final Button textApply;

  @NonNull
  public final TextView textSubtitle;

  @NonNull
  public final TextView textTitle;

  private OptionsBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button applyButton, @NonNull Barrier barrier,
      @NonNull ConstraintLayout bottomSheetContainer,
      @NonNull EpoxyRecyclerView optionsLayout, @NonNull Button textApply,
      @NonNull TextView textSubtitle, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.applyButton = applyButton;
    this.barrier = barrier;
    this.bottomSheetContainer = bottomSheetContainer;
    this.optionsLayout = optionsLayout;
    this.textApply = textApply;
    this.textSubtitle = textSubtitle;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OptionsBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the layout root's layout_ attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OptionsBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so parent only supplies layout params; the add
    // below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.options_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OptionsBottomSheetBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is named in the exception.
    int id;
    // id tracks the lookup in progress; a null result breaks out with it so the exception can name
    // that view.
    missingId: {
      id = R.id.apply_button;
      Button applyButton = rootView.findViewById(id);
      if (applyButton == null) {
        break missingId;
      }

      id = R.id.barrier;
      Barrier barrier = rootView.findViewById(id);
      if (barrier == null) {
        break missingId;
      }

      // The container is the root itself, not a lookup, so it cannot be missing; a root that is
      // not a ConstraintLayout throws ClassCastException.
      ConstraintLayout bottomSheetContainer = (ConstraintLayout) rootView;

      id = R.id.options_layout;
      EpoxyRecyclerView optionsLayout = rootView.findViewById(id);
      if (optionsLayout == null) {
        break missingId;
      }

      id = R.id.text_apply;
      Button textApply = rootView.findViewById(id);
      if (textApply == null) {
        break missingId;
      }

      id = R.id.text_subtitle;
      TextView textSubtitle = rootView.findViewById(id);
      if (textSubtitle == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      return new OptionsBottomSheetBinding((ConstraintLayout) rootView, applyButton, barrier,
          bottomSheetContainer, optionsLayout, textApply, textSubtitle, textTitle);
    }
    // Only reached through a break, so id is the one whose lookup returned null, for example
    // text_apply when only that button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
