package com.welrotra.business

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.welrotra.AppTest
import com.welrotra.recommendations.activity.SearchBusinessForRecommendationActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test

class RecommendBusinessTest : AppTest() {

    /** The window of the bottom sheet that [activity] shows. */
    private fun sheet(activity: Activity): View? = (activity as FragmentActivity).supportFragmentManager.fragments
        .filterIsInstance<DialogFragment>().firstNotNullOfOrNull { it.dialog?.window?.decorView }

    private fun clickRow(activity: Activity, text: String) {
        var row: View? = viewWithText(activity, text)
        while (row != null && !row.hasOnClickListeners()) row = row.parent as? View
        assertNotNull("the row of \"$text\" takes a click", row)
        row!!.performClick()
        idle()
    }

    @Test
    fun recommendsABusinessFoundBySearch() {
        signInWithoutStarting()
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        val search = start(SearchBusinessForRecommendationActivity.getIntent(app).putExtra("initSource", "business_section"))
        type(search, "business_input", "green thumb")
        await { shows(search, "Green Thumb Lawn Care") }
        show(search)
        clickRow(search, "Green Thumb Lawn Care")
        val comment = follow(search)
        var sheet: View? = null
        await { sheet(comment)?.also { sheet = it }?.let { find(it) { v -> v is TextView && v.text.contains("Green Thumb") } } != null }
        assertNotNull("the recommendation sheet opens", sheet)
        (find(sheet!!) { idName(it) == "recommendation_comment_body" } as TextView).text = "Mowed our lawn on short notice."
        find(sheet!!) { idName(it) == "recommendation_comment_add_button" }!!.performClick()
        await { backend.state.businesses[7502]!!.recommendations.isNotEmpty() }
        assertEquals("Mowed our lawn on short notice.", backend.state.businesses[7502]!!.recommendations[1001])
    }

    private fun idName(view: View): String? =
        if (view.id == View.NO_ID) null else runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull()
}
