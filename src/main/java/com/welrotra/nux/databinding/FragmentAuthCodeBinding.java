/*
 * Binds the fragment_auth_code layout, whose root is a ScreenLayout, to typed fields for the auth
 * code field and its input layout, a submit button, description text, a progress bar and a nested
 * scroll view. inflate creates the tree and passes it to bind. bind looks up each child by ID and
 * builds the binding only when all six are present, and a missing one ends in a
 * NullPointerException carrying its resource name. getRoot returns the ScreenLayout root held in a
 * private field.
 */
package com.welrotra.nux.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.welrotra.blocks.buttons.Button;
import com.welrotra.blocks.navigation.ScreenLayout;
import com.welrotra.blocks.textfields.TextInputEditText;
import com.welrotra.blocks.textfields.TextInputLayout;
import com.welrotra.nux.R;

public final class FragmentAuthCodeBinding implements ViewBinding {
  /**
   * Typed as ScreenLayout rather than a plain ViewGroup, so getRoot callers get the specific class
   * without casting.
   */
  @NonNull
  private final ScreenLayout rootView;

  @NonNull
  public final TextInputEditText authCode;

  @NonNull
  public final TextInputLayout authCodeInputLayout;

  @NonNull
  public final Button buttonSubmit;

  @NonNull
  public final TextView description;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Private, so an instance is only obtained through bind, which has already null-checked every
   * argument but the root.
   */
  private FragmentAuthCodeBinding(@NonNull ScreenLayout rootView,
      @NonNull TextInputEditText authCode, @NonNull TextInputLayout authCodeInputLayout,
      @NonNull Button buttonSubmit, @NonNull TextView description,
      @NonNull ProgressBar progressBar, @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.authCode = authCode;
    this.authCodeInputLayout = authCodeInputLayout;
    this.buttonSubmit = buttonSubmit;
    this.description = description;
    this.progressBar = progressBar;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public ScreenLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAuthCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAuthCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced false so the inflater never adds the root itself; parent only supplies
    // layout params, and the manual addView below needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_auth_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAuthCodeBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up so a missing one can be reported by name.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first null, so if several views are absent only
      // the first, auth_code if it is missing, is reported.
      id = R.id.auth_code;
      TextInputEditText authCode = rootView.findViewById(id);
      if (authCode == null) {
        break missingId;
      }

      id = R.id.auth_code_input_layout;
      TextInputLayout authCodeInputLayout = rootView.findViewById(id);
      if (authCodeInputLayout == null) {
        break missingId;
      }

      id = R.id.button_submit;
      Button buttonSubmit = rootView.findViewById(id);
      if (buttonSubmit == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      // The root cast runs only after all six lookups succeed, so a root that is not a
      // ScreenLayout throws ClassCastException rather than the missing-view error.
      return new FragmentAuthCodeBinding((ScreenLayout) rootView, authCode, authCodeInputLayout,
          buttonSubmit, description, progressBar, scrollView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
