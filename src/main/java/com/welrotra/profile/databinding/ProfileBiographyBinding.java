/*
 * Gives typed, non-null handles to the profile_biography layout's LinearLayout root and seventeen
 * children: six LinearLayout containers and eleven text views. inflate turns the layout resource
 * into views and passes the root to bind, which can also be called on an already inflated root.
 * bind looks up each child by ID in the order listed and breaks out to a single throw at the first
 * miss. Otherwise it passes all seventeen views to the private constructor in that order. Because
 * the constructor is private and only bind calls it, every public field of an instance holds a
 * view that was found.
 */
package com.welrotra.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrotra.profile.R;

public final class ProfileBiographyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearLayoutAddBiography;

  @NonNull
  public final LinearLayout linearLayoutAddMoreBioText;

  @NonNull
  public final LinearLayout linearLayoutBiography;

  @NonNull
  public final LinearLayout linearLayoutHomeTown;

  @NonNull
  public final LinearLayout linearLayoutOccupation;

  @NonNull
  public final LinearLayout linearLayoutResidentSince;

  @NonNull
  public final TextView textViewAddBiography;

  @NonNull
  public final TextView textViewBiography;

  @NonNull
  public final TextView textViewBiographySuggestion;

  @NonNull
  public final TextView textViewEditBiography;

  @NonNull
  public final TextView textViewHomeTown;

  @NonNull
  public final TextView textViewHomeTownSuggestion;

  @NonNull
  public final TextView textViewMoreBioText;

  @NonNull
  public final TextView textViewOccupation;

  @NonNull
  public final TextView textViewOccupationSuggestion;

  @NonNull
  public final TextView textViewResidentSince;

  @NonNull
  public final TextView textViewYearMovedSuggestion;

  /**
   * Eleven parameters are TextViews and six are LinearLayouts, so arguments swapped within a type
   * still compile; bind's argument list must keep the same order as this parameter list.
   */
  private ProfileBiographyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearLayoutAddBiography,
      @NonNull LinearLayout linearLayoutAddMoreBioText,
      @NonNull LinearLayout linearLayoutBiography, @NonNull LinearLayout linearLayoutHomeTown,
      @NonNull LinearLayout linearLayoutOccupation,
      @NonNull LinearLayout linearLayoutResidentSince, @NonNull TextView textViewAddBiography,
      @NonNull TextView textViewBiography, @NonNull TextView textViewBiographySuggestion,
      @NonNull TextView textViewEditBiography, @NonNull TextView textViewHomeTown,
      @NonNull TextView textViewHomeTownSuggestion, @NonNull TextView textViewMoreBioText,
      @NonNull TextView textViewOccupation, @NonNull TextView textViewOccupationSuggestion,
      @NonNull TextView textViewResidentSince, @NonNull TextView textViewYearMovedSuggestion) {
    this.rootView = rootView;
    this.linearLayoutAddBiography = linearLayoutAddBiography;
    this.linearLayoutAddMoreBioText = linearLayoutAddMoreBioText;
    this.linearLayoutBiography = linearLayoutBiography;
    this.linearLayoutHomeTown = linearLayoutHomeTown;
    this.linearLayoutOccupation = linearLayoutOccupation;
    this.linearLayoutResidentSince = linearLayoutResidentSince;
    this.textViewAddBiography = textViewAddBiography;
    this.textViewBiography = textViewBiography;
    this.textViewBiographySuggestion = textViewBiographySuggestion;
    this.textViewEditBiography = textViewEditBiography;
    this.textViewHomeTown = textViewHomeTown;
    this.textViewHomeTownSuggestion = textViewHomeTownSuggestion;
    this.textViewMoreBioText = textViewMoreBioText;
    this.textViewOccupation = textViewOccupation;
    this.textViewOccupationSuggestion = textViewOccupationSuggestion;
    this.textViewResidentSince = textViewResidentSince;
    this.textViewYearMovedSuggestion = textViewYearMovedSuggestion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileBiographyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root receives no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileBiographyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's root instead of parent, which is what
    // bind expects; a non-null parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.profile_biography, parent, false);
    if (attachToParent) {
      // Attaching after inflation; parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileBiographyBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view so a missing one can be named in the exception.
    int id;
    // Lookups stop at the first null. If linearLayoutHomeTown and textViewYearMovedSuggestion are
    // both absent, the break after linearLayoutHomeTown fires and the thirteen later lookups never
    // run.
    missingId: {
      id = R.id.linearLayoutAddBiography;
      // findViewById searches rootView and its descendants and returns the first view it meets
      // with this ID. A view of a different class with the ID makes the assignment throw
      // ClassCastException instead of breaking.
      LinearLayout linearLayoutAddBiography = rootView.findViewById(id);
      if (linearLayoutAddBiography == null) {
        break missingId;
      }

      id = R.id.linearLayoutAddMoreBioText;
      LinearLayout linearLayoutAddMoreBioText = rootView.findViewById(id);
      if (linearLayoutAddMoreBioText == null) {
        break missingId;
      }

      id = R.id.linearLayoutBiography;
      LinearLayout linearLayoutBiography = rootView.findViewById(id);
      if (linearLayoutBiography == null) {
        break missingId;
      }

      id = R.id.linearLayoutHomeTown;
      LinearLayout linearLayoutHomeTown = rootView.findViewById(id);
      if (linearLayoutHomeTown == null) {
        break missingId;
      }

      id = R.id.linearLayoutOccupation;
      LinearLayout linearLayoutOccupation = rootView.findViewById(id);
      if (linearLayoutOccupation == null) {
        break missingId;
      }

      id = R.id.linearLayoutResidentSince;
      LinearLayout linearLayoutResidentSince = rootView.findViewById(id);
      if (linearLayoutResidentSince == null) {
        break missingId;
      }

      id = R.id.textViewAddBiography;
      // textViewAddBiography and linearLayoutAddBiography are separate IDs, and each must exist on
      // its own for bind to succeed.
      TextView textViewAddBiography = rootView.findViewById(id);
      if (textViewAddBiography == null) {
        break missingId;
      }

      id = R.id.textViewBiography;
      TextView textViewBiography = rootView.findViewById(id);
      if (textViewBiography == null) {
        break missingId;
      }

      id = R.id.textViewBiographySuggestion;
      TextView textViewBiographySuggestion = rootView.findViewById(id);
      if (textViewBiographySuggestion == null) {
        break missingId;
      }

      id = R.id.textViewEditBiography;
      TextView textViewEditBiography = rootView.findViewById(id);
      if (textViewEditBiography == null) {
        break missingId;
      }

      id = R.id.textViewHomeTown;
      TextView textViewHomeTown = rootView.findViewById(id);
      if (textViewHomeTown == null) {
        break missingId;
      }

      id = R.id.textViewHomeTownSuggestion;
      TextView textViewHomeTownSuggestion = rootView.findViewById(id);
      if (textViewHomeTownSuggestion == null) {
        break missingId;
      }

      id = R.id.textViewMoreBioText;
      TextView textViewMoreBioText = rootView.findViewById(id);
      if (textViewMoreBioText == null) {
        break missingId;
      }

      id = R.id.textViewOccupation;
      TextView textViewOccupation = rootView.findViewById(id);
      if (textViewOccupation == null) {
        break missingId;
      }

      id = R.id.textViewOccupationSuggestion;
      TextView textViewOccupationSuggestion = rootView.findViewById(id);
      if (textViewOccupationSuggestion == null) {
        break missingId;
      }

      id = R.id.textViewResidentSince;
      TextView textViewResidentSince = rootView.findViewById(id);
      if (textViewResidentSince == null) {
        break missingId;
      }

      // Last check: passing it means all seventeen views were found and the return below runs.
      id = R.id.textViewYearMovedSuggestion;
      TextView textViewYearMovedSuggestion = rootView.findViewById(id);
      if (textViewYearMovedSuggestion == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; otherwise
      // ClassCastException is thrown here after all lookups passed.
      return new ProfileBiographyBinding((LinearLayout) rootView, linearLayoutAddBiography,
          linearLayoutAddMoreBioText, linearLayoutBiography, linearLayoutHomeTown,
          linearLayoutOccupation, linearLayoutResidentSince, textViewAddBiography,
          textViewBiography, textViewBiographySuggestion, textViewEditBiography, textViewHomeTown,
          textViewHomeTownSuggestion, textViewMoreBioText, textViewOccupation,
          textViewOccupationSuggestion, textViewResidentSince, textViewYearMovedSuggestion);
    }
    // Reached only through a break. For example, a missing textViewOccupation leaves id at
    // R.id.textViewOccupation, whose resource name, ending in id/textViewOccupation, completes the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException, not a resource error, so callers catching
    // by type must expect that class.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
