/*
 * Passes the categories request straight to BusinessCategoriesApi, with no caching, mapping or
 * threading of its own.
 */
package com.example.businessonboarding.repository

import com.example.businessonboarding.model.BusinessCategoriesResponse
import io.reactivex.Single

class BusinessCategoriesRepository(private val api: BusinessCategoriesApi) {

    fun getBusinessCategories() : Single<List<BusinessCategoriesResponse>> = api.getBusinessCategories()
}
