/*
 * Dagger Android binding for DeepLinkActivity. A subcomponent injects the activity, and the
 * abstract method exposes its Factory as an AndroidInjector.Factory. The private constructor stops
 * instantiation.
 */
package com.welrotra.deeplink;

import com.welrotra.activity.DeepLinkActivity;
import dagger.android.AndroidInjector;

public abstract class DeeplinkModule_DeepLinkActivity {
  private DeeplinkModule_DeepLinkActivity() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DeepLinkActivitySubcomponent.Factory builder);

  public interface DeepLinkActivitySubcomponent extends AndroidInjector<DeepLinkActivity> {
    interface Factory extends AndroidInjector.Factory<DeepLinkActivity> { }
  }
}
