/*
 * Defines an AndroidInjector subcomponent for FoundingMemberActivity whose Factory builds the
 * injector for one activity instance. The abstract method is typed to take that Factory and return
 * it as AndroidInjector.Factory<?>; the constructor is private.
 */
package com.welrotra.inject;

import com.welrotra.nux.FoundingMemberActivity;
import dagger.android.AndroidInjector;

public abstract class FeedActivityContributorModule_ContributeFoundingMemberActivity {
  private FeedActivityContributorModule_ContributeFoundingMemberActivity() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FoundingMemberActivitySubcomponent.Factory builder);

  public interface FoundingMemberActivitySubcomponent extends AndroidInjector<FoundingMemberActivity> {
    interface Factory extends AndroidInjector.Factory<FoundingMemberActivity> { }
  }
}
