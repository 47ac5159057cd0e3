/*
 * Drives a neighbour's profile menu from start to finish. Each test signs in, opens the
 * neighbour's profile from their post in the feed, picks an option from the menu sheet, and checks
 * the backend's state for the member who signed in. Blocks and mutes are read back from the
 * backend's per-member sets. The report option opens a web page whose form the test posts itself
 * over HTTP; the test then plays the page's script callback so the app closes the page and thanks
 * the member. The helpers run in a fixed order: profile first, then menu, then any confirmation
 * dialog.
 */
package com.welrotra.profile

import android.app.Activity
import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.appcompat.app.AlertDialog
import com.welrotra.AppTest
import localbackend.BackendState
import localbackend.MemberReport
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.robolectric.Shadows.shadowOf
import android.webkit.WebView
import com.welrotra.web.javascriptinterfaces.ReportMemberInterface

/** Profiles: a neighbour's profile menu (mute, block), opened from their name on their post in the feed. */
class ProfileMenuTest : AppTest() {

    /**
     * Id of the seeded member who signs in, and the key under which the backend files that
     * member's blocks and mutes; the !! fails the test if the seed lacks that login.
     */
    private val dana get() = backend.state.memberByLogin(BackendState.SEEDED_EMAIL)!!.id

    /**
     * Every test starts here: the profile is the screen started from the feed by tapping the
     * author's name, and it counts as open once the full name shows.
     */
    private fun omarsProfile(): Activity {
        val feed = signIn()
        assertTrue("the feed shows Omar's post", await { scrollTo(feed, "Lost cat near the park") })
        clickText(feed, "Omar")
        val profile = follow(feed)
        assertTrue("the profile names the neighbour", await { shows(profile, "Omar Lind") })
        return profile
    }

    /** Opens the profile's menu and taps the option that reads [option]. */
    private fun chooseFromMenu(profile: Activity, option: String) {
        click(profile, "profile_admin_button")
        val sheet = ShadowDialog.getLatestDialog().window!!.decorView
        // The sheet's list shows one option at a time: scroll it to the option.
        val list = find(sheet) { it is RecyclerView } as RecyclerView
        val hasOption = { find(sheet) { it is TextView && it.text.contains(option) } }
        // Each pass checks before it scrolls, so scrolling stops once the option has appeared; a
        // menu without the option runs through every position and leaves the search empty.
        for (position in 0 until list.adapter!!.itemCount) if (hasOption() == null) { list.scrollToPosition(position); idle() }
        var row: View? = hasOption()
        // The matched text view may not hold the tap handler itself, so the search climbs its
        // parents to the first view with a click listener; reaching the root leaves null, and the
        // assertion below fails with the option's name.
        while (row != null && !row.hasOnClickListeners()) row = row.parent as? View
        assertTrue("the menu offers \"$option\"", row?.tap() == true)
        idle()
    }

    private fun confirm() {
        // The cast expects the latest dialog to be the confirmation that block and unblock raise;
        // mute in this file goes without one.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).tap()
        idle()
    }

    @Test
    fun blocksAndUnblocksANeighbour() {
        val profile = omarsProfile()
        chooseFromMenu(profile, "Block Omar")
        confirm()
        // 1002 is the neighbour's member id, the same one the report path names; orEmpty makes the
        // check read false, not throw, while the member has no blocks yet.
        assertTrue("the neighbour is blocked", await { backend.state.blocked[dana].orEmpty().contains(1002L) })
        // The block list that the profile reads back (after the block comes back) offers to undo it.
        await(2000) { false }
        chooseFromMenu(profile, "Unblock Omar")
        confirm()
        // The set must end up empty, so any other entry left in it also fails the test.
        assertTrue("the neighbour is unblocked", await { backend.state.blocked[dana].orEmpty().isEmpty() })
    }

    @Test
    fun mutesANeighbour() {
        val profile = omarsProfile()
        chooseFromMenu(profile, "Mute Omar")
        assertTrue("the neighbour is muted", await { backend.state.muted[dana].orEmpty().contains(1002L) })
        // The text is looked for inside the latest dialog; each safe call turns a missing dialog
        // or window into null, so the condition stays false until the text appears.
        assertTrue("the profile says so", await { ShadowDialog.getLatestDialog()?.window?.decorView?.let { d -> find(d) { it is TextView && it.text.contains("Omar is muted") } } != null })
    }

