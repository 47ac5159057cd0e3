package com.welrotra.classifieds.postClassified.describeItem

import com.welrotra.classifieds.model.Topic

/**
 * The details step of the listing flow asks its host to go back to an earlier step, or to take a
 * predicted category.
 */
interface DescribeClassifiedListener {
    fun onChangeCategorySelected()

    fun onChangeAudienceSelected()

    fun onChangePhotoSelected()

    fun onPredictedCategorySelected(topic: Topic)
}
