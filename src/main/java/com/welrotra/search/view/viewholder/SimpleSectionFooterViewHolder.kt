/*
 * Binds a section footer card whose text and spinner follow a shared loading LiveData. The holder
 * keeps the last observed LiveData and its observer so the next bind can detach them before
 * attaching the new one.
 */
package com.welrotra.search.view.viewholder

import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.ProgressBar
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView

import com.welrotra.core.extension.view.getParentActivity
import com.welrotra.search.R

class SimpleSectionFooterViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
    private var boundLoading: MutableLiveData<Boolean>? = null
    private var loadingObserver: Observer<Boolean>? = null

    fun bind(text: String, loading: MutableLiveData<Boolean>, clickListener: View.OnClickListener) {
        // The loading state is observed only when the view resolves to an activity, and only for
        // that activity's lifecycle. Each bind replaces the observer registered by the previous bind.
        loadingObserver?.let { o -> boundLoading?.removeObserver(o) }
        boundLoading = null
        loadingObserver = null
        // Without a parent activity nothing is observed, and both views keep their visibility from
        // the earlier bind.
        view.getParentActivity()?.let {
            loading.observe(
                it,
                Observer<Boolean> { l ->
                    view.findViewById<TextView>(R.id.footer_text).visibility = if (!l) VISIBLE else GONE
                    view.findViewById<ProgressBar>(R.id.loading_icon).visibility = if (!l) GONE else VISIBLE
                }.also { o ->
                    boundLoading = loading
                    loadingObserver = o
                },
            )
        }

        view.findViewById<TextView>(R.id.footer_text).text = text

        view.findViewById<CardView>(R.id.card).setOnClickListener(clickListener)
    }
}
