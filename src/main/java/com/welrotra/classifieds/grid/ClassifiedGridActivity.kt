/*
 * Hosts the classified grid screen and passes a required source string from the launching intent
 * to the grid fragment.
 */
package com.welrotra.classifieds.grid

import android.content.Context
import android.content.Intent
import android.view.MenuItem

import com.welrotra.activity.LoggedInActivity
import com.welrotra.activity.LoggedInRootFragment

const val SOURCE = "source"

class ClassifiedGridActivity : LoggedInActivity() {
    override fun createRootFragment(): LoggedInRootFragment {
        // Throws IllegalArgumentException when the extra is missing, so launch through getIntent,
        // which always sets it.
        val source = requireNotNull(intent.getStringExtra(SOURCE))
        return ClassifiedGridFragment.newInstance(source)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // Finishes on the toolbar home button but still returns the superclass result.
            finish()
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        fun getIntent(
            context: Context,
            source: String,
        ): Intent {
            return Intent(context, ClassifiedGridActivity::class.java)
                .putExtra(SOURCE, source)
        }
    }
}
