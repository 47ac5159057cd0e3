/*
 * Shows a tabbed pager with a directory page and a map page, plus a spinner that filters both
 * pages. The pager and tab layout each listen to the other, so swiping and tapping stay in step.
 * Child pages are recorded as they attach. When the directory page reports its data, the spinner
 * is rebuilt from the session's building, its neighborhood and a leads count. Picking a spinner
 * entry sends its filter to whichever pages exist. The views must be looked up in onCreateView
 * before any data callback arrives, because the spinner setup uses lateinit fields.
 */
package com.welrotra.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.Spinner
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.welrotra.adapter.DirectorySpinnerAdapter
import com.welrotra.directory.model.NeighborhoodFilter
import com.welrotra.feed.R
import com.welrotra.fragment.map.NeighborhoodMapFragment
import com.welrotra.model.UserLiteModel
import com.welrotra.model.audience.getName
import com.welrotra.store.ContentStore

/**
 * The fragment is itself the spinner's selection listener; it registers itself once the spinner
 * has an adapter.
 */
class NeighborsFragment : BaseFragment(), AdapterView.OnItemSelectedListener {

    private lateinit var viewPager: ViewPager
    private var viewPagerAdapter: PagerAdapter? = null
    /**
     * This and the map reference are set only in onAttachFragment, so they stay null until the
     * pager has created that page.
     */
    private var neighborDirectory: NeighborDirectoryFragment? = null
    private var neighborMap: NeighborhoodMapFragment? = null
    private lateinit var directoryFilter: Spinner
    private lateinit var directoryBannerView: View
    /**
     * Assigned on each data callback; onItemSelected reads it, and the listener is only attached
     * after this assignment.
     */
    private lateinit var directoryAdapter: DirectorySpinnerAdapter

    /**
     * When this is null, the session-based building and neighborhood entries are left out, so only
     * the leads entry remains.
     */
    @JvmField
    var contentStore: ContentStore? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val root = inflater.inflate(R.layout.neighbor_directory_fragment, container, false)

        findViews(root)

        // The child fragment manager makes the pages children of this fragment, which routes their
        // attachment through onAttachFragment below.
        viewPagerAdapter = ScreenSlidePagerAdapter(childFragmentManager)
        viewPager.adapter = viewPagerAdapter

        val tabLayout = root.findViewById<TabLayout>(R.id.tab_layout)
        tabLayout.addOnTabSelectedListener(TabLayout.ViewPagerOnTabSelectedListener(viewPager))
        viewPager.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(tabLayout))

        return root
    }

    override fun onAttachFragment(childFragment: Fragment) {
        super.onAttachFragment(childFragment)

        when (childFragment) {
            is NeighborDirectoryFragment -> {
                neighborDirectory = childFragment
                // Every report of data replaces the spinner's adapter and resets its selection.
                neighborDirectory?.setDirectoryDataListener(object : NeighborDirectorDataListener {
                    override fun onDataAvailable(directory: List<UserLiteModel>?) {
                        setupDirectorySpinner(directory)
                    }
                })
            }
            is NeighborhoodMapFragment -> {
                neighborMap = childFragment
            }
        }
    }

    fun findViews(root: View) {
        viewPager = root.findViewById(R.id.contentFrame)
        directoryBannerView = root.findViewById(R.id.directoryBanner)
        directoryFilter = root.findViewById(R.id.spinnerDirectoryFilter)
    }

    fun setupDirectorySpinner(data: List<UserLiteModel>?) {
        // With null data, the banner and spinner are left exactly as they were.
        if (data == null) {
            return
        }

        directoryBannerView.visibility = View.VISIBLE
        val currentUserSession = contentStore?.currentUserSession

        // Example: with building and neighborhood, the items are building, neighborhood, leads,
        // and index 1 picks neighborhood; with a building but no neighborhood, index 1 picks
        // leads; without a building, the first item is chosen.
        var selection = 0
        val spinnerItems = ArrayList<DirectorySpinnerAdapter.DirectorySpinnerItem>()

        val building = currentUserSession?.building
        if (building != null) {
            spinnerItems.add(
                DirectorySpinnerAdapter.DirectorySpinnerItem(
                    building.getName(),
                    building.memberCount,
                    NeighborhoodFilter.BUILDING
                )
            )
            // With a building entry present, preselect the entry after it
            selection = 1
        }

        val neighborhood = currentUserSession?.neighborhood
        if (neighborhood != null) {
            spinnerItems.add(
                DirectorySpinnerAdapter.DirectorySpinnerItem(
                    neighborhood.getName(),
                    neighborhood.neighborCount,
                    NeighborhoodFilter.NEIGHBORHOOD
                )
            )
        }

        // The leads entry is always present; its count is the number of models whose sixth
        // component is true.
        spinnerItems.add(
            DirectorySpinnerAdapter.DirectorySpinnerItem(
                getString(R.string.leads),
                data.count { model -> model.component6() },
                NeighborhoodFilter.LEADS
            )
        )

        directoryAdapter = DirectorySpinnerAdapter(lifecycleActivity, R.layout.directory_spinner_dropdown_list_item, spinnerItems)
        directoryFilter.adapter = directoryAdapter
        directoryFilter.onItemSelectedListener = this
        // Setting the selection triggers onItemSelected, which applies the initial filter to the
        // pages.
        directoryFilter.setSelection(selection)
    }

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // A missing item or type applies no filter.
        val selectedItem = directoryAdapter.getItem(position) as DirectorySpinnerAdapter.DirectorySpinnerItem?
        selectedItem?.directoryType?.let { filter ->
            neighborDirectory?.applyFilter(filter)
            neighborMap?.applyFilter(filter)
        }
    }

    /**
     * Clearing the selection leaves the current filters on both pages.
     */
    override fun onNothingSelected(parent: AdapterView<*>?) {}

    /**
     * The manager is force-unwrapped, so constructing with null throws.
     */
    class ScreenSlidePagerAdapter(
        fm: FragmentManager?
    ) : FragmentStatePagerAdapter(fm!!) {

        /**
         * Positions match the companion constants; any position outside them throws.
         */
        override fun getItem(position: Int): Fragment {
            return when (position) {
                PAGE_NEIGHBOR_DIRECTORY -> NeighborDirectoryFragment()
                PAGE_NEIGHBOR_MAP -> NeighborhoodMapFragment()
                else -> throw RuntimeException("getItem called for more than 2 items ")
            }
        }

        override fun getCount(): Int {
            return PAGE_COUNT
        }

        companion object {
            const val PAGE_COUNT = 2
            const val PAGE_NEIGHBOR_DIRECTORY = 0
            const val PAGE_NEIGHBOR_MAP = 1
        }
    }

    /**
     * The directory page calls this to hand its loaded members to the host.
     */
    interface NeighborDirectorDataListener {
        fun onDataAvailable(directory: List<UserLiteModel>?)
    }
}
