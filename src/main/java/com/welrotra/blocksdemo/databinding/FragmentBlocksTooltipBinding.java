/*
 * Binds the fragment_blocks_tooltip layout by finding six child views under its ConstraintLayout
 * root and keeping them in final fields. Either inflate overload creates the tree and calls bind.
 * bind looks the views up in a fixed order: fifth, fourth, main, message, second, third. It builds
 * the binding only when all six are found. Callers read the fields directly, and getRoot() gives
 * the view to display.
 */
package com.welrotra.blocksdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welrotra.blocks.buttons.Button;
import com.welrotra.blocksdemo.R;

/**
 * Binds five Buttons and a TextView of fragment_blocks_tooltip. Button here is
 * com.welrotra.blocks.buttons.Button, not android.widget.Button, and the views in the layout must
 * be that class.
 */
public final class FragmentBlocksTooltipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button fifthButton;

  @NonNull
  public final Button fourthButton;

  @NonNull
  public final Button mainButton;

  @NonNull
  public final TextView message;

  @NonNull
  public final Button secondButton;

  @NonNull
  public final Button thirdButton;

  private FragmentBlocksTooltipBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button fifthButton, @NonNull Button fourthButton, @NonNull Button mainButton,
      @NonNull TextView message, @NonNull Button secondButton, @NonNull Button thirdButton) {
    this.rootView = rootView;
    this.fifthButton = fifthButton;
    this.fourthButton = fourthButton;
    this.mainButton = mainButton;
    this.message = message;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBlocksTooltipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBlocksTooltipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for LayoutParams only. When attachToParent is true, addView runs on it
    // afterwards, so a null parent then fails.
    View root = inflater.inflate(R.layout.fragment_blocks_tooltip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBlocksTooltipBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be named in the error.
    int id;
    // On the first lookup that returns null, control jumps past the return to the error path with
    // id naming that view. For example, if message is missing, the exception names message.
    // fifth_button, fourth_button and main_button were already found but are dropped, and
    // second_button and third_button are never looked up.
    missingId: {
      id = R.id.fifth_button;
      // findViewById returns any view with this id. If that view is not the blocks Button class,
      // the assignment throws ClassCastException rather than reaching the null check.
      Button fifthButton = rootView.findViewById(id);
      if (fifthButton == null) {
        break missingId;
      }

      id = R.id.fourth_button;
      Button fourthButton = rootView.findViewById(id);
      if (fourthButton == null) {
        break missingId;
      }

      id = R.id.main_button;
      Button mainButton = rootView.findViewById(id);
      if (mainButton == null) {
        break missingId;
      }

      id = R.id.message;
      // The only lookup typed as TextView, so any TextView subclass with this id satisfies it.
      TextView message = rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      id = R.id.second_button;
      Button secondButton = rootView.findViewById(id);
      if (secondButton == null) {
        break missingId;
      }

      id = R.id.third_button;
      Button thirdButton = rootView.findViewById(id);
      if (thirdButton == null) {
        break missingId;
      }

      // Constructor arguments follow field order. Five of them are Buttons, so a swapped position
      // would compile but bind the wrong button to a field.
      return new FragmentBlocksTooltipBinding((ConstraintLayout) rootView, fifthButton, fourthButton,
          mainButton, message, secondButton, thirdButton);
    }
    // id still holds the constant set before the failed lookup, and getResourceName gives its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
