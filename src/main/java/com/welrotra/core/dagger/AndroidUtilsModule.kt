/*
 * Dagger module that binds Base64Decoder to AndroidBase64Decoder and provides a new Clock for each
 * injection, since the provider is unscoped.
 */
package com.welrotra.core.dagger

import com.welrotra.base.Base64Decoder
import com.welrotra.base.Clock
import com.welrotra.util.AndroidBase64Decoder
import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
abstract class AndroidUtilsModule {
  @Binds
  abstract fun bindBase64Decoder(androidBase64Decoder: AndroidBase64Decoder): Base64Decoder

  @Module
  companion object {
    @Provides
    fun clock(): Clock = Clock()
  }
}
