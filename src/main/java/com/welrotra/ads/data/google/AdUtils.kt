/*
 * Helpers for Google Ad Manager ads: they build click-through tracking URLs, attach targeting
 * key-values to an ad request, fill {{ key }} placeholders in local ad copy, format bids and
 * prices, and read the numbered fields of native custom format ads into local recommendation
 * models. The fetchLocalPfq, fetchLocalTa and fetchReListings readers all call
 * incrementallyIterate, which picks a per-entry reader by customFormatId and stops at the first
 * entry missing its required text. The other members do not depend on each other's state. The
 * object holds only constants and an immutable set.
 */
package com.welrotra.ads.data.google

import android.util.Patterns
import android.webkit.URLUtil
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.nativead.NativeCustomFormatAd
import com.google.common.collect.HashMultimap
import com.welrotra.api.common.logger
import com.welrotra.apiconfiguration.WelrotraServer
import com.welrotra.thirdparty.GAMAd
import com.welrotra.thirdparty.ad.Ad
import com.welrotra.thirdparty.ad.LocalAd
import com.welrotra.thirdparty.ad.LocalPfq
import com.welrotra.thirdparty.ad.LocalReListing
import com.welrotra.thirdparty.ad.LocalTa
import java.net.MalformedURLException
import java.net.URL
import java.net.URLEncoder
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale
import java.util.UUID

object AdUtils {
    /**
     * Key under which addTargetingData sends the bid string, and only when a bid is passed.
     */
    const val BID_KEY = "hb_nam"
    const val IAS_ENABLED_KEY = "iasEnabled"
    const val EMPTY_CATEGORY = ""
    /**
     * Default marker for "no slot". When slot keeps this value, addTargetingData omits
     * feed_position; an empty category likewise omits platform and category.
     */
    const val EMPTY_SLOT = -1
    /**
     * Read by isValidTrackingSlot. Of these, 7, 17, 27, 37, 47, 57 and 67 already end in 7, so
     * only 1, 12 and 22 extend that rule.
     */
    val slotPlacementIds = setOf(1, 7, 12, 17, 22, 27, 37, 47, 57, 67)
    const val LEAD_GEN_PATH = "/sponsored_post/lead_gen/?embedded_webview=true"

    fun Ad.formatPixelClickthroughUrl(requestId: UUID?): String? {
        val fullUrl = destinationUrl?.let { data ->
            val trimmedUrl = data.trim().removeSuffix("/")
            return@let trimmedUrl + if (data.contains("?")) "&ndclid=$requestId" else "?ndclid=$requestId"
        }

        // Encoding turns the destination, including its own query, into one value that can trail
        // the tracking URL.
        val encodedDestinationUrl = unescapedUrl?.plus(URLEncoder.encode(fullUrl, "utf-8")) ?: return null

        logger.v("ADS --> \n ClickUrl: $encodedDestinationUrl \n destinationUrl: $destinationUrl \n fullUrl: $fullUrl \n unescapedUrl: $unescapedUrl")

        return encodedDestinationUrl
    }

    /**
     * Same as the overload above, but works on the given url instead of destinationUrl.
     * getPixelClickThroughUrl calls it only when a custom URL is supplied.
     */
    fun Ad.formatPixelClickthroughUrl(requestId: UUID?, url: String?): String? {
        val fullUrl = url?.let { data ->
            val trimmedUrl = data.trim().removeSuffix("/")
            return@let trimmedUrl + if (data.contains("?")) "&ndclid=$requestId" else "?ndclid=$requestId"
        }
        val encodedDestinationUrl = unescapedUrl?.plus(URLEncoder.encode(fullUrl, "utf-8")) ?: return null

        logger.v("ADS --> \n ClickUrl: $encodedDestinationUrl \n destinationUrl: $url \n fullUrl: $fullUrl \n unescapedUrl: $unescapedUrl")

        return encodedDestinationUrl
    }

    /**
     * Prefers customUrl over destinationUrl, and returns null when the chosen value is null or
     * empty. When the custom form yields null, the result falls back to the destinationUrl form.
     */
    fun Ad.getPixelClickThroughUrl(requestId: UUID?, customUrl: String? = null) =
        (customUrl ?: destinationUrl)?.takeIf { it.isNotEmpty() }?.let { dest ->
            return@let (if (customUrl != null) formatPixelClickthroughUrl(requestId, dest) else null)
                ?: formatPixelClickthroughUrl(requestId)
        }

