package com.welrotra.roles

import android.app.Activity
import android.Manifest
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View
import com.welrotra.AppTest
import com.welrotra.activity.MoreMenuActivity
import com.welrotra.leads.activity.LeadsMenuActivity
import localbackend.BackendState
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Community roles (A16): the leads menu, reached from the More tab, and the screens it leads to. */
class LeadsMenuTest : AppTest() {

    /** The emailed sign-in link signs the member in; the feed that it opens is the feed part's. */
    private fun signedIn(): Activity {
        val app = RuntimeEnvironment.getApplication()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5e1f0c2a9b3d4e67")
        val link = Intent(Intent.ACTION_VIEW, Uri.parse(backend.signInLink(BackendState.SEEDED_EMAIL)))
        return start(link.setClassName(app, "com.welrotra.activity.DeepLinkActivity")).also { awaitStarted(it) }
    }

    /** The More tab, as the bottom navigation opens it. */
    private fun moreTab(from: Activity): Activity =
        start(Intent(from, MoreMenuActivity::class.java))

    /** Clicks the row that shows [text] (the text's clickable parent). */
    private fun clickRow(activity: Activity, text: String) {
        var row: View? = viewWithText(activity, text)
        while (row != null && !row.hasOnClickListeners()) row = row.parent as? View
        assertTrue("\"$text\" sits in a clickable row", row?.performClick() == true)
        idle()
    }

    private fun leadsMenu(): Activity {
        val more = moreTab(signedIn())
        await { shows(more, "Lead tools") }
        clickRow(more, "Lead tools")
        val leads = follow(more)
        assertTrue(leads is LeadsMenuActivity)
        await { shows(leads, "Welcome message") }
        return leads
    }

    @Test
    fun leadsMenuShowsTheLeadsRows() {
        val leads = leadsMenu()
        assertTrue("the menu lists the lead's tools", scrollTo(leads, "Share invite link"))
    }

    @Test
    fun welcomeMessageShowsAndGoesLive() {
        val leads = leadsMenu()
        clickRow(leads, "Welcome message")
        val preview = follow(leads)
        await { shows(preview, "Welcome to Alder Grove") }
        assertTrue("the preview shows the neighbourhood's welcome message", shows(preview, "Welcome to Alder Grove"))
        view(preview, "send_switch").performClick()
        assertTrue("turning sending on makes the message live", await { backend.state.welcomeMessages.getValue(7001).isLive })
    }

    @Test
    fun invitesNeighboursByEmail() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS)
        val leads = leadsMenu()
        scrollTo(leads, "Invite by email")
        clickRow(leads, "Invite by email")
        val invite = follow(leads)
        type(invite, "autoCompleteTextView", "kim@alder-grove.example")
        click(invite, "buttonSend")
        assertTrue("the invitation is sent", await { backend.state.invitations.any { it.recipient == "kim@alder-grove.example" } })
    }
}
