package com.welrotra.dagger

import dagger.Module

/**
 * Installed in each camera fragment's subcomponent. The generated DaggerCameraComponent resolves
 * every binding of those subcomponents from the core component, so it adds none.
 */
@Module
abstract class FragmentContextModule
