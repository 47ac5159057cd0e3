/*
 * Produces a RealEstateSectionViewModel from a FragmentActivity and a
 * RealEstateSectionViewModelFactory. get resolves both providers and passes them, through the
 * static realEstateSectionViewModel, to
 * RealEstateSectionModule.INSTANCE.realEstateSectionViewModel. Which activity the view model
 * belongs to is therefore decided by whatever the activity provider returns when get runs.
 */
package com.welrotra.realestate.inject;

import androidx.fragment.app.FragmentActivity;

import com.welrotra.realestate.RealEstateSectionViewModel;
import com.welrotra.realestate.viewmodel.RealEstateSectionViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RealEstateSectionModule_RealEstateSectionViewModelFactory implements Factory<RealEstateSectionViewModel> {
  private final Provider<FragmentActivity> activityProvider;

  private final Provider<RealEstateSectionViewModelFactory> realEstateSectionViewModelFactoryProvider;

  public RealEstateSectionModule_RealEstateSectionViewModelFactory(
      Provider<FragmentActivity> activityProvider,
      Provider<RealEstateSectionViewModelFactory> realEstateSectionViewModelFactoryProvider) {
    this.activityProvider = activityProvider;
    this.realEstateSectionViewModelFactoryProvider = realEstateSectionViewModelFactoryProvider;
  }

  @Override
  public RealEstateSectionViewModel get() {
    // Java evaluates arguments left to right, so the activity is resolved before the view model
    // factory on every call.
    return realEstateSectionViewModel(activityProvider.get(), realEstateSectionViewModelFactoryProvider.get());
  }

  public static RealEstateSectionModule_RealEstateSectionViewModelFactory create(
      Provider<FragmentActivity> activityProvider,
      Provider<RealEstateSectionViewModelFactory> realEstateSectionViewModelFactoryProvider) {
    return new RealEstateSectionModule_RealEstateSectionViewModelFactory(activityProvider, realEstateSectionViewModelFactoryProvider);
  }

  public static RealEstateSectionViewModel realEstateSectionViewModel(FragmentActivity activity,
      RealEstateSectionViewModelFactory realEstateSectionViewModelFactory) {
    // The static form lets other generated code build the view model from values it already holds,
    // bypassing the providers. A null result from the module throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(RealEstateSectionModule.INSTANCE.realEstateSectionViewModel(activity, realEstateSectionViewModelFactory));
  }
}
