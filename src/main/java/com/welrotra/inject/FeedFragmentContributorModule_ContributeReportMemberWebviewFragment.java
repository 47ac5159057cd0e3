/*
 * Declares an unscoped injector subcomponent for ReportMemberWebviewFragment;
 * bindAndroidInjectorFactory takes the subcomponent's Factory and returns it under the wildcard
 * factory type.
 */
package com.welrotra.inject;

import com.welrotra.web.customwebviews.ReportMemberWebviewFragment;

import dagger.android.AndroidInjector;

public abstract class FeedFragmentContributorModule_ContributeReportMemberWebviewFragment {
  private FeedFragmentContributorModule_ContributeReportMemberWebviewFragment() {
  }

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ReportMemberWebviewFragmentSubcomponent.Factory builder);

  public interface ReportMemberWebviewFragmentSubcomponent extends AndroidInjector<ReportMemberWebviewFragment> {
    /**
     * The nested Factory only narrows AndroidInjector.Factory to ReportMemberWebviewFragment.
     */
    interface Factory extends AndroidInjector.Factory<ReportMemberWebviewFragment> { }
  }
}
