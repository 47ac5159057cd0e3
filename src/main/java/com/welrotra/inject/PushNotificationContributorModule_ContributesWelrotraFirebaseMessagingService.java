/*
 * Binds WelrotraFirebaseMessagingService to a subcomponent whose factory makes its
 * AndroidInjector. The abstract method takes that factory as the binding, and the private
 * constructor stops anyone creating an instance.
 */
package com.welrotra.inject;

import com.welrotra.pushNotification.WelrotraFirebaseMessagingService;
import dagger.android.AndroidInjector;

public abstract class PushNotificationContributorModule_ContributesWelrotraFirebaseMessagingService {
  private PushNotificationContributorModule_ContributesWelrotraFirebaseMessagingService() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      WelrotraFirebaseMessagingServiceSubcomponent.Factory builder);

  public interface WelrotraFirebaseMessagingServiceSubcomponent extends AndroidInjector<WelrotraFirebaseMessagingService> {
    interface Factory extends AndroidInjector.Factory<WelrotraFirebaseMessagingService> { }
  }
}
