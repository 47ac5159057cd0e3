/*
 * Each test signs in, opens the groups tab through groupsSection, then drives the screens by
 * tapping rows and typing text. Every result is checked twice: on screen, and in backend.state,
 * whose group objects the tests also read directly. Groups a test needs are put into
 * backend.state.groups before groupsSection runs, so the first load of the list already holds
 * them.
 */
package com.welrotra.groups

import android.app.Activity
import android.view.KeyEvent
import android.widget.EditText
import android.widget.TextView
import com.welrotra.activity.GroupsDetailPageActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** Groups: browse, search, join and create groups, and open a group's page and feed. */
class GroupsTest : SocialAppTest() {

    /**
     * Returns the groups screen only after a seeded group's name shows, so callers never look up
     * rows in a list that has not bound yet.
     */
    private fun groupsSection(): Activity {
        val feed = signIn()
        click(feed, "bottom_nav_groups")
        val groups = follow(feed)
        assertTrue("the groups section lists the neighbourhood's groups", await { shows(groups, "Alder Grove Gardeners") })
        return groups
    }

    @Test
    fun opensAGroupWithItsFeed() {
        val groups = groupsSection()
        assertTrue(shows(groups, "Birch Court Runners"))
        // rowWithText climbs from the text up to the first ancestor with a click listener, so the
        // tap lands on the row itself.
        rowWithText(groups, "Alder Grove Gardeners").tap()
        val page = follow(groups)
        assertTrue(page is GroupsDetailPageActivity)
        assertTrue("the page names the group", await { shows(page, "2 members") })
        // scrollTo scrolls half the list's height per poll until the text shows, because the post
        // may sit below the first screenful.
        assertTrue("the group's feed shows its posts", scrollTo(page, "recycler_view", "Seed swap"))
    }

    @Test
    fun joinsAGroup() {
        // A few more groups than the seed: the list runs on past the screen's end.
        val more = listOf("Dogwood Book Club", "Elm Street Chess", "Fir Hill Knitters", "Ginkgo Walkers", "Hazel Park Choir")
            .mapIndexed { i, name -> localbackend.Group(5011L + i, name, "Meets weekly.", 1002L).apply { memberIds.add(1002L) } }
        // Seeds ids 5011 to 5015 (5011L + i), so "Hazel Park Choir" is 5015, the last one. Each
        // has only member 1002, which leaves it joinable for the signed-in member.
        more.forEach { backend.state.groups[it.id] = it }
        val groups = groupsSection()
        val row = rowWithText(groups, "Birch Court Runners")
        // tap's result is asserted, so the test fails at this step if the Join view takes no tap.
        assertTrue(row.findViewById<android.view.View>(com.welrotra.R.id.list_item_join).tap())
        // Group 5002 is the "Birch Court Runners" row just tapped; 1001 is the member id these
        // tests expect after signIn.
        assertTrue("the stand-in holds the new member", await { 1001L in backend.state.groups.getValue(5002).memberIds })
        assertTrue("the group moves to the member's groups", await { shows(groups, "Joined") })
        // The list scrolled to its end: the last group reads with its Join above the tab bar, where a member taps it.
        val list = view(groups, "groups_recycler_view") as androidx.recyclerview.widget.RecyclerView
        // The scroll is repeated inside await until the last item's row is bound and its name
        // shows.
        assertTrue(await { list.scrollToPosition(list.adapter!!.itemCount - 1); shows(groups, "Hazel Park Choir") })
        val join = rowWithText(groups, "Hazel Park Choir").findViewById<TextView>(com.welrotra.R.id.list_item_join)
        seenOrFail(join)
        // Compares screen rectangles: the Join's bottom must not pass the tab bar's top. The
        // message names the overlapping view's text so a failure shows what covers it.
        assertTrue("the last group's Join reads above the tab bar (${seen(join)} under ${overlapping(join)?.text})",
            isReadable(join) && seen(join)!!.bottom <= seen(view(groups, "bottom_nav"))!!.top)
        assertTrue(join.tap())
        // more.last() is the same object stored in backend.state, so a join recorded there shows
        // in its memberIds.
        assertTrue("the stand-in holds the new member", await { 1001L in more.last().memberIds })
    }

