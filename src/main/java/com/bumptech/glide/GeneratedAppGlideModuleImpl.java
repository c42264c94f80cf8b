/*
 * Forwards Glide's app-module hooks to a single GlobalGlideConfig made in the constructor.
 * Options, component registration and the manifest-parsing choice all come from that instance.
 */
package com.bumptech.glide;

import android.content.Context;

import com.bririlor.service.GlobalGlideConfig;

import java.util.Collections;
import java.util.Set;

/**
 * What Glide's annotation processor generates for the app's @GlideModule (it can't see Kotlin sources
 * without kapt): Glide looks this class up by name and hands GlobalGlideConfig its options.
 */
@SuppressWarnings("deprecation")
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
    private final GlobalGlideConfig appGlideModule;

    public GeneratedAppGlideModuleImpl(Context context) {
        appGlideModule = new GlobalGlideConfig();
    }

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        appGlideModule.applyOptions(context, builder);
    }

    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        appGlideModule.registerComponents(context, glide, registry);
    }

    @Override
    public boolean isManifestParsingEnabled() {
        // Delegated, so GlobalGlideConfig alone decides whether Glide also reads modules declared
        // in the manifest.
        return appGlideModule.isManifestParsingEnabled();
    }

    @Override
    public Set<Class<?>> getExcludedModuleClasses() {
        // An empty set excludes no module classes.
        return Collections.emptySet();
    }
}
