/*
 * Supplies a FragmentActivity by taking a Fragment from its provider and passing it to
 * RealEstateSectionFragmentModule.Companion.appCompatActivity. get delegates to the static
 * appCompatActivity, which wraps the module's result in a non-null check. A null result then fails
 * at injection time instead of reaching the consumer.
 */
package com.welrotra.realestate.inject;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RealEstateSectionFragmentModule_Companion_AppCompatActivityFactory implements Factory<FragmentActivity> {
  private final Provider<Fragment> fragmentProvider;

  public RealEstateSectionFragmentModule_Companion_AppCompatActivityFactory(
      Provider<Fragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public FragmentActivity get() {
    // The fragment is fetched again on every get, so the activity returned follows whatever
    // fragment the provider yields at that moment.
    return appCompatActivity(fragmentProvider.get());
  }

  public static RealEstateSectionFragmentModule_Companion_AppCompatActivityFactory create(
      Provider<Fragment> fragmentProvider) {
    return new RealEstateSectionFragmentModule_Companion_AppCompatActivityFactory(fragmentProvider);
  }

  public static FragmentActivity appCompatActivity(Fragment fragment) {
    return Preconditions.checkNotNullFromProvides(RealEstateSectionFragmentModule.Companion.appCompatActivity(fragment));
  }
}
