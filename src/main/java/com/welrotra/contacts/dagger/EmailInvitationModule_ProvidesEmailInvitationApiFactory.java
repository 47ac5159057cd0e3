/*
 * Dagger factory for EmailInvitationApi: get() fetches a Retrofit from its provider and passes it
 * to the provides method on the EmailInvitationModule singleton.
 */
package com.welrotra.contacts.dagger;

import com.welrotra.contacts.api.EmailInvitationApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class EmailInvitationModule_ProvidesEmailInvitationApiFactory implements Factory<EmailInvitationApi> {
  private final Provider<Retrofit> retrofitProvider;

  public EmailInvitationModule_ProvidesEmailInvitationApiFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public EmailInvitationApi get() {
    return providesEmailInvitationApi(retrofitProvider.get());
  }

  public static EmailInvitationModule_ProvidesEmailInvitationApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new EmailInvitationModule_ProvidesEmailInvitationApiFactory(retrofitProvider);
  }

  public static EmailInvitationApi providesEmailInvitationApi(Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a null
    // API never enters the dependency graph.
    return Preconditions.checkNotNullFromProvides(EmailInvitationModule.INSTANCE.providesEmailInvitationApi(retrofit));
  }
}
