/*
 * Binds the generic_dialog_buttons_horizontal layout: negative, neutral and positive buttons, two
 * divider views and the button row. inflate builds the tree and calls bind. bind looks up six
 * views by id in a fixed order and casts the buttons and the row to their types. The first missing
 * id is turned into its resource name and thrown as a NullPointerException, so a binding is
 * created only with every field set.
 */
package com.welrotra.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrotra.blocks.buttons.Button;
import com.welrotra.core.R;

public final class GenericDialogButtonsHorizontalBinding implements ViewBinding {
  /**
   * bind casts its argument to LinearLayout, so any other root type throws a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The dividers are typed as plain View, so bind stores whatever view has the id without a cast
   * or type requirement.
   */
  @NonNull
  public final View buttonDividerNegative;

  @NonNull
  public final View buttonDividerPositive;

  @NonNull
  public final Button buttonNegative;

  @NonNull
  public final Button buttonNeutral;

  @NonNull
  public final Button buttonPositive;

  /**
   * Found by id like the other views. findViewById also matches the root itself, so this works
   * whether the row is the root or a descendant.
   */
  @NonNull
  public final LinearLayout linearLayoutDialogButtons;

  private GenericDialogButtonsHorizontalBinding(@NonNull LinearLayout rootView,
      @NonNull View buttonDividerNegative, @NonNull View buttonDividerPositive,
      @NonNull Button buttonNegative, @NonNull Button buttonNeutral, @NonNull Button buttonPositive,
      @NonNull LinearLayout linearLayoutDialogButtons) {
    this.rootView = rootView;
    this.buttonDividerNegative = buttonDividerNegative;
    this.buttonDividerPositive = buttonDividerPositive;
    this.buttonNegative = buttonNegative;
    this.buttonNeutral = buttonNeutral;
    this.buttonPositive = buttonPositive;
    this.linearLayoutDialogButtons = linearLayoutDialogButtons;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GenericDialogButtonsHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GenericDialogButtonsHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build fitting layout params. Attaching is done
    // afterwards when attachToParent is true.
    View root = inflater.inflate(R.layout.generic_dialog_buttons_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GenericDialogButtonsHorizontalBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Each lookup first stores its id, so a break leaves id on the absent view. For example, a
    // layout lacking buttonNeutral stops with id equal to R.id.buttonNeutral, and buttonPositive
    // and the row are never searched.
    missingId: {
      id = R.id.buttonDividerNegative;
      View buttonDividerNegative = rootView.findViewById(id);
      if (buttonDividerNegative == null) {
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

      id = R.id.linear_layout_dialog_buttons;
      LinearLayout linearLayoutDialogButtons = (LinearLayout) rootView.findViewById(id);
      if (linearLayoutDialogButtons == null) {
        break missingId;
      }

      // Reached only after all six lookups found views.
      return new GenericDialogButtonsHorizontalBinding((LinearLayout) rootView,
          buttonDividerNegative, buttonDividerPositive, buttonNegative, buttonNeutral,
          buttonPositive, linearLayoutDialogButtons);
    }
    // Only a break gets here. The stored id becomes its full resource name in the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