    /**
     * The map is built in order: userTargeting, then intended_slot, then optional feed_position,
     * platform and category, iasEnabled, and the bid. Because Map plus a pair replaces an existing
     * key, these later values override same-named userTargeting keys.
     */
    fun addTargetingData(
        targetingData: TargetingData,
        adRequest: AdManagerAdRequest.Builder,
        isIasEnabled: Boolean,
        slot: Int = EMPTY_SLOT,
        category: String = EMPTY_CATEGORY,
        intendedSlot: Int,
        bid: String? = null,
    ) {
        var rawKeyValueMap = targetingData.userTargeting + ("intended_slot" to intendedSlot.toString())
        if (slot != EMPTY_SLOT) {
            rawKeyValueMap += "feed_position" to slot.toString()
        }
        if (category.isNotEmpty()) {
            // platform=android is only sent together with a category.
            rawKeyValueMap = rawKeyValueMap + ("platform" to "android") + ("category" to category)
        }
        if (isIasEnabled) {
            rawKeyValueMap += IAS_ENABLED_KEY to "true"
        }
        bid?.apply {
            rawKeyValueMap += BID_KEY to this
        }

        // Entries with null values are dropped before they reach the builder.
        rawKeyValueMap.filterValues { it != null }.forEach { (key, value) ->
            // Audience keys carry a bracketed, comma-separated list of values
            if (key == "ca" || key == "test_kv") {
                // These values arrive as a single string such as "[a, b,c]", which is sent as the
                // list a, b, c.
                adRequest.addCustomTargeting(key, splitCustomAudienceString(value))
            } else {
                adRequest.addCustomTargeting(key, value)
            }
        }
        // An empty ppid leaves the builder's publisher-provided id untouched.
        if (targetingData.ppid.isNotEmpty()) {
            adRequest.setPublisherProvidedId(targetingData.ppid)
        }
    }

    /**
     * Strips one pair of surrounding brackets (only if both are present), deletes spaces and
     * splits on commas. For example, "[1, 2]" gives ["1","2"]. Null gives an empty list, while an
     * empty string gives a list holding one empty string.
     */
    private fun splitCustomAudienceString(input: String?): List<String> {
        val result = mutableListOf<String>()
        input?.let {
            val outerRemoved = it.removeSurrounding("[", "]")
            val noSpaces = outerRemoved.filterNot { char -> char == ' ' }
            val singleElements = noSpaces.split(",")

            singleElements.forEach { newIt ->
                result.add(newIt)
            }
        }
        return result
    }

    /*
     * This function does the following:
     * 1. check that all required input data is valid
     * 2. loop through the local data and substitute {{ key }} type strings with the actual data
     */
    fun substituteLocalContent(baseContent: String?, localSubData: Map<String, String>?, yourString: String? = null, neighborhoodString: String? = null): String {
        // Null or empty content yields "", and null data returns the content unchanged.
        if (baseContent.isNullOrEmpty()) {
            return ""
        }
        if (localSubData == null) {
            return baseContent
        }
        var mBaseContent: String = baseContent
        for (field in localSubData) {
            // For the key city, this pattern matches {{city}} and {{  city }}, and every
            // occurrence is replaced.
            val regex = String.format(Locale.getDefault(), "\\{\\{\\s*%s\\s*\\}\\}", field.key)
            // escapeReplacement keeps $ and \ in values literal. Each value first passes through
            // truncateLongString.
            mBaseContent = mBaseContent.replace(Regex(regex), Regex.escapeReplacement(truncateLongString(field.key, field.value, yourString, neighborhoodString)))
        }
        return mBaseContent
    }

