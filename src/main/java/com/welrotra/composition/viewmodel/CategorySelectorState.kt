/*
 * Turns the chosen category into the next composition step. Categories whose config type is
 * UNKNOWN route to another destination, and every other category changes the composition config.
 * The status getter recomputes this on each read.
 */
package com.welrotra.composition.viewmodel

import com.welrotra.composition.model.CompositionConfig

data class CategorySelectorState(
  val selectedCategory: CategorySelectorViewModel.Category = CategorySelectorViewModel.Category.GENERAL,
  val categoryChanged: Boolean = false,
  override val needFinish: Boolean = false
) : CompositionStepMvRxViewModel.CompositionState {
  /**
   * For example, FOR_SALE_FREE has type UNKNOWN and gives RouteTo(FOR_SALE_FREE), while GENERAL
   * gives ChangeConfig with a GENERAL config.
   */
  override val status: CompositionStepViewModel.Status
    get() = if (selectedCategory.configType == CompositionConfig.Type.UNKNOWN) {
      CompositionStepViewModel.Status.RouteTo(getRouteDestination(selectedCategory))
    } else {
      CompositionStepViewModel.Status.ChangeConfig(getConfigForSelectedCategory())
    }

  /**
   * Any UNKNOWN category other than FOR_SALE_FREE falls to the else branch and routes to
   * CRIME_SAFETY.
   */
  private fun getRouteDestination(selectedCategory: CategorySelectorViewModel.Category): CompositionMainViewModel.Destination = when (selectedCategory) {
    CategorySelectorViewModel.Category.FOR_SALE_FREE -> CompositionMainViewModel.Destination.FOR_SALE_FREE
    else -> CompositionMainViewModel.Destination.CRIME_SAFETY
  }

  private fun getConfigForSelectedCategory(): CompositionConfig {
    return CompositionConfig.of(selectedCategory.configType, "global_post_flow_post")
  }
}
