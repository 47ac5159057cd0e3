/*
 * Binds the generic_dialog_buttons_vertical layout: three buttons, a divider for each, and a
 * progress bar for the positive button. The layout's root LinearLayout doubles as the button row.
 * inflate builds the tree and calls bind. bind searches seven children by id in a fixed order and
 * takes the row straight from the root. A missing child stops the search and is thrown as a
 * NullPointerException naming its resource.
 */
package com.welrotra.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrotra.blocks.buttons.Button;
import com.welrotra.core.R;

public final class GenericDialogButtonsVerticalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The three divider fields are plain View, so they are stored without any cast.
   */
  @NonNull
  public final View buttonDividerNegative;

  @NonNull
  public final View buttonDividerNeutral;

  @NonNull
  public final View buttonDividerPositive;

  @NonNull
  public final Button buttonNegative;

  @NonNull
  public final Button buttonNeutral;

  @NonNull
  public final Button buttonPositive;

  /**
   * The same object as rootView. bind takes it from the root instead of searching for an id.
   */
  @NonNull
  public final LinearLayout linearLayoutDialogButtons;

  /**
   * Cast in bind, so the view with id progressBarPositiveButton must be a ProgressBar.
   */
  @NonNull
  public final ProgressBar progressBarPositiveButton;

  private GenericDialogButtonsVerticalBinding(@NonNull LinearLayout rootView,
      @NonNull View buttonDividerNegative, @NonNull View buttonDividerNeutral,
      @NonNull View buttonDividerPositive, @NonNull Button buttonNegative,
      @NonNull Button buttonNeutral, @NonNull Button buttonPositive,
      @NonNull LinearLayout linearLayoutDialogButtons,
      @NonNull ProgressBar progressBarPositiveButton) {
    this.rootView = rootView;
    this.buttonDividerNegative = buttonDividerNegative;
    this.buttonDividerNeutral = buttonDividerNeutral;
    this.buttonDividerPositive = buttonDividerPositive;
    this.buttonNegative = buttonNegative;
    this.buttonNeutral = buttonNeutral;
    this.buttonPositive = buttonPositive;
    this.linearLayoutDialogButtons = linearLayoutDialogButtons;
    this.progressBarPositiveButton = progressBarPositiveButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GenericDialogButtonsVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GenericDialogButtonsVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false leaves attaching to the addView below. The parent still
    // shapes the root's layout params.
    View root = inflater.inflate(R.layout.generic_dialog_buttons_vertical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GenericDialogButtonsVerticalBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Before each lookup, id is set to the id being searched, so a break leaves it naming the
    // missing view. For example, with all three dividers present but buttonNegative absent, id
    // holds R.id.buttonNegative and nothing after it is searched.
    missingId: {
      id = R.id.buttonDividerNegative;
      View buttonDividerNegative = rootView.findViewById(id);
      if (buttonDividerNegative == null) {
        break missingId;
      }

      id = R.id.buttonDividerNeutral;
      View buttonDividerNeutral = rootView.findViewById(id);
      if (buttonDividerNeutral == null) {
        break missingId;
      }

      id = R.id.buttonDividerPositive;
      View buttonDividerPositive = rootView.findViewById(id);
      if (buttonDividerPositive == null) {
        break missingId;
      }

      id = R.id.buttonNegative;
      Button buttonNegative = (Button) rootView.findViewById(id);
      if (buttonNegative == null) {
        break missingId;
      }

      id = R.id.buttonNeutral;
      Button buttonNeutral = (Button) rootView.findViewById(id);
      if (buttonNeutral == null) {
        break missingId;
      }

      id = R.id.buttonPositive;
      Button buttonPositive = (Button) rootView.findViewById(id);
      if (buttonPositive == null) {
        break missingId;
      }

      // There is no lookup or break here, so id is not changed. The root is cast to LinearLayout
      // and used as the button row.
      LinearLayout linearLayoutDialogButtons = (LinearLayout) rootView;

      // The last lookup. A missing progress bar reports R.id.progressBarPositiveButton.
      id = R.id.progressBarPositiveButton;
      ProgressBar progressBarPositiveButton = (ProgressBar) rootView.findViewById(id);
      if (progressBarPositiveButton == null) {
        break missingId;
      }

      // The root is passed twice: once as the root and once as the button row.
      return new GenericDialogButtonsVerticalBinding((LinearLayout) rootView, buttonDividerNegative,
          buttonDividerNeutral, buttonDividerPositive, buttonNegative, buttonNeutral, buttonPositive,
          linearLayoutDialogButtons, progressBarPositiveButton);
    }
    // Reached only through a break. The numeric id is resolved to its full package:type/entry
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
