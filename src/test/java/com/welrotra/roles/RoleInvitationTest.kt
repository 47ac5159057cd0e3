/*
 * Covers accepting a role invitation. Each test signs Tom in through the backend's sign-in link
 * and starts the invitation screen from the intent LeadsNavigatorImpl builds for an invitation id.
 * It then checks roleInvitations and roles in backend.state after Accept. The cases are a plain
 * acceptance followed by a refused repeat, a double tap that must send one acceptance, and an
 * acceptance that meets gateway errors and goes through when tapped again. Invitation 9101 is
 * expected to be seeded; 9102 and 9103 are added by their tests.
 */
package com.welrotra.roles

import com.welrotra.AppTest
import com.welrotra.leads.dagger.LeadsNavigatorImpl
import localbackend.RoleInvitation
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

/**
 * Community roles: a neighbour accepts the invitation to join the welcome team. Nothing in
 * this build links to the invitation screen: the test starts it with the intent that LeadsNavigator builds.
 */
class RoleInvitationTest : AppTest() {

    @Test
    fun neighbourAcceptsTheWelcomeTeamInvitation() {
        // Sign-in comes first, so the invitation screen starts with Tom's session.
        open(backend.signInLink("tom@alder-grove.example"))
        val invitation = start(LeadsNavigatorImpl().getLeadsInvitationIntent(RuntimeEnvironment.getApplication(), 9101))
        assertTrue("the invitation names the role", await { shows(invitation, "Become a welcomer") })
        click(invitation, "accept_button")
        // roles is keyed by member id, 1004 for Tom. orEmpty covers a member who has no roles yet.
        assertTrue("the neighbour joins the welcome team", await { backend.state.roles[1004L].orEmpty().contains("WELCOMER") })
        assertTrue("the invitation is used up", backend.state.roleInvitations.none { it.id == 9101L })
        // This tap comes after the invitation is used up. The backend answers "No such
        // invitation", and the app shows that as a toast.
        click(invitation, "accept_button")
        assertTrue("accepting it again shows the stand-in's refusal", await {
            ShadowToast.getLatestToast()?.view?.let { toast -> find(toast) { it is TextView && it.text.contains("No such invitation") } } != null })
    }

    @Test
    fun aQuickSecondTapSendsNoSecondAcceptance() {
        backend.state.roleInvitations.add(RoleInvitation(9102, 1004, "WELCOMER"))
        open(backend.signInLink("tom@alder-grove.example"))
        val invitation = start(LeadsNavigatorImpl().getLeadsInvitationIntent(RuntimeEnvironment.getApplication(), 9102))
        assertTrue("the invitation names the role", await { shows(invitation, "Become a welcomer") })
        val accept = view(invitation, "accept_button")
        // Two taps in a row, with nothing run between them.
        accept.tap()
        accept.tap()
        assertTrue("the invitation is used up", await { backend.state.roleInvitations.none { it.id == 9102L } })
        // Passes only if the refusal toast is still absent when this await gives up.
        assertFalse("the second tap sends no second acceptance", await(2_000) {
            ShadowToast.getLatestToast()?.view?.let { toast -> find(toast) { it is TextView && it.text.contains("No such invitation") } } != null })
    }

    @Test
    fun anAcceptanceThatMeetsAGatewayErrorPageCanBeSentAgain() {
        backend.state.roleInvitations.add(RoleInvitation(9103, 1004, "WELCOMER"))
        open(backend.signInLink("tom@alder-grove.example"))
        val invitation = start(LeadsNavigatorImpl().getLeadsInvitationIntent(RuntimeEnvironment.getApplication(), 9103))
        assertTrue("the invitation names the role", await { shows(invitation, "Become a welcomer") })
        // The app tries a call that fails with a 5xx three times in all: each try meets the page.
        backend.gatewayErrorFor = "/api/accept_role_invitation"
        backend.gatewayErrors = 3
        click(invitation, "accept_button")
        // gatewayErrors counts down as each try meets the page, reaching 0 after the three tries.
        assertTrue("the acceptance meets the gateway's error page", await { backend.gatewayErrors == 0 })
        assertTrue("the invitation is still open", backend.state.roleInvitations.any { it.id == 9103L })
        val accept = view(invitation, "accept_button")
        // The tap is inside the await, so it is repeated until the acceptance goes through.
        assertTrue("tapping Accept again sends it", await { accept.tap(); backend.state.roleInvitations.none { it.id == 9103L } })
    }
}
