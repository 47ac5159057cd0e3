/*
 * Tests the member's own profile, reached through the More tab. It covers the screens the profile
 * opens to edit the biography, contact details, family, interests, skills, emergency contacts and
 * photo, and also recommendations and page switching. Each test drives the UI, then checks what
 * the local backend stored, and often reopens the profile to see the data read back. returnTo
 * hands a finished screen's result to its caller, because the Robolectric shadows only record
 * started activities. Details live in backend.state keyed by member id, so several tests remove
 * the keys they added.
 */
package com.welrotra.profile

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Environment
import androidx.core.content.FileProvider
import java.io.File
import org.robolectric.RuntimeEnvironment
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import android.widget.TextView
import com.welrotra.AppTest
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Profiles: the member's own profile, opened from their name at the top of the More tab. */
class OwnProfileTest : AppTest() {

    /**
     * The seeded member with id 1001, read from backend state again on each access.
     */
    private val dana get() = backend.state.members.getValue(1001)

    /**
     * Taps the nearest ancestor of the text that has a click listener, since the label itself may
     * have none, then idles. The assertion fails when the text is missing or no ancestor listens.
     */
    private fun clickRow(activity: Activity, text: String) {
        var row: View? = viewWithText(activity, text)
        while (row != null && !row.hasOnClickListeners()) row = row.parent as? View
        assertTrue("\"$text\" sits in a clickable row", row?.tap() == true)
        idle()
    }

    /**
     * Signs in, opens the More tab and taps the member's name row. The returned activity has
     * already been checked to show the name and "Member since".
     */
    private fun ownProfile(): Activity {
        val feed = signIn()
        click(feed, "bottom_nav_more")
        val more = follow(feed)
        assertTrue(await { shows(more, "Dana Reyes") })
        clickRow(more, "Dana Reyes")
        val profile = follow(more)
        assertTrue("the profile names the member", await { shows(profile, "Dana Reyes") && shows(profile, "Member since") })
        return profile
    }

    /** Hands the finished screen's result back to the screen that started it. */
    private fun returnTo(caller: Activity, finished: Activity) {
        // Uses the intent the caller recorded for its next for-result start when there is one, and
        // otherwise the finished screen's own intent. This way the result arrives under the
        // request the caller made.
        shadowOf(caller).receiveResult(shadowOf(caller).nextStartedActivityForResult?.intent ?: finished.intent,
            shadowOf(finished).resultCode, shadowOf(finished).resultIntent)
        idle()
    }

    @Test
    fun completesTheBiographyStepByStep() {
        val profile = ownProfile()
        clickRow(profile, "Add a biography")
        val completer = follow(profile)
        assertTrue("the completer asks where the member is from", await { shows(completer, "Where are you from?") && shows(completer, "Step 1 of 3") })
        type(completer, "editTextHometown", "Leeds")
        // A two-digit year is entered on purpose to trip the completer's check; the toast is read
        // straight after the click, without waiting.
        type(completer, "editTextWhenDidYouMove", "19")
        click(completer, "textViewBiographyContinue")
        val toast = ShadowToast.getLatestToast()?.view
        assertTrue("a year of two digits is refused", toast != null && find(toast) { it is TextView && it.text.contains("Enter the year you moved in") } != null)
        // isNullOrEmpty covers both a missing entry for the member and an empty map, so either one
        // means nothing was saved.
        assertTrue("and nothing is sent", backend.state.profileDetails[dana.id].isNullOrEmpty())

        type(completer, "editTextWhenDidYouMove", "2019")
        click(completer, "textViewBiographyContinue")
        assertTrue("the next step asks what the member does", await { shows(completer, "Step 2 of 3") })
        click(completer, "radioButtonOccupationRetired")
        click(completer, "textViewOccupationContinue")
        // The step moves on once the stand-in has the occupation.
        assertTrue(await { backend.state.profileDetails[dana.id]?.get("occupation_status") == 2 })
        // With a condition that never holds, await(500) only lets time pass before the next prompt
        // is looked for.
        await(500) { false }
        assertTrue(await { shows(completer, "Tell your neighbours about you") })
        type(completer, "editTextBioDescription", "Retired teacher, grows tomatoes.")
        click(completer, "textViewBioDescriptionContinue")
        assertTrue("the completer closes", await { completer.isFinishing })
        assertTrue("the stand-in keeps the answers", await { backend.state.biographies[dana.id] == "Retired teacher, grows tomatoes." &&
            backend.state.profileDetails.getValue(dana.id)["hometown"] == "Leeds" })

        // Hands the finished completer's result to the profile before checking that the profile
        // shows the answers.
        returnTo(profile, completer)
        assertTrue("the profile shows them", await { shows(profile, "From Leeds") && shows(profile, "Lives here since 2019") })
        assertTrue(shows(profile, "Retired") && shows(profile, "Retired teacher, grows tomatoes."))
        assertFalse("the prompt to add one is gone", shows(profile, "Add a biography"))
    }

