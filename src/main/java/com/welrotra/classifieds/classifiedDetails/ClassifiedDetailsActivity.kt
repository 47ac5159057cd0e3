/*
 * Hosts the classified details screen: getIntent stores the classified id, source and request id
 * as intent extras, and createRootFragment reads them back under the same string keys to build the
 * root fragment, so the keys in both places must stay in sync.
 */
package com.welrotra.classifieds.classifiedDetails

import android.content.Context
import android.content.Intent

import com.welrotra.activity.LoggedInActivity
import com.welrotra.activity.LoggedInRootFragment

class ClassifiedDetailsActivity : LoggedInActivity() {

    override fun createRootFragment(): LoggedInRootFragment {
        val bundle = intent.extras
        if (bundle == null) {
            throw IllegalStateException("Invalid inputs")
        } else {
            val classifiedId = bundle.getString("classifiedId")
            val source = bundle.getString("source")
            val requestId = bundle.getString("requestId")
            // Only the id and source are required; a missing bundle or either value throws
            // IllegalStateException, while a null requestId is passed on to the fragment.
            if (classifiedId == null || source == null) {
                throw IllegalStateException("Invalid inputs")
            } else {
                return ClassifiedDetailsRootFragment.newInstance(
                    classifiedId,
                    source,
                    requestId,
                )
            }
        }
    }

    companion object {
        fun getIntent(
            context: Context,
            classifiedId: String,
            source: String,
            requestId: String?,
        ): Intent =
            Intent(context, ClassifiedDetailsActivity::class.java)
                .putExtra("classifiedId", classifiedId)
                .putExtra("source", source)
                .putExtra("requestId", requestId)
    }
}
