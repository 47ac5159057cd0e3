/*
 * Groups one typed section of search results with optional header text, icon and external link
 * button, its items and optional page info; the item list itself may be null.
 */
package com.welrotra.searchnetworking.model

import com.welrotra.searchNetworking.SearchResultSectionTypeModel
import com.welrotra.styledText.StyledIcon
import com.welrotra.styledText.StyledText
import com.welrotra.styledbutton.StyledButtonModel

data class SearchResultSection(
    val type: SearchResultSectionTypeModel,
    val title: StyledText?,
    val subtitle: StyledText?,
    val icon: StyledIcon?,
    val externalLink: StyledButtonModel?,
    val searchResultItems: List<SearchResultItem>?,
    val searchResultPageInfo: SearchResultPageInfo?
)
