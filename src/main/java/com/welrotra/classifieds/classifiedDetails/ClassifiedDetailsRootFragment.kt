/*
 * Hosts the classified details screen. On view creation it wires the toolbar and the bottom
 * call-to-action buttons, then puts a nested navigation graph on the activity's nav host, passing
 * this fragment's arguments to its start destination. Child screens drive it through
 * ClassifiedDetailsRootListener: they register the action listener that every button click
 * forwards to, push state to redraw the save icon and CTA buttons, toggle the toolbar background,
 * and collapse or expand the CTA bar. setClassifiedActionListener must run before the first tap,
 * and glideRequest() is only usable after onViewCreated.
 */
package com.welrotra.classifieds.classifiedDetails

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.AlphaAnimation
import android.view.animation.DecelerateInterpolator

import androidx.core.content.ContextCompat
import androidx.navigation.findNavController

import com.welrotra.activity.LoggedInRootFragment
import com.welrotra.blocks.viewbinding.viewBinding
import com.welrotra.classifieds.R
import com.welrotra.classifieds.databinding.FragmentClassifiedDetailsRootBinding
import com.welrotra.classifieds.ext.getTips
import com.welrotra.classifieds.model.ClassifiedStatus
import com.welrotra.classifieds.models.ClassifiedTips
import com.welrotra.core.util.collapse
import com.welrotra.core.util.expand
import com.welrotra.core.view.image.GlideApp
import com.welrotra.core.view.image.GlideRequests

