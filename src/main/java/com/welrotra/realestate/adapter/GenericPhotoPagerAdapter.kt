/*
 * ViewPager adapter with one page for each URL in photoUrls. instantiateItem inflates a page
 * binding and gives it a view model built from the whole list and the page position. It then adds
 * the root to the container and returns that root as the page's key, so isViewFromObject matches
 * by identity and destroyItem removes that same view.
 */
package com.welrotra.realestate.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.viewpager.widget.PagerAdapter

import com.welrotra.realestate.databinding.GenericPhotoPagerItemBinding
import com.welrotra.realestate.viewmodel.GenericPhotoPagerViewModel

/**
 * Pages through photos, one page a URL. The page callbacks are forwarded by the pager's listener
 * (see setPhotoPagerAdapter) for subclasses that track them.
 */
open class GenericPhotoPagerAdapter(val photoUrls: List<String>) : PagerAdapter() {

  open fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

  open fun onPageSelected(position: Int) {}

  open fun onPageScrollStateChanged(state: Int) {}

  override fun getCount(): Int = photoUrls.size

  override fun isViewFromObject(view: View, item: Any): Boolean = view === item

  override fun instantiateItem(container: ViewGroup, position: Int): Any {
    // Inflated unattached because the root is added to the container just below; attaching it here
    // as well would add the same view twice.
    val binding = GenericPhotoPagerItemBinding.inflate(LayoutInflater.from(container.context), container, false)
    binding.vm = GenericPhotoPagerViewModel(photoUrls, position)
    container.addView(binding.root)
    return binding.root
  }

  override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
    container.removeView(item as View)
  }
}
