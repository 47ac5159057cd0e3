/*
 * A welcome message with its id, subject, body and auto-fill flag.
 */
package com.welrotra.leads.model

data class WelcomeMessageModel(val id: String, val subject: String, val body: String, val autoFill: Boolean)