    /**
     * Each {{...}} tag without inner braces is split at its first colon into key and ad-side
     * default. A key found in dlaData takes its value, with null becoming "". Otherwise the
     * default is used, or "" if the tag has none. For example, "Hi {{ name : neighbor }}!" with an
     * empty map becomes "Hi neighbor!".
     */
    fun substituteWithDynamicLocalContent(
        baseContent: String,
        dlaData: Map<String, String>,
        yourString: String? = null,
        neighborhoodString: String? = null,
    ): String {
        val tagRegex = "\\{\\{([^{}]*)\\}\\}"
        var substitutedContent = baseContent

        val tagMatches = tagRegex.toRegex().findAll(baseContent)
        // Tagless content returns as is, so its whitespace is not normalised.
        if (tagMatches.firstOrNull() == null) return baseContent
        tagMatches.forEach { result ->
            val fullTag = result.groupValues[0]
            val tagContents = result.groupValues[1]

            // Getting the "dynamic" data
            val subContentPair = tagContents.split(":", limit = 2)
            val key = subContentPair[0].trim()

            if (dlaData.containsKey(key)) {
                val localContent = dlaData[key] ?: ""
                // replaceFirst with a String is literal and hits the earliest remaining copy, so
                // repeated identical tags are filled one match at a time, in order.
                substitutedContent = substitutedContent.replaceFirst(fullTag, truncateLongString(key, localContent, yourString, neighborhoodString))
            } else {
                // if the key is not found in larger data set use local key-value pair (if exists)(ad-side)
                if (subContentPair.size == 2) {
                    substitutedContent = substitutedContent.replaceFirst(fullTag, subContentPair[1].trim())
                } else {
                    substitutedContent = substitutedContent.replaceFirst(fullTag, "")
                }
            }
        }
        // Collapses the gaps left by removed tags: "A {{x}} B" becomes "A  B" and then "A B".
        return substitutedContent.replace("\\s+".toRegex(), " ").trim()
    }

    /**
     * Only the neighborhood macro, with a value longer than 30 characters and both strings
     * supplied, is replaced by "yourString neighborhoodString". For example, a 31-character name
     * with "your" and "neighborhood" becomes "your neighborhood". Every other value passes through
     * unchanged.
     */
    private fun truncateLongString(macro: String, localContent: String, yourString: String?, neighborhoodString: String?): String {
        if (yourString != null && neighborhoodString != null) {
            if (localContent.length > 30 && macro == "neighborhood") {
                return "$yourString $neighborhoodString"
            }
        }
        return localContent
    }

    fun LocalPfq.getPrefilledQuestions(): List<String> {
        val baseQuestions = mutableListOf<String>()
        val prefilledQuestions = mutableListOf<String>()

        var questionString = selectedQuestions
        // Same bracket-and-space stripping as splitCustomAudienceString. Ids missing from PFQ_MAP
        // are skipped below.
        questionString = questionString?.removeSurrounding("[", "]")?.filterNot { it == ' ' }

        questionString?.split(",")?.forEach { question ->
            LocalPfq.PFQ_MAP[question]?.let {
                baseQuestions.add(it)
            }
        }

        customQuestions?.let {
            baseQuestions.addAll(it)
        }

        // Draws up to 3 questions at random without reuse: 5 candidates give 3 picks, and 2 give
        // both in random order. remove drops only the first equal string, so a duplicated question
        // can be picked twice.
        repeat(3) {
            if (baseQuestions.size > 0) {
                val question = baseQuestions.random()
                prefilledQuestions.add(question)
                baseQuestions.remove(question)
            }
        }
        return prefilledQuestions.toList()
    }

    /**
     * Null when localTips is null or empty.
     */
    fun LocalTa.getRandomTip() = localTips?.randomOrNull()

    fun Ad.isNamplusMediation(): Boolean {
        // Matches one fixed template id.
        return customTemplateId == "11984737"
    }

    /**
     * A null receiver counts as not a bid ad.
     */
    fun Ad?.isNamplus() = this?.bid != null

    /**
     * A missing bid formats as 0.00. Because the default locale is used, the separator can be a
     * comma.
     */
    fun Ad.formatBid(): String = String.format("%.2f", this.bid ?: 0.0)

