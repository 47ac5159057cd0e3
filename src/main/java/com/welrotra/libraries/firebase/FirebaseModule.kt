/*
 * Supplies the Firebase abstraction, building a new RealFirebase on each call.
 */
package com.welrotra.libraries.firebase

import android.content.Context

class FirebaseModule {
  fun provideFirebase(context: Context): Firebase {
    return RealFirebase(context)
  }
}
