package com.welrotra.inject;

import dagger.android.AndroidInjector;

public abstract class FeedFragmentContributorModule_ContributeReportMemberWebviewFragment {
  private FeedFragmentContributorModule_ContributeReportMemberWebviewFragment() {
  }

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ReportMemberWebviewFragmentSubcomponent.Factory builder);

  public interface ReportMemberWebviewFragmentSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
