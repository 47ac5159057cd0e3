/*
 * Immutable chip state: id, label, selection flag and click callback.
 */
package com.welrotra.model

data class ChipModel(val id: String, val name: String, val isSelected: Boolean, val onClickAction: () -> Unit) {
}
