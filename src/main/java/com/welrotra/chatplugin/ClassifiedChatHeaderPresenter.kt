/*
 * Loads the classified listing that a chat points to and draws it either as a header above the
 * chat or as a compact preview card, and lets the listing's author change its status from that
 * header. `render` takes the id from the chat's linked data, and `fetchClassified` loads the
 * listing on the main thread for as long as the `scopeProvider` lives. `populateView` then builds
 * the header, or an error banner, inside `headerBar`. A status change goes through the repository
 * and comes back through `updateClassifiedUI`, which calls `populateView` again. `render` must run
 * first, because `populateView` and the action handlers dereference `headerBar` and
 * `classifiedAction` with `!!`.
 */
package com.welrotra.chatplugin

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible

import com.welrotra.analytic.StaticTrackingAction
import com.welrotra.analytic.Tracking
import com.welrotra.blocks.alerts.Toast
import com.welrotra.chat.model.ChatResource
import com.welrotra.classifieds.api.ClassifiedRepository
import com.welrotra.classifieds.model.ClassifiedModel
import com.welrotra.classifieds.model.ClassifiedStatus
import com.welrotra.classifieds.util.getPriceString
import com.welrotra.config.AppConfigurationStore
import com.welrotra.core.databinding.ClassifiedChatHeaderBinding
import com.welrotra.core.databinding.ClassifiedChatPreviewBinding
import com.welrotra.core.util.ViewUtils
import com.welrotra.core.view.getString
import com.welrotra.core.view.image.GlideApp
import com.welrotra.navigation.ClassifiedsNavigator
import com.welrotra.network.graphql.GQLErrorCode
import com.welrotra.network.graphql.GraphQLErrorException
import com.welrotra.network.graphql.grlErrorCode
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.ScopeProvider

import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners

import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * Presenter capable of rendering [ClassifiedModel] linked data.
 * @param repository ClassifiedRepository: Provides the api calls for Classifieds
 * @param classifiedsNavigator ClassifiedsNavigator: Provides the intents for Classifieds
 * @param appConfigurationStore AppConfigurationStore
 */
