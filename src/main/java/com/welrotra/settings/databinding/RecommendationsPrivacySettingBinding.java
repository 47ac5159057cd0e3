/*
 * Gives typed access to the views of the recommendations_privacy_setting layout, rooted at a
 * LinearLayout. The inflate overloads load the layout and pass its root to bind. bind finds three
 * children by id, takes the root itself as a fourth view, and builds the binding only when every
 * lookup succeeds; otherwise it throws, naming the missing id.
 */
package com.welrotra.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrotra.settings.R;

public final class RecommendationsPrivacySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView currentRecommendationsSettingLabel;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Refers to the same object as rootView, since bind assigns the root to it rather than looking
   * it up.
   */
  @NonNull
  public final LinearLayout recommendationsPrivacySetting;

  @NonNull
  public final LinearLayout recommendationsVisibilitySetting;

  private RecommendationsPrivacySettingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView currentRecommendationsSettingLabel, @NonNull ProgressBar progressBar,
      @NonNull LinearLayout recommendationsPrivacySetting,
      @NonNull LinearLayout recommendationsVisibilitySetting) {
    this.rootView = rootView;
    this.currentRecommendationsSettingLabel = currentRecommendationsSettingLabel;
    this.progressBar = progressBar;
    this.recommendationsPrivacySetting = recommendationsPrivacySetting;
    this.recommendationsVisibilitySetting = recommendationsVisibilitySetting;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecommendationsPrivacySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecommendationsPrivacySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout's root, then added to parent only
    // when asked. parent must be non-null in that case.
    View root = inflater.inflate(R.layout.recommendations_privacy_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecommendationsPrivacySettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this block, leaving id set to the view that was missing;
    // success returns from inside.
    missingId: {
      id = R.id.currentRecommendationsSettingLabel;
      TextView currentRecommendationsSettingLabel = rootView.findViewById(id);
      if (currentRecommendationsSettingLabel == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // No lookup is needed here because this view is the root, so it cannot be missing. The cast
      // assumes the root is a LinearLayout.
      LinearLayout recommendationsPrivacySetting = (LinearLayout) rootView;

      id = R.id.recommendationsVisibilitySetting;
      LinearLayout recommendationsVisibilitySetting = rootView.findViewById(id);
      if (recommendationsVisibilitySetting == null) {
        break missingId;
      }

      return new RecommendationsPrivacySettingBinding((LinearLayout) rootView,
          currentRecommendationsSettingLabel, progressBar, recommendationsPrivacySetting,
          recommendationsVisibilitySetting);
    }
    // Lookups stop at the first miss, so a layout lacking both progressBar and
    // recommendationsVisibilitySetting reports only progressBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
