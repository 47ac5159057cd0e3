package com.welrotra.view.newsfeed

import android.text.Html
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.welrotra.config.AppConfigurationStore
import com.welrotra.feed.R
import com.welrotra.inject.FeedComponent
import com.welrotra.newsfeed.FeedRepository
import com.welrotra.newsfeed.model.AccountMessageBannerRecyclerViewItem
import com.welrotra.store.ContentStore
import com.welrotra.view.holder.AbstractRecyclerItemViewHolder
import com.welrotra.web.Browser
import com.welrotra.blocks.alerts.Toast
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.ScopeProvider

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Action
import javax.inject.Inject

/**
 * This handles rendering and actions for the account message banner (restricted account or email
 * verification) on top of newsfeed.
 */
class AccountMessageBannerViewHolder(itemView: View, private val scopeProvider: ScopeProvider) : AbstractRecyclerItemViewHolder<AccountMessageBannerRecyclerViewItem>(itemView) {

    @Inject
    lateinit var feedRepository: FeedRepository

    @Inject
    lateinit var appConfigStore: AppConfigurationStore

    @Inject
    lateinit var contentStore: ContentStore

    @Inject
    lateinit var browser: Browser

    init {
        // Injection runs in the constructor so the lateinit fields are set before the first
        // bindData; reading them earlier throws UninitializedPropertyAccessException.
        FeedComponent.injector().inject(this)
    }

    override fun bindData(dataItem: AccountMessageBannerRecyclerViewItem, position: Int) {
        itemView.elevation = 0f

        setUpAccountMessageBanner()
    }

    private fun setUpAccountMessageBanner() {
        // With no current session this returns before touching the views, so the text and click
        // listener are left unset.
        val session = contentStore.currentUserSession ?: return
        val message: String
        val action: View.OnClickListener
        // A limited-access account gets the restricted message even if its email is also
        // unverified; both messages share one TextView.
        if (session.isLimitedAccess) {
            message = getString(R.string.restricted_account_banner)
            action = View.OnClickListener {
                browser.openHelpLink("read-only-mode")
            }
        } else {
            // the username is escaped because the message is rendered as HTML
            message = getString(R.string.email_verification_banner, TextUtils.htmlEncode(session.username))
            action = View.OnClickListener {
                // resend email, hide the banner and show a toast with the result.
                feedRepository.resendEmailVerification().observeOn(AndroidSchedulers.mainThread())
                        .`as`(AutoDispose.autoDisposable<Any>(scopeProvider))
                        .subscribe(Action {
                            // observeOn puts both callbacks on the main thread for the toasts, and
                            // AutoDispose drops them once scopeProvider's scope ends.
                            Toast.make(itemView.context, R.string.email_verification_resent, Toast.Duration.SHORT).show()
                        }) { throwable -> Toast.make(itemView.context, R.string.error_trouble_connecting, Toast.Duration.SHORT).show() }

                // The banner is hidden right away on click, without waiting for the resend to
                // finish; the toast reports the outcome later.
                val emailBanner = itemView.findViewById<LinearLayout>(R.id.linearLayoutEmailVerificationBanner)
                emailBanner.visibility = View.GONE
            }
        }
        // The string is parsed as HTML, which is why the username is escaped above.
        itemView.findViewById<TextView>(R.id.textViewEmailVerification).text = Html.fromHtml(message)
        itemView.findViewById<TextView>(R.id.textViewEmailVerification).setOnClickListener(action)
    }

}
