/*
 * Dagger Android binding for GalleryFragment. Its subcomponent injects the fragment, and the
 * abstract method offers the subcomponent's Factory as a plain AndroidInjector.Factory. The class
 * cannot be instantiated.
 */
package com.welrotra.dagger;

import com.welrotra.fragments.GalleryFragment;
import dagger.android.AndroidInjector;

public abstract class CameraContributorModule_ContributesGalleryFragment {
  private CameraContributorModule_ContributesGalleryFragment() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      GalleryFragmentSubcomponent.Factory builder);

  public interface GalleryFragmentSubcomponent extends AndroidInjector<GalleryFragment> {
    interface Factory extends AndroidInjector.Factory<GalleryFragment> { }
  }
}
