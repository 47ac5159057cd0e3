/*
 * Ties GenericWebviewFragment to an AndroidInjector subcomponent whose nested Factory produces the
 * injector for the fragment it is given. The abstract method receives that Factory with its type
 * widened to AndroidInjector.Factory<?>; the constructor is private.
 */
package com.welrotra.inject;

import com.welrotra.web.GenericWebviewFragment;
import dagger.android.AndroidInjector;

public abstract class FeedFragmentContributorModule_ContributeGenericWebviewFragment {
  private FeedFragmentContributorModule_ContributeGenericWebviewFragment() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      GenericWebviewFragmentSubcomponent.Factory builder);

  public interface GenericWebviewFragmentSubcomponent extends AndroidInjector<GenericWebviewFragment> {
    interface Factory extends AndroidInjector.Factory<GenericWebviewFragment> { }
  }
}
