/*
 * Loads the people who reacted to one piece of content and shows each of them as a row in a
 * swipe-to-refresh list. refresh asks feedRepository for reaction summaries. ReactorSubscriber
 * receives them on the main thread and passes them to setUpData, which rebuilds the item
 * presenters and notifies the listener. The adapter from createAdapter reads rows through
 * presenterFor and presenterCount. A listener must be set through setDataChangedListener before
 * data arrives, or the list is replaced without any notification.
 */
package com.welrotra.view

import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welrotra.analytic.StaticTrackingAction
import com.welrotra.analytic.Tracking
import com.welrotra.author.AuthorModel
import com.welrotra.author.LinkTypeModel
import com.welrotra.blocks.alerts.Toast
import com.welrotra.blocks.avatarandreactions.Avatar
import com.welrotra.core.util.rxjava.BaseObserver
import com.welrotra.core.view.image.GlideApp
import com.welrotra.feedmodel.ReactionSummariesModel
import com.welrotra.navigation.ProfileNavigator
import com.welrotra.network.ApiConstants
import com.welrotra.newsfeed.FeedRepository
import com.welrotra.reactions.R
import com.welrotra.reactions.ReactionStateModel
import com.welrotra.reactions.ReactionSummaryModel
import com.welrotra.reactions.getAssetUrl
import com.welrotra.reactions.titleForState
import com.welrotra.view.itempresenter.ItemPresenter
import com.welrotra.view.itempresenter.ItemPresenterAdapter
import com.welrotra.view.itempresenter.ItemPresenterProvider
import com.welrotra.view.itempresenter.ItemPresenterViewHolder
import com.welrotra.view.itempresenter.ItemPresenterViewHolderFactory
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.ScopeProvider
import io.reactivex.android.schedulers.AndroidSchedulers

/** Displays a list of reactions and reactors. */
class ReactionsRecyclerPresenter(
    view: AbstractRecyclerViewPresenter.RecyclerViewContract,
    private val contentId: String,
    private val contentType: ApiConstants.ContentType,
    private val feedRepository: FeedRepository,
    private val profileNavigator: ProfileNavigator,
    private val scopeProvider: ScopeProvider,
    private val tracking: Tracking
) : AbstractRecyclerViewPresenter(view, allowSwipeToRefresh = true),
    ItemPresenterProvider {

    /**
     * Stays null until setDataChangedListener is called; setUpData then swaps presenters without
     * telling the adapter.
     */
    private var listener: ItemPresenterProvider.OnNotifyDatasetChangedListener? = null
    /**
     * Indexed by adapter position and replaced as a whole on every successful load.
     */
    private var itemPresenters: List<ItemPresenter> = listOf()
    private var data: List<ReactionSummaryModel> = listOf()

    /**
     * Shows the full-screen progress indicator here; both ReactorSubscriber callbacks hide it.
     * AutoDispose ends the subscription with scopeProvider's scope, so no callback arrives after
     * that scope ends.
     */
    override fun refresh() {
        toggleFullscreenProgressIndicator(true)
        feedRepository.getReactors(contentId, contentType)
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(scopeProvider))
            .subscribe(ReactorSubscriber())
    }

    /**
     * A position at or beyond presenterCount throws IndexOutOfBoundsException.
     */
    override fun presenterFor(position: Int): ItemPresenter {
        return itemPresenters[position]
    }

    override fun presenterCount(): Int {
        return itemPresenters.size
    }

    override fun setDataChangedListener(listener: ItemPresenterProvider.OnNotifyDatasetChangedListener?) {
        this.listener = listener
    }

    override fun createAdapter(): RecyclerView.Adapter<*> {
        return ItemPresenterAdapter(this)
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(view.context)
    }

    /**
     * Example: A (count 2, reactors u1, u2) and B (count 5, reactor u3) become rows u3/B, u1/A,
     * u2/A. A reaction with null reactors adds no rows. Reactions with equal counts keep their
     * input order because the sort is stable.
     */
    private fun setUpData(reactions: List<ReactionSummaryModel>) {
        // reactions to show
        data = reactions.sortedByDescending { it.count }

        // flatten reactors into a single list
        val itemData = data.map { reaction ->
            reaction.reactors?.map { reactor -> Pair(reactor, reaction) } ?: listOf()
        }.flatten()

        // make item presenters for each reactor
        itemPresenters = itemData.map { data ->
            ReactionItemPresenter(data.first, data.second)
        }

        // Runs after itemPresenters is replaced, so the adapter reads the new count.
        listener?.datasetChanged()
    }

    /**
     * Records the click before starting the activity, adding profile_id only for a non-null id. A
     * null id opens the profile intent with 0.
     */
    internal fun openViewProfileActivity(userId: Long?) {
        val context = view.context
        tracking.trackClick(StaticTrackingAction.PROFILE_PAGE, hashMapOf<String, Any>("init_source" to "reactions").apply {
            if (userId != null) put("profile_id", userId)
        })
        context.startActivity(
            profileNavigator.getProfileIntent(
                context,
                userId = userId ?: 0
            )
        )
    }

    override fun loadMoreData() { /* unused */ }

    override fun onFloatingButtonClick() { /* unused */ }

    /**
     * Pairs one reactor with the reaction they gave, so the same user appears once for each
     * reaction list that contains them.
     */
    inner class ReactionItemPresenter(val author: AuthorModel, val reaction: ReactionSummaryModel) : ItemPresenter {

        override fun getViewHolderFactory(): ItemPresenterViewHolderFactory {
            return ReactionViewHolderFactory
        }

        @SuppressLint("CheckResult")
        override fun renderInto(holder: ItemPresenterViewHolder) {
            // These casts rely on the view types in user_reaction_item; a mismatch throws
            // ClassCastException.
            val photo = holder.getView(R.id.photo) as Avatar
            photo.setProfilePhoto(author.avatarUrl)

            val name = holder.getView(R.id.name) as TextView
            name.text = author.name

            val from = author.from

            val neighborhood = holder.getView(R.id.neighborhood) as TextView
            // A null from sets null text, which the TextView shows as empty.
            neighborhood.text = from?.name

            val layout: View = holder.getView(R.id.layout)
            // Set on every bind, so a recycled row never keeps the enabled state of a previous
            // author; a disabled layout does not deliver the click below.
            layout.isEnabled = author.type != LinkTypeModel.ANONYMIZED
            layout.setOnClickListener {
                openViewProfileActivity(author.id?.toLong())
            }

            val reactionImage = holder.getView(R.id.reactionImage) as ImageView
            // Always loads the SELECTED-state asset, whatever the viewer's own state.
            GlideApp
                .with(reactionImage)
                .load(reaction.reaction.getAssetUrl(ReactionStateModel.SELECTED))
                .into(reactionImage)

            // Uses the same SELECTED state so the spoken description matches the image.
            reactionImage.contentDescription = reaction.reaction.titleForState(ReactionStateModel.SELECTED)
        }
    }

    inner class ReactorSubscriber : BaseObserver<ReactionSummariesModel>() {

        /**
         * Clears both progress indicators before rebuilding the rows.
         */
        override fun onNext(summaries: ReactionSummariesModel) {
            toggleFullscreenProgressIndicator(false)
            setRefreshComplete()
            setUpData(summaries.summaries)
        }

        /**
         * Keeps the rows already shown and reports the failure only through a short toast.
         */
        override fun onError(e: Throwable) {
            toggleFullscreenProgressIndicator(false)
            setRefreshComplete()
            Toast.make(view.context, R.string.error_trouble_communicating, Toast.Duration.SHORT).show()
        }
    }
}