class ClassifiedChatHeaderPresenter(
    private val repository: ClassifiedRepository,
    internal val classifiedsNavigator: ClassifiedsNavigator,
    private val appConfigurationStore: AppConfigurationStore,
    private val tracking: Tracking
) : ChatHeaderPresenter {

    /**
     * Container found in `render`. Each `populateView` call clears it and fills it again.
     */
    private var headerBar: ViewGroup? = null
    /**
     * Action button from the most recently inflated header. Each successful `populateView`
     * replaces it, so `showError` and `updateClassifiedUI` always act on the header currently
     * shown.
     */
    private var classifiedAction: TextView? = null

    @Suppress("LongParameterList")
    private fun populateView(
        classified: ClassifiedModel?,
        scopeProvider: ScopeProvider,
        currentUserId: Long,
        errorMessage: String? = null
    ) {
        // A null classified means the fetch failed, so the error banner is shown with
        // `errorMessage` instead of listing details.
        if (classified != null) {
            val context = headerBar!!.context
            val headerView = LayoutInflater.from(context)
                .inflate(R.layout.classified_chat_header, headerBar, false)

            val photo = headerView.findViewById<ImageView>(R.id.photo)!!
            val title = headerView.findViewById<TextView>(R.id.subject)!!
            val price = headerView.findViewById<TextView>(R.id.price)!!
            classifiedAction = headerView.findViewById(R.id.classifiedAction)
            setClassifiedPhoto(classified, context, photo)
            setTitle(classified.title, title)
            setMetaData(classified, headerView, price)
            // The action is wired after the other views so it reads the `classifiedAction` just
            // taken from this new header.
            setClassifiedAction(classified, context, scopeProvider, currentUserId)

            // Tapping anywhere on the header opens the item's own screen, with "chat" as the
            // source.
            headerView.setOnClickListener {
                val intentForItemView = classifiedsNavigator.getIntentForItemView(
                    context,
                    classified.id,
                    "chat",
                    null
                )
                context.startActivity(intentForItemView)
            }

            // Clearing before adding means a re-render after a status change replaces the old
            // header instead of stacking a second one.
            headerBar?.removeAllViews()
            headerBar?.addView(headerView)
        } else {
            val context = headerBar!!.context
            val binding = ClassifiedChatHeaderBinding.inflate(
                LayoutInflater.from(context), headerBar, false
            )

            // The error layout reuses the header binding: the banner is shown and the classified
            // section hidden, so only the message appears.
            binding.errorBanner.isVisible = true
            binding.errorBanner.setStartText(errorMessage)
            binding.errorBanner.setBackgroundColor(ContextCompat.getColor(context, R.color.red_10))
            binding.classifiedView.isVisible = false

            headerBar?.removeAllViews()
            headerBar?.addView(binding.root)
        }
    }

    private fun setClassifiedAction(
        classified: ClassifiedModel,
        context: Context,
        scopeProvider: ScopeProvider,
        currentUserId: Long
    ) {
        // The Long user id is compared as text, so 42L matches an author id of "42". Only the
        // author sees a label. SOLD offers "available", EXPIRED offers "renew", and any other
        // status offers "sold".
        if (currentUserId.toString() == classified.author.id) {
            classifiedAction!!.setText(
                when (classified.status) {
                    ClassifiedStatus.SOLD -> R.string.mark_as_available
                    ClassifiedStatus.EXPIRED -> R.string.renew_listing
                    else -> R.string.mark_as_sold
                }
            )
        } else {
            // For everyone but the author the button is hidden, though the click listener below is
            // still attached.
            classifiedAction!!.visibility = View.GONE
        }

        classifiedAction!!.setOnClickListener {
            // A click event is recorded on every press before the status branch runs.
            tracking.trackClick(
                StaticTrackingAction.FOR_SALE_FREE_MARK_AS_SOLD,
                mapOf(
                    "content_id" to classified.id,
                    "scope" to "classified",
                    "init_source" to "chat"
                )
            )

            // A listing counts as a free-marketplace post if it has a charity or the app
            // configuration flag is set. That changes what happens for an AVAILABLE listing.
            val isFreeMarketPlacePost = classified.charity != null || appConfigurationStore.isFSFMarkBuyer

            // The action stays disabled while a status update is in flight; updateClassifiedUI/showError re-enable it.
            classifiedAction!!.isEnabled = when (classified.status) {
                ClassifiedStatus.SOLD, ClassifiedStatus.EXPIRED -> false
                ClassifiedStatus.AVAILABLE -> isFreeMarketPlacePost
                else -> true
            }

            // SOLD and EXPIRED each call one repository mutation. Each chain maps the response to
            // its `classifiedModel`, switches to the main thread, re-renders on success and shows
            // a toast on error. AutoDispose drops the result if the scope has ended.
            when (classified.status) {
                ClassifiedStatus.SOLD -> {
                    repository.markClassifiedAvailable(classified.id)
                        .map { it.classifiedModel }
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSuccess { updateClassifiedUI(it, scopeProvider, currentUserId) }
                        .doOnError { showError(context) }
                        .`as`(AutoDispose.autoDisposable(scopeProvider))
                        .subscribe()
                }
                ClassifiedStatus.EXPIRED -> {
                    repository.renewClassified(classified.id)
                        .map { it.classifiedModel }
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSuccess { updateClassifiedUI(it, scopeProvider, currentUserId) }
                        .doOnError { showError(context) }
                        .`as`(AutoDispose.autoDisposable(scopeProvider))
                        .subscribe()
                }
                ClassifiedStatus.AVAILABLE -> {
                    // For free-marketplace posts, marking as sold means choosing a buyer on a
                    // separate screen. The last argument tells that screen whether the listing has
                    // a charity.
                    if (isFreeMarketPlacePost) {
                        val intentForMarkBuyer =
                            classifiedsNavigator.getIntentForMarkBuyer(
                                context,
                                classified.id,
                                classified.charity != null
                            )
                        context.startActivity(intentForMarkBuyer)
                    } else {
                        // A regular AVAILABLE listing is marked sold directly, with the same chain
                        // as the other statuses.
                        repository.markClassifiedSold(classified.id)
                            .map { it.classifiedModel }
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnSuccess { updateClassifiedUI(it, scopeProvider, currentUserId) }
                            .doOnError { showError(context) }
                            .`as`(AutoDispose.autoDisposable(scopeProvider))
                            .subscribe()
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Runs when a status request fails. It gives the button back to the user and shows a short
     * connection-error toast.
     */
    internal fun showError(context: Context) {
        classifiedAction!!.isEnabled = true
        Toast.make(
            context,
            R.string.error_trouble_connecting,
            Toast.Duration.SHORT
        ).show()
    }

    /**
     * Runs with the listing returned by a status request. The header is rebuilt from it, so the
     * label and price show the new status.
     */
    internal fun updateClassifiedUI(
        it: ClassifiedModel,
        scopeProvider: ScopeProvider,
        currentUserId: Long
    ) {
        // The old button is enabled before `populateView` swaps in a new one.
        classifiedAction!!.isEnabled = true
        populateView(
            it,
            scopeProvider,
            currentUserId
        )
    }

    private fun setTitle(subject: String?, title: TextView) {
        title.text = subject
    }

    private fun setMetaData(
        classified: ClassifiedModel,
        headerView: View,
        price: TextView
    ) {
        // A sold listing shows the "sold" label in place of its price.
        if (classified.status == ClassifiedStatus.SOLD) {
            price.setText(R.string.classified_sold)
            price.visibility = View.VISIBLE
        } else {
            val priceBuilder = classified.getPriceString(headerView.context)
            price.text = priceBuilder
            // When the price string is null or empty, the price view is hidden instead of left
            // blank.
            price.visibility = if (priceBuilder?.toString().isNullOrEmpty()) View.GONE else View.VISIBLE
        }
    }

    private fun setClassifiedPhoto(
        classified: ClassifiedModel,
        context: Context,
        photo: ImageView
    ) {
        // Photo choice: with no photos but a non-empty topic image URL, the topic image is centred
        // inside a padded background. With at least one photo, the first photo is centre-cropped
        // with no padding. With neither, the ImageView is left as the layout defines it.
        val uri = classified.photos
        val imageUrl = classified.topic?.imageUrl

        if (uri.isEmpty() && !imageUrl.isNullOrEmpty()) {
            // The value `ViewUtils.getDimension` returns for 16f is used as padding on all four
            // sides.
            val padding = ViewUtils.getDimension(context, 16f)
            photo.setBackgroundResource(R.drawable.classified_photo_background)
            photo.setPadding(padding, padding, padding, padding)
            // The 500 by 500 override sets the size Glide decodes to, whatever the source image's
            // size.
            GlideApp.with(context).load(imageUrl)
                .override(500, 500).centerInside().into(photo)
        } else if (uri.isNotEmpty()) {
            photo.setPadding(0, 0, 0, 0)
            GlideApp.with(context)
                .load(uri.first().url)
                .override(500, 500)
                .centerCrop().into(photo)
        }
    }

    override fun render(
        rootView: View?,
        chatResource: ChatResource,
        scopeProvider: ScopeProvider,
        currentUserId: Long
    ) {
        // `headerBar` stays null when `rootView` is null or has no `header_bar`. A later
        // `populateView` would then fail on `headerBar!!`.
        headerBar = rootView?.findViewById(R.id.header_bar)

        // The classified id is the last path segment of the linked data.
        val linkedData = chatResource.getLinkedData()!!
        // Example: for "classified/123", `lastIndexOf` gives 10, so the substring from 11 is
        // "123". Without a slash, `lastIndexOf` is -1 and the whole string is used.
        val classifiedId = linkedData.substring(linkedData.lastIndexOf("/") + 1)

        fetchClassified(
            classifiedId,
            scopeProvider,
            success = {
                populateView(it, scopeProvider, currentUserId)
                classifiedAction!!.isEnabled = it.charity == null || it.status != ClassifiedStatus.SOLD
            },
            failure = {
                val errorStringRes = if (it is GraphQLErrorException) {
                    // Only the first GraphQL error is checked. A deleted listing gets its own
                    // message, and any other failure gets the generic fetch error.
                    when (it.errors.firstOrNull()?.grlErrorCode) {
                        GQLErrorCode.CLASSIFIED_DELETED -> R.string.core_classified_deleted
                        else -> R.string.error_fetching_classified
                    }
                } else {
                    R.string.error_fetching_classified
                }
                populateView(
                    null, scopeProvider, currentUserId,
                    rootView?.context?.getString(errorStringRes)
                )
            }
        )
    }

    /** Renders a preview of the classified into [rootView], hiding it if the fetch fails. */
    override fun renderClassifiedPreview(
        rootView: ViewGroup,
        classifiedId: String,
        sellerNameRes: Int,
        scopeProvider: ScopeProvider
    ) {
        // The preview card is made visible only after a successful fetch, and a failure hides it.
        fetchClassified(
            classifiedId,
            scopeProvider,
            success = {
                rootView.visibility = View.VISIBLE
                val binding = ClassifiedChatPreviewBinding.inflate(
                    LayoutInflater.from(rootView.context), rootView, false
                )
                GlideApp.with(binding.classifiedItemThumbnail)
                    .load(it.photos.firstOrNull()?.url.orEmpty())
                    .transform(
                        MultiTransformation(
                            CenterCrop(),
                            GranularRoundedCorners(12f, 0f, 0f, 12f)
                        )
                    )
                    .into(binding.classifiedItemThumbnail)
                binding.classifiedItemTitle.text = it.title
                binding.classifiedItemPrice.text = it.getPriceString(rootView.context)
                binding.charityIndicator.visibility = when (it.charity) {
                    // The charity indicator appears for any non-null charity.
                    null -> View.GONE
                    else -> View.VISIBLE
                }
                val firstName = it.author.name
                firstName?.also { name ->
                    binding.classifiedItemStatus.text = rootView.getString(sellerNameRes).format(name)
                }
                rootView.removeAllViews()
                rootView.addView(binding.root)
            },
            failure = {
                rootView.visibility = View.GONE
            }
        )
    }

    private fun fetchClassified(
        classifiedId: String,
        scopeProvider: ScopeProvider,
        success: (ClassifiedModel) -> Unit,
        failure: ((Throwable) -> Unit)? = null
    ) {
        // Shared by both render paths. Results arrive on the main thread, and the subscription
        // ends with the scope. When no `failure` is given, errors still reach the error consumer
        // and are ignored rather than thrown.
        repository.getClassified(classifiedId)
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(scopeProvider))
            .subscribe(
                { itModel -> success(itModel) }
            ) { throwable -> failure?.invoke(throwable) }
    }
}
