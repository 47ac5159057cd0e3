/*
 * Wraps an HTTP failure as an IOException and, while it is being constructed, parses the response
 * body as a JSON server error to fill in the message, causes, error data and a mapped error code.
 * The init parse can overwrite values passed to the constructor, and a body that fails to parse
 * sets errorCode to JSON. Two public methods read the same body again when a caller invokes them:
 * one for an authorization error code, one for a maintenance flag. Nested Moshi classes describe
 * each of these JSON shapes.
 */
package com.welrotra.exception

import com.welrotra.network.ApiConstants
import com.welrotra.network.exception.WelrotraNetworkException
import com.welrotra.network.parsing.MoshiProvider
import com.welrotra.store.RequestProcessor
import com.welrotra.timber.NDTimber
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.squareup.moshi.JsonDataException
import java.io.IOException

/**
 * Extension of IOException() which also extracts error details from the network response.
 */
data class NetworkException @JvmOverloads constructor(
    override var httpStatusCode: Int,
    override var responseBody: String = "",
    override var errorCode: ApiConstants.ErrorCode =  ApiConstants.ErrorCode.UNKNOWN,
    override var error: String? = null,
    override var errorMessage: String? = null,
    override var authorizationErrorType: ApiConstants.APIAuthorizationStateType = ApiConstants.APIAuthorizationStateType
        .NO_ERROR,
    var causes: List<ErrorCause> = emptyList(),
    var errorData: ErrorData? = null,
    val requestUrl: String = ""
) : IOException(), WelrotraNetworkException {

    /**
     * Used as a log attribute key so that parse failures record which request produced the body.
     */
    companion object {
        private const val METADATA_KEY_REQUEST_URL = "request_url"
    }

    /**
     * Declared before the init block so it is already set when a parse failure is logged there,
     * since Kotlin runs property initializers and init blocks in declaration order.
     */
    private val logger = NDTimber.getLogger(NetworkException::class.java)

    init {
        extractErrorDetailsFromResponseBody()
    }

    @Suppress("TooGenericExceptionCaught")
    private fun extractErrorDetailsFromResponseBody() {
        // An empty or blank body skips parsing, so every constructor value, including errorCode,
        // stays as given.
        if (responseBody.isNotBlank()) {
            try {
                // A null result from fromJson, such as from the body "null", is turned into
                // JsonDataException so it takes the same catch path as malformed JSON.
                val networkErrorResponse = MoshiProvider.moshi.adapter(ServerError::class.java)
                    .fromJson(responseBody) ?: throw JsonDataException()
                // Assigned even when error_data is absent, which replaces any constructor value
                // with null.
                errorData = networkErrorResponse.errorData

                networkErrorResponse.errorDescription?.let {
                    if (it.isNotBlank()) {
                        errorMessage = it
                    }
                }

                // error_causes wins over causes. If both are missing, the list becomes empty and
                // any constructor value is discarded.
                causes = networkErrorResponse.errorCauses ?: networkErrorResponse.causes ?: emptyList()

                // The app error code takes precedence; the error key is only used when it is absent.
                val appErrorCode = networkErrorResponse.appErrorCode
                // If app_error_code is present but has no entry in the mapping, errorCode keeps
                // its prior value and the error key is still ignored.
                if (appErrorCode != null) {
                    RequestProcessor.ERROR_CODE_MAPPING[ApiConstants.AppErrorCode.getType(appErrorCode)]?.let { value ->
                        errorCode = value
                    }
                } else {
                    networkErrorResponse.errorKey?.let {
                        if (it.isNotBlank()) {
                            error = networkErrorResponse.errorKey
                            // An unmapped key still sets error but leaves errorCode unchanged.
                            NetworkExceptionManager.SERVER_ERROR_MAPPING[it]?.let { errorValue ->
                                errorCode = errorValue
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                logger.e(e,
                    message = "Failed to parse error from server. " +
                        "This is likely the server is responding with HTML content.",
                    attributes = mapOf(
                        METADATA_KEY_REQUEST_URL to requestUrl
                    )
                )
                // Fields assigned before the failure, such as errorData, keep their new values.
                // Only errorCode is forced here.
                errorCode = ApiConstants.ErrorCode.JSON
            }
        }
    }

    /**
     * Not called from init, so authorizationErrorType stays at its constructor value until a
     * caller invokes this. A missing key parses as 0 and goes through getType. A parse failure is
     * logged and leaves the type unchanged.
     */
    @Suppress("TooGenericExceptionCaught")
    fun extractAuthorizationErrorFromResponseBody() {
        if (responseBody.isNotBlank()) {
            try {
                val networkErrorResponse = MoshiProvider.moshi.adapter(AuthorizationError::class.java)
                    .fromJson(responseBody) ?: throw JsonDataException()
                authorizationErrorType = ApiConstants.APIAuthorizationStateType.getType(networkErrorResponse
                    .authErrorCode)
            } catch (e: Exception) {
                logger.e(e,
                    message = "Failed to parse authorization error from server. " +
                        "This is likely the server is responding with HTML content."
                )
            }
        }
    }

    @Suppress("TooGenericExceptionCaught")
    fun extractMaintenanceErrorFromResponseBody() {
        if (responseBody.isNotBlank()) {
            try {
                val maintenanceError = MoshiProvider.moshi.adapter(MaintenanceError::class.java)
                    .fromJson(responseBody) ?: throw JsonDataException()
                // Only a true flag changes anything. Once set, SERVER_MAINTENANCE replaces
                // whatever code init mapped. A false or absent flag, or a failed parse, leaves all
                // fields as they were.
                if (maintenanceError.inMaintenance) {
                    errorCode = ApiConstants.ErrorCode.SERVER_MAINTENANCE
                    maintenanceError.errorDescription?.let {
                        if (it.isNotBlank()) {
                            errorMessage = it
                        }
                    }
                }
            } catch (e: Exception) {
                logger.e(e,
                    message = "Failed to parse maintenance error from server. " +
                        "This is likely the server is responding with HTML content.",
                    attributes = mapOf(
                        METADATA_KEY_REQUEST_URL to requestUrl
                    )
                )
            }
        }
    }

    /**
     * Every field is nullable, so any JSON object parses and absent keys simply stay null.
     */
    @JsonClass(generateAdapter = true)
    data class ServerError(
      @Json(name = "error") var errorKey: String? = null,
      @Json(name = "error_description") var errorDescription: String? = null,
      @Json(name = "app_error_code") var appErrorCode: Int? = null,
      @Json(name = "error_causes") var errorCauses: List<ErrorCause>? = null,
      @Json(name = "causes") var causes: List<ErrorCause>? = null,
      @Json(name = "error_data") var errorData: ErrorData? = null
    )

    @JsonClass(generateAdapter = true)
    data class MaintenanceError(
        @Json(name = "maintenance_mode") var inMaintenance: Boolean = false,
        @Json(name = "maintenance_mode_message") var errorDescription: String? = null
    )

    @JsonClass(generateAdapter = true)
    data class AuthorizationError(
        @Json(name = "nd_authorization_error") var authErrorCode : Int = 0
    )

    /**
     * Carried through unchanged into the exception's errorData. All fields are optional.
     */
    @JsonClass(generateAdapter = true)
    data class ErrorData(
        @Json(name = "user_profile_id") val userProfileId: String? = null,
        @Json(name = "user_suspended") val userSuspendedId: String? = null,
        @Json(name = "user_suspended_reason_code") val userSuspendedReasonCode: Int? = null
    )
}
