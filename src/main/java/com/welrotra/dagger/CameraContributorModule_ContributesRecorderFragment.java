/*
 * Dagger Android binding for RecorderFragment. Its subcomponent injects the fragment, and the
 * abstract method hands out the subcomponent's Factory as a general AndroidInjector.Factory. The
 * class cannot be instantiated.
 */
package com.welrotra.dagger;

import com.welrotra.fragments.RecorderFragment;
import dagger.android.AndroidInjector;

public abstract class CameraContributorModule_ContributesRecorderFragment {
  private CameraContributorModule_ContributesRecorderFragment() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RecorderFragmentSubcomponent.Factory builder);

  public interface RecorderFragmentSubcomponent extends AndroidInjector<RecorderFragment> {
    interface Factory extends AndroidInjector.Factory<RecorderFragment> { }
  }
}
