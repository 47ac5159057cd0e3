/*
 * Names integer error codes and maps a raw number back to its constant through fromCode.
 */
package com.welrotra.network.graphql

/**
 * code is private, so callers cannot read the number from a constant; only fromCode uses it.
 */
enum class GQLErrorCode(private val code: Int) {
    INTERNAL_ERROR(code = 1000),
    NOT_AUTHENTICATED(code = 1001),
    NOT_AUTHORIZED(code = 1002),
    RESOURCE_NOT_FOUND(code = 1003),
    MALFORMED_REQUEST(code = 1004),
    TOO_MANY_REQUESTS(code = 1005),
    INVALID_REQUEST(code = 1006),
    INVALID_ID_TYPE(code = 1007),
    POST_DOES_NOT_EXIST(code = 2000),
    POST_IS_NOT_EDITABLE(code = 2001),
    POST_MALFORMED(code = 2002),
    POST_MISSING_REQUIRED_VALUE(code = 2003),
    POST_DELETED(code = 2004),
    POST_EDIT_SUGGESTION(code = 2005),
    COMMENT_EDIT_SUGGESTION(code = 3000),
    COMMENT_THROTTLED(code = 3001),
    COMMENT_ANNOYING(code = 3002),
    COMMENT_MALFORMED(code = 3003),
    COMMENT_MISSING_REQUIRED_VALUE(code = 3004),
    COMMENT_DELETED(code = 3005),
    COMMENT_DOES_NOT_EXIST(code = 3006),
    REACTION_DOES_NOT_EXIST(code = 4000),
    EVENT_INVALID_INPUT(code = 5000),
    EVENT_DOES_NOT_EXIST(code = 5001),
    EVENT_DELETED(code = 5002),
    FEED_ITEM_MISMATCHED_ID_TYPE(code = 6000),
    FEED_ITEM_INVALID_SINGLE_ITEM_TYPE(code = 6001),
    AUTHOR_CANT_MUTE_OWN_POST(code = 7001),
    BOOKMARK_TYPE_NOT_SUPPORTED(code = 9000),
    BOOKMARK_TYPE_CONFLICT(code = 9001),
    BOOKMARK_TYPE_MISSING(code = 9002),
    BUSINESS_BAD_ADDRESS(code = 10003),
    BUSINESS_TOO_MANY_PAGE_CLAIMS(code = 10006),
    BUSINESS_ALREADY_CLAIMED(code = 10007),
    /**
     * Declaration order is not numeric order, but fromCode scans every constant, so position has
     * no effect on lookup.
     */
    CLASSIFIED_DELETED(code = 8004),
    EXPIRED_BILLING_AGREEMENT_CODE(code = 15005),
    NO_BILLING_AGREEMENT_CODE(code = 15003);

    companion object {
        /**
         * Does a linear search over values() and returns null for a number with no constant: 8000
         * gives null, while 8004 gives CLASSIFIED_DELETED. All codes are distinct, so at most one
         * constant matches.
         */
        fun fromCode(code: Int): GQLErrorCode? {
            return values().find { it.code == code }
        }
    }
}
