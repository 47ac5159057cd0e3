/*
 * Declares Dagger Android injectors for the verification activity and its fragments. Each
 * @ContributesAndroidInjector method makes Dagger generate a subcomponent and injector factory
 * that members-inject that type. The three flow fragments and the five challenge fragments each
 * get their own entry.
 */
package com.welrotra.verification.dagger

import com.welrotra.inject.PerActivity
import com.welrotra.verification.VerificationActivity
import com.welrotra.verification.VerificationFragment
import com.welrotra.verification.challenge.geo.VeritaeGeoFragment
import com.welrotra.verification.challenge.phoneAsk.VeritaePhoneAskFragment
import com.welrotra.verification.challenge.phoneVerify.VeritaePhoneVerifyFragment
import com.welrotra.verification.challenge.postcard.VeritaePostcardFragment
import com.welrotra.verification.challenge.terminal.VeritaeTerminalFragment
import com.welrotra.verification.view.complete.VerificationCompleteFragment
import com.welrotra.verification.view.introduction.VerificationIntroductionFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * The class stays abstract so Dagger can read its abstract methods, and the suppression quiets the
 * UnnecessaryAbstractClass check for a class with no implementation.
 */
@Suppress("UnnecessaryAbstractClass")
@Module
abstract class VerificationContributorModule {

  @ContributesAndroidInjector
  abstract fun contributeVerificationFragment(): VerificationFragment

  @ContributesAndroidInjector
  abstract fun contributeVerificationIntroductionFragment(): VerificationIntroductionFragment

  @ContributesAndroidInjector
  abstract fun contributeVerificationCompleteFragment(): VerificationCompleteFragment

  @PerActivity
  @ContributesAndroidInjector
  abstract fun contributeVerificationActivity(): VerificationActivity

  @ContributesAndroidInjector
  abstract fun contributeVeritaePostcardFragment(): VeritaePostcardFragment

  @ContributesAndroidInjector
  abstract fun contributeVeritaeTerminalFragment(): VeritaeTerminalFragment

  @ContributesAndroidInjector
  abstract fun contributeVeritaePhoneAskFragment(): VeritaePhoneAskFragment

  @ContributesAndroidInjector
  abstract fun contributeVeritaePhoneVerifyFragment(): VeritaePhoneVerifyFragment

  @ContributesAndroidInjector
  abstract fun contributeVeritaeGeoFragment(): VeritaeGeoFragment
}
