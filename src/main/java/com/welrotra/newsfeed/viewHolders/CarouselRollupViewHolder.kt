/*
 * Binds a CarouselRollup feed item to a row with these parts: a rollup carousel inflated from a
 * ViewStub, an optional byline, a reactions bar shown only for NMA rollups, an optional progress
 * bar and an optional full-width CTA button. bindData builds a per-item rollup tracker and an
 * event handler, then passes both with the item to RollupBuildAction, which fills the carousel.
 * Card and CTA clicks come back from the carousel through that handler, which tracks them and
 * opens deep links. rollupView is assigned on the first bind and reused after that, and onRecycle
 * empties its models. The nested Factory holds the shared dependencies, so callers pass only the
 * view, listener and fragment manager.
 */
package com.welrotra.newsfeed.viewHolders

import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.welrotra.adapter.OnActionListener
import com.welrotra.analytic.FeedTracking
import com.welrotra.analytic.Tracking
import com.welrotra.blocks.avatarandreactions.RichReactionActionBar
import com.welrotra.blocks.buttons.StyledButtonPresenter
import com.welrotra.blocks.epoxyutils.render
import com.welrotra.blocks.rollup.RollupEventHandler
import com.welrotra.blocks.rollup.RollupView
import com.welrotra.blocks.rollup.rollup
import com.welrotra.blocks.spacing.Spacing
import com.welrotra.blocks.text.render
import com.welrotra.core.extension.view.dpToPx
import com.welrotra.feed.R
import com.welrotra.feedmodel.CarouselRollup
import com.welrotra.feedmodel.RollupContentTypeModel
import com.welrotra.navigation.DeeplinkNavigator
import com.welrotra.newsfeed.presenters.MenuItemPresenter
import com.welrotra.newsfeed.presenters.RollupBylinePresenter
import com.welrotra.newsfeed.reactions.RichReactionsActionBarPresenter
import com.welrotra.newsfeed.setMarginsAndElevation
import com.welrotra.newsfeed.tracking.FeedRollupTracking
import com.welrotra.reactions.ReactionModel
import com.welrotra.styledText.StyledText
import com.welrotra.styledbutton.StyledButtonStateType
import com.welrotra.view.holder.AbstractRecyclerItemViewHolder