    @Test
    fun addsContactDetails() {
        // Declared as var because the profile is opened again after saving, to check the details
        // are read back.
        var profile = ownProfile()
        assertTrue(await { scrollTo(profile, "Add contact details") })
        clickRow(profile, "Add contact details")
        val completer = follow(profile)
        assertTrue("the contact step opens", await { shows(completer, "How can neighbours reach you?") })
        type(completer, "editTextEmailAddress", "dana at home")
        type(completer, "editTextMobilePhone", "07700 900123")
        click(completer, "textViewBiographyContinue")
        val toast = ShadowToast.getLatestToast()?.view
        assertTrue("an address that is no email is refused", toast != null && find(toast) { it is TextView && it.text.contains("Enter a valid email address") } != null)
        // Only mobile_phone is checked: a null value shows the refused form stored nothing.
        assertTrue("and nothing is sent", backend.state.profileDetails[dana.id]?.get("mobile_phone") == null)

        type(completer, "editTextEmailAddress", "dana@alder-grove.example")
        type(completer, "editTextHomePhone", "0113 496 0000")
        click(completer, "textViewBiographyContinue")
        assertTrue("the completer closes", await { completer.isFinishing })
        assertTrue("the stand-in keeps them", backend.state.profileDetails[dana.id]?.get("public_email") == "dana@alder-grove.example")

        // Reopens the profile through the More tab, so what it shows is read back after saving.
        profile = ownProfile()
        assertTrue("the profile reads them back", await { scrollTo(profile, "dana@alder-grove.example") } &&
            shows(profile, "0113 496 0000") && shows(profile, "07700 900123") && shows(profile, "Edit contact details"))
        assertFalse(shows(profile, "Add contact details"))
        // Removes the three contact keys this test stored, so the member's details map, which the
        // other tests in this class also use, is left without them.
        backend.state.profileDetails.getValue(dana.id).keys.removeAll(listOf("public_email", "home_phone", "mobile_phone"))
    }

    @Test
    fun addsAPartnerToTheFamily() {
        var profile = ownProfile()
        assertTrue(await { scrollTo(profile, "Add your family") })
        clickRow(profile, "Add your family")
        val completer = follow(profile)
        assertTrue("the family step opens", await { shows(completer, "Who lives with you?") })
        click(completer, "textViewAddFamilyMemberOrPet")
        // The add button opens a dialog sheet, and its decor view is the root searched for the
        // partner option.
        val sheet = ShadowDialog.getLatestDialog().window!!.decorView
        var option: View? = null
        assertTrue(await { viewWithTextIn(sheet, "Add a partner").also { option = it } != null })
        // Climbs from the option's label to the first ancestor with a click listener, as clickRow
        // does.
        while (option != null && !option!!.hasOnClickListeners()) option = option!!.parent as? View
        assertTrue(option?.tap() == true)
        idle()
        val partner = follow(completer)
        assertTrue(await { shows(partner, "Add") })
        click(partner, "textViewAdd")
        val toast = ShadowToast.getLatestToast()?.view
        assertTrue("a partner with neither name nor email is refused", toast != null && find(toast) { it is TextView && it.text.contains("Enter your partner's name or email address") } != null)
        type(partner, "editTextCompleterSpouseName", "Sam Reyes")
        type(partner, "editTextCompleterSpouseEmailAddress", "sam@example.org")
        click(partner, "textViewAdd")
        assertTrue(await { partner.isFinishing })
        // The partner screen finished with a result, which must reach the completer before it can
        // list the partner.
        returnTo(completer, partner)
        assertTrue("the step shows the partner", await { shows(completer, "Sam Reyes") })
        click(completer, "textViewAllDone")
        assertTrue("the completer closes", await { completer.isFinishing })
        assertTrue("the stand-in keeps the partner", backend.state.profileDetails[dana.id]?.get("spouse_freetext") == "Sam Reyes")

        profile = ownProfile()
        assertTrue("the profile reads the partner back", await { scrollTo(profile, "Sam Reyes") } && shows(profile, "Edit family"))
        // Removes the spouse keys, so the partner this test added does not stay on the member.
        backend.state.profileDetails.getValue(dana.id).keys.removeAll(listOf("spouse_freetext", "spouse_email"))
    }

