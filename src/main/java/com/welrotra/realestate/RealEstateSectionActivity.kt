/*
 * Hosts the real-estate listings section. It binds the layout to an injected section view model
 * and reacts to that model's action events by opening filter, sort or price bottom sheets,
 * resetting filters, or building the tab pager. Each sheet's result is written back into the
 * section model before listings are reloaded. Filter and sort results arrive through LiveData
 * emitted events, while price changes come from the MvRx price view model and are handled in
 * invalidate. The tab pager is built only once the initial requests report success or error, and
 * options-menu items depend on the selected tab and the map/list state.
 */
package com.welrotra.realestate

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.app.ActionBar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.airbnb.epoxy.EpoxyController
import com.airbnb.mvrx.ActivityViewModelContext
import com.airbnb.mvrx.BaseMvRxViewModel
import com.airbnb.mvrx.MvRxView
import com.airbnb.mvrx.MvRxViewId
import com.airbnb.mvrx.MvRxViewModelProvider
import com.airbnb.mvrx._fragmentArgsProvider
import com.welrotra.core.mvrx.activityViewModel
import com.airbnb.mvrx.lifecycleAwareLazy
import com.airbnb.mvrx.withState
import com.google.android.material.tabs.TabLayout
import com.welrotra.activity.BaseWelrotraActivity
import com.welrotra.analytic.Tracking
import com.welrotra.blocks.bottomsheet.BaseBottomSheet
import com.welrotra.blocks.bottomsheet.BaseBottomSheetConfig
import com.welrotra.blocks.bottomsheet.BaseMvRxBottomSheet
import com.welrotra.blocks.bottomsheet.BottomSheetViewModel
import com.welrotra.config.AppConfigurationStore
import com.welrotra.core.mvrx.NoViewModel
import com.welrotra.realestate.adapter.RealEstateTabPagerAdapter
import com.welrotra.realestate.databinding.ActivityRealEstateSectionBinding
import com.welrotra.realestate.tracking.RealEstateTracking
import com.welrotra.realestate.util.RealEstateActionEventType
import com.welrotra.realestate.viewmodel.RealEstateFilterViewModel
import com.welrotra.realestate.viewmodel.RealEstatePriceState
import com.welrotra.realestate.viewmodel.RealEstatePriceViewModel
import com.welrotra.realestate.viewmodel.RealEstateSortViewModel
import com.welrotra.store.ContentStore
import javax.inject.Inject

class RealEstateSectionActivity : BaseWelrotraActivity(), MvRxView {

    @Inject lateinit var contentStore: ContentStore
    @Inject lateinit var configStore: AppConfigurationStore
    @Inject lateinit var tracking: Tracking
    @Inject lateinit var vm: RealEstateSectionViewModel
    /**
     * Built in onCreate from the injected tracking, so nothing that tracks, such as
     * trackFilterClick, may run before onCreate.
     */
    lateinit var realEstateTracking: RealEstateTracking

    lateinit var filterVm: RealEstateFilterViewModel
    /**
     * Lazily resolved MvRx price view model; invalidate reads its min and max prices, and
     * resetFilters clears it.
     */
    private val priceVm: RealEstatePriceViewModel by activityViewModel()
    lateinit var sortVm: RealEstateSortViewModel

    /**
     * Defaults to 0 and is replaced by the "deep_link_initial_tab" extra; if no tab exists at that
     * index, getTabAt returns null and no tab is selected.
     */
    var initialTab: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        realEstateTracking = RealEstateTracking(tracking)

        DataBindingUtil.setContentView<ActivityRealEstateSectionBinding>(
            this, R.layout.activity_real_estate_section).apply {
            this.vm = this@RealEstateSectionActivity.vm
        }

        // Get the initial tab from the intent extras
        initialTab = intent.getIntExtra(
            "deep_link_initial_tab", initialTab
        )

        // Null events and any unlisted event type fall through to the empty else branch. On
        // success the adapter gets the "agentPageId" entry from eventData, which may be null; on
        // error the tabs are built with no agent page id.
        vm.actionEvents.observe(this, Observer {
            when (it?.eventType) {
                RealEstateActionEventType.OPEN_FILTER -> openFilterMenu()
                RealEstateActionEventType.OPEN_SORT -> openSortMenu()
                RealEstateActionEventType.OPEN_PRICE -> openPriceMenu()
                RealEstateActionEventType.RESET_FILTERS -> resetFilters()
                RealEstateActionEventType.RESET_HOME_TYPE_FILTER -> resetHomeTypeFilter()
                RealEstateActionEventType.INITIAL_REQUESTS_SUCCESS ->
                    setupTabLayout(it?.eventData?.get("agentPageId"))
                RealEstateActionEventType.INITIAL_REQUESTS_ERROR -> setupTabLayout()
                else -> { /* Do nothing */ }
            }
        })

