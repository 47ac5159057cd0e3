package com.welrotra.newsfeed.feedtabviewpager

import android.annotation.SuppressLint
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import javax.inject.Inject

/**
 * The pages of the home feed's tabs, one feed fragment each. New pages replace the old ones, and a
 * page is kept only while the same fragment instance is in the list.
 */
class FeedTabViewPagerAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {

    private var fragments: List<Fragment> = emptyList()

    @SuppressLint("NotifyDataSetChanged")
    fun updateData(fragments: List<Fragment>) {
        this.fragments = fragments
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = fragments.size

    override fun createFragment(position: Int): Fragment = fragments[position]

    override fun getItemId(position: Int): Long = System.identityHashCode(fragments[position]).toLong()

    override fun containsItem(itemId: Long): Boolean =
        fragments.any { System.identityHashCode(it).toLong() == itemId }

    class Factory @Inject constructor() {
        fun create(activity: FragmentActivity) = FeedTabViewPagerAdapter(activity)
    }
}