    @Test
    fun picksInterestsAndASkill() {
        var profile = ownProfile()
        assertTrue(await { scrollTo(profile, "Add your interests") })
        clickRow(profile, "Add your interests")
        var completer = follow(profile)
        assertTrue("the interests step opens", await { shows(completer, "What are you interested in?") && shows(completer, "Gardening") })
        clickText(completer, "Gardening")
        clickText(completer, "Board games")
        click(completer, "textViewInterestContinue")
        assertTrue("the completer closes", await { completer.isFinishing })
        // Reads a list detail as the set of its entries' name values. A missing list gives the
        // empty set, and the cast expects each entry to be a map.
        val picked = { list: String -> (backend.state.profileDetails[dana.id]?.get(list) as List<*>?).orEmpty().map { (it as Map<*, *>)["name"] }.toSet() }
        assertTrue("the stand-in keeps the interests", picked("interest_list") == setOf("Gardening", "Board games"))
        // Delivers the interests result to the profile before its skills row is used on the same
        // screen.
        returnTo(profile, completer)

        assertTrue(await { scrollTo(profile, "Add your skills") })
        clickRow(profile, "Add your skills")
        // completer is reused for the skills screen, which is a new activity started from the
        // profile.
        completer = follow(profile)
        assertTrue("the skills step opens", await { shows(completer, "What are you good at?") && shows(completer, "First aid") })
        clickText(completer, "First aid")
        click(completer, "textViewSkillContinue")
        assertTrue(await { completer.isFinishing })
        assertTrue("the stand-in keeps the skill", picked("skill_list") == setOf("First aid"))

        profile = ownProfile()
        assertTrue("the profile reads them back", await { scrollTo(profile, "Gardening") } && shows(profile, "Board games") && shows(profile, "Edit interests"))
        assertTrue(await { scrollTo(profile, "First aid") } && shows(profile, "Edit skills"))
        assertFalse(shows(profile, "Add your interests") || shows(profile, "Add your skills"))
        // Clears both lists, so the member's interests and skills go back to their state before
        // this test.
        backend.state.profileDetails.getValue(dana.id).keys.removeAll(listOf("interest_list", "skill_list"))
    }

    @Test
    fun listsTheOwnRecommendations() {
        // Businesses keep recommendations keyed by member id, so these two lines make the member
        // recommend two businesses before the profile loads.
        backend.state.businesses.getValue(7503).recommendations[dana.id] = "Their rye is the best."
        backend.state.businesses.getValue(7501).recommendations[dana.id] = "Came on a Sunday."
        val profile = ownProfile()
        // The list shows one row at a time: scroll it to each.
        val list = view(profile, "recommendation_list") as RecyclerView
        // Scrolls to each adapter position in turn and checks the screen for the name, stopping at
        // the first match; an empty or missing adapter gives false.
        val listed = { name: String -> (0 until (list.adapter?.itemCount ?: 0)).any { list.scrollToPosition(it); idle(); shows(profile, name) } }
        assertTrue("the profile lists what the member recommends", await { listed("Ana's Plumbing") } && listed("Corner Bakery"))
    }

