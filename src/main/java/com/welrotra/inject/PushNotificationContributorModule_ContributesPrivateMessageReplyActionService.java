/*
 * Binds PrivateMessageReplyActionService to a subcomponent whose factory makes its
 * AndroidInjector. The abstract method takes that factory as the binding, and the private
 * constructor stops anyone creating an instance.
 */
package com.welrotra.inject;

import com.welrotra.pushNotification.PrivateMessageReplyActionService;
import dagger.android.AndroidInjector;

public abstract class PushNotificationContributorModule_ContributesPrivateMessageReplyActionService {
  private PushNotificationContributorModule_ContributesPrivateMessageReplyActionService() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PrivateMessageReplyActionServiceSubcomponent.Factory builder);

  public interface PrivateMessageReplyActionServiceSubcomponent extends AndroidInjector<PrivateMessageReplyActionService> {
    interface Factory extends AndroidInjector.Factory<PrivateMessageReplyActionService> { }
  }
}
