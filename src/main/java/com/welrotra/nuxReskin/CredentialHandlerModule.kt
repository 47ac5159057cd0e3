/*
 * Dagger module providing CredentialHandler as a CredentialClientHandler around the Play services
 * credentials client for the given Context.
 */
package com.welrotra.nuxReskin

import android.content.Context
import com.google.android.gms.auth.api.credentials.Credentials
import dagger.Module
import dagger.Provides

@Module
class CredentialHandlerModule {

  @Provides
  fun provideCredentialHandler(context: Context): CredentialHandler =
    CredentialClientHandler(Credentials.getClient(context))
}
