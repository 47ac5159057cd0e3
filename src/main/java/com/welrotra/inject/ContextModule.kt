package com.welrotra.inject

import android.app.Application
import android.content.Context
import dagger.Binds
import dagger.Module

/** Provides a [Context] from the [Application] */
@Module
abstract class ContextModule {
  /**
   * Every Context request gets the Application, never an Activity context.
   */
  @Binds abstract fun context(app: Application): Context
}
