/*
 * Builds the chip models for the cause filter row from ChooseCharityState.categoryList. It shows
 * ten placeholder chips while loading or after a failure, or a For you chip followed by one chip
 * per category on success. Any other request state builds no models.
 */
package com.welrotra.classifieds.postClassified.sellForGoodChooseCause.filter

import android.content.Context
import com.airbnb.epoxy.TypedEpoxyController
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import com.welrotra.classifieds.R
import com.welrotra.classifieds.postClassified.sellForGoodChooseCause.ChooseCharityState

class ChooseCauseFilterEpoxyController(
  private val context: Context,
  private val listener: CauseFilterListener
) : TypedEpoxyController<ChooseCharityState>() {
  override fun buildModels(state: ChooseCharityState) {
    if (state.categoryList is Loading) {
      // Ids "0" to "9" keep the placeholders distinct; only state is set, so the chip's other
      // attributes stay unset.
      repeat(10) { index ->
        chooseCauseFilter {
          id(index.toString())
          state("loading")
        }
      }
    } else if (state.categoryList is Success) {

      chooseCauseFilter {
        id(context.getString(R.string.for_you))
        displayName(context.getString(R.string.for_you))
        // An empty category name marks For you: clicking it reports "" to the listener, and an
        // empty currentCategoryName selects this chip.
        categoryName("")
        imageRes(R.drawable.ic_for_you)
        currentFilter(state.currentCategoryName)
        causeFilterListener(listener)
        state("success")
      }
      state.categoryList.invoke().forEach { category ->
        chooseCauseFilter {
          id(category.name)
          displayName(category.name)
          categoryName(category.name)
          imageUrl(category.imageUrl)
          currentFilter(state.currentCategoryName)
          causeFilterListener(listener)
          state("success")
        }
      }
    } else if (state.categoryList is Fail) {
      repeat(10) { index ->
        chooseCauseFilter {
          id(index.toString())
          state("fail")
        }
      }
    }
  }
}