    @Test
    fun searchesGroupsByName() {
        val groups = groupsSection()
        (view(groups, "search_bar") as EditText).requestFocus()
        // The header takes its key listener when the list binds it again in search mode.
        assertTrue(await { runCatching { view(groups, "cancel_search") }.isSuccess })
        // The field is looked up again because the header was rebound; the earlier reference may
        // no longer be the bound one.
        val search = view(groups, "search_bar") as EditText
        search.setText("runners")
        search.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER))
        // Both halves are needed: the match shows and a non-matching group is gone, so the list
        // was filtered and not just added to.
        assertTrue("the matching group shows", await { shows(groups, "Birch Court Runners") && !shows(groups, "Alder Grove Gardeners") })
        val toolbar = find(groups.window.decorView) { it is androidx.appcompat.widget.Toolbar }!!
        // The view that reads "runners" must be the search field itself, with its top at or below
        // the toolbar's bottom.
        assertTrue("the search's words read below the bar's title (${seen(search)} under ${overlapping(search)?.text})",
            readable(groups.window.decorView, "runners") === search && seen(search)!!.top >= seen(toolbar)!!.bottom)
    }

    @Test
    fun createsAGroup() {
        val groups = groupsSection()
        (view(groups, "create_group").parent as android.view.View).tap()
        val form = follow(groups)
        assertTrue("the form offers the neighbourhood", await { shows(form, "Neighbors in Alder Grove") })
        type(form, "input_text", "Dog walkers")
        rowWithText(form, "Nearby neighborhoods").tap()
        // Each idle after a tap lets the form rebind before the next row is looked up.
        idle()
        // The privacy choices sit below the fold: scrolled to as a member does.
        (find(form.window.decorView) { it is androidx.recyclerview.widget.RecyclerView } as androidx.recyclerview.widget.RecyclerView)
            .let { it.scrollToPosition(it.adapter!!.itemCount - 1) }
        idle()
        rowWithText(form, "Private").tap()
        idle()
        // The create button heads the form: scrolled back up to.
        (find(form.window.decorView) { it is androidx.recyclerview.widget.RecyclerView } as androidx.recyclerview.widget.RecyclerView).scrollToPosition(0)
        idle()
        click(form, "create_group_header_button")
        // Scans the groups while holding backend.state's monitor, so the scan cannot interleave
        // with writers that lock the same object.
        assertTrue("the stand-in holds the group", await { synchronized(backend.state) { backend.state.groups.values.any { it.name == "Dog walkers" } } })
        val page = follow(form)
        assertTrue(page is GroupsDetailPageActivity)
        assertTrue("the new group's page opens", await { shows(page, "Dog walkers") })
        val group = backend.state.groups.values.first { it.name == "Dog walkers" }
        // The creator is the new group's only member.
        assertEquals(setOf(1001L), group.memberIds)
        // Privacy and scope joined by a space: picking "Private" and "Nearby neighborhoods" gives
        // "PRIVATE NEARBY".
        assertEquals("the stand-in keeps who may join and who the group is for", "PRIVATE NEARBY", "${group.privacy} ${group.scope}")
        // "Seed swap" belongs to another group's feed, so it must not appear on the new page.
        assertFalse(shows(page, "Seed swap"))
        click(page, "user_group_tools_menu")
        // The sheet opens asynchronously; sheetOption searches open dialog fragments from the last
        // one back and returns null until the row exists.
        assertTrue(await { sheetOption(page, "View group info") != null })
        sheetOption(page, "View group info")!!.tap()
        idle()
        val about = follow(page)
        assertTrue("the about page reads the group back as private", await { shows(about, "Private group") })
    }

    @Test
    fun acceptsAGroupInvitation() {
        // Group 5005 has 1002 as its member and 1001 invited, which makes it show under
        // Invitations.
        val cyclists = localbackend.Group(5005, "Cedar Lane Cyclists", "Weekend rides.", 1002L).apply { memberIds.add(1002L); invitedIds.add(1001L) }
        backend.state.groups[cyclists.id] = cyclists
        val groups = groupsSection()
        assertTrue("the invitation shows", await { shows(groups, "Invitations") && shows(groups, "Join group") })
        assertTrue(rowWithText(groups, "Join group").tap())
        assertTrue("the stand-in holds the new member", await { 1001L in cyclists.memberIds })
        assertTrue("the group moves to the member's groups", await { !shows(groups, "Invitations") && shows(groups, "Cedar Lane Cyclists") })
        // Accepting the invitation also clears it from the group's invitedIds.
        assertTrue(cyclists.invitedIds.isEmpty())
    }
}
