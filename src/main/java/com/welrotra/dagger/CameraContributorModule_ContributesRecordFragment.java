/*
 * Declares a RecordFragment injector subcomponent and an abstract binding that exposes its Factory
 * as an AndroidInjector.Factory; the private constructor blocks instantiation.
 */
package com.welrotra.dagger;

import com.welrotra.fragments.RecordFragment;

import dagger.android.AndroidInjector;

public abstract class CameraContributorModule_ContributesRecordFragment {
  private CameraContributorModule_ContributesRecordFragment() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RecordFragmentSubcomponent.Factory builder);

  public interface RecordFragmentSubcomponent extends AndroidInjector<RecordFragment> {
    interface Factory extends AndroidInjector.Factory<RecordFragment> { }
  }
}
