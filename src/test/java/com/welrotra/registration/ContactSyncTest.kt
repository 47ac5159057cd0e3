/*
 * Drives the invite flow that syncs the phone's contacts. Each test registers the fixed address
 * book, grants the contacts permission and signs in with contact sync off, then reaches the
 * contact sync screen, either from the invite sheet or from a link. agreeToSync answers the
 * question that screen asks before it reads contacts. After that, the uploads and the member's
 * setting are checked in the backend, and contacts are invited one at a time. The screen is built
 * with a controller so that each test can destroy it at the end.
 */
package com.welrotra.registration

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.content.ComponentName
import android.content.IntentFilter
import android.net.Uri
import android.provider.ContactsContract
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.welrotra.AppTest
import com.welrotra.R
import com.welrotra.contactupload.ui.ContactSyncActivity
import com.welrotra.pushNotification.PhoneContacts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * Sync contacts and invite: the invite sheet's Contact sync asks before it reads the
 * phone's contacts (PhoneContacts: Ana with a mobile number, Ben with an email address), turns the
 * member's contact sync on, uploads them, and lists them to invite: Ben by email, which the
 * stand-in records, Ana by a text message that carries the member's invite link.
 */
class ContactSyncTest : AppTest() {

    private val app get() = RuntimeEnvironment.getApplication()

