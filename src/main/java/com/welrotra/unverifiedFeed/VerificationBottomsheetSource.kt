/*
 * Lists the triggers of a verification prompt, each with its tracking string.
 */
package com.welrotra.unverifiedFeed

enum class VerificationBottomsheetSource(val source: String) {
    POST("post"),
    REACT("react"),
    COMMENT("comment"),
    PRIVATE_MESSAGE("private_message"),
    JOIN_GROUP("join_group"),
    CREATE_GROUP("create_group"),
    SEARCH("search"),
    /**
     * The tracked value comes from this string, so FFS_MESSAGE reports fsf_dm.
     */
    FFS_MESSAGE("fsf_dm"),
    FFS_POST("fsf_post"),
    OTHER("other")
}
