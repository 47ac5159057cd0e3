package com.welrotra.groups

import android.app.Activity
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.webkit.WebView
import android.widget.TextView
import com.welrotra.activity.GroupsDetailPageActivity
import com.welrotra.activity.GroupsDetailPageInfoActivity
import com.welrotra.application.CoreInjectorProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** A group's page: posting and making an event in the group, leaving it, its about page, deleting it, managing its members and settings as its admin. */
class GroupPageTest : SocialAppTest() {

    private fun groupPage(name: String): Activity {
        val feed = signIn()
        click(feed, "bottom_nav_groups")
        val groups = next(feed)
        assertTrue("the groups section lists $name", await { shows(groups, name) })
        rowWithText(groups, name).tap()
        val page = next(groups)
        assertTrue(page is GroupsDetailPageActivity)
        // The page counts as loaded only once it shows both the member count's word and the
        // group's name.
        assertTrue("the page names the group", await { shows(page, "members") && shows(page, name) })
        return page
    }

    /** Picks [option] in the group's tools menu. */
    private fun tool(page: Activity, option: String) {
        click(page, "user_group_tools_menu")
        // The sheet appears asynchronously, so the option is awaited before it is looked up again
        // and tapped; idle then lets the tap's work run.
        assertTrue("the tools menu offers \"$option\"", await { sheetOption(page, option) != null })
        sheetOption(page, option)!!.tap()
        idle()
    }

    @Test
    fun leavesAGroup() {
        val page = groupPage("Alder Grove Gardeners")
        tool(page, "Leave group")
        assertTrue("the sheet asks to confirm", await { sheetOption(page, "Leave this group?") != null })
        sheetOption(page, "Leave")!!.tap()
        assertTrue("the stand-in no longer holds the member", await { 1001L !in backend.state.groups.getValue(5001).memberIds })
        assertTrue("the sheet closes", await { sheetOption(page, "Leave this group?") == null })
    }

    @Test
    fun opensAGroupsAboutPage() {
        // Puts the signed-in member into group 5001 before the page opens, so the test does not
        // rest on the group's prior membership.
        backend.state.groups.getValue(5001).memberIds.add(1001L)
        val page = groupPage("Alder Grove Gardeners")
        tool(page, "View group info")
        val about = next(page)
        assertTrue(about is GroupsDetailPageInfoActivity)
        assertTrue("the about page describes the group", await { shows(about, "Seeds, tools and tips for our gardens.") })
    }

    @Test
    fun postsInAGroup() {
        backend.state.groups.getValue(5001).memberIds.add(1001L)
        val page = groupPage("Alder Grove Gardeners")
        val composer = compose(page, "Post")
        type(composer, "compose_subject", "Tomato stakes")
        type(composer, "compose_text_field", "Who has spare stakes for Sunday?")
        click(composer, "composition_post_button")
        assertTrue("the composer closes once the post is made", await { composer.isFinishing })
        assertEquals(5001L, backend.state.posts.values.last().groupId)
        assertTrue("the group's feed shows the post", scrollTo(groupPage("Alder Grove Gardeners"), "recycler_view", "Tomato stakes"))
        // The feed is awaited on a known post first, so the negative check below cannot pass
        // merely because the feed has not loaded yet.
        val feed = launch()
        assertTrue(await { shows(feed, "Lost cat near the park") })
        assertFalse("the neighbourhood's feed does not", scrollTo(feed, "Tomato stakes"))
    }

