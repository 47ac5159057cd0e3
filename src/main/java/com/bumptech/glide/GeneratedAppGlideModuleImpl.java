/*
 * Forwards Glide's set-up calls to one WelrotraGlideModule made in the constructor. Options,
 * component registration and the manifest-parsing flag are all answered by that module, while this
 * class itself excludes no module classes and names GeneratedRequestManagerFactory as the source
 * of request managers.
 */
package com.bumptech.glide;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;

import com.welrotra.core.view.image.WelrotraGlideModule;

import java.util.Collections;
import java.util.Set;

/**
 * Glide's generated registration of the app's {@link WelrotraGlideModule}, as its annotation
 * processor writes it: Glide finds this class by name at start-up.
 */
@SuppressWarnings("deprecation")
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
    private final WelrotraGlideModule appGlideModule;

    public GeneratedAppGlideModuleImpl(Context context) {
        appGlideModule = new WelrotraGlideModule();
        // The message is written only when the Glide tag is loggable at DEBUG, so normal runs stay
        // silent.
        if (Log.isLoggable("Glide", Log.DEBUG)) {
            Log.d("Glide", "Discovered AppGlideModule from annotation: com.welrotra.core.view.image.WelrotraGlideModule");
        }
    }

    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
        appGlideModule.applyOptions(context, builder);
    }

    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        appGlideModule.registerComponents(context, glide, registry);
    }

    @Override
    public boolean isManifestParsingEnabled() {
        return appGlideModule.isManifestParsingEnabled();
    }

    @Override
    @NonNull
    public Set<Class<?>> getExcludedModuleClasses() {
        // An empty set means Glide skips no module class it might otherwise find.
        return Collections.emptySet();
    }

    @Override
    @NonNull
    GeneratedRequestManagerFactory getRequestManagerFactory() {
        // A new factory is returned on each call; it holds no state.
        return new GeneratedRequestManagerFactory();
    }
}