    @Test
    fun reportsANeighbourOnTheWebPage() {
        val profile = omarsProfile()
        chooseFromMenu(profile, "Report this neighbour")
        val page = follow(profile)
        assertTrue("the page is titled", shows(page, "Report"))
        val web = find(page.window.decorView) { it is WebView } as WebView
        // The page-finished event is handed to the shadowed client by hand, with the last loaded
        // URL, so the app evaluates its script; that script carries the address and token the page
        // uses.
        shadowOf(web).webViewClient.onPageFinished(web, shadowOf(web).lastLoadedUrl)
        idle()
        // The evaluated script escapes slashes JSON style, as \/; undoing that lets the plain path
        // be matched.
        val address = shadowOf(web).lastEvaluatedJavascript.replace("\\/", "/")
        val path = "/moderation/REPORT_MEMBER/profile/1002"
        // The address must point at the local backend's port and at the report path for member
        // 1002, followed by a query string.
        assertTrue(address, address.contains("127.0.0.1:${backend.port}$path?"))
        // Robolectric's web view loads nothing: the test plays its browser with the cookie that the sign-in page sets.
        val cookie = "session=" + Regex("\"access_token\": \"([^\"]+)\"").find(address)!!.groupValues[1]
        assertTrue("the page offers the reasons", reportPage(cookie, path, null).contains("Harassing neighbours"))
        // Only the detail is posted here, so the page must refuse the form, and the next check
        // proves nothing was stored.
        assertTrue("a report without a reason is refused", reportPage(cookie, path, "detail=Rings+doorbells+at+night").contains("Choose a reason."))
        assertTrue(backend.state.memberReports.isEmpty())
        val sent = reportPage(cookie, path, "reason=Harassing+neighbours&detail=Rings+doorbells+at+night")
        // The form's plus signs arrive decoded as spaces, and the report is filed from the
        // signed-in member against 1002.
        assertEquals("the stand-in keeps the report", listOf(MemberReport(dana, 1002L, "Harassing neighbours", "Rings doorbells at night")), backend.state.memberReports)
        // The page's script tells the app that the report went in (called as the page does), and the app closes it.
        assertTrue(sent, sent.contains("AndroidReportMemberInterface.updateReportMemberStatus(true);"))
        (shadowOf(web).getJavascriptInterface("AndroidReportMemberInterface") as ReportMemberInterface).updateReportMemberStatus(true)
        idle()
        assertTrue("the page closes", page.isFinishing)
        // Delivers the page's result to the profile as the system does when a screen started for a
        // result finishes; if no such start was recorded, the page's own intent is used as the
        // request.
        shadowOf(profile).receiveResult(shadowOf(profile).nextStartedActivityForResult?.intent ?: page.intent,
            shadowOf(page).resultCode, shadowOf(page).resultIntent)
        idle()
        val thanks = { root: View? -> root?.let { r -> find(r) { it is TextView && it.text.contains("Thanks, your report was sent.") } } != null }
        // The thanks may come as a toast with its own view or as a plain text toast, so either one
        // passes.
        assertTrue("the profile thanks the member", await { thanks(ShadowToast.getLatestToast()?.view) || ShadowToast.showedToast("Thanks, your report was sent.") })
    }

    /** The stand-in's page at [path] (its form posted with [form]), as the web view's browser loads it. */
    private fun reportPage(cookie: String, path: String, form: String?): String {
        // Opens a plain HTTP connection to the backend with the session cookie; a null form makes
        // it a GET, any other form a url-encoded POST.
        val connection = java.net.URL(backend.baseUrl + path).openConnection() as java.net.HttpURLConnection
        connection.setRequestProperty("Cookie", cookie)
        if (form != null) {
            connection.requestMethod = "POST"
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
            connection.outputStream.use { it.write(form.toByteArray()) }
        }
        // Error statuses are read from the error stream, so a refused form still returns its page
        // text, which the no-reason check needs.
        return (if (connection.responseCode < 400) connection.inputStream else connection.errorStream).bufferedReader().readText()
    }
}
