/*
 * Supplies GenericWebviewActivity with an injector subcomponent whose Factory produces an
 * AndroidInjector from the activity it receives. An abstract method accepts that Factory and is
 * declared to return it as AndroidInjector.Factory<?>.
 */
package com.welrotra.inject;

import com.welrotra.web.GenericWebviewActivity;
import dagger.android.AndroidInjector;

public abstract class FeedActivityContributorModule_ContributeGenericWebviewActivity {
  private FeedActivityContributorModule_ContributeGenericWebviewActivity() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      GenericWebviewActivitySubcomponent.Factory builder);

  public interface GenericWebviewActivitySubcomponent extends AndroidInjector<GenericWebviewActivity> {
    interface Factory extends AndroidInjector.Factory<GenericWebviewActivity> { }
  }
}
