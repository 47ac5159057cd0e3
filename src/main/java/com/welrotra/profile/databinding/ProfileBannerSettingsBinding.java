/*
 * Binds the profile_banner_settings layout: a LinearLayout root and its one child text view,
 * textViewReviewPrivacySettings, found by ID; bind throws a NullPointerException naming that ID if
 * it is absent.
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

public final class ProfileBannerSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textViewReviewPrivacySettings;

  /**
   * Only bind calls this, after the single lookup succeeded.
   */
  private ProfileBannerSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textViewReviewPrivacySettings) {
    this.rootView = rootView;
    this.textViewReviewPrivacySettings = textViewReviewPrivacySettings;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileBannerSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileBannerSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate returns the layout's own root because attachToRoot is false; parent, when given,
    // only supplies layout params.
    View root = inflater.inflate(R.layout.profile_banner_settings, parent, false);
    if (attachToParent) {
      // parent must be non-null here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileBannerSettingsBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view so a missing one can be named in the exception.
    int id;
    // With one lookup, reaching the throw below always means textViewReviewPrivacySettings was not
    // found under rootView.
    missingId: {
      id = R.id.textViewReviewPrivacySettings;
      TextView textViewReviewPrivacySettings = rootView.findViewById(id);
      if (textViewReviewPrivacySettings == null) {
        break missingId;
      }

      // rootView must be a LinearLayout for this cast to succeed.
      return new ProfileBannerSettingsBinding((LinearLayout) rootView,
          textViewReviewPrivacySettings);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
