/*
 * Dagger Android binding for CameraActivity. Its subcomponent injects the activity, and the
 * abstract method offers the subcomponent's Factory as an AndroidInjector.Factory. The private
 * constructor stops instantiation.
 */
package com.welrotra.dagger;

import com.welrotra.activity.CameraActivity;
import dagger.android.AndroidInjector;

public abstract class CameraContributorModule_ContributesCameraActivity {
  private CameraContributorModule_ContributesCameraActivity() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CameraActivitySubcomponent.Factory builder);

  public interface CameraActivitySubcomponent extends AndroidInjector<CameraActivity> {
    interface Factory extends AndroidInjector.Factory<CameraActivity> { }
  }
}
