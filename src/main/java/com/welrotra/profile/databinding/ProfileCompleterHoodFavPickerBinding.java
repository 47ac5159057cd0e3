/*
 * Inflates the profile_completer_hood_fav_picker layout and exposes its ScrollView root plus eight
 * child views as final fields: four FlowLayout containers, a LinearLayout, the heading TextView, a
 * spacer View and a Button. inflate builds the hierarchy and hands its root to bind. bind finds
 * each child by ID in a fixed order and only then calls the private constructor, so a returned
 * binding never has a null field. The binding keeps references only and adds no behavior to the
 * views.
 */
package com.welrotra.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrotra.blocks.buttons.Button;
import com.welrotra.profile.R;
import com.welrotra.profile.completer.fragment.FlowLayout;

public final class ProfileCompleterHoodFavPickerBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final FlowLayout flowLayoutActivitiesAmenities;

  @NonNull
  public final FlowLayout flowLayoutCharacter;

  @NonNull
  public final FlowLayout flowLayoutOtherHoodFavs;

  @NonNull
  public final FlowLayout flowLayoutSetting;

  @NonNull
  public final LinearLayout linearLayoutExample;

  @NonNull
  public final TextView textViewHeading;

  @NonNull
  public final Button textViewHoodFavContinue;

  /**
   * A plain View found by ID; unlike the other fields it is not narrowed to a widget type, so any
   * view class in the layout satisfies it.
   */
  @NonNull
  public final View viewHeadingSpacer;

  private ProfileCompleterHoodFavPickerBinding(@NonNull ScrollView rootView,
      @NonNull FlowLayout flowLayoutActivitiesAmenities, @NonNull FlowLayout flowLayoutCharacter,
      @NonNull FlowLayout flowLayoutOtherHoodFavs, @NonNull FlowLayout flowLayoutSetting,
      @NonNull LinearLayout linearLayoutExample, @NonNull TextView textViewHeading,
      @NonNull Button textViewHoodFavContinue, @NonNull View viewHeadingSpacer) {
    this.rootView = rootView;
    this.flowLayoutActivitiesAmenities = flowLayoutActivitiesAmenities;
    this.flowLayoutCharacter = flowLayoutCharacter;
    this.flowLayoutOtherHoodFavs = flowLayoutOtherHoodFavs;
    this.flowLayoutSetting = flowLayoutSetting;
    this.linearLayoutExample = linearLayoutExample;
    this.textViewHeading = textViewHeading;
    this.textViewHoodFavContinue = textViewHoodFavContinue;
    this.viewHeadingSpacer = viewHeadingSpacer;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflated root is left detached and the inflater has no container from
   * which to build its layout parameters.
   */
  @NonNull
  public static ProfileCompleterHoodFavPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileCompleterHoodFavPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the call returns the inflated root itself; when
    // attachToParent is true the root is added to parent afterwards, which requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.profile_completer_hood_fav_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileCompleterHoodFavPickerBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.flowLayoutActivitiesAmenities;
      // findViewById searches rootView and its descendants; assigning the result to a FlowLayout
      // local casts it, so a view with this ID but another class throws ClassCastException.
      FlowLayout flowLayoutActivitiesAmenities = rootView.findViewById(id);
      if (flowLayoutActivitiesAmenities == null) {
        break missingId;
      }

      id = R.id.flowLayoutCharacter;
      FlowLayout flowLayoutCharacter = rootView.findViewById(id);
      if (flowLayoutCharacter == null) {
        break missingId;
      }

      id = R.id.flowLayoutOtherHoodFavs;
      FlowLayout flowLayoutOtherHoodFavs = rootView.findViewById(id);
      if (flowLayoutOtherHoodFavs == null) {
        break missingId;
      }

      id = R.id.flowLayoutSetting;
      FlowLayout flowLayoutSetting = rootView.findViewById(id);
      if (flowLayoutSetting == null) {
        break missingId;
      }

      id = R.id.linearLayoutExample;
      LinearLayout linearLayoutExample = rootView.findViewById(id);
      if (linearLayoutExample == null) {
        break missingId;
      }

      id = R.id.textViewHeading;
      TextView textViewHeading = rootView.findViewById(id);
      if (textViewHeading == null) {
        break missingId;
      }

      id = R.id.textViewHoodFavContinue;
      Button textViewHoodFavContinue = rootView.findViewById(id);
      if (textViewHoodFavContinue == null) {
        break missingId;
      }

      id = R.id.viewHeadingSpacer;
      View viewHeadingSpacer = rootView.findViewById(id);
      if (viewHeadingSpacer == null) {
        break missingId;
      }

      return new ProfileCompleterHoodFavPickerBinding((ScrollView) rootView,
          flowLayoutActivitiesAmenities, flowLayoutCharacter, flowLayoutOtherHoodFavs,
          flowLayoutSetting, linearLayoutExample, textViewHeading, textViewHoodFavContinue,
          viewHeadingSpacer);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so a missing spacer,
    // for example, is reported by its full viewHeadingSpacer resource name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