        // These section-model setup calls run before the refresh*StateText calls below, so the
        // initial texts reflect these settings.
        vm.registerDefaultFilterStateCallback()
        vm.setIsHomeDashboardEnabled(configStore.isRealEstateHodMrpEnabled)
        vm.setIsListHubCtaEnabled(configStore.isRealEstateListHubCtaEnabled)

        // FILTER VIEW MODEL
        filterVm = ViewModelProvider(this).get(RealEstateFilterViewModel::class.java)
        // Initialised before its emitted events are observed and before any filter sheet can be
        // opened.
        filterVm.init()

        filterVm.emittedEvents.observe(this, Observer {
            // The selected home types are joined by setToString into homeType before
            // trackFilterClick, so the tracked values and the refreshed text include the new
            // selection before listings reload.
            val result = it?.result as BottomSheetViewModel.ResultSet<RealEstateFilterViewModel.HomeType>
            vm.homeType.set(RealEstateFilterViewModel.HomeType.setToString(result.results))
            trackFilterClick()
            vm.refreshFilterStateText(this)
            vm.getListings()
        })
        // END FILTER VIEW MODEL

        // SORT VIEW MODEL
        sortVm = ViewModelProvider(this).get(RealEstateSortViewModel::class.java)
        sortVm.init()

        sortVm.emittedEvents.observe(this, Observer {
            // Same order as the filter observer: store the sort type first, then track, refresh
            // the sort text and reload.
            vm.sort.set((it?.result as RealEstateSortViewModel.SortTypeResult).sortType)
            trackFilterClick()
            vm.refreshSortStateText(this)
            vm.getListings()
        })
        // END SORT VIEW MODEL

        // RESET PRICE VIEW MODEL
        priceVm.resetState()

        // All three summary texts are computed once here, after the price model has been reset.
        vm.refreshSortStateText(this@RealEstateSectionActivity)
        vm.refreshFilterStateText(this@RealEstateSectionActivity)
        vm.refreshPriceStateText(this@RealEstateSectionActivity)

        vm.fetchSponsorshipPromo()

