/*
 * Declares the injection pieces for ReportGroupWebviewFragment: a subcomponent bound to that
 * fragment, its factory, and an abstract method that presents the factory under a wildcard type.
 */
package com.welrotra.inject;

import com.welrotra.web.customwebviews.ReportGroupWebviewFragment;
import dagger.android.AndroidInjector;

public abstract class FeedFragmentContributorModule_ContributeReportGroupWebviewFragment {
  private FeedFragmentContributorModule_ContributeReportGroupWebviewFragment() {}

  /**
   * A declaration with no body; it has no runtime behaviour of its own.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ReportGroupWebviewFragmentSubcomponent.Factory builder);

  public interface ReportGroupWebviewFragmentSubcomponent extends AndroidInjector<ReportGroupWebviewFragment> {
    interface Factory extends AndroidInjector.Factory<ReportGroupWebviewFragment> { }
  }
}