class CarouselRollupViewHolder(
    itemView: View,
    private val tracking: Tracking,
    internal val feedTracking: FeedTracking,
    private val rollupTrackingFactory: FeedRollupTracking.Factory,
    internal val actionListener: OnActionListener,
    private val fragmentManager: FragmentManager,
    val deeplinkNavigator: DeeplinkNavigator,
    internal val menuItemPresenter: MenuItemPresenter,
) :
    AbstractRecyclerItemViewHolder<CarouselRollup>(itemView) {

    /**
     * Wrapper that StyledButtonPresenter renders the CTA button into.
     */
    private val ctaButtonWrapper: ViewGroup = itemView.findViewById<FrameLayout>(R.id.rollup_cta_container)

    /**
     * Assigned in bindData from the rendered ViewStub, so it is only usable after the first bind.
     */
    private lateinit var rollupView: RollupView
    private val reactionsBar = itemView.findViewById<RichReactionActionBar>(R.id.rich_reactions_action_bar)
    private val progressBarTitle = itemView.findViewById<TextView>(R.id.progress_bar_title)
    private val progressBarContainer = itemView.findViewById<LinearLayout>(R.id.progress_bar_container)
    private val progressBar = itemView.findViewById<ProgressBar>(R.id.progress_bar)

    /**
     * Created once per holder and reused on every bind; its render result decides the carousel's
     * top padding.
     */
    private val rollupBylinePresenter = RollupBylinePresenter(itemView, context, deeplinkNavigator, feedTracking)

    init {
        // Give the item the same margins and elevation as other feed items
        itemView.setMarginsAndElevation()
        // Let the nested RecyclerView handle its own scroll and swipe gestures
        nestedScrollOrSwipeEnabledViewId = R.id.recyclerView
    }

    /**
     * Hides the whole progress section unless both a fraction and a label are present. Otherwise
     * it scales the fraction to a whole percentage: 0.42 gives 42, and 0.999 truncates to 99.
     */
    private fun setProgressBar(percent: Double?, text: StyledText?) {
        if (percent == null || text == null) {
            progressBarContainer.visibility = View.GONE
        } else {
            progressBarContainer.visibility = View.VISIBLE
            progressBar.progress = (percent * 100).toInt()
            progressBarTitle.text = text.render(context, deeplinkNavigator)
        }
    }

    override fun bindData(dataItem: CarouselRollup, position: Int) {
        // This local tracker, built for this item, shadows the class-level tracking inside
        // bindData. Every handler callback below reports through it.
        val tracking = rollupTrackingFactory.create(dataItem)
        val rollupEventHandler = object : RollupEventHandler {
            override fun onCardClicked(contentId: String, position: Int) {
                tracking.trackCardClick(contentId, position)
                val model = dataItem.getRollupItemById(contentId)
                // An item's own link wins over its action URL. If neither is set, or the value is
                // empty, the click is only tracked.
                val link = model.link ?: model.action?.url
                if (!link.isNullOrEmpty()) {
                    val intent = deeplinkNavigator.createDeepLinkIntentWithUri(context, Uri.parse(link))
                    // Tells the opened screen which feed model was tapped.
                    intent.putExtra("feed_model_id", model.id)
                    context.startActivity(intent)
                }
            }

            override fun onRollupCTAClicked() {
                tracking.trackRollupCTAClick()
                // The rollup CTA is tracked twice: once on the rollup tracker and once as a
                // generic feed item action.
                feedTracking.trackFeedItemAction(dataItem.id, "rollup_cta")
                val ctaUrl = dataItem.cta?.url
                if (!ctaUrl.isNullOrEmpty()) {
                    val intent = deeplinkNavigator.createDeepLinkIntentWithUri(context, Uri.parse(ctaUrl))
                    context.startActivity(intent)
                }
            }

            override fun onCardButtonClick(contentId: String, position: Int) {
                tracking.trackCardButtonClick(contentId, position)
            }

            override fun onRollupCardViewed(
                contentId: String,
                position: Int,
                cardWidth: Int,
                cardHeight: Int
            ) {
                tracking.trackRollupCardView(contentId, position, cardWidth, cardHeight)
            }

            override fun onRollupScrolled(scrollDirection: RollupEventHandler.ScrollDirection) {
                tracking.trackRollupScroll(scrollDirection)
                // The direction value is nested under a "default" key in the extra map sent with
                // the feed action.
                feedTracking.trackFeedItemAction(dataItem.id, "rollup_scroll", mapOf("default" to mapOf("direction" to scrollDirection.value)))
            }
        }

        // Until the stub is first rendered, it is still in the hierarchy and is found here. After
        // it has been replaced, the lookup returns null and the view kept from the previous bind
        // is rendered again.
        val resolvedView = itemView.findViewById<ViewStub>(R.id.feed_rollup) ?: rollupView

        rollupView = resolvedView
            .render { rollup(RollupBuildAction(dataItem, this@CarouselRollupViewHolder, rollupEventHandler)) } as RollupView

        // When the byline presenter reports that it rendered, the carousel's top padding is zeroed
        // so it sits under the byline. Otherwise the card padding dimension is restored, because a
        // recycled view may still carry zero padding from an earlier item.
        if (rollupBylinePresenter.render(dataItem, tracking)) {
            rollupView.setPadding(rollupView.paddingLeft, 0, rollupView.paddingRight, rollupView.paddingBottom)
        } else {
            val padding = resources.getDimensionPixelSize(R.dimen.rollup_card_padding)
            rollupView.setPadding(rollupView.paddingLeft, padding, rollupView.paddingRight, rollupView.paddingBottom)
        }

        // Only NMA rollups get the reactions bar. A new presenter and listener are created on
        // every bind, so each captures the current dataItem.
        if (dataItem.rollupContentType == RollupContentTypeModel.NMA) {
            reactionsBar.visibility = View.VISIBLE
            // Uses the class-level Tracking for the presenter, not the local rollup tracker.
            RichReactionsActionBarPresenter(
                this.tracking,
                reactionsBar,
                fragmentManager
            ).apply {
                onReactListener = object : RichReactionsActionBarPresenter.OnReactListener {
                    override fun onReact(reaction: ReactionModel, isUndo: Boolean) {
                        // Reactions where rollup is NMA should react to each post individually
                        val modelIds = mutableListOf<String>()
                        // One reaction is applied to every post in the rollup, so every item id is
                        // collected in list order.
                        for (item in dataItem.rollupItems) {
                            modelIds.add(item.id)
                        }

                        tracking.trackWelcomeOrUnwelcome(!isUndo, dataItem.containerId, modelIds, dataItem.analyticsScope)

                        // The two lambdas update the items' backing flags. On success every item
                        // is marked as reacted; on failure every item is marked as not reacted. In
                        // both cases the flag is set whatever isUndo was.
                        actionListener.onMultiplePostsReacted(modelIds, reaction, isUndo, {
                            // Reaction success modifies the backing `hasReacted` boolean
                            for (item in dataItem.rollupItems) {
                                item.hasReacted = true
                            }
                        }, {
                            // Otherwise reset the backing `hasReacted` boolean
                            for (item in dataItem.rollupItems) {
                                item.hasReacted = false
                            }
                        })
                    }
                }
                // Draws the bar from the item's current state after the listener is attached.
                renderRollup(dataItem)
            }
        } else {
            reactionsBar.visibility = View.GONE
        }

        setProgressBar(dataItem.progressBarPercentage, dataItem.progressBarText)

        val ctaButton = dataItem.ctaButton
        if (ctaButton != null) {
            // The button's epoxy id comes from containerId with no separator: containerId "42"
            // gives "cta button42".
            val analyticsScope = "cta button" + dataItem.containerId
            // Margins of 16dp in three positions and zero in the second, converted to pixels.
            val margin = Spacing(16.dpToPx(), 0, 16.dpToPx(), 16.dpToPx())
            StyledButtonPresenter(
                styledButtonModel = ctaButton,
                recyclerView = null,
                wrapperView = ctaButtonWrapper,
                context = context,
                navigator = deeplinkNavigator,
                epoxyId = analyticsScope,
                margin = margin,
                fullWidth = true,
                currentState = StyledButtonStateType.UNCLICKED
            ).renderButton()
            val container = itemView.findViewById<FrameLayout>(R.id.rollup_cta_container)
            // The container is shown or hidden on every bind, because a recycled row may still
            // carry the other state.
            container.visibility = View.VISIBLE
        } else {
            val container = itemView.findViewById<FrameLayout>(R.id.rollup_cta_container)
            container.visibility = View.GONE
        }

        setProgressBar(dataItem.progressBarPercentage, dataItem.progressBarText)
    }

    override fun onRecycle() {
        super.onRecycle()
        // Clears the carousel's cards so a recycled row does not keep models from its previous
        // item.
        rollupView.setModels(emptyList())
    }

    /**
     * Built once with shared dependencies. create adds the per-view pieces and returns a new
     * holder for each item view.
     */
    class Factory(
        private val tracking: Tracking,
        private val feedTracking: FeedTracking,
        private val rollupTrackingFactory: FeedRollupTracking.Factory,
        private val deeplinkNavigator: DeeplinkNavigator,
        private val menuItemPresenter: MenuItemPresenter,
    ) {
        fun create(
            itemView: View,
            actionListener: OnActionListener,
            fragmentManager: FragmentManager
        ) = CarouselRollupViewHolder(
            itemView = itemView,
            tracking = tracking,
            feedTracking = feedTracking,
            rollupTrackingFactory = rollupTrackingFactory,
            actionListener = actionListener,
            fragmentManager = fragmentManager,
            deeplinkNavigator = deeplinkNavigator,
            menuItemPresenter = menuItemPresenter
        )
    }
}
