package com.welrotra.dagger;

import dagger.android.AndroidInjector;

public abstract class CameraContributorModule_ContributesRecordFragment {
  /**
   * The constructor is private because this class only carries binding declarations and is never
   * instantiated.
   */
  private CameraContributorModule_ContributesRecordFragment() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RecordFragmentSubcomponent.Factory builder);

  public interface RecordFragmentSubcomponent extends AndroidInjector {
    interface Factory extends AndroidInjector.Factory {}
  }
}
