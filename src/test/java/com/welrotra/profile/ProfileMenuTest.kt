package com.welrotra.profile

import android.app.Activity
import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.appcompat.app.AlertDialog
import com.welrotra.AppTest
import localbackend.BackendState
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

/** Profiles (A9): a neighbour's profile menu (mute, block), opened from their name on their post in the feed. */
class ProfileMenuTest : AppTest() {

    private val dana get() = backend.state.memberByLogin(BackendState.SEEDED_EMAIL)!!.id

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
        for (position in 0 until list.adapter!!.itemCount) if (hasOption() == null) { list.scrollToPosition(position); idle() }
        var row: View? = hasOption()
        while (row != null && !row.hasOnClickListeners()) row = row.parent as? View
        assertTrue("the menu offers \"$option\"", row?.performClick() == true)
        idle()
    }

    private fun confirm() {
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
    }

    @Test
    fun blocksAndUnblocksANeighbour() {
        val profile = omarsProfile()
        chooseFromMenu(profile, "Block Omar")
        confirm()
        assertTrue("the neighbour is blocked", await { backend.state.blocked[dana].orEmpty().contains(1002L) })
        // The block list that the profile reads back (after the block comes back) offers to undo it.
        await(2000) { false }
        chooseFromMenu(profile, "Unblock Omar")
        confirm()
        assertTrue("the neighbour is unblocked", await { backend.state.blocked[dana].orEmpty().isEmpty() })
    }

    @Test
    fun mutesANeighbour() {
        val profile = omarsProfile()
        chooseFromMenu(profile, "Mute Omar")
        assertTrue("the neighbour is muted", await { backend.state.muted[dana].orEmpty().contains(1002L) })
        assertTrue("the profile says so", await { ShadowDialog.getLatestDialog()?.window?.decorView?.let { d -> find(d) { it is TextView && it.text.contains("Omar is muted") } } != null })
    }
}