        setupActionBar()
        // A section view is tracked only when the "init_source" extra is present and not blank.
        intent.getStringExtra("init_source")?.takeIf { it.isNotBlank() }
            ?.let { realEstateTracking.trackSectionView(it) }
    }

    // FOR PRICE FILTER
    @Suppress("UNCHECKED_CAST")
    fun openPriceMenu() {
        val viewModelClass = RealEstatePriceViewModel::class
        // Runs with the bottom sheet as receiver. Each render adds one price epoxy model built
        // from the current state's min/max amounts and option lists. Applying passes both values
        // to onApply and dismisses the sheet.
        val renderCallback: BaseMvRxBottomSheet.(EpoxyController, RealEstatePriceViewModel) -> Unit = { ec, vm ->
            val sheet = this
            withState(vm) { state ->
                ec.add(RealEstatePriceEpoxyModel_().apply {
                    id("real estate price")
                    minPrice(state.minPrice.amount)
                    maxPrice(state.maxPrice.amount)
                    minPrices(state.minPrices)
                    maxPrices(state.maxPrices)
                    applyListener { min, max ->
                        vm.onApply(min, max)
                        sheet.dismiss()
                    }
                })
            }
        }
        // show commits the fragment transaction asynchronously, so the creator and callbacks
        // assigned just below are set before the sheet is created.
        val bottomSheet = BaseMvRxBottomSheet.newInstance(true)
        bottomSheet.show(supportFragmentManager, "${bottomSheet.javaClass}_bottom_sheet")
        if (viewModelClass != NoViewModel::class) {
            // The lookup key is the view model class's fully qualified name.
            val keyFactory = { viewModelClass.java.name }
            // Shares the activity-scoped price view model with the bottom sheet
            bottomSheet.viewModelCreator = lifecycleAwareLazy(bottomSheet) {
                val viewModel = MvRxViewModelProvider.get(
                    viewModelClass.java,
                    RealEstatePriceState::class.java,
                    ActivityViewModelContext(bottomSheet.requireActivity(), bottomSheet._fragmentArgsProvider()),
                    keyFactory()
                )
                // Every state change of the price model redraws the sheet, so the epoxy model is
                // rebuilt with fresh values.
                viewModel.subscribe(bottomSheet, subscriber = { bottomSheet.postInvalidate() })
                viewModel
            }
        }
        // The cast widens the typed callback to the BaseMvRxViewModel signature the sheet stores;
        // it is unchecked, hence the suppression on the method.
        bottomSheet.renderCallback =
            renderCallback as BaseMvRxBottomSheet.(EpoxyController, BaseMvRxViewModel<*>) -> Unit
        // Nothing runs on dismiss; the chosen prices reach the section through the price state,
        // which invalidate compares.
        bottomSheet.dismissCallback = null
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.real_estate_menu, menu)
        // On tab 1 both map and list items are hidden; on other tabs the section model decides
        // each item's visibility. invalidateOptionsMenu calls elsewhere rerun this method.
        if (vm.getSelectedTab() == 1) {
            menu!!.findItem(R.id.menuItemMap).isVisible = false
            menu.findItem(R.id.menuItemList).isVisible = false
        } else {
            menu!!.findItem(R.id.menuItemMap).isVisible = vm.getMapMenuOptionVisibility()
            menu.findItem(R.id.menuItemList).isVisible = vm.getListMenuOptionVisibility()
        }

        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val handled = when (item.itemId) {
            // The up arrow enabled in setupActionBar closes the activity.
            android.R.id.home -> {
                finish()
                true
            }
            // Switching to map view invalidates the menu so the map/list visibility is recomputed.
            R.id.menuItemMap -> {vm.setListingsMapView()
                realEstateTracking.trackSectionMapClick()
                invalidateOptionsMenu()
                true
            }
            R.id.menuItemList -> {vm.setListingsListView()
                realEstateTracking.trackSectionListClick()
                invalidateOptionsMenu()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }

        return handled
    }

    private fun setupActionBar() {
        // Without an action bar no title or up arrow is set.
        if (supportActionBar == null) {
            return
        }

        val actionBar = supportActionBar as ActionBar

        actionBar.title = getString(R.string.real_estate_title)
        actionBar.setDisplayHomeAsUpEnabled(true)
    }

    private fun setupTabLayout(agentPageId: String? = null) {
        val tabPager: ViewPager = findViewById(R.id.real_estate_nav_tab_pager)
        // agentPageId is null when called from the error event.
        tabPager.adapter = RealEstateTabPagerAdapter(
            supportFragmentManager,
            this@RealEstateSectionActivity,
            agentPageId
        )
        val tabLayout: TabLayout = findViewById(R.id.real_estate_nav_tab_layout)
        tabLayout.setupWithViewPager(tabPager)
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // The selected position is stored before the menu is invalidated, so
                // onCreateOptionsMenu applies the tab-1 rule to the new tab.
                vm.setSelectedTab(tab!!.position)
                invalidateOptionsMenu()
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                // This method is empty because we do not need to handle unselected tabs
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
                // This method is empty because we do not need to handle reselected tabs
            }
        })

        // Select the initial tab passed by intent extra
        val initialTabSelected = tabLayout.getTabAt(initialTab)
        // If initialTab is the tab already selected by setupWithViewPager, select reports a
        // reselection, which the listener ignores.
        initialTabSelected?.select()
    }

    fun openFilterMenu() {
        // The generic sheet is configured only by the view model class; its result is handled by
        // the filterVm emittedEvents observer set up in onCreate.
        val config = BaseBottomSheetConfig(RealEstateFilterViewModel::class.java)

        BaseBottomSheet.newInstance(config).show(supportFragmentManager,
            "filterMenuBottomSheet"
        )
    }

    fun openSortMenu() {
        val config = BaseBottomSheetConfig(RealEstateSortViewModel::class.java)

        BaseBottomSheet.newInstance(config).show(supportFragmentManager,
            "sortMenuBottomSheet"
        )
    }

    /**
     * Min and max are ordered before storing, e.g. min 500000 and max 200000 store minValue 200000
     * and maxValue 500000. Tracking, text refresh and a listing reload happen only when the
     * ordered pair differs from the stored values, so an unchanged state does not reload.
     */
    override fun invalidate() {
        withState(priceVm) { state ->
            val min = state.minPrice.amount
            val max = state.maxPrice.amount

            if (vm.minValue.get() != (if (min > max) max else min) || vm.maxValue.get() != (if (min > max) min else max)) {
                vm.minValue.set(if (min > max) max else min)
                vm.maxValue.set(if (min > max) min else max)

                trackFilterClick()
                vm.refreshPriceStateText(this@RealEstateSectionActivity)
                vm.getListings()
            }
        }
    }

    /**
     * Clears home-type and price state but leaves sort untouched.
     */
    fun resetFilters() {
        filterVm.resetState()
        priceVm.resetState()
    }

    fun resetHomeTypeFilter() {
        // Price state is left as is; only the home-type filter state is reset.
        filterVm.resetState()
    }

    /**
     * Reads the current section values, so callers must store any new selection before calling
     * this.
     */
    fun trackFilterClick() {
        realEstateTracking.trackFilterClick(
            vm.minValue.get(),
            vm.maxValue.get(),
            vm.homeType.get(),
            vm.sort.get(),
            vm.isMapView()
        )
    }

    /**
     * mvRx view elements
     */
    private val mvrxViewIdProperty = MvRxViewId()
    /**
     * The view id comes from the MvRxViewId delegate declared above.
     */
    override val mvrxViewId: String by mvrxViewIdProperty
}
