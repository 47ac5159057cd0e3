/*
 * Builds ContactSyncRepository instances for Dagger from ten dependency providers. The constructor
 * only stores the providers. get() asks each provider for a value at call time and passes the
 * results to newInstance in the repository constructor's parameter order. RequestHeaderManager is
 * the one dependency handed over as a Lazy, so it is created on the first call to its get() rather
 * than when the repository is built. create() and newInstance() are static entry points, one for
 * code that holds providers and one for code that already holds the dependencies.
 */
package com.welrotra.contacts;

import android.content.Context;

import com.apollographql.apollo.ApolloClient;
import com.welrotra.api.common.RequestHeaderManager;
import com.welrotra.config.AppConfigurationStore;
import com.welrotra.config.LaunchControlStore;
import com.welrotra.contacts.api.EmailInvitationApi;
import com.welrotra.contacts.datasource.ContactsDataSource;
import com.welrotra.networking.nux.NuxNameRepository;
import com.welrotra.settings.privacy.PrivacySettingsApi;
import com.welrotra.store.ContentStore;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactSyncRepository_Factory implements Factory<ContactSyncRepository> {
  /**
   * The only provider that get() does not call directly; it is wrapped in a Lazy instead.
   */
  private final Provider<RequestHeaderManager> requestHeaderManagerProvider;

  private final Provider<ContentStore> contentStoreProvider;

  private final Provider<AppConfigurationStore> appConfigurationStoreProvider;

  private final Provider<LaunchControlStore> launchControlStoreProvider;

  private final Provider<ContactsDataSource> contactsDataSourceProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ApolloClient> apiProvider;

  private final Provider<EmailInvitationApi> emailApiProvider;

  private final Provider<NuxNameRepository> nuxNameRepositoryProvider;

  private final Provider<PrivacySettingsApi> privacySettingsApiProvider;

  public ContactSyncRepository_Factory(
      Provider<RequestHeaderManager> requestHeaderManagerProvider,
      Provider<ContentStore> contentStoreProvider,
      Provider<AppConfigurationStore> appConfigurationStoreProvider,
      Provider<LaunchControlStore> launchControlStoreProvider,
      Provider<ContactsDataSource> contactsDataSourceProvider, Provider<Context> contextProvider,
      Provider<ApolloClient> apiProvider, Provider<EmailInvitationApi> emailApiProvider,
      Provider<NuxNameRepository> nuxNameRepositoryProvider,
      Provider<PrivacySettingsApi> privacySettingsApiProvider) {
    // No provider is invoked here, so constructing the factory never creates any dependency.
    this.requestHeaderManagerProvider = requestHeaderManagerProvider;
    this.contentStoreProvider = contentStoreProvider;
    this.appConfigurationStoreProvider = appConfigurationStoreProvider;
    this.launchControlStoreProvider = launchControlStoreProvider;
    this.contactsDataSourceProvider = contactsDataSourceProvider;
    this.contextProvider = contextProvider;
    this.apiProvider = apiProvider;
    this.emailApiProvider = emailApiProvider;
    this.nuxNameRepositoryProvider = nuxNameRepositoryProvider;
    this.privacySettingsApiProvider = privacySettingsApiProvider;
  }

  @Override
  public ContactSyncRepository get() {
    // DoubleCheck.lazy defers the provider call until the repository first uses the header
    // manager, then returns that same instance on later calls, with synchronization so concurrent
    // first calls still share one instance. The other nine providers are called now, on every
    // get(), so whether two repositories share, for example, a ContentStore depends on how that
    // provider is scoped.
    return newInstance(DoubleCheck.lazy(requestHeaderManagerProvider), contentStoreProvider.get(), appConfigurationStoreProvider.get(), launchControlStoreProvider.get(), contactsDataSourceProvider.get(), contextProvider.get(), apiProvider.get(), emailApiProvider.get(), nuxNameRepositoryProvider.get(), privacySettingsApiProvider.get());
  }

  public static ContactSyncRepository_Factory create(
      Provider<RequestHeaderManager> requestHeaderManagerProvider,
      Provider<ContentStore> contentStoreProvider,
      Provider<AppConfigurationStore> appConfigurationStoreProvider,
      Provider<LaunchControlStore> launchControlStoreProvider,
      Provider<ContactsDataSource> contactsDataSourceProvider, Provider<Context> contextProvider,
      Provider<ApolloClient> apiProvider, Provider<EmailInvitationApi> emailApiProvider,
      Provider<NuxNameRepository> nuxNameRepositoryProvider,
      Provider<PrivacySettingsApi> privacySettingsApiProvider) {
    return new ContactSyncRepository_Factory(requestHeaderManagerProvider, contentStoreProvider, appConfigurationStoreProvider, launchControlStoreProvider, contactsDataSourceProvider, contextProvider, apiProvider, emailApiProvider, nuxNameRepositoryProvider, privacySettingsApiProvider);
  }

  public static ContactSyncRepository newInstance(
      Lazy<RequestHeaderManager> requestHeaderManager, ContentStore contentStore,
      AppConfigurationStore appConfigurationStore, LaunchControlStore launchControlStore,
      ContactsDataSource contactsDataSource, Context context, ApolloClient api,
      EmailInvitationApi emailApi, NuxNameRepository nuxNameRepository,
      PrivacySettingsApi privacySettingsApi) {
    // Builds the repository straight from ready dependencies with no provider lookup; the argument
    // order must match the ContactSyncRepository constructor.
    return new ContactSyncRepository(requestHeaderManager, contentStore, appConfigurationStore, launchControlStore, contactsDataSource, context, api, emailApi, nuxNameRepository, privacySettingsApi);
  }
}
