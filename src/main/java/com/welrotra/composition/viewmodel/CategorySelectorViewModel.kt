/*
 * Drives the category step of post composition. Picking a category fires that category's tracking
 * hook and updates state, and CategorySelectorState.status turns that state into a route or a
 * config change. The host sees these updates through validateWithSubscriber rather than validate.
 * Editing an existing post's category sends the topic id to PostApi and sets needFinish once the
 * call succeeds.
 */
package com.welrotra.composition.viewmodel

import com.airbnb.mvrx.MvRxViewModelFactory
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.ViewModelContext
import com.welrotra.composition.R
import com.welrotra.composition.dagger.CompositionComponent
import com.welrotra.composition.model.CompositionConfig
import com.welrotra.composition.tracking.CompositionTracking
import com.welrotra.config.LaunchControlStore
import com.welrotra.core.mvrx.MvRxViewModel
import com.welrotra.network.ApiConstants.CategoryTopicType
import com.welrotra.post.PostApi
import io.reactivex.Single
import io.reactivex.disposables.Disposable

class CategorySelectorViewModel(
    initialState: CategorySelectorState,
    val postApi: PostApi,
    val launchControlStore: LaunchControlStore
) : MvRxViewModel<CategorySelectorState>(initialState), CompositionStepMvRxViewModel<CategorySelectorState> {
    /**
     * Builds the view model with PostApi and LaunchControlStore from the CompositionComponent
     * injector and keeps the state MvRx passes in.
     */
    companion object : MvRxViewModelFactory<CategorySelectorViewModel, CategorySelectorState> {
        override fun create(viewModelContext: ViewModelContext, state: CategorySelectorState): CategorySelectorViewModel {
            return CategorySelectorViewModel(
                initialState = state,
                postApi = CompositionComponent.injector().postApi(),
                launchControlStore = CompositionComponent.injector().launchControlStore()
            )
        }
    }

    /**
     * Must be assigned before setSelectedCategory or trackView runs, because reading it earlier
     * throws UninitializedPropertyAccessException.
     */
    override lateinit var tracking: CompositionTracking

    fun isAANUplevelTreatment2() : Boolean {
        return launchControlStore.isAANUplevelTreatment2()
    }

    fun setSelectedCategory(category: Category) {
        category.trackClick.invoke(tracking)
        setState { copy(selectedCategory = category, categoryChanged = true, needFinish = true) }
    }

    fun submitEditCategory(postId: String, category: Category) {
        // The execute reducer runs for each async result, so needFinish is true only on Success
        // and false while loading or after a failure.
        postApi.editCategory(postId, category.categoryTopic?.id.toString()).execute {
            copy(needFinish = it is Success)
        }
    }

    override fun getTitle(): Int {
        return R.string.composition_post
    }

    override fun trackView() {
        tracking.trackCategoryView()
    }

    override fun validate(): Single<CompositionStepViewModel.Status> {
        // Never emits; state changes are observed through validateWithSubscriber
        return Single.never()
    }

    /**
     * Passes each state emission to the subscriber until the returned Disposable is disposed.
     */
    override fun validateWithSubscriber(subscriber: (state: CategorySelectorState) -> Unit): Disposable {
        return subscribe { subscriber(it) }
    }

    /**
     * Clears both flags so an observer does not act on the earlier choice again, and keeps the
     * selected category.
     */
    override fun resetState() {
        setState { copy(categoryChanged = false, needFinish = false) }
    }

    override fun getData(): Map<String, String> {
        return emptyMap()
    }

    /**
     * Each entry pairs a composition config type, an optional server topic and the tracking call
     * fired on click.
     */
    enum class Category(
        val configType: CompositionConfig.Type,
        val categoryTopic: CategoryTopicType?,
        val trackClick: CompositionTracking.() -> Unit
    ) {
        FOR_SALE_FREE(CompositionConfig.Type.UNKNOWN, CategoryTopicType.CLASSIFIEDS, CompositionTracking::trackCategoryForSaleFree),
        CRIME_SAFETY(CompositionConfig.Type.UNKNOWN, CategoryTopicType.CRIME_AND_SAFETY, CompositionTracking::trackCategoryCrimeSafety),
        GENERAL(CompositionConfig.Type.GENERAL, CategoryTopicType.GENERAL, CompositionTracking::trackCategoryGeneral),
        LOST_FOUND(CompositionConfig.Type.LOST_AND_FOUND, CategoryTopicType.LOST_AND_FOUND, CompositionTracking::trackCategoryLostFound),
        RECOMMENDATIONS(CompositionConfig.Type.RECOMMENDATIONS, CategoryTopicType.RECOMMENDATIONS, CompositionTracking::trackCategoryRecommendations),
        /**
         * Uses the RECOMMENDATIONS topic, so editing a post to either category sends the same
         * topic id.
         */
        ASK_A_NEIGHBOR(CompositionConfig.Type.ASK_A_NEIGHBOR, CategoryTopicType.RECOMMENDATIONS, CompositionTracking::trackCategoryAskANeighbor),
        URGENT_ALERT(CompositionConfig.Type.URGENT_ALERT, null, CompositionTracking::trackCategoryUrgentAlerts)
    }
}