    /** Local Recommendations Templates **/
    fun NativeCustomFormatAd.fetchLocalPfq(): LocalAd? {
        // A blank Page_ID rejects the whole ad. The entries are custom questions, filled only when
        // the format id selects fetchCustomQuestion; otherwise the list is empty.
        if (getText("Page_ID").isNullOrBlank()) return null
        val adList: List<String> = incrementallyIterate().filterIsInstance<String>()
        val advertiserName = getText("Advertiser_Name")?.toString()
        val partnershipName = getText("Partnership_Name")?.toString()
        val pageUrl = getText("Page_Url")?.toString()
        val pageId = getText("Page_ID")?.toString()
        val logoUrl = getImage("Logo_Image")?.uri?.toString()
        val recommendationCount = getText("Recommendation_Count")?.toString()
        val selectedQuestions = getText("Selected_Questions")?.toString()

        return LocalPfq(advertiserName, partnershipName, pageUrl, pageId, logoUrl, recommendationCount, selectedQuestions, adList)
    }

    fun NativeCustomFormatAd.fetchLocalTa(): LocalAd? {
        if (getText("Page_ID").isNullOrBlank()) return null
        // filterIsInstance keeps only tips, so the list is empty when the format id selects
        // another reader.
        val adList: List<LocalTa.LocalTip> = incrementallyIterate().filterIsInstance<LocalTa.LocalTip>()
        val advertiserName = getText("Advertiser_Name")?.toString()
        val partnershipName = getText("Partnership_Name")?.toString()
        val pageUrl = getText("Page_Url")?.toString()
        val pageId = getText("Page_ID")?.toString()
        val logoUrl = getImage("Logo_Image")?.uri?.toString()
        val recommendationCount = getText("Recommendation_Count")?.toString()

        return LocalTa(advertiserName, partnershipName, pageUrl, pageId, logoUrl, recommendationCount, adList)
    }

    fun NativeCustomFormatAd.fetchReListings(): LocalAd? {
        if (getText("Page_ID").isNullOrBlank()) return null
        // Listings come through only for the real-estate format id; other formats give an empty
        // list.
        val adList: List<LocalReListing.RealEstateListing> = incrementallyIterate().filterIsInstance<LocalReListing.RealEstateListing>()
        val advertiserName = getText("Advertiser_Name")?.toString()
        val partnershipName = getText("Partnership_Name")?.toString()
        val pageUrl = getText("Page_Url")?.toString()
        val pageId = getText("Page_ID")?.toString()
        val logoUrl = getImage("Logo_Image")?.uri?.toString()
        val recommendationCount = getText("Recommendation_Count")?.toString()

        return LocalReListing(advertiserName, partnershipName, pageUrl, pageId, logoUrl, recommendationCount, adList.toList())
    }

    private fun NativeCustomFormatAd.fetchListing(count: Int): LocalReListing.RealEstateListing? {
        // Listing_ID_n is required, and a missing or blank value ends the iteration. The other
        // keys have no underscore, as in NextOpenHouseText1.
        val listingId = getText("Listing_ID_$count")?.toString()?.checkNull() ?: return null
        val openHouseText = getText("NextOpenHouseText$count")?.toString()
        val fullAddress = getText("FullAddress$count")?.toString()
        val listingPrice = getText("ListingPrice$count")?.toString()
        return LocalReListing.RealEstateListing(openHouseText, null, fullAddress, listingPrice, listingId, null)
    }

    private fun NativeCustomFormatAd.fetchLocalTip(count: Int): LocalTa.LocalTip? {
        // The prompt is required and ends the iteration when blank, while the response may be
        // null.
        val prompt = getText("Tips_Prompt_$count")?.toString()?.checkNull() ?: return null
        val response = getText("Tips_Response_$count")?.toString()
        return LocalTa.LocalTip(prompt, response)
    }

    private fun NativeCustomFormatAd.fetchCustomQuestion(count: Int): String? {
        return getText("Custom_Question_$count")?.toString()?.checkNull()
    }

    // Collects the numbered template entries, starting at 1, until the first missing one
    fun NativeCustomFormatAd.incrementallyIterate(): List<Any> {
        // Numbering starts at 1 with no gaps allowed: if entries 1 and 2 exist and 3 is missing,
        // entry 4 is never read. An unrecognised format id gives an empty list at once.
        var count = 1
        val localElements = mutableListOf<Any>()

        while (true) {
            val localElement = when (customFormatId) {
                "11999812" -> fetchListing(count)
                "11983541" -> fetchLocalTip(count)
                "11983940" -> fetchCustomQuestion(count)
                else -> null
            }

            if (localElement == null) {
                break
            } else {
                localElements.add(localElement)
            }

            count++
        }

        return localElements.toList()
    }

