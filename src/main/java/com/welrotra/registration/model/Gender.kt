package com.welrotra.registration.model

/**
 * The gender sent with a new account, as the code the server stores.
 */
enum class Gender(val code: String) {
    OTHER("other")
}
