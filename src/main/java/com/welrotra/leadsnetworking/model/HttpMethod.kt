/*
 * Enumerates exactly two HTTP request methods: GET and POST.
 */
package com.welrotra.leadsnetworking.model

public enum class HttpMethod {
  GET,
  POST,
}
