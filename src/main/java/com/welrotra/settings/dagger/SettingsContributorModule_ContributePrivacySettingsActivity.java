package com.welrotra.settings.dagger;

import com.welrotra.settings.privacy.PrivacySettingsActivity;

import dagger.android.AndroidInjector;

/**
 * This module provides the subcomponent to allow privacy settings to be injectable by Dagger.
 */
public abstract class SettingsContributorModule_ContributePrivacySettingsActivity {

  private SettingsContributorModule_ContributePrivacySettingsActivity() {}

  /**
   * Binds the subcomponent's factory as an injector factory; the private constructor keeps this
   * class a declaration holder only.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PrivacySettingsActivitySubcomponent.Factory factory);

  public interface PrivacySettingsActivitySubcomponent extends AndroidInjector<PrivacySettingsActivity> {
    interface Factory extends AndroidInjector.Factory<PrivacySettingsActivity> {
    }
  }
}
