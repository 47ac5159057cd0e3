/*
 * Marks the pledge as pending for member 1001, signs in and expects the feed to hand straight over
 * to GoodNeighborPledgeActivity. It then agrees through the checkbox and continue button, and
 * checks that backend.state no longer holds the pending step.
 */
package com.welrotra.registration

import com.welrotra.AppTest
import com.welrotra.goodneighborpledge.GoodNeighborPledgeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The good-neighbour pledge: the feed opens it while it is pending; agreeing completes it. */
class GoodNeighborPledgeTest : AppTest() {

    @Test
    fun agreeingToThePledgeCompletesIt() {
        // Must be set before signIn, whose member is the 1001 the pledge is pending for.
        backend.state.pendingNux[1001] = mutableSetOf("GOOD_NEIGHBOR_PLEDGE")
        val pledge = signIn()
        assertEquals(GoodNeighborPledgeActivity::class.java, pledge.javaClass)
        assertTrue(await { shows(pledge, "Our good neighbor pledge") })
        assertFalse("continue waits for the agreement", view(pledge, "continue_button").isEnabled)
        view(pledge, "checkbox").tap()
        idle()
        click(pledge, "continue_button")
        assertTrue("the pledge thanks the member", await { shows(pledge, "Thanks for being a good neighbor!") })
        assertTrue("it is not shown again", backend.state.pendingNux[1001]!!.isEmpty())
    }
}
