/*
 * Binds the audience_selection_layout, a ScrollView holding a LinearLayout section and a
 * notify_neighbors CheckBox. inflate builds the view and calls bind. bind looks up the two
 * children by id in order and throws naming the first missing one; the root itself is only cast,
 * after both lookups succeed.
 */
package com.welrotra.composition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrotra.composition.R;

public final class AudienceSelectionLayoutBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout crimeAndSafetySection;

  @NonNull
  public final CheckBox notifyNeighbors;

  private AudienceSelectionLayoutBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout crimeAndSafetySection, @NonNull CheckBox notifyNeighbors) {
    this.rootView = rootView;
    this.crimeAndSafetySection = crimeAndSafetySection;
    this.notifyNeighbors = notifyNeighbors;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AudienceSelectionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AudienceSelectionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only for layout params. With attachToParent true it must be non-null,
    // because the view is then added to it directly.
    View root = inflater.inflate(R.layout.audience_selection_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AudienceSelectionLayoutBinding bind(@NonNull View rootView) {
    // id keeps the id of the last lookup tried, which the code after the labeled block reports
    // when a break leaves it.
    int id;
    missingId: {
      id = R.id.crime_and_safety_section;
      LinearLayout crimeAndSafetySection = rootView.findViewById(id);
      if (crimeAndSafetySection == null) {
        break missingId;
      }

      id = R.id.notify_neighbors;
      CheckBox notifyNeighbors = rootView.findViewById(id);
      if (notifyNeighbors == null) {
        break missingId;
      }

      return new AudienceSelectionLayoutBinding((ScrollView) rootView, crimeAndSafetySection,
          notifyNeighbors);
    }
    // For example, with notify_neighbors absent, id is R.id.notify_neighbors. The message carries
    // that name in the package:type/entry form that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
