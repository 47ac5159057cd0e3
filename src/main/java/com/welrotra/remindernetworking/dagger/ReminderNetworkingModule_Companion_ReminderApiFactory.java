/*
 * Supplies ReminderApi to Dagger by taking a Retrofit from the provider on each get and passing it
 * to the module companion's reminderApi method.
 */
package com.welrotra.remindernetworking.dagger;

import com.welrotra.remindernetworking.ReminderApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ReminderNetworkingModule_Companion_ReminderApiFactory implements Factory<ReminderApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ReminderNetworkingModule_Companion_ReminderApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ReminderApi get() {
    return reminderApi(retrofitProvider.get());
  }

  public static ReminderNetworkingModule_Companion_ReminderApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ReminderNetworkingModule_Companion_ReminderApiFactory(retrofitProvider);
  }

  public static ReminderApi reminderApi(Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so this method returns either a non-null ReminderApi or nothing.
    return Preconditions.checkNotNullFromProvides(ReminderNetworkingModule.Companion.reminderApi(retrofit));
  }
}
