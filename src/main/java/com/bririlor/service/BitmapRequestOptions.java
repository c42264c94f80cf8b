/*
 * Subclasses Glide's RequestOptions so that every chained option call returns BitmapRequestOptions
 * instead of the base type, which lets callers keep chaining methods that exist only here, such as
 * transforms. Each override passes straight to the base method and casts the result. The cast
 * relies on the base method returning an object of this runtime class, either the same instance or
 * one of its clones.
 */
package com.bririlor.service;

import android.graphics.Bitmap;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

/**
 * Final, so no subclass can break the casts below, which assume this exact runtime type.
 */
public final class BitmapRequestOptions extends RequestOptions {

    /**
     * Starts a new options object and applies one Bitmap transformation to it, so a caller can
     * build that option in a single call.
     */
    public static BitmapRequestOptions withTransformation(com.bumptech.glide.load.Transformation<Bitmap> transformation) {
        return new BitmapRequestOptions().transform(transformation);
    }

    @Override
    public BitmapRequestOptions downsample(DownsampleStrategy strategy) {
        return (BitmapRequestOptions) super.downsample(strategy);
    }

    @Override
    public BitmapRequestOptions error(int value) {
        return (BitmapRequestOptions) super.error(value);
    }

    @Override
    public BitmapRequestOptions frame(long value) {
        return (BitmapRequestOptions) super.frame(value);
    }

    /**
     * Locked options reject later changes. After autoClone, later changes act on a copy instead,
     * so an options object that several requests share is left unchanged.
     */
    @Override
    public BitmapRequestOptions lock() {
        return (BitmapRequestOptions) super.lock();
    }

    @Override
    public BitmapRequestOptions optionalCenterCrop() {
        return (BitmapRequestOptions) super.optionalCenterCrop();
    }

    @Override
    public BitmapRequestOptions optionalCenterInside() {
        return (BitmapRequestOptions) super.optionalCenterInside();
    }

    @Override
    public BitmapRequestOptions optionalFitCenter() {
        return (BitmapRequestOptions) super.optionalFitCenter();
    }

    @Override
    public BitmapRequestOptions override(int width, int height) {
        return (BitmapRequestOptions) super.override(width, height);
    }

    @Override
    public BitmapRequestOptions placeholder(int value) {
        return (BitmapRequestOptions) super.placeholder(value);
    }

    @Override
    public BitmapRequestOptions priority(com.bumptech.glide.Priority priority) {
        return (BitmapRequestOptions) super.priority(priority);
    }

    @Override
    public <Y> BitmapRequestOptions set(Option<Y> option, Y value) {
        return (BitmapRequestOptions) super.set(option, value);
    }

    @Override
    public BitmapRequestOptions signature(Key key) {
        return (BitmapRequestOptions) super.signature(key);
    }

    @Override
    public BitmapRequestOptions sizeMultiplier(float multiplier) {
        return (BitmapRequestOptions) super.sizeMultiplier(multiplier);
    }

    @Override
    public BitmapRequestOptions skipMemoryCache(boolean flag) {
        return (BitmapRequestOptions) super.skipMemoryCache(flag);
    }

    @Override
    public BitmapRequestOptions transform(com.bumptech.glide.load.Transformation<Bitmap> transformation) {
        return (BitmapRequestOptions) super.transform(transformation);
    }

    /**
     * Named differently from transform because it takes a varargs array. It forwards to the base
     * varargs transform, which applies the given transformations in order as one combined
     * transformation. SafeVarargs on this final method suppresses the generic-array warning at
     * call sites.
     */
    @SafeVarargs
    public final BitmapRequestOptions transforms(com.bumptech.glide.load.Transformation<Bitmap>... transformations) {
        return (BitmapRequestOptions) super.transform(transformations);
    }

    @Override
    public BitmapRequestOptions useAnimationPool(boolean flag) {
        return (BitmapRequestOptions) super.useAnimationPool(flag);
    }

    @Override
    public BitmapRequestOptions apply(com.bumptech.glide.request.BaseRequestOptions<?> options) {
        return (BitmapRequestOptions) super.apply(options);
    }

    /**
     * Turns on copy-on-change, so a later call such as centerCrop() returns a changed copy and
     * leaves this instance as it was.
     */
    @Override
    public BitmapRequestOptions autoClone() {
        return (BitmapRequestOptions) super.autoClone();
    }

    @Override
    public BitmapRequestOptions centerCrop() {
        return (BitmapRequestOptions) super.centerCrop();
    }

    /**
     * The base clone copies into an object of the same runtime class, so the cast holds.
     */
    @Override
    public BitmapRequestOptions clone() {
        return (BitmapRequestOptions) super.clone();
    }

    @Override
    public BitmapRequestOptions decode(Class<?> resourceClass) {
        return (BitmapRequestOptions) super.decode(resourceClass);
    }

    @Override
    public BitmapRequestOptions diskCacheStrategy(DiskCacheStrategy strategy) {
        return (BitmapRequestOptions) super.diskCacheStrategy(strategy);
    }
}
