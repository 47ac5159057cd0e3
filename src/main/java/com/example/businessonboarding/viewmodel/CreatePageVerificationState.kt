/*
 * Describes the immutable screen state for verifying a new page by text message or phone call:
 * three Async fields track request lifecycles, and plain fields hold ids, codes, errors and
 * navigation targets.
 */
package com.example.businessonboarding.viewmodel

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.Uninitialized
import com.example.businessonboarding.model.ConfirmTextMessageResponse
import com.example.businessonboarding.model.DeferredVerificationResponse
import com.example.businessonboarding.model.SendTextMessageResponse
import com.example.businessonboarding.repository.metablocks.BusinessOnboardingSteps

/**
 * Every field has a default, so the no-argument form is the empty starting state: each request
 * Uninitialized, each flag false and every other value null; updates arrive as copies.
 */
data class CreatePageVerificationState(
    val confirmTextMessageRequest: Async<ConfirmTextMessageResponse> = Uninitialized,
    val deferredVerificationRequest: Async<DeferredVerificationResponse> = Uninitialized,
    val sendTextMessageRequest: Async<SendTextMessageResponse> = Uninitialized,
    val sendPhoneCallRequestLoading: Boolean = false,
    val callId: Int? = null,
    val hideDeferralBottomSheet: Boolean = false,
    val navigation: BusinessOnboardingSteps? = null,
    val pageId: Int? = null,
    val phoneCallError: String? = null,
    val phoneNumber: String? = null,
    val phoneVerificationCode: Int? = null,
    val selectionScreenError: String? = null,
    val successfullyVerified: Boolean = false,
    val textConfirmationId: Int? = null,
    val textMessageError: String? = null,
    val toastError: String? = null,
    val navigationLoading: Boolean = false
) : MvRxState
