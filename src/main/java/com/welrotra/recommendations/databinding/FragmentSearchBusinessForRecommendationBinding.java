/*
 * Inflates the business-search fragment layout, whose root is a LinearLayout, and holds typed
 * references to the business input field and its layout, cancel text, Epoxy list, title and
 * subtitle. bind checks the six children in a fixed order and stops at the first one missing,
 * reporting it by resource name; otherwise every field is set and non-null. The input field and
 * its layout come from the app's own blocks text-field types.
 */
package com.welrotra.recommendations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.welrotra.blocks.textfields.TextInputEditText;
import com.welrotra.blocks.textfields.TextInputLayout;
import com.welrotra.recommendations.R;

public final class FragmentSearchBusinessForRecommendationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText businessInput;

  @NonNull
  public final TextInputLayout businessInputLayout;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final EpoxyRecyclerView recycler;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  private FragmentSearchBusinessForRecommendationBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText businessInput, @NonNull TextInputLayout businessInputLayout,
      @NonNull TextView cancelButton, @NonNull EpoxyRecyclerView recycler,
      @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.businessInput = businessInput;
    this.businessInputLayout = businessInputLayout;
    this.cancelButton = cancelButton;
    this.recycler = recycler;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchBusinessForRecommendationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchBusinessForRecommendationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so the root comes back for bind; parent still
    // shapes the root's layout params.
    View root = inflater.inflate(R.layout.fragment_search_business_for_recommendation, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchBusinessForRecommendationBinding bind(@NonNull View rootView) {
    // Id of the view being looked up; reported if that view is missing.
    int id;
    // A break leaves this block with id set to the view that was not found.
    missingId: {
      id = R.id.business_input;
      // The generic findViewById casts to the variable's type, so a view of another class under
      // this id throws ClassCastException instead of reaching the missing-id path.
      TextInputEditText businessInput = rootView.findViewById(id);
      if (businessInput == null) {
        break missingId;
      }

      id = R.id.business_input_layout;
      TextInputLayout businessInputLayout = rootView.findViewById(id);
      if (businessInputLayout == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      TextView cancelButton = rootView.findViewById(id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.recycler;
      EpoxyRecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = rootView.findViewById(id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Only a LinearLayout root passes this cast.
      return new FragmentSearchBusinessForRecommendationBinding((LinearLayout) rootView,
          businessInput, businessInputLayout, cancelButton, recycler, subtitle, title);
    }
    // Turns the failing id into its full resource name for the message, so a missing title is
    // reported by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