    fun String?.checkNull(): String? {
        // Whitespace-only strings become null too.
        return if (this.isNullOrBlank()) null else this
    }

    fun String?.isValidUrl(): Boolean {
        var isValid = false
        // Null is invalid. Both Android's WEB_URL pattern and URLUtil must accept the string.
        if (this != null && Patterns.WEB_URL.matcher(this).matches() && URLUtil.isValidUrl(this)) {
            isValid = true
        }
        return isValid
    }

    fun Ad.getValidViewabilityUrl(): URL? {
        var urlValue: URL? = null
        try {
            // A string the URL constructor rejects is caught below, logged, and results in null.
            val url = URL(this.viewabilityUrl)
            if (this.viewabilityUrl.isValidUrl()) {
                urlValue = url
            }
        } catch (e: MalformedURLException) {
            logger.w("ADS Viewability Url is not valid. $e")
        }
        return urlValue
    }

    // Click tracking is allowed on the listed placements and on every slot ending in 7
    @JvmStatic
    fun isValidTrackingSlot(slot: Int) = slot in slotPlacementIds || slot % 10 == 7

    /**
     * Strips $ signs, parses the price as a Double and formats it as currency in the default
     * locale with 0 to 2 fraction digits. A prefix, if given, is joined with a space. For example,
     * "$1234.5" with USD in a US locale gives "$1,234.5". An unparseable number returns the
     * stripped text. An unknown currency code gives the code followed by the stripped price.
     */
    @JvmStatic
    @JvmOverloads
    fun getFormattedPrice(price: String?, currency: String?, prefix: String? = null): String {
        val formattedPrice = price?.filter { it != '$' }
        return try {
            val format = NumberFormat.getCurrencyInstance()
            format.maximumFractionDigits = 2
            format.minimumFractionDigits = 0

            // Without a code, the currency of Locale.US (US dollar) is used.
            format.currency = currency?.let { Currency.getInstance(it) } ?: Currency.getInstance(Locale.US)

            val finalPrice = format.format(formattedPrice?.toDouble() ?: "0")
            prefix?.let { "$prefix $finalPrice" } ?: finalPrice
        } catch (e: NumberFormatException) {
            // A null price reaches the second catch instead, giving the currency code, or $,
            // followed by 0.
            formattedPrice ?: ""
        } catch (e: IllegalArgumentException) {
            "${currency ?: "$"}${formattedPrice ?: "0"}"
        }
    }

    /**
     * Gathers the non-null fields of the two ad wrappers under the parameter names the web view
     * reads; absent fields are left out. These are passed with LEAD_GEN_PATH to the server's
     * makeUrl.
     */
    fun createLeadGenWebviewUrl(server: WelrotraServer, ad: NativeCustomFormatAd): String {
        val gamAd = GAMAd(ad)
        val gamLeadGenAd = LeadGenAd(ad)
        val params = HashMultimap.create<String, String>().apply {
            gamAd.adCTA?.let { put("form_cta", it) }

            gamAd.adOfferText?.let { put("offer_text", it) }

            gamAd.adImage?.let { put("ad_image_url", it) }

            gamAd.sponsorName?.let { put("advertiser_name", it) }

            gamAd.adCreativeId?.let { put("promo_id", it) }

            gamLeadGenAd.confirmationBody?.let { put("confirmation_body_text", it) }

            gamLeadGenAd.confirmationCTA?.let { put("confirmation_cta", it) }

            gamLeadGenAd.disclaimer?.let { put("disclaimer_text", it) }

            gamLeadGenAd.phoneNumber?.let { put("phone_number", it) }

            gamLeadGenAd.adClickThroughURL?.let { put("clickthrough_url", it) }

            gamLeadGenAd.advertiserId?.let { put("advertiser_id", it) }
        }
        return server.makeUrl(LEAD_GEN_PATH, params).toURI().toString()
    }
}
