/*
 * Supplies a UserProfileApi to the dependency graph: get takes a fresh Retrofit from the injected
 * provider on each call and passes it to ProfileModule.INSTANCE.userProfileApi.
 */
package com.welrotra.profile.dagger;

import com.welrotra.profile.repository.UserProfileApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ProfileModule_UserProfileApiFactory implements Factory<UserProfileApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ProfileModule_UserProfileApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserProfileApi get() {
    return userProfileApi(retrofitProvider.get());
  }

  public static ProfileModule_UserProfileApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new ProfileModule_UserProfileApiFactory(retrofitProvider);
  }

  public static UserProfileApi userProfileApi(Retrofit retrofit) {
    // If the module method returns null, checkNotNullFromProvides throws NullPointerException
    // here, so callers never receive a null API.
    return Preconditions.checkNotNullFromProvides(ProfileModule.INSTANCE.userProfileApi(retrofit));
  }
}
