/*
 * Wraps a list of MadLibItem values in a data class, giving value-based equality.
 */
package com.welrotra.intropostnetworking.model

data class MadLib(val items: List<MadLibItem>)
