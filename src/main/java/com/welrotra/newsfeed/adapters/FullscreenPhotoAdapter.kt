/*
 * Shows a list of photo URLs as swipeable full-screen pages in a ViewPager, one zoomable image per
 * page. Each instantiateItem call inflates a new binding, adds its view and hands the chosen URL
 * to Glide, after which renderPhoto and setListeners configure that page. Both read the single
 * binding field, so they must run right after inflation, before another page overwrites it.
 */
package com.welrotra.newsfeed.adapters

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import com.welrotra.core.view.image.GlideApp
import com.welrotra.feed.databinding.FullscreenImageBinding
import com.welrotra.model.Photo
import com.welrotra.view.compound.NDImageViewTouch

import it.sephiroth.android.library.imagezoom.ImageViewTouch

class FullscreenPhotoAdapter(photos: List<String>?, private val activity: Activity, private val viewPager: ViewPager,
        private val singleTapListener: ImageViewTouch.OnImageViewTouchSingleTapListener) : PagerAdapter() {

    private lateinit var binding: FullscreenImageBinding
    /**
     * A null list is treated as empty, so the pager shows zero pages.
     */
    private val photos = photos ?: listOf()

    override fun getCount(): Int {
        return photos.size
    }

    override fun instantiateItem(container: ViewGroup, position: Int): View {

        binding = FullscreenImageBinding.inflate(LayoutInflater.from(activity), container, false)
        val view = binding.root

        val pageContext = Photo.getPhotoFromURL(photos[position]).getFullScreenPhotoUrl(activity)

        container.addView(view)
        // Loads the full-screen URL when the lookup returns one, otherwise the original string
        // from the list.
        renderPhoto(pageContext?.toString() ?: photos[position])

        return view
    }

    private fun renderPhoto(fullscreenPhotoUrl: String) {
        val pageContext = GlideApp
                .with(activity)
                .load(fullscreenPhotoUrl)
                .fitCenter()

        pageContext.into(binding.imageViewTouchFullScreenImage)

        binding.linearLayoutPhotoNotFound.visibility = View.GONE
        binding.imageViewTryAgain.visibility = View.GONE
        binding.linearLayoutProgressBar.visibility = View.GONE
        binding.progressBar.visibility = View.GONE

        setListeners()
    }

    private fun setListeners() {
        binding.imageViewTouchFullScreenImage.setSingleTapListener(singleTapListener)

        // Keep this page's image; the binding field moves on as neighbouring pages are instantiated
        val imageView = binding.imageViewTouchFullScreenImage
        // While zoomed in (for example scale 1.5 against MIN_ZOOM 1.0), the pager is told not to
        // intercept touches, so dragging pans the image instead of changing page; returning false
        // leaves the event to the image view.
        binding.imageViewTouchFullScreenImage.setOnTouchListener { _, _ ->
            viewPager.requestDisallowInterceptTouchEvent(imageView.scale > MIN_ZOOM)

            false
        }

        // A fling closes the whole activity, and returning true marks the fling as consumed.
        binding.imageViewTouchFullScreenImage.setFlingListener(object : NDImageViewTouch.FlingListener {
            override fun onFling(): Boolean {
                activity.finish()

                return true
            }
        })
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // This works because instantiateItem returns the page's root view as its key, which
        // isViewFromObject matches by identity.
        container.removeView(`object` as View)
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view === `object`
    }

    companion object {

        private const val MIN_ZOOM = 1.0f
    }
}
