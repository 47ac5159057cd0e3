/*
 * Dagger module that supplies EmailInvitationApi through Retrofit's reified create, which infers
 * the interface from the return type.
 */
package com.welrotra.contacts.dagger

import com.welrotra.contacts.api.EmailInvitationApi

import dagger.Module
import dagger.Provides

import retrofit2.Retrofit
import retrofit2.create

@Module
object EmailInvitationModule {

  @Provides
  fun providesEmailInvitationApi(retrofit: Retrofit): EmailInvitationApi = retrofit.create()
}
