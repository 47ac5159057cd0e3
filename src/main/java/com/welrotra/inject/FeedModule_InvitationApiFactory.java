/*
 * Supplies InvitationApi by handing the Retrofit from its provider to
 * FeedModule.INSTANCE.invitationApi, then checks the result with
 * Preconditions.checkNotNullFromProvides, which throws a NullPointerException on null.
 */
package com.welrotra.inject;

import com.welrotra.invitation.InvitationApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class FeedModule_InvitationApiFactory implements Factory<InvitationApi> {
  private final Provider<Retrofit> retrofitProvider;

  public FeedModule_InvitationApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public InvitationApi get() {
    return invitationApi(retrofitProvider.get());
  }

  public static FeedModule_InvitationApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new FeedModule_InvitationApiFactory(retrofitProvider);
  }

  // A static path for callers that already hold a Retrofit; it runs the same module call and null
  // check as get.
  public static InvitationApi invitationApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(FeedModule.INSTANCE.invitationApi(retrofit));
  }
}
