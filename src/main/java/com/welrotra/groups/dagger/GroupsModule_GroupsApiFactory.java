/*
 * Supplies a GroupsApi on request: get fetches a Retrofit from the held provider each time and
 * passes it to GroupsModule.INSTANCE.groupsApi.
 */
package com.welrotra.groups.dagger;

import com.welrotra.groups.repository.GroupsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class GroupsModule_GroupsApiFactory implements Factory<GroupsApi> {
  private final Provider<Retrofit> retrofitProvider;

  public GroupsModule_GroupsApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GroupsApi get() {
    return groupsApi(retrofitProvider.get());
  }

  public static GroupsModule_GroupsApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new GroupsModule_GroupsApiFactory(retrofitProvider);
  }

  public static GroupsApi groupsApi(Retrofit retrofit) {
    // A null result from the module throws right here instead of reaching whoever asked for the
    // API.
    return Preconditions.checkNotNullFromProvides(GroupsModule.INSTANCE.groupsApi(retrofit));
  }
}
