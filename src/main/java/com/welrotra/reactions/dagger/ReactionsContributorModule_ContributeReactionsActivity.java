/*
 * Binds the ReactionsActivity subcomponent's Factory as the AndroidInjector factory that injects
 * that activity. The private constructor keeps this holder class from being instantiated.
 */
package com.welrotra.reactions.dagger;

import com.welrotra.activity.ReactionsActivity;

import dagger.android.AndroidInjector;

public abstract class ReactionsContributorModule_ContributeReactionsActivity {
  private ReactionsContributorModule_ContributeReactionsActivity() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ReactionsActivitySubcomponent.Factory builder);

  public interface ReactionsActivitySubcomponent extends AndroidInjector<ReactionsActivity> {
    interface Factory extends AndroidInjector.Factory<ReactionsActivity> { }
  }
}
