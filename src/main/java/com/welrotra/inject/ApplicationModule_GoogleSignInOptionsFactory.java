/*
 * Produces GoogleSignInOptions by handing an Android Context and the ApiConfigurationManager to
 * ApplicationModule.googleSignInOptions. Each get() call resolves both providers and invokes the
 * module again, and this factory keeps no result of its own.
 */
package com.welrotra.inject;

import android.content.Context;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.welrotra.network.apiconfiguration.ApiConfigurationManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class ApplicationModule_GoogleSignInOptionsFactory implements Factory<GoogleSignInOptions> {
  private final Provider<Context> contextProvider;

  private final Provider<ApiConfigurationManager> apiConfigurationManagerProvider;

  public ApplicationModule_GoogleSignInOptionsFactory(Provider<Context> contextProvider, Provider<ApiConfigurationManager> apiConfigurationManagerProvider) {
    this.contextProvider = contextProvider;
    this.apiConfigurationManagerProvider = apiConfigurationManagerProvider;
  }

  @Override
  public GoogleSignInOptions get() {
    // The Context is resolved first, then the configuration manager, matching the parameter order
    // of the static method below.
    return googleSignInOptions(contextProvider.get(), apiConfigurationManagerProvider.get());
  }

  public static ApplicationModule_GoogleSignInOptionsFactory create(Provider<Context> contextProvider, Provider<ApiConfigurationManager> apiConfigurationManagerProvider) {
    return new ApplicationModule_GoogleSignInOptionsFactory(contextProvider, apiConfigurationManagerProvider);
  }

  public static GoogleSignInOptions googleSignInOptions(Context context, ApiConfigurationManager apiConfigurationManager) {
    // Throws NullPointerException if the module returns null, so callers of get() never receive
    // null options.
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.googleSignInOptions(context, apiConfigurationManager));
  }
}
