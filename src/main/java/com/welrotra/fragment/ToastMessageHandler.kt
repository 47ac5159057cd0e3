package com.welrotra.fragment

import com.welrotra.activity.BaseWelrotraActivity
import com.welrotra.blocks.alerts.Toast

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

/** A [Function1] wrapper class, that shows a non-null message as a short [Toast] in [activity]. */
internal class ToastMessageHandler(private val activity: BaseWelrotraActivity) :
  Lambda<Unit>(1), Function1<String?, Unit> {

  override fun invoke(errorMessage: String?) {
    // Null means there is nothing to report; only non-null messages produce a short toast.
    errorMessage?.let { Toast.make(activity, it, Toast.Duration.SHORT).show() }
  }
}
