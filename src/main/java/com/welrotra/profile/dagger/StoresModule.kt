package com.welrotra.profile.dagger

import dagger.Module

/**
 * Named among ProfileComponent's modules; it provides nothing of its own, as the generated
 * DaggerProfileComponent shows (it uses no factory of this module).
 */
@Module
object StoresModule
