/*
 * Declares the subcomponent that injects TagTopicWebviewFragment, the factory that builds it, and
 * an abstract method that exposes that factory as AndroidInjector.Factory<?>.
 */
package com.welrotra.inject;

import com.welrotra.web.customwebviews.TagTopicWebviewFragment;
import dagger.android.AndroidInjector;

public abstract class FeedFragmentContributorModule_ContributeTagTopicWebviewFragment {
  private FeedFragmentContributorModule_ContributeTagTopicWebviewFragment() {}

  /**
   * Only a signature: it has no body, and the class can never be instantiated to call it.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TagTopicWebviewFragmentSubcomponent.Factory builder);

  public interface TagTopicWebviewFragmentSubcomponent extends AndroidInjector<TagTopicWebviewFragment> {
    interface Factory extends AndroidInjector.Factory<TagTopicWebviewFragment> { }
  }
}
