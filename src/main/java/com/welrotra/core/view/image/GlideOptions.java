/*
 * Narrows apply and clone from RequestOptions, so chained option calls keep the GlideOptions type.
 */
package com.welrotra.core.view.image;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

/**
 * The {@link RequestOptions} type of Glide's generated API for {@link WelrotraGlideModule}.
 */
public final class GlideOptions extends RequestOptions implements Cloneable {
    @Override
    @CheckResult
    @NonNull
    public GlideOptions apply(@NonNull BaseRequestOptions<?> options) {
        // super.apply merges the options into this object and returns it.
        return (GlideOptions) super.apply(options);
    }

    @Override
    @CheckResult
    public GlideOptions clone() {
        // The cast holds because clone keeps the runtime class, which here is GlideOptions.
        return (GlideOptions) super.clone();
    }
}
