/*
 * Declares the chainable setters for a bookmark row's Epoxy model: bind, unbind and visibility
 * listeners, the subject, body and timestamp texts, the subject colour, the click handler, and the
 * standard Epoxy id, layout and span options. BookmarkEpoxyModel_ implements it and returns itself
 * from each call, so settings can be chained.
 */
package com.welrotra.features.bookmarks;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.welrotra.blocks.viewbinding.ViewBindingHolder;

public interface BookmarkEpoxyModelBuilder {

    /**
     * The listener types are fixed to BookmarkEpoxyModel_ and ViewBindingHolder, so callbacks
     * receive the concrete model and its holder.
     */
    BookmarkEpoxyModelBuilder onBind(OnModelBoundListener<BookmarkEpoxyModel_, ViewBindingHolder> listener);
    BookmarkEpoxyModelBuilder onUnbind(OnModelUnboundListener<BookmarkEpoxyModel_, ViewBindingHolder> listener);
    BookmarkEpoxyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<BookmarkEpoxyModel_, ViewBindingHolder> listener);
    BookmarkEpoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<BookmarkEpoxyModel_, ViewBindingHolder> listener);
    BookmarkEpoxyModelBuilder subjectText(String subjectText);
    BookmarkEpoxyModelBuilder bodyText(String bodyText);
    BookmarkEpoxyModelBuilder subjectTextColor(int subjectTextColor);
    BookmarkEpoxyModelBuilder timestampText(String timestampText);
    BookmarkEpoxyModelBuilder clickListener(OnModelClickListener<BookmarkEpoxyModel_, ViewBindingHolder> clickListener);
    BookmarkEpoxyModelBuilder clickListener(View.OnClickListener clickListener);
    BookmarkEpoxyModelBuilder id(long id);
    /**
     * The id overloads offer several ways to form a model id from numbers, strings or both.
     */
    BookmarkEpoxyModelBuilder id(Number... ids);
    BookmarkEpoxyModelBuilder id(long id1, long id2);
    BookmarkEpoxyModelBuilder id(CharSequence key);
    BookmarkEpoxyModelBuilder id(CharSequence key, long id);
    BookmarkEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);
    BookmarkEpoxyModelBuilder layout(int layoutRes);
    BookmarkEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
