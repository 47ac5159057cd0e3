/*
 * MvRx state for the welcome message form: its fields, the last validated field, submit and
 * discard data, and the submit, live and cc flags, each defaulted.
 */
package com.welrotra.leads.viewmodel

import com.airbnb.mvrx.MvRxState

data class WelcomeMessageState(
  val fields: List<FormField> = emptyList(),
  val validatedField: FormField? = null,
  val submittedData: SubmittedData? = null,
  val discardData: DiscardData = DiscardData(),
  val isOkayToSubmit: Boolean = false,
  val isLive: Boolean = false,
  val ccSender: Boolean = false
) : MvRxState
