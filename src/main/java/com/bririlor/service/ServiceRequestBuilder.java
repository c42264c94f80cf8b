/*
 * Subclasses Glide's RequestBuilder so that each fluent call keeps the ServiceRequestBuilder type,
 * and callers can mix load, option and listener calls in any order without losing the subtype.
 * Every method except loadFromUri overrides a base method, passes its arguments through and casts
 * the result back. A request is normally built in this order: choose the model with load or
 * loadFromUri, add options and listeners, then start it with the base class's into or submit.
 */
package com.bririlor.service;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import com.bumptech.glide.request.RequestListener;

import com.bumptech.glide.RequestBuilder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

/**
 * TranscodeType is the resource type that finished requests deliver, such as Bitmap or Drawable.
 * It is fixed by the transcodeClass passed to the constructor.
 */
public class ServiceRequestBuilder<TranscodeType> extends RequestBuilder<TranscodeType> {

    /**
     * All four arguments go unchanged to RequestBuilder, which takes the shared engine, the
     * per-lifecycle manager and the target class from them.
     */
    public ServiceRequestBuilder(Glide glide, RequestManager requestManager, Class<TranscodeType> transcodeClass,
                        Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    /**
     * Appends a listener to any that are already set, whereas listener() below replaces the
     * listener set with a single one.
     */
    @Override
    public ServiceRequestBuilder<TranscodeType> addListener(RequestListener<TranscodeType> requestListener) {
        return (ServiceRequestBuilder<TranscodeType>) super.addListener(requestListener);
    }

    @Override
    public ServiceRequestBuilder<TranscodeType> apply(com.bumptech.glide.request.BaseRequestOptions<?> requestOptions) {
        return (ServiceRequestBuilder<TranscodeType>) super.apply(requestOptions);
    }

    @Override
    public ServiceRequestBuilder<TranscodeType> centerCrop() {
        return (ServiceRequestBuilder<TranscodeType>) super.centerCrop();
    }

    /**
     * Clones both the builder and its options, so a template builder can be reused for many loads
     * without its options spreading between them.
     */
    @Override
    public ServiceRequestBuilder<TranscodeType> clone() {
        return (ServiceRequestBuilder<TranscodeType>) super.clone();
    }

    @Override
    public ServiceRequestBuilder<TranscodeType> decode(Class<?> resourceClass) {
        return (ServiceRequestBuilder<TranscodeType>) super.decode(resourceClass);
    }

    @Override
    public ServiceRequestBuilder<TranscodeType> diskCacheStrategy(DiskCacheStrategy strategy) {
        return (ServiceRequestBuilder<TranscodeType>) super.diskCacheStrategy(strategy);
    }

    @Override
    public ServiceRequestBuilder<TranscodeType> downsample(DownsampleStrategy strategy) {
        return (ServiceRequestBuilder<TranscodeType>) super.downsample(strategy);
    }

    @Override
    public ServiceRequestBuilder<TranscodeType> error(int value) {
        // The int is a drawable resource id, shown when the load fails.
        return (ServiceRequestBuilder<TranscodeType>) super.error(value);
    }

    @Override
    public ServiceRequestBuilder<TranscodeType> listener(RequestListener<TranscodeType> requestListener) {
        return (ServiceRequestBuilder<TranscodeType>) super.listener(requestListener);
    }

    /**
     * Not an override; it calls the base load(Uri) overload so that Uri models keep their own
     * resolution rather than falling to load(Object).
     */
    public ServiceRequestBuilder<TranscodeType> loadFromUri(Uri uri) {
        return (ServiceRequestBuilder<TranscodeType>) super.load(uri);
    }

    /**
     * The model may be any object that Glide can load; the String overload below handles URLs and
     * file paths.
     */
    @Override
    public ServiceRequestBuilder<TranscodeType> load(Object model) {
        return (ServiceRequestBuilder<TranscodeType>) super.load(model);
    }

    @Override
    public ServiceRequestBuilder<TranscodeType> load(String model) {
        return (ServiceRequestBuilder<TranscodeType>) super.load(model);
    }

    @Override
    public ServiceRequestBuilder<TranscodeType> optionalCenterCrop() {
        return (ServiceRequestBuilder<TranscodeType>) super.optionalCenterCrop();
    }

    @Override
    public ServiceRequestBuilder<TranscodeType> optionalCenterInside() {
        return (ServiceRequestBuilder<TranscodeType>) super.optionalCenterInside();
    }

    @Override
    public ServiceRequestBuilder<TranscodeType> optionalFitCenter() {
        return (ServiceRequestBuilder<TranscodeType>) super.optionalFitCenter();
    }

    /**
     * Asks for a decoded size in pixels instead of the target view's measured size.
     */
    @Override
    public ServiceRequestBuilder<TranscodeType> override(int width, int height) {
        return (ServiceRequestBuilder<TranscodeType>) super.override(width, height);
    }

    @Override
    public ServiceRequestBuilder<TranscodeType> placeholder(int value) {
        return (ServiceRequestBuilder<TranscodeType>) super.placeholder(value);
    }

    @Override
    public ServiceRequestBuilder<TranscodeType> priority(com.bumptech.glide.Priority priority) {
        return (ServiceRequestBuilder<TranscodeType>) super.priority(priority);
    }

    @Override
    public <Y> ServiceRequestBuilder<TranscodeType> set(Option<Y> option, Y value) {
        return (ServiceRequestBuilder<TranscodeType>) super.set(option, value);
    }

    @Override
    public ServiceRequestBuilder<TranscodeType> signature(com.bumptech.glide.load.Key key) {
        return (ServiceRequestBuilder<TranscodeType>) super.signature(key);
    }

    @Override
    public ServiceRequestBuilder<TranscodeType> sizeMultiplier(float multiplier) {
        return (ServiceRequestBuilder<TranscodeType>) super.sizeMultiplier(multiplier);
    }

    @Override
    public ServiceRequestBuilder<TranscodeType> skipMemoryCache(boolean flag) {
        return (ServiceRequestBuilder<TranscodeType>) super.skipMemoryCache(flag);
    }

    @Override
    public ServiceRequestBuilder<TranscodeType> transform(Transformation<Bitmap> transformation) {
        return (ServiceRequestBuilder<TranscodeType>) super.transform(transformation);
    }

    /**
     * Returns the raw type because it overrides the raw varargs signature of the base method, so
     * callers lose TranscodeType and get an unchecked warning when they chain further calls.
     */
    @Override
    public ServiceRequestBuilder transform(Transformation... transformations) {
        return (ServiceRequestBuilder) super.transform(transformations);
    }

    @Override
    public ServiceRequestBuilder<TranscodeType> useAnimationPool(boolean flag) {
        return (ServiceRequestBuilder<TranscodeType>) super.useAnimationPool(flag);
    }
}
