/*
 * Shows the reactions, or the welcomes, for one piece of content in a screen with a toolbar, a
 * swipe-refresh list, an empty-state message and a floating button. In onCreate it inflates one
 * binding, sets it as the content view, and reads the content id, type and welcome flag from the
 * intent extras. It then passes itself to ReactionsRecyclerPresenter both as the context and as
 * the RecyclerViewContract that supplies these views, and starts a refresh.
 */
package com.welrotra.activity

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.welrotra.analytic.Tracking
import com.welrotra.navigation.ProfileNavigator
import com.welrotra.network.ApiConstants
import com.welrotra.newsfeed.FeedRepository
import com.welrotra.reactions.databinding.RecyclerviewLayoutBinding
import com.welrotra.view.AbstractRecyclerViewPresenter
import com.welrotra.view.NDSwipeRefreshLayout
import com.welrotra.view.ReactionsRecyclerPresenter
import com.welrotra.view.button.NDFloatingButton
import kotlin.LazyThreadSafetyMode

class ReactionsActivity : BaseWelrotraActivity(), AbstractRecyclerViewPresenter.RecyclerViewContract {

    companion object {
        /**
         * Intent extra keys; a caller must supply at least one extra, or onCreate throws.
         */
        const val IS_WELCOME = "IS_WELCOME"
        const val REACTIONS_CONTENT_ID = "CONTENT_ID"
        const val REACTIONS_CONTENT_TYPE = "CONTENT_TYPE"
    }

    /**
     * These must be assigned before onCreate builds the presenter; reading them unset throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var feedRepository: FeedRepository
    protected lateinit var profileNavigator: ProfileNavigator
    protected lateinit var tracking: Tracking

    /**
     * Inflated on first use without locking, so every view property reads from this single
     * binding.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { RecyclerviewLayoutBinding.inflate(layoutInflater) }

    override val recyclerView: RecyclerView
        get() = binding.recyclerView

    override val progressSpinner: View
        get() = findViewById(com.welrotra.reactions.R.id.fullScreenProgressBarContainer)

    override val swipeRefreshLayout: NDSwipeRefreshLayout
        get() = binding.swipeRefreshLayout

    override val floatingButton: NDFloatingButton
        get() = binding.floatingButton

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        val bundle = requireNotNull(intent.extras)

        // A missing id becomes an empty string, and a missing type passes 0 to createContentType.
        val contentId = bundle.getString(REACTIONS_CONTENT_ID, "")
        val type = ApiConstants.ContentType.createContentType(
            bundle.getInt(REACTIONS_CONTENT_TYPE, 0)
        )
        val isWelcome = bundle.getBoolean(IS_WELCOME, false)

        setSupportActionBar(binding.actionBarToolbar)

        supportActionBar?.setTitle(
            if (isWelcome) com.welrotra.reactions.R.string.welcomes_title
            else com.welrotra.reactions.R.string.reactions_title)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        val presenter = ReactionsRecyclerPresenter(
            this,
            contentId,
            type,
            feedRepository,
            profileNavigator,
            this,
            tracking
        )
        presenter.refresh()
    }

    override val emptyMessage: TextView
        get() {
            return binding.emptyMessage
        }

    override val context: Context
        get() = this

    override fun onSupportNavigateUp(): Boolean {
        // The toolbar's up arrow behaves like back; returning true marks the event handled.
        onBackPressed()
        return true
    }
}
