package com.welrotra.groups

import android.app.Activity
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.webkit.WebView
import android.widget.TextView
import com.welrotra.activity.GroupsDetailPageActivity
import com.welrotra.activity.GroupsDetailPageInfoActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** A group's page (JOBS.md A7): posting and making an event in the group, leaving it, its about page, deleting it. */
class GroupPageTest : SocialAppTest() {

    private fun groupPage(name: String): Activity {
        val feed = signIn()
        click(feed, "bottom_nav_groups")
        val groups = follow(feed)
        assertTrue("the groups section lists $name", await { shows(groups, name) })
        rowWithText(groups, name).performClick()
        val page = follow(groups)
        assertTrue(page is GroupsDetailPageActivity)
        assertTrue("the page names the group", await { shows(page, "members") && shows(page, name) })
        return page
    }

    /** Picks [option] in the group's tools menu. */
    private fun tool(page: Activity, option: String) {
        click(page, "user_group_tools_menu")
        assertTrue("the tools menu offers \"$option\"", await { sheetOption(page, option) != null })
        sheetOption(page, option)!!.performClick()
        idle()
    }

    @Test
    fun leavesAGroup() {
        val page = groupPage("Alder Grove Gardeners")
        tool(page, "Leave group")
        assertTrue("the sheet asks to confirm", await { sheetOption(page, "Leave this group?") != null })
        sheetOption(page, "Leave")!!.performClick()
        assertTrue("the stand-in no longer holds the member", await { 1001L !in backend.state.groups.getValue(5001).memberIds })
        assertTrue("the sheet closes", await { sheetOption(page, "Leave this group?") == null })
    }

    @Test
    fun opensAGroupsAboutPage() {
        backend.state.groups.getValue(5001).memberIds.add(1001L)
        val page = groupPage("Alder Grove Gardeners")
        tool(page, "View group info")
        val about = follow(page)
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
        for (field in listOf("textViewStartDate", "textViewStartTime")) {
            click(form, field)
            val dialog = ShadowDialog.getLatestDialog()
            if (dialog is DatePickerDialog) dialog.updateDate(2027, 0, 15) else (dialog as TimePickerDialog).updateTime(10, 30)
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            idle()
        }
        click(form, "buttonRight")
        click(form, "buttonRight")
        assertTrue("the composer closes once the event is made", await { form.isFinishing })
        assertEquals(5001L, backend.state.posts.values.last { it.eventId != null }.groupId)
        val page = groupPage("Alder Grove Gardeners")
        assertTrue("the group's feed shows the event's card", scrollTo(page, "recycler_view", "Garden shed"))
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
        val option = { i: Int -> options.getChildAt(i).tag as TextView }
        option(0).text = "Saturday"
        idle()
        click(form, "buttonRight")
        assertTrue("one option is refused", await { ShadowToast.getTextOfLatestToast() == "A poll needs at least two options" })
        option(1).text = "Sunday"
        idle()
        click(form, "buttonRight")
        assertTrue("the composer closes once the poll is made", await { form.isFinishing })
        val poll = backend.state.posts.values.last()
        assertEquals(5001L, poll.groupId)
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
        backend.state.groups[5003] = localbackend.Group(5003, "Fern Street Book Club", "One book a month.", 1001L).apply { memberIds.addAll(listOf(1001L, 1002L)) }
        backend.state.groups[5004] = localbackend.Group(5004, "Fern Street Chess", "Games on Fridays.", 1001L).apply { memberIds.addAll(listOf(1001L, 1002L)) }
        val page = groupPage("Fern Street Book Club")
        tool(page, "Delete group")
        assertTrue("the sheet asks to confirm", await { sheetOption(page, "Delete this group?") != null })
        val confirm = sheetOption(page, "Delete group")!!
        assertFalse("it deletes nothing until the member ticks the box", confirm.isEnabled)
        sheetOption(page, "I understand that all posts of this group are deleted")!!.performClick()
        assertTrue(sheetOption(page, "Delete group")!!.performClick())
        assertTrue("the stand-in no longer holds the group", await { 5003L !in backend.state.groups })
        assertTrue("the page closes", await(5_000) { page.isFinishing })
        assertTrue(5004L in backend.state.groups)
    }

    @Test
    fun opensTheMembersDirectoryAsItsAdmin() {
        backend.state.groups[5006] = localbackend.Group(5006, "Fern Street Quilters", "Squares on Tuesdays.", 1001L).apply { memberIds.addAll(listOf(1001L, 1003L)) }
        val page = groupPage("Fern Street Quilters")
        tool(page, "View members")
        val directory = follow(page)
        assertTrue("the web page names the directory", shows(directory, "View members"))
        val web = view(directory, "webview") as WebView
        assertEquals(backend.baseUrl + "/embedded_webview/session", shadowOf(web).lastLoadedUrl)
        // The sign-in page has loaded, as a browser reports it: the app hands it the group's members page.
        shadowOf(web).webViewClient.onPageFinished(web, shadowOf(web).lastLoadedUrl)
        idle()
        val script = shadowOf(web).lastEvaluatedJavascript.replace("\\/", "/")
        assertTrue(script, script.contains("127.0.0.1:${backend.port}/g/group_5006/?embedded_webview=true&open_members_directory=true"))
    }

    /** Taps the page's compose button and picks [option] in its sheet: the screen that opens. */
    private fun compose(page: Activity, option: String): Activity {
        click(page, "user_group_post_compose")
        assertTrue("the compose sheet offers \"$option\"", await { sheetOption(page, option) != null })
        sheetOption(page, option)!!.performClick()
        idle()
        return follow(page)
    }
}
