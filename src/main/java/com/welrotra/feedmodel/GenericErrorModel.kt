/*
 * Concrete mutation error with name, message, numeric code and a retry flag.
 */
package com.welrotra.feedmodel

data class GenericErrorModel(
    override val errorName: String,
    override val message: String,
    override val errorCode: Int,
    override val retryable: Boolean,
) : MutationErrorModel()
