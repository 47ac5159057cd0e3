/*
 * Pairs an integer category id and type with a category name; equality compares all three.
 */
package com.welrotra.searchnetworking.model

data class SearchTypeAhead(val categoryId: Int, val type: Int, val categoryName: String)