    @Test
    fun switchesToAPageTheMemberOwns() {
        // Makes the member own page 7503 before signing in, so the switch sheet can list it.
        backend.state.pageOwners[dana.id] = mutableSetOf(7503L)
        val feed = signIn()
        click(feed, "bottom_nav_more")
        val more = follow(feed)
        assertTrue(await { shows(more, "Dana Reyes") })
        // The switch icon beside the member's name, shown once the member's profiles come back.
        val header = viewWithText(more, "Dana Reyes").parent as View
        // Picks an image in the header row that has a click listener and is not an NDImageCircle.
        val switch = find(header) { it is ImageView && it !is com.welrotra.core.view.image.NDImageCircle && it.hasOnClickListeners() }
        assertTrue("the More tab offers to switch profiles", switch?.tap() == true)
        idle()
        val sheet = ShadowDialog.getLatestDialog().window!!.decorView
        assertTrue("the sheet lists the member's profile and their page", await { find(sheet) { it is TextView && it.text == "Alder Grove" } != null } &&
            find(sheet) { it is TextView && it.text == "2 Main Square" } != null)
        var page: View? = find(sheet) { it is TextView && it.text == "Corner Bakery" }
        // Walks up from the page's name to its clickable row before tapping it.
        while (page != null && !page.hasOnClickListeners()) page = page.parent as? View
        assertTrue(page?.tap() == true)
        idle()
        // The next screen is only recorded by the shadow, and its web config is read from that
        // intent.
        val home = shadowOf(more).nextStartedActivity
        @Suppress("DEPRECATION")
        val config = home?.getParcelableExtra<com.welrotra.web.WebviewConfig>("extra_config")
        // The page's home opens as a web view whose path carries the chosen page's id as
        // active_page_id.
        assertTrue("the page's home opens", config?.pathSegment.orEmpty().contains("active_page_id=7503"))
    }
    @Test
    fun addsAndRemovesEmergencyContacts() {
        var profile = ownProfile()
        // The count starts at zero, so the contacts added here are the only ones counted later.
        assertTrue(await { shows(profile, "You have 0 emergency contacts") })
        clickText(profile, "Add emergency contacts")
        var contacts = follow(profile)
        assertTrue("the screen asks for their addresses", await { shows(contacts, "Emergency contacts") })
        type(contacts, "emergency_contacts_email_edittext1", "omar@alder-grove.example")
        // The second field gets an address without an @, so the whole form is refused; the valid
        // first address stays in place for the retry.
        type(contacts, "emergency_contacts_email_edittext2", "grandma at home")
        click(contacts, "continue_button")
        assertTrue("an address that is no email is refused", await { shows(contacts, "Enter a valid email address") })
        assertTrue("and nothing is sent", backend.state.emergencyContacts[dana.id].isNullOrEmpty())

        type(contacts, "emergency_contacts_email_edittext2", "grandma@example.org")
        click(contacts, "continue_button")
        assertTrue("the screen closes", await { contacts.isFinishing })
        // One address matches an existing neighbour, id 1002, who is kept as a contact; the other
        // matches no member and is kept as an emailed invitation.
        assertTrue("the stand-in keeps a neighbour and an invitation", backend.state.emergencyContacts[dana.id] == listOf(1002L) &&
            backend.state.emergencyContactEmails[dana.id] == listOf("grandma@example.org"))

        profile = ownProfile()
        assertTrue("the profile counts them", await { shows(profile, "You have 1 emergency contact and 1 invitation waiting") })
        clickText(profile, "Add emergency contacts")
        contacts = follow(profile)
        assertTrue("the screen lists them", await { shows(contacts, "Omar L.") && shows(contacts, "Invited, not a member yet") })
        // The Remove control sits beside the name, so the search starts from the name's parent
        // row.
        val row = viewWithText(contacts, "Omar L.").parent as View
        assertTrue(find(row) { it.contentDescription == "Remove" }!!.tap())
        idle()
        assertTrue("his row goes", await { !shows(contacts, "Omar L.") })
        click(contacts, "continue_button")
        // Continuing after the removal saves the list again: the neighbour is dropped and the
        // invitation stays.
        assertTrue("the stand-in keeps only the invitation", await { contacts.isFinishing } &&
            backend.state.emergencyContacts[dana.id].isNullOrEmpty() && backend.state.emergencyContactEmails[dana.id] == listOf("grandma@example.org"))
    }
    @Test
    fun takesBackARecommendation() {
        val lawn = backend.state.businesses.getValue(7502)
        lawn.recommendations[dana.id] = "Quick and friendly."
        backend.state.businesses.getValue(7503).recommendations[dana.id] = "Their rye is the best."
        val profile = ownProfile()
        val list = view(profile, "recommendation_list") as RecyclerView
        // Each call scrolls to the lawn care row, taps the clickable image in it, and returns the
        // root of the new sheet once its warning text shows.
        val offer = {
            assertTrue(await { scrollTo(profile, "Green Thumb Lawn Care") })
            val row = viewWithText(profile, "Green Thumb Lawn Care").parent as View
            assertTrue("the member's own row offers to take it back", find(row) { it is ImageView && it.hasOnClickListeners() }?.tap() == true)
            idle()
            val sheet = ShadowDialog.getLatestDialog().window!!.decorView
            assertTrue(await { find(sheet) { it is TextView && it.text.contains("will no longer show on your profile") } != null })
            sheet
        }
        // Taps the option whose text ends with the label, climbing to its clickable ancestor;
        // endsWith also matches text that has something in front of the label.
        fun pick(sheet: View, label: String) {
            var option: View? = find(sheet) { it is TextView && it.text.endsWith(label) }
            while (option != null && !option.hasOnClickListeners()) option = option.parent as? View
            assertTrue(option?.tap() == true)
            idle()
        }
        pick(offer(), "Cancel")
        // Lets time pass after cancelling, so that any removal sent anyway would reach the backend
        // before the check.
        await(1000) { false }
        assertTrue("cancelling keeps it", dana.id in lawn.recommendations)

        pick(offer(), "Remove")
        assertTrue("the stand-in forgets it", await { dana.id !in lawn.recommendations })
        // The same position-by-position walk as in listsTheOwnRecommendations, run after the
        // removal.
        val listed = { name: String -> (0 until (list.adapter?.itemCount ?: 0)).any { list.scrollToPosition(it); idle(); shows(profile, name) } }
        assertTrue("the profile lists only the other", await { !listed("Green Thumb Lawn Care") } && listed("Corner Bakery"))
    }
    /** The camera on the own profile's cover opens the completer's photo step; the gallery hands back a photo of its own. */
    @Test
    fun changesTheProfilePhoto() {
        // Grants storage read permission up front, so choosing from the photos does not stop at a
        // permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        val profile = ownProfile()
        click(profile, "imageViewCameraIcon")
        val completer = follow(profile)
        assertTrue("the photo step opens", await { shows(completer, "Add a photo so neighbours know who you are") })
        click(completer, "textViewProfileCompleterContinue")
        val toast = ShadowToast.getLatestToast()?.view
        assertTrue("going on without a photo is refused", toast != null && find(toast) { it is TextView && it.text.contains("Choose a photo first") } != null)

        click(completer, "textViewProfileCompleterAddPhotoFromPhone")
        var option: View? = viewWithTextIn(ShadowDialog.getLatestDialog().window!!.decorView, "Choose from your photos")
        while (option != null && !option.hasOnClickListeners()) option = option.parent as? View
        assertTrue(option?.tap() == true)
        idle()
        // The gallery is not really opened: the recorded for-result request is answered below with
        // a file the test writes itself.
        val pick = shadowOf(completer).nextStartedActivityForResult
        val app = RuntimeEnvironment.getApplication()
        val photo = File(app.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "dana.png")
        // Writes a 48 by 48 solid blue PNG, so the uploaded bytes can be compared with this file
        // afterwards.
        photo.outputStream().use { Bitmap.createBitmap(48, 48, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
        // Returns the photo as a content URI under the FileProvider authority, which is the
        // package name plus ".fileprovider".
        shadowOf(completer).receiveResult(pick.intent, Activity.RESULT_OK,
            Intent().setData(FileProvider.getUriForFile(app, "${app.packageName}.fileprovider", photo)))
        assertTrue("the photo can be swapped", shows(completer, "Choose another photo"))
        click(completer, "textViewProfileCompleterContinue")
        assertTrue("the completer closes once the photo is uploaded", await { completer.isFinishing })
        // The cast to String throws, failing the test, if no photo_url was stored.
        val url = backend.state.profileDetails[dana.id]?.get("photo_url") as String
        // Compares the last media item the backend holds with the file's bytes, so the upload must
        // be the most recent one stored.
        assertTrue("the stand-in keeps the photo", backend.state.media.values.last().bytes.contentEquals(photo.readBytes()))

        returnTo(profile, completer)
        click(profile, "coverPhotoImageViewImage")
        val viewer = shadowOf(profile).nextStartedActivity
        // The viewer is only recorded; the photo_list in its intent must hold the URL stored for
        // the upload.
        assertTrue("the profile's cover shows the new photo", viewer?.getStringArrayListExtra("photo_list")?.contains(url) == true)
        // Removes both photo keys, so the member has no profile photo again.
        backend.state.profileDetails.getValue(dana.id).keys.removeAll(listOf("photo_url", "has_profile_photo"))
    }

    /**
     * Returns the first TextView under the given root whose text contains the given text; the root
     * can be a dialog's decor view.
     */
    private fun viewWithTextIn(root: View, text: String) = find(root) { it is TextView && it.text.contains(text) }
}
