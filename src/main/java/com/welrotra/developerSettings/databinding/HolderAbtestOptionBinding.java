/*
 * Binds the holder_abtest_option layout. The inflate methods build it and pass the root to bind,
 * which looks up seven child views by id and stores them, with the ConstraintLayout root, in final
 * fields. The first absent view stops the lookups and raises NullPointerException naming its id,
 * so a returned binding always has every field set.
 */
package com.welrotra.developerSettings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welrotra.developerSettings.R;
import com.welrotra.view.misc.NDDividerHorizontal;

public final class HolderAbtestOptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The Spinner and its FrameLayout wrapper are bound as separate fields, each found by its own id
   * from the root.
   */
  @NonNull
  public final Spinner abtestOptionCurrent;

  @NonNull
  public final FrameLayout abtestOptionCurrentWrapper;

  @NonNull
  public final TextView abtestOptionTitle;

  @NonNull
  public final TextView abtestServerValue;

  @NonNull
  public final TextView abtestSpinnerTextNonSelectable;

  @NonNull
  public final TextView abtestValueMissing;

  /**
   * NDDividerHorizontal must be the class of the view with id divider, or the lookup in bind
   * throws ClassCastException.
   */
  @NonNull
  public final NDDividerHorizontal divider;

  private HolderAbtestOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Spinner abtestOptionCurrent, @NonNull FrameLayout abtestOptionCurrentWrapper,
      @NonNull TextView abtestOptionTitle, @NonNull TextView abtestServerValue,
      @NonNull TextView abtestSpinnerTextNonSelectable, @NonNull TextView abtestValueMissing,
      @NonNull NDDividerHorizontal divider) {
    this.rootView = rootView;
    this.abtestOptionCurrent = abtestOptionCurrent;
    this.abtestOptionCurrentWrapper = abtestOptionCurrentWrapper;
    this.abtestOptionTitle = abtestOptionTitle;
    this.abtestServerValue = abtestServerValue;
    this.abtestSpinnerTextNonSelectable = abtestSpinnerTextNonSelectable;
    this.abtestValueMissing = abtestValueMissing;
    this.divider = divider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderAbtestOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderAbtestOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the call returns the root itself. The parent, when
    // given, only shapes the layout params, and it must be non-null if attachToParent is true
    // because of the addView below.
    View root = inflater.inflate(R.layout.holder_abtest_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderAbtestOptionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups are checked in this order, and the first missing view leaves its id in id and
      // breaks out, so a layout missing both the spinner and the divider reports the spinner.
      id = R.id.abtest_option_current;
      Spinner abtestOptionCurrent = rootView.findViewById(id);
      if (abtestOptionCurrent == null) {
        break missingId;
      }

      id = R.id.abtest_option_current_wrapper;
      FrameLayout abtestOptionCurrentWrapper = rootView.findViewById(id);
      if (abtestOptionCurrentWrapper == null) {
        break missingId;
      }

      id = R.id.abtest_option_title;
      TextView abtestOptionTitle = rootView.findViewById(id);
      if (abtestOptionTitle == null) {
        break missingId;
      }

      id = R.id.abtest_server_value;
      TextView abtestServerValue = rootView.findViewById(id);
      if (abtestServerValue == null) {
        break missingId;
      }

      id = R.id.abtest_spinner_text_non_selectable;
      TextView abtestSpinnerTextNonSelectable = rootView.findViewById(id);
      if (abtestSpinnerTextNonSelectable == null) {
        break missingId;
      }

      id = R.id.abtest_value_missing;
      TextView abtestValueMissing = rootView.findViewById(id);
      if (abtestValueMissing == null) {
        break missingId;
      }

      id = R.id.divider;
      NDDividerHorizontal divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new HolderAbtestOptionBinding((ConstraintLayout) rootView, abtestOptionCurrent,
          abtestOptionCurrentWrapper, abtestOptionTitle, abtestServerValue,
          abtestSpinnerTextNonSelectable, abtestValueMissing, divider);
    }
    // Example: if only abtest_value_missing is absent, id is R.id.abtest_value_missing and the
    // message ends with its package:id/abtest_value_missing name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
