/*
 * Inflates the profile_completer_interest_picker layout and binds its ScrollView root to eleven
 * typed fields: seven FlowLayout containers, a LinearLayout, two TextViews and a spacer View.
 * Control runs from either inflate overload into bind. bind checks each ID in declaration order
 * and builds the binding only once all eleven are found; otherwise it throws, naming the first
 * missing ID. Unlike the hood-fav picker binding, the continue control here is typed as a TextView
 * rather than a Button.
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

import com.welrotra.profile.R;
import com.welrotra.profile.completer.fragment.FlowLayout;

public final class ProfileCompleterInterestPickerBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final FlowLayout flowLayoutFamilyParenting;

  @NonNull
  public final FlowLayout flowLayoutGetTogethersGames;

  @NonNull
  public final FlowLayout flowLayoutHobbies;

  @NonNull
  public final FlowLayout flowLayoutHomeGarden;

  @NonNull
  public final FlowLayout flowLayoutOtherInterests;

  @NonNull
  public final FlowLayout flowLayoutSportsOutdoorsExercise;

  @NonNull
  public final FlowLayout flowLayoutTheNeighborhood;

  @NonNull
  public final LinearLayout linearLayoutExample;

  @NonNull
  public final TextView textViewHeading;

  /**
   * Typed as TextView, so bind accepts any TextView or TextView subclass that carries this ID.
   */
  @NonNull
  public final TextView textViewInterestContinue;

  @NonNull
  public final View viewHeadingSpacer;

  /**
   * Stores the already-checked references without further checks; it is private, so bind is the
   * only way to obtain an instance.
   */
  private ProfileCompleterInterestPickerBinding(@NonNull ScrollView rootView,
      @NonNull FlowLayout flowLayoutFamilyParenting,
      @NonNull FlowLayout flowLayoutGetTogethersGames, @NonNull FlowLayout flowLayoutHobbies,
      @NonNull FlowLayout flowLayoutHomeGarden, @NonNull FlowLayout flowLayoutOtherInterests,
      @NonNull FlowLayout flowLayoutSportsOutdoorsExercise,
      @NonNull FlowLayout flowLayoutTheNeighborhood, @NonNull LinearLayout linearLayoutExample,
      @NonNull TextView textViewHeading, @NonNull TextView textViewInterestContinue,
      @NonNull View viewHeadingSpacer) {
    this.rootView = rootView;
    this.flowLayoutFamilyParenting = flowLayoutFamilyParenting;
    this.flowLayoutGetTogethersGames = flowLayoutGetTogethersGames;
    this.flowLayoutHobbies = flowLayoutHobbies;
    this.flowLayoutHomeGarden = flowLayoutHomeGarden;
    this.flowLayoutOtherInterests = flowLayoutOtherInterests;
    this.flowLayoutSportsOutdoorsExercise = flowLayoutSportsOutdoorsExercise;
    this.flowLayoutTheNeighborhood = flowLayoutTheNeighborhood;
    this.linearLayoutExample = linearLayoutExample;
    this.textViewHeading = textViewHeading;
    this.textViewInterestContinue = textViewInterestContinue;
    this.viewHeadingSpacer = viewHeadingSpacer;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Convenience overload equal to inflate(inflater, null, false): the root is returned unattached
   * for the caller to place.
   */
  @NonNull
  public static ProfileCompleterInterestPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileCompleterInterestPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot false lets the inflater use the parent for layout
    // parameters but still return the layout root, which bind needs to cast to ScrollView.
    View root = inflater.inflate(R.layout.profile_completer_interest_picker, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileCompleterInterestPickerBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its ID.
    int id;
    // id is reassigned before each lookup, so when a break exits this block it names exactly the
    // view that failed; for example, if only flowLayoutHobbies is absent, the first two checks
    // pass and id is left at R.id.flowLayoutHobbies.
    missingId: {
      id = R.id.flowLayoutFamilyParenting;
      FlowLayout flowLayoutFamilyParenting = rootView.findViewById(id);
      if (flowLayoutFamilyParenting == null) {
        break missingId;
      }

      id = R.id.flowLayoutGetTogethersGames;
      FlowLayout flowLayoutGetTogethersGames = rootView.findViewById(id);
      if (flowLayoutGetTogethersGames == null) {
        break missingId;
      }

      id = R.id.flowLayoutHobbies;
      FlowLayout flowLayoutHobbies = rootView.findViewById(id);
      if (flowLayoutHobbies == null) {
        break missingId;
      }

      id = R.id.flowLayoutHomeGarden;
      FlowLayout flowLayoutHomeGarden = rootView.findViewById(id);
      if (flowLayoutHomeGarden == null) {
        break missingId;
      }

      id = R.id.flowLayoutOtherInterests;
      FlowLayout flowLayoutOtherInterests = rootView.findViewById(id);
      if (flowLayoutOtherInterests == null) {
        break missingId;
      }

      id = R.id.flowLayoutSportsOutdoorsExercise;
      FlowLayout flowLayoutSportsOutdoorsExercise = rootView.findViewById(id);
      if (flowLayoutSportsOutdoorsExercise == null) {
        break missingId;
      }

      id = R.id.flowLayoutTheNeighborhood;
      FlowLayout flowLayoutTheNeighborhood = rootView.findViewById(id);
      if (flowLayoutTheNeighborhood == null) {
        break missingId;
      }

      id = R.id.linearLayoutExample;
      LinearLayout linearLayoutExample = rootView.findViewById(id);
      if (linearLayoutExample == null) {
        break missingId;
      }

      // The search is confined to rootView's subtree, so views with the same ID in other layouts
      // on screen do not interfere.
      id = R.id.textViewHeading;
      TextView textViewHeading = rootView.findViewById(id);
      if (textViewHeading == null) {
        break missingId;
      }

      id = R.id.textViewInterestContinue;
      TextView textViewInterestContinue = rootView.findViewById(id);
      if (textViewInterestContinue == null) {
        break missingId;
      }

      id = R.id.viewHeadingSpacer;
      View viewHeadingSpacer = rootView.findViewById(id);
      if (viewHeadingSpacer == null) {
        break missingId;
      }

      // The cast happens last, after every child lookup; a root that is not a ScrollView throws
      // ClassCastException even though all children were found.
      return new ProfileCompleterInterestPickerBinding((ScrollView) rootView,
          flowLayoutFamilyParenting, flowLayoutGetTogethersGames, flowLayoutHobbies,
          flowLayoutHomeGarden, flowLayoutOtherInterests, flowLayoutSportsOutdoorsExercise,
          flowLayoutTheNeighborhood, linearLayoutExample, textViewHeading, textViewInterestContinue,
          viewHeadingSpacer);
    }
    // Resources.getResourceName gives the full package:type/entry name for the ID, so the
    // exception message identifies the missing view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
