/*
 * Dagger Android binding for PhotoCameraFragment. A subcomponent injects that fragment, and the
 * abstract method exposes the subcomponent's Factory as an AndroidInjector.Factory. The private
 * constructor keeps the class from being built.
 */
package com.welrotra.dagger;

import com.welrotra.fragments.PhotoCameraFragment;
import dagger.android.AndroidInjector;

public abstract class CameraContributorModule_ContributesPhotoCameraFragment {
  private CameraContributorModule_ContributesPhotoCameraFragment() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PhotoCameraFragmentSubcomponent.Factory builder);

  public interface PhotoCameraFragmentSubcomponent extends AndroidInjector<PhotoCameraFragment> {
    interface Factory extends AndroidInjector.Factory<PhotoCameraFragment> { }
  }
}
