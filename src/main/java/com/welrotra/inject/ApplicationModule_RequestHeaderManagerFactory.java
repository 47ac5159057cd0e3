/*
 * Supplies a RequestHeaderManager by resolving a Context, the Firebase wrapper and AppVersionUtil
 * from their providers and passing them to ApplicationModule.requestHeaderManager. Every get()
 * repeats the resolution and the module call, so the factory itself holds no manager between
 * calls.
 */
package com.welrotra.inject;

import android.content.Context;
import com.welrotra.api.common.RequestHeaderManager;
import com.welrotra.core.app.AppVersionUtil;
import com.welrotra.libraries.firebase.Firebase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class ApplicationModule_RequestHeaderManagerFactory implements Factory<RequestHeaderManager> {
  private final Provider<Context> contextProvider;

  private final Provider<Firebase> firebaseProvider;

  private final Provider<AppVersionUtil> appVersionUtilProvider;

  public ApplicationModule_RequestHeaderManagerFactory(Provider<Context> contextProvider, Provider<Firebase> firebaseProvider, Provider<AppVersionUtil> appVersionUtilProvider) {
    this.contextProvider = contextProvider;
    this.firebaseProvider = firebaseProvider;
    this.appVersionUtilProvider = appVersionUtilProvider;
  }

  @Override
  public RequestHeaderManager get() {
    // The three providers are resolved eagerly and in parameter order before the module method is
    // entered.
    return requestHeaderManager(contextProvider.get(), firebaseProvider.get(), appVersionUtilProvider.get());
  }

  public static ApplicationModule_RequestHeaderManagerFactory create(Provider<Context> contextProvider, Provider<Firebase> firebaseProvider, Provider<AppVersionUtil> appVersionUtilProvider) {
    return new ApplicationModule_RequestHeaderManagerFactory(contextProvider, firebaseProvider, appVersionUtilProvider);
  }

  public static RequestHeaderManager requestHeaderManager(Context context, Firebase firebase, AppVersionUtil appVersionUtil) {
    // If the module returns null, checkNotNullFromProvides throws NullPointerException instead of
    // returning it.
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.requestHeaderManager(context, firebase, appVersionUtil));
  }
}
