/*
 * Epoxy model for a search bar that passes text edits and search submissions to its listener
 * attribute. Each bind replaces the text watcher and resets the editor and cancel handlers. The
 * cancel button appears only while the field holds text.
 */
package com.welrotra.classifieds.mainFeed.search

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.welrotra.blocks.viewbinding.ViewBindingEpoxyModelWithHolder
import com.welrotra.classifieds.R
import com.welrotra.classifieds.databinding.ClassifiedSearchBarBinding
import com.welrotra.core.extension.view.hideKeyboard

@EpoxyModelClass
internal abstract class ClassifiedSearchEpoxyModel : ViewBindingEpoxyModelWithHolder<ClassifiedSearchBarBinding>() {

  @EpoxyAttribute
  lateinit var listener: ClassifiedSearchListener

  override fun ClassifiedSearchBarBinding.bind() {
    (searchPhrase.tag as? TextWatcher)?.let { searchPhrase.removeTextChangedListener(it) }
    searchPhrase.tag = object : TextWatcher {
      override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

      override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

      override fun afterTextChanged(editable: Editable?) {
        val text = editable?.toString() ?: ""
        // Typing "a" shows cancel; deleting it hides cancel again.
        cancel.visibility = if (text.isNotEmpty()) View.VISIBLE else View.GONE

        listener.onSearchTextChanged(text)
      }
    }
    searchPhrase.addTextChangedListener(searchPhrase.tag as TextWatcher)

    searchPhrase.setOnEditorActionListener { _, actionId, _ ->
      if (actionId == EditorInfo.IME_ACTION_SEARCH) {
        // "  shoes " is sent as "shoes"; a blank phrase still reaches onSearch.
        val phrase = searchPhrase.text.toString().trim()
        searchPhrase.hideKeyboard()
        // Clearing fires the watcher first, so the listener gets onSearchTextChanged("") before
        // onSearch.
        searchPhrase.setText("")

        listener.onSearch(phrase)
      }
      // Returning true consumes every editor action, not only search.
      true
    }

    cancel.setOnClickListener {
      searchPhrase.text.clear()
    }
  }

  override fun getDefaultLayout(): Int = R.layout.classified_search_bar
}
