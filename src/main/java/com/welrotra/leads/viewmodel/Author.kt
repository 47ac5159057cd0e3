/*
 * Holds an author's id, name and co-lead flag, each with an empty or false default.
 */
package com.welrotra.leads.viewmodel

data class Author(
    val id: Long = 0,
    val name: String = "",
    val coLead: Boolean = false,
)
