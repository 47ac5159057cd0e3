/*
 * Drives the landing screen's language sheet from start to finish. It opens the sheet, waits for
 * the list to fill, scrolls to Spanish and taps its row. It then checks the saved language, and
 * that the restart intent targets the launcher activity, which shows the new code once it is
 * started.
 */
package com.welrotra.nux

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.welrotra.AppTest
import com.welrotra.locale.Language
import com.welrotra.locale.LocaleHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

/** The landing screen's language picker: the sheet lists the languages; a pick is saved and the app restarts in it. */
class LandingLanguagePickerTest : AppTest() {

    @Test
    fun pickingALanguageSavesItAndRestartsTheApp() {
        val landing = launch()
        click(landing, "nux_country_picker")
        val sheet = ShadowDialog.getLatestDialog()
        assertNotNull("the picker opens a sheet", sheet)
        // The user scrolls the list down to Spanish.
        val list = await { find(sheet.window!!.decorView) { it is RecyclerView && (it.adapter?.itemCount ?: 0) > 0 } != null }
        assertTrue("the sheet lists the languages", list)
        (find(sheet.window!!.decorView) { it is RecyclerView } as RecyclerView).scrollToPosition(Language.ES_ES.ordinal)
        var spanish: View? = null
        await { find(sheet.window!!.decorView) { it is TextView && it.text.toString() == "Español" }.also { spanish = it } != null }
        assertNotNull("the sheet lists Spanish", spanish)
        // The row, not its label, takes the click.
        var row = spanish!!
        // Walks up the parents to the first clickable one, which is the row the sheet listens on.
        while (!row.isClickable) row = row.parent as View
        assertTrue(row.tap())
        idle()
        assertEquals("es_ES", LocaleHelper.getSavedLanguage())
        val restart = awaitStarted(landing)
        assertNotNull("the app restarts in the new language", restart)
        // The restart has to target this package's launcher component, not just any activity.
        assertEquals(landing.packageManager.getLaunchIntentForPackage(landing.packageName)!!.component, restart!!.component)
        // The launcher shows the code with a hyphen, es-ES, while the saved value uses an
        // underscore.
        assertEquals("es-ES", view(follow(start(restart)), "selected_language_code").let { (it as TextView).text.toString() })
    }
}
