/*
 * Wraps the privacy_setting_switch layout, whose root is itself a Switch with no separately bound
 * children, so binding only checks the root for null and casts it.
 */
package com.welrotra.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrotra.blocks.switches.Switch;
import com.welrotra.settings.R;

/**
 * A view binding for privacy_setting_switch.xml.
 */
public final class PrivacySettingSwitchBinding implements ViewBinding {
  @NonNull
  private final Switch rootView;

  private PrivacySettingSwitchBinding(@NonNull Switch rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Switch getRoot() {
    return rootView;
  }

  @NonNull
  public static PrivacySettingSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrivacySettingSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; when attachToParent is true the root is added to parent
    // afterwards, which then must not be null.
    View root = inflater.inflate(R.layout.privacy_setting_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrivacySettingSwitchBinding bind(@NonNull View rootView) {
    // Explicit check, since the annotation alone does not stop a null argument at run time; a root
    // that is not a Switch fails instead at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new PrivacySettingSwitchBinding((Switch) rootView);
  }
}
