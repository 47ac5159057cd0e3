/*
 * Shows one named chat collection as a paged, pull-to-refresh list of chat summaries. createView
 * must run first, because it sets the lateinit views that every other method touches.
 * setDataChangedListener must be called before any result arrives. Selecting, refreshing and
 * scrolling to the end all go through showChats, which fetches the page after lastChatTimestamp
 * and appends presenters. lastChatTimestamp is the paging cursor: null means the next fetch is the
 * first page, and a response with no cursor marks the end of the list.
 */
package com.welrotra.chat

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.welrotra.application.CoreInjectorProvider
import com.welrotra.chat.model.ChatCollectionResource
import com.welrotra.chat.repository.ChatCollectionRepository
import com.welrotra.view.itempresenter.ItemPresenter
import com.welrotra.view.itempresenter.ItemPresenterAdapter
import com.welrotra.view.itempresenter.ItemPresenterProvider
import com.welrotra.view.recyclerView.EndlessScrollListener
import com.welrotra.view.recyclerView.RecyclerViewLinearScrollListener
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

class ChatCollectionPresenter(
  private val chatCollectionRepository: ChatCollectionRepository,
  private val context: Context,
  private val collectionName: ChatCollectionRepository.NamedChatCollection
) : EndlessScrollListener, SwipeRefreshLayout.OnRefreshListener, ItemPresenterProvider {

  private val disposable: CompositeDisposable = CompositeDisposable()
  private val itemPresenters: MutableList<ItemPresenter> = ArrayList()

  private lateinit var view: View
  private lateinit var recyclerView: RecyclerView
  private lateinit var listener: ItemPresenterProvider.OnNotifyDatasetChangedListener
  private lateinit var swipeRefreshLayout: SwipeRefreshLayout
  private lateinit var fullScreenProgressIndicator: View
  private lateinit var emptyMessageContainer: View
  private lateinit var emptyMessage: TextView

  /**
   * Recomputed from every successful response. While true, it stops loadMoreData from fetching.
   */
  private var endOfListReached = false
  private var lastChatTimestamp: String? = null

  fun createView(parent: ViewGroup?, idResource: Int): View? {
    view = LayoutInflater.from(context)
        .inflate(R.layout.chat_list, parent, false)
    view.id = idResource

    fullScreenProgressIndicator = view.findViewById(R.id.fullScreenProgressBarContainer)
    emptyMessageContainer = view.findViewById(R.id.emptyMessageContainer)
    emptyMessage = emptyMessageContainer.findViewById(R.id.emptyMessage)

    val scrollListener = RecyclerViewLinearScrollListener(this)
    val itemPresenterAdapter = ItemPresenterAdapter(this)
    recyclerView = view.findViewById(R.id.recycler_view)
    recyclerView.layoutManager = LinearLayoutManager(context)
    recyclerView.setOnScrollListener(scrollListener)
    recyclerView.adapter = itemPresenterAdapter
    swipeRefreshLayout = view.findViewById(R.id.swipeRefreshLayout)
    swipeRefreshLayout.setOnRefreshListener(this)
    return view
  }

  /**
   * The scroll listener calls this near the end of the list. It fetches only when an earlier page
   * has left a cursor, so it never repeats the first-page load started by setSelected or
   * onRefresh.
   */
  override fun loadMoreData() {
    if (!endOfListReached) {
      if (!lastChatTimestamp.isNullOrEmpty()) {
        showChats(collectionName)
      }
    }
  }

  // Visibility and data population happen here when the collection is selected
  fun setSelected(selected: Boolean) {
    if (selected) {
      // Reset paging and load the first page
      itemPresenters.clear()
      endOfListReached = false
      // The full-screen spinner hides the list until the first response or error arrives.
      toggleFullscreenProgressIndicator(true)
      lastChatTimestamp = null
      showChats(collectionName)
    }

    view.visibility = if (selected) View.VISIBLE else View.GONE
  }

  override fun onRefresh() {
    // Clearing the cursor makes the fetch return the first page. The old presenters stay visible
    // until it arrives and are removed in showChats while the refresh spinner is still on.
    lastChatTimestamp = null
    showChats(collectionName)
  }

  override fun presenterFor(position: Int): ItemPresenter {
    return itemPresenters[position]
  }

  override fun presenterCount(): Int {
    return itemPresenters.size
  }

  override fun setDataChangedListener(listener: ItemPresenterProvider.OnNotifyDatasetChangedListener) {
    this.listener = listener
  }

  fun clearDisposable() {
    disposable.clear()
  }

  private fun showChats(
    collectionName: ChatCollectionRepository.NamedChatCollection
  ) {
    disposable.add(
        chatCollectionRepository.getChats(collectionName, lastChatTimestamp)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ chatCollectionResource: ChatCollectionResource ->
              if (swipeRefreshLayout.isRefreshing) {
                // Only a pull-to-refresh replaces the list. This check must run before
                // hideRefreshingIndicator turns the flag off.
                itemPresenters.clear()
              }
              hideRefreshingIndicator()
              toggleFullscreenProgressIndicator(false)
              // isFirstPage is read before handleResults updates the cursor. An empty later page
              // goes to handleResults, adds no rows and still takes its cursor.
              if (isFirstPage && chatCollectionResource.hasNoChats) {
                handleEmptyResults()
              } else {
                handleResults(chatCollectionResource)
              }
            }
            ) { throwable: Throwable ->
              hideRefreshingIndicator()
              // An error leaves the presenters and the cursor unchanged, so the next scroll or
              // refresh retries the same page.
              CoreInjectorProvider.injector().exceptionManager().processException(throwable)
              toggleFullscreenProgressIndicator(false)
            })
  }

  /**
   * No results, so display a message saying that the user has no chats.
   */
  private fun handleEmptyResults() {
    emptyMessage.text = context.getString(R.string.you_have_no_private_messages)
    emptyMessageContainer.visibility = View.VISIBLE
    // Presenters are not cleared here. setSelected or the refresh branch in showChats has already
    // removed them.
    listener.datasetChanged()
  }

  private fun hideRefreshingIndicator() {
    swipeRefreshLayout.isRefreshing = false
  }

  private val isFirstPage: Boolean
    private get() = lastChatTimestamp == null

  private fun handleResults(
    chatCollectionResource: ChatCollectionResource
  ) {
    // Example: a response with cursor "t2" stores it for the next loadMoreData. A response with a
    // null cursor sets endOfListReached and stops scrolling fetches until a later response brings
    // a cursor again.
    lastChatTimestamp = chatCollectionResource.lastChatTimestamp
    endOfListReached = lastChatTimestamp == null
    rebuildPresenters(chatCollectionResource)
  }

  private fun rebuildPresenters(
    chatCollectionResource: ChatCollectionResource
  ) {
    // A null chat list counts as empty, so the page still hides the empty message and notifies the
    // adapter.
    val chatSummaries = chatCollectionResource.chats.orEmpty()
    val newItemPresenters = chatSummaries
        .map {
          // Each summary gets its own presenter, and every collection passes the same "inbox"
          // argument to the starter.
          ChatSummaryItemPresenter(
              it,
              context,
              MessagesActivity.Starter(context, "inbox"),
              chatCollectionRepository
          )
        }
    itemPresenters.addAll(newItemPresenters)
    emptyMessageContainer.visibility = View.GONE
    listener.datasetChanged()
  }

  private fun toggleFullscreenProgressIndicator(enabled: Boolean) {
    // The list and the spinner are shown one at a time. Hiding the spinner always makes the list
    // visible, even behind the empty message.
    recyclerView.visibility = if (enabled) View.GONE else View.VISIBLE
    fullScreenProgressIndicator.visibility = if (enabled) View.VISIBLE else View.GONE
  }
}
