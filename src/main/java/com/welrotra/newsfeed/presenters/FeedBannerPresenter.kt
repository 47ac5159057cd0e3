/*
 * Shows, updates and hides a feed banner based on each FeedState passed to render. When there is a
 * banner model, render inflates the stub on first use, fills in the text, colour and dismiss
 * control, starts an expiry timer and reports the banner as seen. When there is none, the visible
 * banner collapses through a height animation. The fields animatingBanner and bannerAnimator link
 * these two paths: render cancels any running collapse before showing, and hideBanner will not
 * start a second collapse while one is running. Dismissal, whether by tap or by timer, goes only
 * through viewModel.dismissBanner.
 */
package com.welrotra.newsfeed.presenters

import android.animation.Animator
import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.ViewStub
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.welrotra.adapter.OnActionListener
import com.welrotra.blocks.color.toColor
import com.welrotra.blocks.text.StandardActionListener
import com.welrotra.blocks.text.render as renderStyledText
import com.welrotra.feed.R
import com.welrotra.navigation.DeeplinkNavigator
import com.welrotra.newsfeed.FeedState
import com.welrotra.newsfeed.FeedViewModel
import com.welrotra.newsfeed.StandardActionHandler
import com.welrotra.standardAction.StandardActionModel
import com.welrotra.timber.getLogger
import com.welrotra.view.holder.ViewStubHolder
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.ScopeProvider
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit

class FeedBannerPresenter(
    val view: View,
    val viewModel: FeedViewModel,
    val scopeProvider: ScopeProvider,
    val deeplinkNavigator: DeeplinkNavigator,
    val standardActionHandler: StandardActionHandler,
    val actionListener: OnActionListener
) {

    /**
     * Holds the stub and, once it is inflated, its view; a null view means the banner has never
     * been shown.
     */
    private val viewStubHolder = ViewStubHolder<View>(view.findViewById<ViewStub>(R.id.feed_banner_stub))
    /**
     * True from the start of a collapse until its end callback runs.
     */
    private var animatingBanner = false
    /**
     * Keeps the last collapse animator so that render can cancel it.
     */
    private var bannerAnimator: ValueAnimator? = null

    /**
     * The full setup runs on every call that carries a banner, including a new expiry timer each
     * time, which is disposed with the scope. Cancelling a running ValueAnimator also runs
     * onAnimationEnd at once, which resets the height and the flag before the banner is made
     * visible again.
     */
    fun render(feedState: FeedState) {
        feedState.feed?.feedBanner?.let { feedBannerModel ->
            // Stop a collapse still running so that it cannot hide the banner shown below.
            bannerAnimator?.cancel()
            // A ViewStub inflates only once, so later calls reuse the stored view and only make it
            // visible.
            val holderView = viewStubHolder.view
            if (holderView == null) {
                val inflatedView = viewStubHolder.viewStub.inflate()
                inflatedView.visibility = View.VISIBLE
                viewStubHolder.view = inflatedView
            } else {
                holderView.visibility = View.VISIBLE
            }

            val bannerView = viewStubHolder.view
            if (bannerView != null) {
                bannerView.apply {
                    findViewById<TextView>(R.id.banner_text).text = feedBannerModel.text.renderStyledText(
                        context = context,
                        navigator = deeplinkNavigator,
                        standardActionListener = object : StandardActionListener {
                            override fun onActionClicked(standardAction: StandardActionModel) {
                                standardActionHandler.handle(standardAction, actionListener)
                            }
                        })
                    // Without LinkMovementMethod, the spans rendered into the text would not
                    // respond to taps.
                    findViewById<TextView>(R.id.banner_text).movementMethod = LinkMovementMethod.getInstance()
                    findViewById<LinearLayout>(R.id.feed_banner).setBackgroundColor(feedBannerModel.backgroundColor.toColor(resources))
                    findViewById<LinearLayout>(R.id.feed_banner).visibility = View.VISIBLE
                    findViewById<ImageView>(R.id.dismiss_banner).visibility = if (feedBannerModel.dismissEnabled) View.VISIBLE else View.GONE
                    // The listener is replaced on every render, so a tap dismisses the contentId
                    // of the latest banner.
                    findViewById<ImageView>(R.id.dismiss_banner).setOnClickListener { viewModel.dismissBanner(feedBannerModel.contentId) }
                    // Dismiss the banner automatically once its timeout has elapsed
                    Observable.timer(feedBannerModel.timeoutLengthMs, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .`as`(AutoDispose.autoDisposable(scopeProvider))
                        .subscribe(
                            { viewModel.dismissBanner(feedBannerModel.contentId) },
                            { throwable ->
                                this@FeedBannerPresenter.getLogger().e(throwable, "failed to execute feed banner expiration timer")
                            }
                        )
                    // Called on every render that carries a banner, including repeated renders of
                    // the same banner.
                    viewModel.bannerSeen(feedBannerModel.contentId)
                }
            }
        } ?: hideBanner()
    }

    private fun hideBanner() {
        viewStubHolder.view?.let { view ->
            val originalHeight = view.findViewById<LinearLayout>(R.id.feed_banner).height
            // Skips the collapse when the banner is already hidden, has no measured height, or is
            // already collapsing. During a collapse the current height has already shrunk and
            // would be captured as the original.
            if (view.findViewById<LinearLayout>(R.id.feed_banner).visibility == View.VISIBLE && originalHeight != 0 && !animatingBanner) {
                animatingBanner = true
                // The fraction runs from 1 to 0, so with an originalHeight of 200 the height
                // starts at 200, is 100 at fraction 0.5 and ends at 0.
                val animator = getValueAnimator(250L, AccelerateDecelerateInterpolator(), { fraction ->
                    view.findViewById<LinearLayout>(R.id.feed_banner).layoutParams.height = (originalHeight * fraction).toInt()
                    view.findViewById<LinearLayout>(R.id.feed_banner).requestLayout()
                })
                animator.addListener(object : Animator.AnimatorListener {
                    override fun onAnimationRepeat(animator: Animator) {}
                    override fun onAnimationEnd(animator: Animator) {
                        animatingBanner = false
                        view.findViewById<LinearLayout>(R.id.feed_banner).visibility = View.GONE
                        // Restoring the height after setting GONE lets the banner show at full
                        // size next time, rather than at the near-zero height the last frame set.
                        view.findViewById<LinearLayout>(R.id.feed_banner).layoutParams.height = originalHeight
                        view.findViewById<LinearLayout>(R.id.feed_banner).requestLayout()
                    }

                    override fun onAnimationCancel(animator: Animator) {}
                    override fun onAnimationStart(animator: Animator) {}
                })
                bannerAnimator = animator
                animator.start()
            }
        }
    }

    /**
     * Builds an unstarted animator from 1f to 0f that passes each animated value to
     * updateListener; the caller adds listeners and starts it.
     */
    fun getValueAnimator(
        duration: Long,
        interpolator: TimeInterpolator,
        updateListener: (n: Float) -> Unit
    ): ValueAnimator {
        return ValueAnimator.ofFloat(1f, 0f).apply {
            addUpdateListener {
                updateListener(it.animatedValue as Float)
            }
            this.duration = duration
            this.interpolator = interpolator
        }
    }
}