    @Test
    fun postsAnEventInAGroup() {
        backend.state.groups.getValue(5001).memberIds.add(1001L)
        val form = compose(groupPage("Alder Grove Gardeners"), "Event")
        type(form, "editTextEventTitle", "Compost day")
        type(form, "autoCompleteTextViewEventLocation", "Garden shed")
        // Each field opens a picker dialog; the latest dialog is set and confirmed before the next
        // field is tapped.
        for (field in listOf("textViewStartDate", "textViewStartTime")) {
            click(form, field)
            val dialog = ShadowDialog.getLatestDialog()
            // DatePickerDialog months are zero-based, so month 0 is the first month; the day 15
            // set here is what the event card shows below.
            if (dialog is DatePickerDialog) dialog.updateDate(2027, 0, 15) else (dialog as TimePickerDialog).updateTime(10, 30)
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).tap()
            idle()
        }
        click(form, "buttonRight")
        click(form, "buttonRight")
        assertTrue("the composer closes once the event is made", await { form.isFinishing })
        // Picks the newest post that carries an event, skipping any plain posts made after it.
        assertEquals(5001L, backend.state.posts.values.last { it.eventId != null }.groupId)
        val page = groupPage("Alder Grove Gardeners")
        assertTrue("the group's feed shows the event's card", scrollTo(page, "recycler_view", "Garden shed"))
        // The card's day field reads the day picked in the date dialog.
        assertEquals("15", (view(page, "day") as TextView).text)
        val feed = launch()
        assertTrue(await { shows(feed, "Lost cat near the park") })
        assertFalse("the neighbourhood's feed does not", scrollTo(feed, "Compost day"))
    }

    @Test
    fun asksAPollInAGroup() {
        backend.state.groups.getValue(5001).memberIds.add(1001L)
        val form = compose(groupPage("Alder Grove Gardeners"), "Poll")
        type(form, "pollQuestion", "Which day for the harvest fair?")
        click(form, "buttonRight")
        val options = view(form, "optionHolder") as android.view.ViewGroup
        // Each row in the option holder keeps its text field in its tag.
        val option = { i: Int -> options.getChildAt(i).tag as TextView }
        option(0).text = "Saturday"
        // Idle after setting text lets the form's listeners take the new value before the button
        // is pressed.
        idle()
        click(form, "buttonRight")
        // With only one option filled, posting is refused by a toast and the composer stays open.
        assertTrue("one option is refused", await { ShadowToast.getTextOfLatestToast() == "A poll needs at least two options" })
        option(1).text = "Sunday"
        idle()
        click(form, "buttonRight")
        assertTrue("the composer closes once the poll is made", await { form.isFinishing })
        val poll = backend.state.posts.values.last()
        assertEquals(5001L, poll.groupId)
        // Options are stored in the order they were typed.
        assertEquals(listOf("Saturday", "Sunday"), poll.poll!!.options)
        val page = groupPage("Alder Grove Gardeners")
        assertTrue("the group's feed shows the poll's options", scrollTo(page, "recycler_view", "Sunday"))
        assertTrue(shows(page, "Which day for the harvest fair?"))
        val feed = launch()
        assertTrue(await { shows(feed, "Lost cat near the park") })
        assertFalse("the neighbourhood's feed does not", scrollTo(feed, "harvest fair"))
    }

    @Test
    fun deletesAGroupAsItsAdmin() {
        // Two groups owned by member 1001; 5004 is kept to prove that deleting 5003 leaves other
        // groups alone.
        backend.state.groups[5003] = localbackend.Group(5003, "Fern Street Book Club", "One book a month.", 1001L).apply { memberIds.addAll(listOf(1001L, 1002L)) }
        backend.state.groups[5004] = localbackend.Group(5004, "Fern Street Chess", "Games on Fridays.", 1001L).apply { memberIds.addAll(listOf(1001L, 1002L)) }
        val page = groupPage("Fern Street Book Club")
        tool(page, "Delete group")
        assertTrue("the sheet asks to confirm", await { sheetOption(page, "Delete this group?") != null })
        val confirm = sheetOption(page, "Delete group")!!
        // The confirm button stays disabled until the acknowledgement box is ticked.
        assertFalse("it deletes nothing until the member ticks the box", confirm.isEnabled)
        sheetOption(page, "I understand that all posts of this group are deleted")!!.tap()
        assertTrue(sheetOption(page, "Delete group")!!.tap())
        assertTrue("the stand-in no longer holds the group", await { 5003L !in backend.state.groups })
        // Closing the page follows the delete, so it is awaited with its own longer timeout
        // argument.
        assertTrue("the page closes", await(5_000) { page.isFinishing })
        assertTrue(5004L in backend.state.groups)
    }

    @Test
    fun makesMembersAdminsAsItsAdmin() {
        backend.state.groups[5006] = localbackend.Group(5006, "Fern Street Quilters", "Squares on Tuesdays.", 1001L).apply { memberIds.addAll(listOf(1001L, 1002L, 1003L)) }
        // Opens the members directory through its web page; the creator, Dana, is already listed
        // as admin.
        val directory = webPage(groupPage("Fern Street Quilters"), "View members", "/g/group_5006/?embedded_webview=true&open_members_directory=true")
        assertTrue(directory.html, directory.html.contains("Dana Reyes (admin)"))
        directory.submit("/g/group_5006/members/1002/admin")
        directory.submit("/g/group_5006/members/1003/admin")
        assertTrue(directory.html, directory.html.contains("Omar Lind (admin)") && directory.html.contains("Priya Nair (admin)"))
        // Admins are offered no per-member actions, so no link for member 1002's actions remains.
        assertFalse("an admin is offered no admin actions", directory.html.contains("members/1002/"))
        // The admin set holds the creator plus the two members promoted above.
        assertEquals(setOf(1001L, 1002L, 1003L), backend.state.groups.getValue(5006).adminIds)
        // Dana signs out from the settings; the new admin signs in and finds the admin tools in the group's menu.
        val more = launch().also { click(it, "bottom_nav_more") }.let { next(it) }
        assertTrue(await { shows(more, "Settings") })
        rowWithText(more, "Settings").tap()
        val settings = next(more)
        assertTrue(await { scrollTo(settings, "Sign out") })
        rowWithText(settings, "Sign out").tap()
        assertTrue(await { sheetOption(settings, "Yes, sign out") != null })
        sheetOption(settings, "Yes, sign out")!!.tap()
        follow(settings)
        // After the sign-out confirmation, the app's auth store must hold no session.
        assertFalse("the app holds no session", CoreInjectorProvider.injector().authStore().isLoggedIn())
        // Signing in through Omar's link opens the feed under the new admin's session.
        val feed = open(backend.signInLink("omar@alder-grove.example"))
        click(feed, "bottom_nav_groups")
        val groups = next(feed)
        assertTrue(await { shows(groups, "Fern Street Quilters") })
        rowWithText(groups, "Fern Street Quilters").tap()
        val page = next(groups)
        click(page, "user_group_tools_menu")
        // Admin tools appear in the menu for a member promoted by the web page, not only for the
        // creator.
        assertTrue("the tools menu offers the admin tools", await { sheetOption(page, "Edit name and description") != null && sheetOption(page, "Delete group") != null })
        // The app's graph, and Omar's session in it, outlives the test: the next test's sign-in link is Dana's.
        CoreInjectorProvider.injector().authStore().clearAll()
    }

    @Test
    fun removesMembersAsItsAdmin() {
        // Four members, two of whom are removed through the directory below.
        backend.state.groups[5007] = localbackend.Group(5007, "Fern Street Walkers", "Evening walks.", 1001L).apply { memberIds.addAll(listOf(1001L, 1002L, 1003L, 1004L)) }
        val page = groupPage("Fern Street Walkers")
        assertTrue(shows(page, "4 members"))
        val directory = webPage(page, "View members", "/g/group_5007/?embedded_webview=true&open_members_directory=true")
        directory.submit("/g/group_5007/members/1003/remove")
        directory.submit("/g/group_5007/members/1004/remove")
        // The directory page reloaded after each post no longer names either removed member.
        assertFalse(directory.html, directory.html.contains("Priya") || directory.html.contains("Tom"))
        assertEquals(setOf(1001L, 1002L), backend.state.groups.getValue(5007).memberIds)
        assertTrue("the group's page counts the members left", await { shows(groupPage("Fern Street Walkers"), "2 members") })
    }

    @Test
    fun editsItsNameAndDescriptionAsItsAdmin() {
        backend.state.groups[5008] = localbackend.Group(5008, "Fern Street Painters", "Watercolours on Sundays.", 1001L).apply { memberIds.addAll(listOf(1001L, 1002L)) }
        val form = webPage(groupPage("Fern Street Painters"), "Edit name and description", "/g/group_5008/?embedded_webview=true&open_group_edit_screen=true")
        assertTrue(form.html, form.html.contains("value=\"Fern Street Painters\""))
        form.submit("/g/group_5008/edit", "name" to " ", "about" to "Anything")
        // The refusal comes back as a 400 page, read through the error stream by load.
        assertEquals(400, form.status)
        assertTrue("a group without a name is refused", form.html.contains("A group needs a name."))
        // A refused edit leaves the stored name untouched.
        assertEquals("Fern Street Painters", backend.state.groups.getValue(5008).name)
        form.submit("/g/group_5008/edit", "name" to "Fern Street Sketchers", "about" to "Pencils and watercolours on Sundays.")
        assertEquals(200, form.status)
        val page = groupPage("Fern Street Sketchers")
        tool(page, "View group info")
        val about = next(page)
        assertTrue("the about page reads the new description", await { shows(about, "Pencils and watercolours on Sundays.") })
    }

    /**
     * Picks [option] in the group's tools menu: the web view opens the stand-in's sign-in page, which
     * hands on to [path]. Robolectric's web view loads nothing, so the test then plays its browser,
     * keeping the session cookie that the sign-in page's loginAndRedirect sets.
     */
    private fun webPage(page: Activity, option: String, path: String): WebPage {
        tool(page, option)
        val screen = next(page)
        // The web screen's title is the menu option that opened it.
        assertTrue("the web page's title", shows(screen, option))
        val web = view(screen, "webview") as WebView
        assertEquals(backend.baseUrl + "/embedded_webview/session", shadowOf(web).lastLoadedUrl)
        // Calling the client's page-finished callback makes the app evaluate its sign-in script,
        // which Robolectric records.
        shadowOf(web).webViewClient.onPageFinished(web, shadowOf(web).lastLoadedUrl)
        idle()
        // The script escapes slashes as in JSON, so they are unescaped before matching URLs.
        val script = shadowOf(web).lastEvaluatedJavascript.replace("\\/", "/")
        // The closing quote after the path makes the check match the whole target URL, not a
        // prefix of it.
        assertTrue(script, script.contains("127.0.0.1:${backend.port}$path\""))
        return WebPage("session=" + Regex("\"access_token\": \"([^\"]+)\"").find(script)!!.groupValues[1]).apply { load(path, null) }
    }

    /**
     * Holds the session cookie and the status and HTML of the last response; each load or submit
     * replaces both.
     */
    private inner class WebPage(val cookie: String) {
        var status = 0
        var html = ""

        /** Posts the page's form that goes to [action], with [fields]. */
        fun submit(action: String, vararg fields: Pair<String, String>) {
            // Only forms that the current page actually shows can be posted.
            assertTrue("the page has the form $action", html.contains("action=\"$action\""))
            // Values are form-encoded (a space becomes "+"); keys are sent as they stand.
            load(action, fields.joinToString("&") { (k, v) -> k + "=" + java.net.URLEncoder.encode(v, "UTF-8") })
        }

        /**
         * A null form means a GET; a form string is posted as an urlencoded body.
         */
        fun load(path: String, form: String?) {
            val connection = java.net.URL(backend.baseUrl + path).openConnection() as java.net.HttpURLConnection
            connection.setRequestProperty("Cookie", cookie)
            if (form != null) {
                connection.requestMethod = "POST"
                connection.doOutput = true
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
                connection.outputStream.use { it.write(form.toByteArray()) }
            }
            status = connection.responseCode
            // Pages at status 400 or above are read from the error stream, so refusal messages can
            // be checked.
            html = (if (status < 400) connection.inputStream else connection.errorStream).bufferedReader().readText()
        }
    }

    /** Taps the page's compose button and picks [option] in its sheet: the screen that opens. */
    private fun compose(page: Activity, option: String): Activity {
        // The compose button opens a sheet; the chosen option starts the composer, which next
        // returns.
        click(page, "user_group_post_compose")
        assertTrue("the compose sheet offers \"$option\"", await { sheetOption(page, option) != null })
        sheetOption(page, option)!!.tap()
        idle()
        return next(page)
    }

    /** The screen that [from] opens, where no other follows it (follow() waits out its timeout for one more). */
    private fun next(from: Activity): Activity {
        // Robolectric records a started intent without launching it, so the intent is awaited and
        // its screen started by hand.
        val intent = awaitStarted(from)
        assertNotNull("${from.javaClass.simpleName} opens a screen", intent)
        return start(intent!!).also { idle() }
    }
}