    private fun signInWithThePhonesContacts(): Activity {
        // Registers PhoneContacts under the contacts authority and grants READ_CONTACTS, so the
        // app can read the two fixed contacts.
        Robolectric.setupContentProvider(PhoneContacts::class.java, ContactsContract.AUTHORITY)
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS)
        // Another test may have turned the member's contact sync on.
        backend.state.privacySettings[1001L]?.set("sync_address_book_contacts", false)
        return signIn()
    }

    /** Opens the feed toolbar's invite sheet and picks its Contact sync, then agrees to the question it asks first. */
    private fun syncFromTheInviteSheet(): ActivityController<ContactSyncActivity> {
        val feed = signInWithThePhonesContacts()
        // The invite view may sit inside the view that takes the tap, so the search climbs its
        // parents to the first one with a click listener; the !! fails the test if there is none.
        var button: View? = view(feed, "invite")
        while (button != null && !button.hasOnClickListeners()) button = button.parent as? View
        button!!.tap()
        // The sheet is the first dialog fragment whose dialog has a window; the lambda reads it
        // afresh on each call, so the wait below can repeat until the sheet appears.
        val sheet = { (feed as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<DialogFragment>().firstNotNullOfOrNull { it.dialog?.window?.decorView } }
        assertTrue("the invite sheet opens", await { sheet() != null })
        val list = sheet()!!.findViewById<RecyclerView>(R.id.options_layout)
        var row: View? = null
        // Scrolls to one row at a time and stops at the first that shows the Contact sync text; if
        // no row shows it, row stays null after the last position.
        for (position in 0 until list.adapter!!.itemCount) {
            list.scrollToPosition(position)
            idle()
            row = find(list) { it is TextView && it.text.contains("Contact sync") }
            if (row != null) break
        }
        // Climbs from the label to its clickable ancestor, the row that takes the tap.
        while (row != null && !row.isClickable) row = row.parent as? View
        assertNotNull("the sheet offers Contact sync", row)
        row!!.tap()
        idle()
        // Kept to close the screen as the system does: the app's contact list outlives it until then.
        val controller = Robolectric.buildActivity(ContactSyncActivity::class.java, awaitStarted(feed)).setup()
        agreeToSync(controller.get())
        return controller
    }

    /** Agrees to the question that the contact sync asks before it reads the contacts; the contacts to invite show. */
    private fun agreeToSync(sync: Activity) {
        // Waits until the latest dialog is a showing alert; any other kind of dialog counts as not
        // there yet.
        assertTrue("it asks before it reads the contacts", await { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true })
        val ask = ShadowDialog.getLatestDialog() as AlertDialog
        assertNotNull(find(ask.window!!.decorView) { it is TextView && it.text.toString() == "Sync your contacts?" })
        ask.getButton(DialogInterface.BUTTON_POSITIVE).tap()
        // Both texts must show, so the list has loaded at least the first contact.
        assertTrue("the contacts to invite show", await { shows(sync, "Invite your contacts") && shows(sync, "Ana Ruiz") })
    }

    /** Taps the Invite button of [name]'s row. */
    private fun invite(screen: Activity, name: String) {
        assertTrue(scrollTo(screen, name))
        var row: View? = viewWithText(screen, name)
        // Climbs from the name to the view whose parent is the list, which is the whole row, so
        // the Invite button is looked for only inside that row.
        while (row != null && row.parent !is RecyclerView) row = row.parent as? View
        // Only a text view reading exactly Invite and holding a click listener counts.
        val button = find(row!!) { it is TextView && it.text.toString() == "Invite" && it.hasOnClickListeners() }
        assertNotNull("$name's row offers Invite", button)
        button!!.tap()
        idle()
    }

    @Test
    fun contactsSyncedFromTheInviteSheetAreInvitedByEmailAndText() {
        // The phone's messaging app, which a text invitation opens.
        val messages = ComponentName("com.example.messages", "com.example.messages.Compose")
        // Gives the phone a handler for smsto links; the test that leaves this out expects a toast
        // and no started screen.
        shadowOf(app.packageManager).addActivityIfNotPresent(messages)
        shadowOf(app.packageManager).addIntentFilterForActivity(messages, IntentFilter(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_DEFAULT)
            addDataScheme("smsto")
        })
        val controller = syncFromTheInviteSheet()
        val sync = controller.get()
        // Both contacts were uploaded under their lookup keys, and agreeing turned the member's
        // setting on.
        assertEquals(setOf("ana", "ben"), backend.state.contactUploads.getValue(1001L).keys)
        assertEquals("the member's contact sync is on", true, backend.state.privacySettings.getValue(1001L)["sync_address_book_contacts"])
        assertTrue(scrollTo(sync, "ben@example.com"))

        invite(sync, "Ben Okafor")
        // The email invitation is recorded in the backend with the member as sender and the
        // address as recipient.
        assertTrue("the stand-in records the invitation", await { backend.state.invitations.any { it.senderId == 1001L && it.recipient == "ben@example.com" } })

        invite(sync, "Ana Ruiz")
        // The text invitation is a recorded start: SENDTO to the contact's mobile number, with the
        // invite link for member 1001 in sms_body.
        val text = shadowOf(sync).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, text.action)
        assertEquals("smsto:+1 555-0100", text.data.toString())
        assertTrue(text.getStringExtra("sms_body")!!.contains("https://neighbors.example/join/alder-grove?inviter=1001"))
        assertTrue("once one is invited the screen offers Done", await { shows(sync, "Done") })
        clickText(sync, "Done")
        assertTrue(await { sync.isFinishing })
        controller.destroy()
    }

    @Test
    fun aPhoneWithoutTextMessagesSaysSoAndSendsNothing() {
        val controller = syncFromTheInviteSheet()
        val sync = controller.get()
        // Empties the queue of recorded starts, so the null check below sees only what the invite
        // started.
        while (shadowOf(sync).nextStartedActivity != null) continue
        invite(sync, "Ana Ruiz")
        val toast = ShadowToast.getLatestToast()?.view
        // Reads the latest toast's view; with no toast, or without the exact text, the check
        // fails.
        assertNotNull("it says so", toast?.let { find(it) { v -> v is TextView && v.text.toString() == "This phone can't send text messages." } })
        assertNull(shadowOf(sync).nextStartedActivity)
        controller.destroy()
    }

    @Test
    fun theContactSyncLinkOpensTheInterstitialThatSyncsTheContacts() {
        // Marks the contact sync interstitial as pending for member 1001, creating the member's
        // set if it is missing.
        backend.state.pendingNux.getOrPut(1001L) { mutableSetOf() } += "CONTACT_SYNC_INTERSTITIAL"
        signInWithThePhonesContacts()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://neighbors.example/contact_sync")).addCategory(Intent.CATEGORY_BROWSABLE)
        // The package manager resolves the link to the app activity that handles it, and that
        // class is set on the intent before the intent starts.
        val deepLink = start(link.setClassName(app, app.packageManager.resolveActivity(link, 0)!!.activityInfo.name))
        // Collects the first start the link screen makes, then every further recorded start until
        // none remain; the last one naming ContactSyncActivity is the one built.
        val opened = generateSequence(awaitStarted(deepLink)) { shadowOf(deepLink).nextStartedActivity }.toList()
        val controller = Robolectric.buildActivity(ContactSyncActivity::class.java,
            opened.last { it.component?.className == ContactSyncActivity::class.java.name }).setup()
        val sync = controller.get()
        assertTrue("the interstitial shows", await { shows(sync, "Find the people you know") })
        assertEquals("Not now", (view(sync, "not_now_button") as TextView).text.toString())
        assertEquals("Sync contacts", (view(sync, "sync_now_button") as TextView).text.toString())
        assertTrue("its background image fades in (a failed load shows the error icon at once)",
            await { (view(sync, "background_image") as android.widget.ImageView).drawable is android.graphics.drawable.TransitionDrawable })
        click(sync, "sync_now_button")
        agreeToSync(sync)
        assertEquals(setOf("ana", "ben"), backend.state.contactUploads.getValue(1001L).keys)
        // The flag must leave the backend's pending set once the contacts are synced.
        assertTrue("the interstitial is not shown again", await { "CONTACT_SYNC_INTERSTITIAL" !in backend.state.pendingNux[1001L].orEmpty() })
        controller.destroy()
    }
}
