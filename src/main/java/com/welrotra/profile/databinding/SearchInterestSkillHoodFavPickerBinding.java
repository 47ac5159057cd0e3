/*
 * Binds the search picker layout to typed references: its ScrollView root, the search EditText,
 * the FlowLayout that holds results and a cancel TextView. Both inflate overloads end in bind,
 * which looks up each child by id in a fixed order. At the first child not found, bind throws a
 * NullPointerException naming that view's resource. After that, callers read the public final
 * fields directly, and getRoot returns the ScrollView to show or add to a container.
 */
package com.welrotra.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrotra.profile.R;
import com.welrotra.profile.completer.fragment.FlowLayout;

public final class SearchInterestSkillHoodFavPickerBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final EditText editTextSearch;

  @NonNull
  public final FlowLayout flowLayoutSearchResult;

  @NonNull
  public final TextView textViewSearchCancel;

  private SearchInterestSkillHoodFavPickerBinding(@NonNull ScrollView rootView,
      @NonNull EditText editTextSearch, @NonNull FlowLayout flowLayoutSearchResult,
      @NonNull TextView textViewSearchCancel) {
    this.rootView = rootView;
    this.editTextSearch = editTextSearch;
    this.flowLayoutSearchResult = flowLayoutSearchResult;
    this.textViewSearchCancel = textViewSearchCancel;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchInterestSkillHoodFavPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the view is inflated detached and gets no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchInterestSkillHoodFavPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes inflate return the layout's own root rather than
    // the parent, which bind needs. When attachToParent is true, parent must be non-null, or
    // addView throws.
    View root = inflater.inflate(R.layout.search_interest_skill_hood_fav_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchInterestSkillHoodFavPickerBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.editTextSearch;
      EditText editTextSearch = rootView.findViewById(id);
      if (editTextSearch == null) {
        break missingId;
      }

      id = R.id.flowLayoutSearchResult;
      FlowLayout flowLayoutSearchResult = rootView.findViewById(id);
      if (flowLayoutSearchResult == null) {
        break missingId;
      }

      id = R.id.textViewSearchCancel;
      TextView textViewSearchCancel = rootView.findViewById(id);
      if (textViewSearchCancel == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ScrollView; any other root type throws
      // ClassCastException here.
      return new SearchInterestSkillHoodFavPickerBinding((ScrollView) rootView, editTextSearch,
          flowLayoutSearchResult, textViewSearchCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
