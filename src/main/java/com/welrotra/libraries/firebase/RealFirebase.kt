/*
 * Initializes the default Firebase app once at construction, then reads the instance token and id
 * from FirebaseInstanceId on every property access.
 */
package com.welrotra.libraries.firebase

import android.content.Context
import com.google.firebase.FirebaseApp
import com.google.firebase.iid.FirebaseInstanceId

class RealFirebase(context: Context) : Firebase {
  init {
    FirebaseApp.initializeApp(context)
  }

  override val instanceToken: String?
    get() = FirebaseInstanceId.getInstance().token

  override val instanceId: String
    get() = FirebaseInstanceId.getInstance().id
}
