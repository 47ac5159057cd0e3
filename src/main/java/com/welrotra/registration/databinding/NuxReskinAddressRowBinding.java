/*
 * Binds an address-row layout with a LinearLayout root to ten required child views: three
 * RelativeLayout containers, three ImageViews and four TextViews. inflate creates the view tree
 * and delegates to bind. bind resolves each child by id in a fixed order, stores them in public
 * final fields, and throws a NullPointerException naming the first id it cannot find.
 */
package com.welrotra.registration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrotra.registration.R;

public final class NuxReskinAddressRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewMultiLine;

  @NonNull
  public final ImageView imageViewPencilLine;

  @NonNull
  public final ImageView imageViewSingleLine;

  @NonNull
  public final TextView pencilAddressRowText;

  @NonNull
  public final RelativeLayout pencilAutocompleteRow;

  @NonNull
  public final TextView singleLineAddressRowText;

  @NonNull
  public final RelativeLayout singleLineAutocompleteSuggestion;

  @NonNull
  public final TextView suggestionAddressRowText;

  @NonNull
  public final TextView suggestionAddressSecondaryRowText;

  @NonNull
  public final RelativeLayout suggestionAutocompleteRow;

  /**
   * Private, so instances come only from bind, which passes a non-null value for every argument.
   */
  private NuxReskinAddressRowBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageViewMultiLine, @NonNull ImageView imageViewPencilLine,
      @NonNull ImageView imageViewSingleLine, @NonNull TextView pencilAddressRowText,
      @NonNull RelativeLayout pencilAutocompleteRow, @NonNull TextView singleLineAddressRowText,
      @NonNull RelativeLayout singleLineAutocompleteSuggestion,
      @NonNull TextView suggestionAddressRowText,
      @NonNull TextView suggestionAddressSecondaryRowText,
      @NonNull RelativeLayout suggestionAutocompleteRow) {
    this.rootView = rootView;
    this.imageViewMultiLine = imageViewMultiLine;
    this.imageViewPencilLine = imageViewPencilLine;
    this.imageViewSingleLine = imageViewSingleLine;
    this.pencilAddressRowText = pencilAddressRowText;
    this.pencilAutocompleteRow = pencilAutocompleteRow;
    this.singleLineAddressRowText = singleLineAddressRowText;
    this.singleLineAutocompleteSuggestion = singleLineAutocompleteSuggestion;
    this.suggestionAddressRowText = suggestionAddressRowText;
    this.suggestionAddressSecondaryRowText = suggestionAddressSecondaryRowText;
    this.suggestionAutocompleteRow = suggestionAutocompleteRow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NuxReskinAddressRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent; the inflated view is not attached and takes no
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NuxReskinAddressRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root, not the parent, is returned and passed to
    // bind; attaching happens in the next step instead.
    View root = inflater.inflate(R.layout.nux_reskin_address_row, parent, false);
    // A null parent with attachToParent true makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NuxReskinAddressRowBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // Order matters for reporting: when several views are missing, the error names the earliest
      // in this sequence, e.g. imageViewMultiLine before imageViewPencilLine.
      id = R.id.imageViewMultiLine;
      ImageView imageViewMultiLine = rootView.findViewById(id);
      if (imageViewMultiLine == null) {
        break missingId;
      }

      id = R.id.imageViewPencilLine;
      ImageView imageViewPencilLine = rootView.findViewById(id);
      if (imageViewPencilLine == null) {
        break missingId;
      }

      id = R.id.imageViewSingleLine;
      ImageView imageViewSingleLine = rootView.findViewById(id);
      if (imageViewSingleLine == null) {
        break missingId;
      }

      id = R.id.pencilAddressRowText;
      TextView pencilAddressRowText = rootView.findViewById(id);
      if (pencilAddressRowText == null) {
        break missingId;
      }

      // Resource ids mix camelCase and snake_case, but the Java names are camelCase either way,
      // e.g. pencil_autocomplete_row becomes pencilAutocompleteRow.
      id = R.id.pencil_autocomplete_row;
      RelativeLayout pencilAutocompleteRow = rootView.findViewById(id);
      if (pencilAutocompleteRow == null) {
        break missingId;
      }

      id = R.id.singleLineAddressRowText;
      TextView singleLineAddressRowText = rootView.findViewById(id);
      if (singleLineAddressRowText == null) {
        break missingId;
      }

      id = R.id.single_line_autocomplete_suggestion;
      RelativeLayout singleLineAutocompleteSuggestion = rootView.findViewById(id);
      if (singleLineAutocompleteSuggestion == null) {
        break missingId;
      }

      id = R.id.suggestionAddressRowText;
      TextView suggestionAddressRowText = rootView.findViewById(id);
      if (suggestionAddressRowText == null) {
        break missingId;
      }

      id = R.id.suggestionAddressSecondaryRowText;
      TextView suggestionAddressSecondaryRowText = rootView.findViewById(id);
      if (suggestionAddressSecondaryRowText == null) {
        break missingId;
      }

      id = R.id.suggestion_autocomplete_row;
      RelativeLayout suggestionAutocompleteRow = rootView.findViewById(id);
      if (suggestionAutocompleteRow == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a LinearLayout, otherwise
      // ClassCastException is thrown here.
      return new NuxReskinAddressRowBinding((LinearLayout) rootView, imageViewMultiLine,
          imageViewPencilLine, imageViewSingleLine, pencilAddressRowText, pencilAutocompleteRow,
          singleLineAddressRowText, singleLineAutocompleteSuggestion, suggestionAddressRowText,
          suggestionAddressSecondaryRowText, suggestionAutocompleteRow);
    }
    // id holds the lookup that failed, e.g. R.id.suggestion_autocomplete_row if the nine earlier
    // views were all found. getResourceName returns it in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
