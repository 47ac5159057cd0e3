package com.example.businessonboarding.dagger

import dagger.Module
import dagger.android.AndroidInjectionModule

/**
 * Everything the business onboarding component provides: its APIs and the injectors of its
 * screens.
 */
@Module(includes = [AndroidInjectionModule::class, BusinessOnboardingModule::class])
abstract class BusinessOnboardingComponentModule