class ClassifiedDetailsRootFragment : LoggedInRootFragment(R.layout.fragment_classified_details_root),
    ClassifiedDetailsRootListener {

    companion object {
        fun newInstance(
            classifiedId: String,
            source: String,
            requestId: String?
        ): ClassifiedDetailsRootFragment =
            ClassifiedDetailsRootFragment().apply {
                arguments = Bundle().apply {
                    // These arguments become the start destination's arguments in
                    // setRootFragmentArgument, so that destination reads the classified id under
                    // this key; requestId may be null.
                    putParcelable("mvrx:arg", ClassifiedDetailsArgs(classifiedId))
                    putString("source", source)
                    putString("requestId", requestId)
                }
            }
    }

    /**
     * Every click handler reads this at tap time, so a tap before a child registers it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var classifiedDetailsActionListener: ClassifiedDetailsActionListener
    /**
     * Assigned at the end of onViewCreated; calling glideRequest() earlier throws.
     */
    private lateinit var glideRequest: GlideRequests
    /**
     * Holds the last requested toolbar state so repeated toggleToolbar calls with the same value
     * do nothing; it starts false, so an initial toggleToolbar(false) is ignored.
     */
    private var showingToolbar = false
    /**
     * The same interpolator instances are reused for every collapse and expand of the CTA bar.
     */
    private val accelerateInterpolator = AccelerateInterpolator()
    private val decelerateInterpolator = DecelerateInterpolator()

    private val binding: FragmentClassifiedDetailsRootBinding by viewBinding(
        FragmentClassifiedDetailsRootBinding::bind
    )

    /**
     * Resolved on each access from the activity's nav host view, so navigation acts on the
     * activity-level host rather than on this fragment.
     */
    private val navController get() =
        requireActivity().findViewById<View>(R.id.nav_host_fragment).findNavController()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar()
        setupCTAButtonsListeners()
        setRootFragmentArgument()
        glideRequest = GlideApp.with(requireActivity())
    }

    /**
     * Pops the nav host's back stack and finishes the activity when navigateUp returns false; it
     * always returns true, so the back press is consumed either way.
     */
    override fun onBackPressed(): Boolean {
        if (!navController.navigateUp()) {
            requireActivity().finish()
        }

        return true
    }

    override fun setClassifiedActionListener(classifiedDetailsActionListener: ClassifiedDetailsActionListener) {
        this.classifiedDetailsActionListener = classifiedDetailsActionListener
    }

    override fun glideRequest(): GlideRequests {
        return glideRequest
    }

    /**
     * Cross-fades the toolbar background against the round backgrounds behind back, share and
     * save, in opposite directions; fillAfter keeps the end alpha, and only the fade-in uses the
     * decelerate interpolator.
     */
    override fun toggleToolbar(showToolbar: Boolean) {
        if (showToolbar == showingToolbar) return

        showingToolbar = showToolbar
        val duration = 300L
        val interpolator = DecelerateInterpolator()

        val backgroundFadeIn = AlphaAnimation(0f, 1f).apply {
            fillAfter = true
            this.duration = duration
            this.interpolator = interpolator
        }
        val backgroundFadeOut = AlphaAnimation(1f, 0f).apply {
            fillAfter = true
            this.duration = duration
        }

        if (showToolbar) {
            // An AlphaAnimation is applied on top of the view's own alpha, so the view alpha must
            // be 1 for the fade-in to reach full opacity.
            binding.toolbarBackground.alpha = 1f
        }
        binding.toolbarBackground.startAnimation(if (showToolbar) backgroundFadeIn else backgroundFadeOut)
        binding.backBackground.startAnimation(if (showToolbar) backgroundFadeOut else backgroundFadeIn )
        binding.shareBackground.startAnimation(if (showToolbar) backgroundFadeOut else backgroundFadeIn)
        binding.saveBackground.startAnimation(if (showToolbar) backgroundFadeOut else backgroundFadeIn)

        // Animates an ARGB value from white to black when showing and from black to white when
        // hiding, with the same 300 ms timing as the fades.
        ValueAnimator.ofObject(
            ArgbEvaluator(),
            if (showToolbar) Color.WHITE else Color.BLACK,
            if (showToolbar) Color.BLACK else Color.WHITE
        ).apply {
            this.interpolator = interpolator
            this.duration = duration
            addUpdateListener {
                if (view == null) return@addUpdateListener
            }
            start()
        }
    }

    override fun invalidateRoot(state: ClassifiedDetailsState) {
        // A null classified leaves every view as it was, including the bottom CTA visibility;
        // authors get the discount and mark buttons, everyone else gets save and message.
        state.classified?.let { classified ->
            binding.saveIcon.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    if (classified.saved) R.drawable.blocks_icon_bookmarks_filled
                    else R.drawable.blocks_icon_bookmarks
                )
            )
            val tips = classified.getTips(state.suggestedAction?.actionType)


            binding.save.visibility = if (!state.isAuthor) View.VISIBLE else View.GONE
            binding.share.visibility = View.VISIBLE

            binding.message.text =
                getString(
                    R.string.message_author,
                    classified.author.userGivenName ?: classified.author.name
                )
            binding.message.visibility =
                if (!state.isAuthor) View.VISIBLE else View.GONE
            // For limited access the message button stays visible but disabled.
            binding.message.isEnabled =
                !state.hasLimitedAccess
            // Example: an author whose nextDiscountedPrice is empty and whose tips are UNKNOWN
            // gets no button; a non-author never gets it.
            binding.discountOrRenew.visibility =
                if (state.isAuthor && (!classified.nextDiscountedPrice.isNullOrEmpty() || tips != ClassifiedTips.UNKNOWN)) View.VISIBLE
                else View.GONE

            // Hidden for an author only when the listing is SOLD and has a charity, so a sold
            // listing without a charity still offers mark available.
            binding.markSoldOrAvailable.visibility =
                if (state.isAuthor && (classified.status != ClassifiedStatus.SOLD || classified.charity == null)) View.VISIBLE
                else View.GONE

            binding.discountOrRenew.text = getString(
                when (tips) {
                    // Any other tip, including UNKNOWN shown because a discounted price exists,
                    // labels the button as a discount.
                    ClassifiedTips.RENEW, ClassifiedTips.EXPIRED -> R.string.renew_listing
                    else -> R.string.discount_to_boost
                }
            )

            binding.markSoldOrAvailable.text = getString(
                if (classified.status == ClassifiedStatus.SOLD) R.string.mark_available else R.string.mark_sold
            )
            binding.bottomCTA.visibility = View.VISIBLE
        }
    }

    override fun updateMainClassifiedVisibilityChanged(visibilityState: Int) {
        // State 1 collapses the bottom CTA bar; any other state expands it.
        val duration = 200L
        if (visibilityState == 1) {
            // The visibility checks skip the animation when the bar is already in the target
            // state, so repeated reports do not restart it.
            if (binding.bottomCTA.visibility == View.VISIBLE)
                binding.bottomCTA.collapse(accelerateInterpolator, duration)
        } else {
            if (binding.bottomCTA.visibility != View.VISIBLE)
                binding.bottomCTA.expand(decelerateInterpolator, duration)
        }
    }

    private fun setupCTAButtonsListeners() = with(binding) {
        // The listener field is read at tap time rather than at wiring time, so registering it
        // after this setup is fine.
        message.setOnClickListener {
            classifiedDetailsActionListener.onMessageClick()
        }
        markSoldOrAvailable.setOnClickListener {
            classifiedDetailsActionListener.markSoldOrAvailable()
        }
        discountOrRenew.setOnClickListener {
            classifiedDetailsActionListener.discountOrRenew()
        }
    }

    private fun setupToolbar() = with(binding) {
        baseWelrotraActivity.setSupportActionBar(toolbar)
        // The toolbar back button goes through the same path as a system back press.
        back.setOnClickListener { onBackPressed() }

        share.setOnClickListener {
            classifiedDetailsActionListener.onShareClick()
        }

        save.setOnClickListener {
            classifiedDetailsActionListener.onSaveClick()
        }
    }

    private fun setRootFragmentArgument() {
        val navController = navController
        // Inflating and setting the graph on each onViewCreated resets the nested navigation to
        // its start destination.
        val navGraph = navController.navInflater.inflate(R.navigation.navigation_classified_details)
        navController.setGraph(navGraph, arguments)
    }
}
