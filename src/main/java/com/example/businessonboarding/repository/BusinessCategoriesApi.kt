/*
 * Retrofit interface whose one GET returns the category groups as a list, delivered once through
 * an RxJava Single.
 */
package com.example.businessonboarding.repository

import com.example.businessonboarding.model.BusinessCategoriesResponse
import io.reactivex.Single
import retrofit2.http.GET

interface BusinessCategoriesApi {

    @GET("/api/business_claim_simplified/business_categories")
    fun getBusinessCategories() : Single<List<BusinessCategoriesResponse>>
}
