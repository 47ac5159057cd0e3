package com.welrotra.classifieds.dagger;

import com.welrotra.classifieds.postClassified.describeItem.DescribeClassifiedFragment;

import dagger.android.AndroidInjector;

/**
 * The subcomponent that injects DescribeClassifiedFragment, as the component builds it; its factory is keyed in the
 * injector map by that class.
 */
public abstract class PostClassifiedsFragmentContributorModule_DescribeClassifiedFragment {
  private PostClassifiedsFragmentContributorModule_DescribeClassifiedFragment() {
  }

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DescribeClassifiedFragmentSubcomponent.Factory builder);

  public interface DescribeClassifiedFragmentSubcomponent extends AndroidInjector<DescribeClassifiedFragment> {
    interface Factory extends AndroidInjector.Factory<DescribeClassifiedFragment> {
    }
  }
}
