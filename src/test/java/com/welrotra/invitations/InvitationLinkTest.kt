package com.welrotra.invitations

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import com.welrotra.AppTest
import com.welrotra.activity.InviteRedesignActivity
import localbackend.BackendState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Invitations: the emailed invitation link opens the invite screen, which invites by email. */
class InvitationLinkTest : AppTest() {

    /** The emailed sign-in link signs the member in (the feed that it opens is the feed part's). */
    private fun signedIn() {
        val app = RuntimeEnvironment.getApplication()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5e1f0c2a9b3d4e67")
        val link = Intent(Intent.ACTION_VIEW, Uri.parse(backend.signInLink(BackendState.SEEDED_EMAIL)))
        awaitStarted(start(link.setClassName(app, "com.welrotra.activity.DeepLinkActivity")))
    }

    @Test
    fun invitationLinkOpensTheInviteScreenWhichInvitesByEmail() {
        signedIn()
        // The screen asks for the contacts, to complete addresses from them; the member allows it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS)
        // The link opens the feed with the invite screen over it.
        val app = RuntimeEnvironment.getApplication()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://neighbors.example/invitation_email/")).addCategory(Intent.CATEGORY_BROWSABLE)
        val deepLink = start(link.setClassName(app, app.packageManager.resolveActivity(link, 0)!!.activityInfo.name))
        val opened = generateSequence(awaitStarted(deepLink)) { shadowOf(deepLink).nextStartedActivity }.toList()
        val inviteIntent = opened.firstOrNull { it.component?.className == InviteRedesignActivity::class.java.name }
        assertNotNull("the link opens the invite screen", inviteIntent)
        val invite = start(inviteIntent!!)
        await { view(invite, "buttonSend").isShown }
        type(invite, "autoCompleteTextView", "kim@alder-grove.example, lee@alder-grove.example")
        click(invite, "buttonSend")
        await { backend.state.invitations.size == 2 }
        assertEquals(listOf("kim@alder-grove.example", "lee@alder-grove.example"),
            backend.state.invitations.map { it.recipient })
    }
}
