/*
 * Turns on the real_estate_section flag, opens the section from the More menu, and checks the
 * map's markers by their coordinates. It then switches the bar to the list, checks each listing's
 * text, and opens one listing to read the path of the page it starts. Finally it drives the home
 * type and price sheets and checks the filtered list. The flag is taken off in finally.
 */
package com.welrotra.neighborhoods

import com.welrotra.groups.SocialAppTest
import com.welrotra.maps.GoogleMapStandIn
import com.welrotra.maps.ShadowGoogleApiAvailability
import com.welrotra.maps.ShadowMapView
import com.welrotra.maps.ShadowSupportMapFragment
import com.welrotra.realestate.R
import com.welrotra.realestate.viewmodel.RealEstatePriceViewModel
import com.welrotra.web.WebviewConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config

/**
 * Real estate: with the section's feature flag on, the More menu's "Real estate" opens the
 * section: the homes on the market pinned on the map (the Play services map stand-in), then listed; a
 * listing opens its page. Its own class: the page opens through Browser.openInternalLink.
 */
@Config(shadows = [ShadowGoogleApiAvailability::class, ShadowSupportMapFragment::class, ShadowMapView::class])
class RealEstateTest : SocialAppTest() {

    @Test
    fun theSectionMapsAndListsTheHomesOnTheMarketAndOpensOne() {
        backend.state.featureFlags += "real_estate_section"
        try {
            val feed = signIn()
            click(feed, "bottom_nav_more")
            val more = follow(feed)
            assertTrue("the More menu offers real estate", await { shows(more, "Real estate") })
            rowWithText(more, "Real estate").tap()
            val section = follow(more)
            assertTrue("the map pins both homes where their plots lie", await {
                // Positions are formatted to four decimals, so tiny floating-point differences do
                // not fail the match. containsAll lets the map hold other markers too.
                GoogleMapStandIn.made.lastOrNull()?.markers().orEmpty().map { "%.4f, %.4f".format(it.position.latitude, it.position.longitude) }
                    .containsAll(listOf("39.8008, -89.6492", "39.8000, -89.6500"))
            })
            // The bar's "List" toggle, tapped where a member sees it.
            fun barItem(text: String) =
                find(section.window.decorView) { it is androidx.appcompat.widget.ActionMenuView && it.isShown }?.let { readable(it, text) }
            // barItem only looks inside a shown ActionMenuView, so it finds the toggle in the
            // visible bar and not matching text elsewhere.
            assertTrue("the bar offers the list", await { barItem("List") != null })
            // The tap's result must be true, so the toggle has to take the click.
            assertTrue(barItem("List")!!.tap())
            assertTrue("the list shows each home with its price, status and details", await {
                shows(section, "7 Elm Street") && shows(section, "$325,000") && shows(section, "3 beds \u00b7 2 baths \u00b7 1,450 sqft") &&
                    shows(section, "88 Hill Road") && shows(section, "Pending")
            })
            rowWithText(section, "7 Elm Street").tap()
            // awaitStarted yields the intent started by the listing row or null. A null there
            // makes the chain below yield null, and the equality then fails.
            val page = awaitStarted(section)
            // The listing's page path comes from the WebviewConfig extra, and the suppression
            // covers the deprecated one-argument getParcelableExtra.
            @Suppress("DEPRECATION")
            assertEquals("the listing opens its page", "real_estate/listing/9501", page?.getParcelableExtra<WebviewConfig>("extra_config")?.pathSegment)
            // The home type filter: sold homes only (none is sold), then all but sold under a price.
            // The filters head the list: the member scrolls back up to them before each.
            fun toTop() {
                (find(section.window.decorView) { it is androidx.recyclerview.widget.RecyclerView && it.isShown } as androidx.recyclerview.widget.RecyclerView).scrollToPosition(0)
                // idle lets the scroll finish, so the filter controls are laid out before they are
                // clicked.
                idle()
            }
            toTop()
            click(section, "re_home_type_control")
            // The options toggle. Starting with all on, tapping For sale and Pending leaves only
            // Sold before Apply, and no listing is sold.
            for (type in listOf("For sale", "Pending", "Apply")) {
                assertTrue(await { sheetOption(section, type) != null })
                sheetOption(section, type)!!.tap()
                idle()
            }
            assertTrue("a filter that no home matches says so", await { shows(section, "No homes match these filters") && !shows(section, "7 Elm Street") })
            toTop()
            click(section, "re_home_type_control")
            // The sheet opens with only Sold on from the last pass. These taps turn For sale and
            // Pending back on and Sold off.
            for (type in listOf("For sale", "Pending", "Sold", "Apply")) {
                assertTrue(await { sheetOption(section, type) != null })
                sheetOption(section, type)!!.tap()
                idle()
            }
            assertTrue("the homes for sale and pending come back", await { shows(section, "7 Elm Street") && shows(section, "88 Hill Road") })
            toTop()
            click(section, "re_price_control")
            var max: android.widget.Spinner? = null
            // The price sheet is a DialogFragment. The search looks in each dialog's decor view
            // for the maximum spinner and keeps it in max, waiting until its adapter is set.
            assertTrue("the price sheet offers a highest price", await {
                (section as androidx.fragment.app.FragmentActivity).supportFragmentManager.fragments.filterIsInstance<androidx.fragment.app.DialogFragment>()
                    .firstNotNullOfOrNull { f -> f.dialog?.window?.decorView?.let { find(it) { v -> v.id == R.id.bottom_sheet_max_val } } }
                    .also { max = it as? android.widget.Spinner }?.let { max!!.adapter != null } == true })
            assertTrue("the price sheet starts unset: no min, no max",
                readable(max!!.rootView, "No min") != null && readable(max!!.rootView, "No max") != null)
            // Scans the adapter for the PriceItem whose amount is 350,000, and first throws if the
            // sheet offers no such price.
            max!!.setSelection((0 until max!!.adapter.count).first { (max!!.adapter.getItem(it) as RealEstatePriceViewModel.PriceItem).amount == 350_000 })
            find(max!!.rootView) { it.id == R.id.bottom_sheet_apply }!!.tap()
            // With a cap of 350,000, the home at 325,000 stays and the other is dropped.
            assertTrue("a price up to $350K keeps only the home under it", await { shows(section, "Under $350K") && shows(section, "7 Elm Street") && !shows(section, "88 Hill Road") })
        } finally {
            // The flag comes off even when an assertion fails, so the section stays hidden for
            // later tests.
            backend.state.featureFlags -= "real_estate_section"
        }
    }
}
