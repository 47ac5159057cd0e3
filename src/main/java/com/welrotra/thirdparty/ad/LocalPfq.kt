/*
 * Holds one local ad with page and partner details plus two question fields, and carries a fixed
 * table of question texts keyed by numeric strings. The six overridden properties implement
 * members of LocalAd, while selectedQuestions and customQuestions belong to this class only. The
 * table sits in the companion object, so it is built once and shared by every instance.
 */
package com.welrotra.thirdparty.ad

/**
 * Every property is nullable but has a non-null default, so an omitted argument gives "" or an
 * empty list, yet a caller may still pass null, and readers must handle both. The generated
 * equals, hashCode and copy cover only these constructor properties, not PFQ_MAP.
 */
data class LocalPfq (
    override val advertiserName: String? = "",
    override val partnerName: String? = "",
    override val pageUrl: String? = "",
    override val pageId: String? = "",
    override val logoImage: String? = "",
    override val recommendationCount: String? = "",
    val selectedQuestions: String? = "",
    val customQuestions: List<String>? = listOf()
) : LocalAd() {
    companion object {
        /**
         * Keys are the strings "1" through "48", not integers, so PFQ_MAP["7"] finds its text,
         * while "07" or "49" returns null from the lookup. mapOf keeps the declared order, so
         * iteration runs from "1" to "48", and the resulting map is read-only.
         */
        val PFQ_MAP = mapOf(
            "1" to "What renovations offer the best ROI?",
            "2" to "Are you a licensed general contractor? And if so, with what licenses?",
            "3" to "Do you have any openings for appointments this weekend?",
            "4" to "I have a remodeling project in mind, can you provide an estimate?",
            "5" to "What home renovations would you recommend to improve property value?",
            "6" to "How does my home's property value compare with similar houses and others in my area?",
            "7" to "How do I increase the value of my property?",
            "8" to "How does my property compare with similar houses?",
            "9" to "What's the easiest way to reduce my monthly premium?",
            "10" to "Are all home policies basically the same?",
            "11" to "How much homeowners insurance do I need?",
            "12" to "What is homeowners insurance?",
            "13" to "What disasters should I be most worried about?",
            "14" to "Is homeowners insurance required by law?",
            "15" to "Why do I need homeowners insurance?",
            "16" to "What homeowners insurance discounts are there?",
            "17" to "What is your list-to-price ratio?",
            "18" to "Have you sold homes in this neighborhood?",
            "19" to "Have you sold homes in my price range?",
            "20" to "How long have you been a real estate agent?",
            "21" to "How many sellers are you currently representing?",
            "22" to "How do your realtor fees work?",
            "23" to "Are you licensed and insured?",
            "24" to "Are you licensed?",
            "25" to "How do you compare yourself to other builders?",
            "26" to "Do you build model homes I can tour?",
            "27" to "What are the major energy-saving features of homes you build?",
            "28" to "What standard features do your homes include?",
            "29" to "How and when will the final price for my home be determined?",
            "30" to "What are interest rates currently?",
            "31" to "Do you guarantee on-time closings?",
            "32" to "How do I qualify for a loan?",
            "33" to "What's the difference between being prequalified And preapproved?",
            "34" to "How much should I save for a down payment?",
            "35" to "What might my monthly mortgage payment include?",
            "36" to "What types of home loans do you offer?",
            "37" to "What is the interest rate and annual percentage rate?",
            "38" to "I am looking for a particular product or service, can you help me?",
            "39" to "What is your specialty?",
            "40" to "What are your hours or upcoming availability?",
            "41" to "What is the best way to reach you?",
            "42" to "What's the favorite product or service you offer?",
            "43" to "What's your most popular product or service?",
            "44" to "What are your COVID-19 safety procedures?",
            "45" to "What do you wish us neighbors knew about your business?",
            "46" to "Are you offering any specials or sales?",
            "47" to "What sets you apart from similar businesses?",
            "48" to "What do your customers like most about you?"
        )
    }
}
