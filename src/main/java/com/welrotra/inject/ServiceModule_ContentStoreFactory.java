/*
 * Supplies ContentStore by passing seven dependencies to ServiceModule.contentStore. The
 * constructor keeps one provider per dependency, in the order of the module method's parameters.
 * get() resolves six of them at once and wraps only the Branch provider in DoubleCheck.lazy, so
 * Branch is obtained when ContentStore first needs it. The static contentStore method runs the
 * module call with ready values.
 */
package com.welrotra.inject;

import com.welrotra.api.common.AuthStore;
import com.welrotra.config.AppConfigRepository;
import com.welrotra.libraries.logger.LoggersConfigRepository;
import com.welrotra.libraries.preferencestore.PreferenceStore;
import com.welrotra.newsfeed.reactions.RichReactionsInitializer;
import com.welrotra.nux.NuxStore;
import com.welrotra.store.ContentStore;
import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import io.branch.referral.Branch;
import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class ServiceModule_ContentStoreFactory implements Factory<ContentStore> {
  private final Provider<AuthStore> authStoreProvider;

  private final Provider<RichReactionsInitializer> richReactionsInitializerProvider;

  private final Provider<PreferenceStore> preferenceStoreProvider;

  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  private final Provider<NuxStore> nuxStoreProvider;

  // Stored but not called here. get() turns it into a Lazy, so constructing the factory or calling
  // get() never resolves Branch by itself.
  private final Provider<Branch> branchProvider;

  private final Provider<LoggersConfigRepository> loggersConfigRepositoryProvider;

  public ServiceModule_ContentStoreFactory(Provider<AuthStore> authStoreProvider, Provider<RichReactionsInitializer> richReactionsInitializerProvider, Provider<PreferenceStore> preferenceStoreProvider, Provider<AppConfigRepository> appConfigRepositoryProvider, Provider<NuxStore> nuxStoreProvider, Provider<Branch> branchProvider, Provider<LoggersConfigRepository> loggersConfigRepositoryProvider) {
    this.authStoreProvider = authStoreProvider;
    this.richReactionsInitializerProvider = richReactionsInitializerProvider;
    this.preferenceStoreProvider = preferenceStoreProvider;
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
    this.nuxStoreProvider = nuxStoreProvider;
    this.branchProvider = branchProvider;
    this.loggersConfigRepositoryProvider = loggersConfigRepositoryProvider;
  }

  @Override
  public ContentStore get() {
    // Providers are resolved left to right, so AuthStore is requested first. An exception from any
    // of them ends the call before the module method runs. A new Lazy per call means each
    // ContentStore caches its own Branch reference.
    return contentStore(authStoreProvider.get(), richReactionsInitializerProvider.get(), preferenceStoreProvider.get(), appConfigRepositoryProvider.get(), nuxStoreProvider.get(), DoubleCheck.lazy(branchProvider), loggersConfigRepositoryProvider.get());
  }

  // Holds providers, so unlike the stateless factories this returns a new factory on every call.
  public static ServiceModule_ContentStoreFactory create(Provider<AuthStore> authStoreProvider, Provider<RichReactionsInitializer> richReactionsInitializerProvider, Provider<PreferenceStore> preferenceStoreProvider, Provider<AppConfigRepository> appConfigRepositoryProvider, Provider<NuxStore> nuxStoreProvider, Provider<Branch> branchProvider, Provider<LoggersConfigRepository> loggersConfigRepositoryProvider) {
    return new ServiceModule_ContentStoreFactory(authStoreProvider, richReactionsInitializerProvider, preferenceStoreProvider, appConfigRepositoryProvider, nuxStoreProvider, branchProvider, loggersConfigRepositoryProvider);
  }

  public static ContentStore contentStore(AuthStore authStore, RichReactionsInitializer richReactionsInitializer, PreferenceStore preferenceStore, AppConfigRepository appConfigRepository, NuxStore nuxStore, Lazy<Branch> branch, LoggersConfigRepository loggersConfigRepository) {
    // Throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(ServiceModule.INSTANCE.contentStore(authStore, richReactionsInitializer, preferenceStore, appConfigRepository, nuxStore, branch, loggersConfigRepository));
  }
}
