/*
 * Gives typed access to the views of the privacy_settings_table layout, whose root is a
 * LinearLayout. Either inflate overload loads the layout and passes its root to bind, or a caller
 * with an already inflated root calls bind directly. bind looks up nine child views by id in a
 * fixed order and hands them, with the root, to the private constructor, so a returned binding
 * always holds every view. If any lookup fails, bind throws instead of returning a partial
 * binding.
 */
package com.welrotra.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrotra.settings.R;

public final class PrivacySettingsTableBinding implements ViewBinding {
  /**
   * Root of the bound layout, kept private and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every public field below, this is set once from a findViewById lookup under the root and
   * is never null in a constructed binding.
   */
  @NonNull
  public final ImageView checkBioEtcNearbyNeighbors;

  @NonNull
  public final ImageView checkFullAddressMyNeighbors;

  @NonNull
  public final ImageView checkRecsAnyone;

  @NonNull
  public final LinearLayout privacyTableAddressRow;

  @NonNull
  public final LinearLayout privacyTableBioRow;

  @NonNull
  public final LinearLayout privacyTableFamilyRow;

  @NonNull
  public final LinearLayout privacyTableHeaderRow;

  @NonNull
  public final LinearLayout privacyTableNameRow;

  @NonNull
  public final LinearLayout privacyTableRecommendationsRow;

  /**
   * Private so that bind, once all nine lookups succeed, is the only way to create an instance.
   */
  private PrivacySettingsTableBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView checkBioEtcNearbyNeighbors, @NonNull ImageView checkFullAddressMyNeighbors,
      @NonNull ImageView checkRecsAnyone, @NonNull LinearLayout privacyTableAddressRow,
      @NonNull LinearLayout privacyTableBioRow, @NonNull LinearLayout privacyTableFamilyRow,
      @NonNull LinearLayout privacyTableHeaderRow, @NonNull LinearLayout privacyTableNameRow,
      @NonNull LinearLayout privacyTableRecommendationsRow) {
    this.rootView = rootView;
    this.checkBioEtcNearbyNeighbors = checkBioEtcNearbyNeighbors;
    this.checkFullAddressMyNeighbors = checkFullAddressMyNeighbors;
    this.checkRecsAnyone = checkRecsAnyone;
    this.privacyTableAddressRow = privacyTableAddressRow;
    this.privacyTableBioRow = privacyTableBioRow;
    this.privacyTableFamilyRow = privacyTableFamilyRow;
    this.privacyTableHeaderRow = privacyTableHeaderRow;
    this.privacyTableNameRow = privacyTableNameRow;
    this.privacyTableRecommendationsRow = privacyTableRecommendationsRow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrivacySettingsTableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrivacySettingsTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached so that inflate returns the layout's own root
    // rather than the parent. When attachToParent is true the root is added afterward, and parent
    // must then be non-null or addView throws.
    View root = inflater.inflate(R.layout.privacy_settings_table, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrivacySettingsTableBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup breaks out of this labeled block. The success path returns from inside it,
    // so the code after the block runs only on a failure.
    missingId: {
      id = R.id.checkBioEtcNearbyNeighbors;
      ImageView checkBioEtcNearbyNeighbors = rootView.findViewById(id);
      if (checkBioEtcNearbyNeighbors == null) {
        break missingId;
      }

      id = R.id.checkFullAddressMyNeighbors;
      ImageView checkFullAddressMyNeighbors = rootView.findViewById(id);
      if (checkFullAddressMyNeighbors == null) {
        break missingId;
      }

      id = R.id.checkRecsAnyone;
      ImageView checkRecsAnyone = rootView.findViewById(id);
      if (checkRecsAnyone == null) {
        break missingId;
      }

      id = R.id.privacyTableAddressRow;
      LinearLayout privacyTableAddressRow = rootView.findViewById(id);
      if (privacyTableAddressRow == null) {
        break missingId;
      }

      id = R.id.privacyTableBioRow;
      LinearLayout privacyTableBioRow = rootView.findViewById(id);
      if (privacyTableBioRow == null) {
        break missingId;
      }

      id = R.id.privacyTableFamilyRow;
      LinearLayout privacyTableFamilyRow = rootView.findViewById(id);
      if (privacyTableFamilyRow == null) {
        break missingId;
      }

      id = R.id.privacyTableHeaderRow;
      LinearLayout privacyTableHeaderRow = rootView.findViewById(id);
      if (privacyTableHeaderRow == null) {
        break missingId;
      }

      id = R.id.privacyTableNameRow;
      LinearLayout privacyTableNameRow = rootView.findViewById(id);
      if (privacyTableNameRow == null) {
        break missingId;
      }

      id = R.id.privacyTableRecommendationsRow;
      LinearLayout privacyTableRecommendationsRow = rootView.findViewById(id);
      if (privacyTableRecommendationsRow == null) {
        break missingId;
      }

      // The cast assumes the bound root is a LinearLayout; a root of another type throws
      // ClassCastException here.
      return new PrivacySettingsTableBinding((LinearLayout) rootView, checkBioEtcNearbyNeighbors,
          checkFullAddressMyNeighbors, checkRecsAnyone, privacyTableAddressRow, privacyTableBioRow,
          privacyTableFamilyRow, privacyTableHeaderRow, privacyTableNameRow,
          privacyTableRecommendationsRow);
    }
    // Only the first missing id in lookup order is reported. If checkRecsAnyone and
    // privacyTableBioRow were both absent, the message would name checkRecsAnyone alone, in the
    // resource's package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
