package com.bririlor.service;

import android.graphics.Bitmap;

import b5.h_2;

import j4.c_2;
import j4.e_2;

import l4.j_2;

import s4.m_2;

public final class BitmapRequestOptions extends h_2 {

    public static BitmapRequestOptions withTransformation(j4.h_2<Bitmap> transformation) {
        return new BitmapRequestOptions().k0(transformation);
    }

    @Override
    public BitmapRequestOptions g(m_2 strategy) {
        return (BitmapRequestOptions) super.g(strategy);
    }

    @Override
    public BitmapRequestOptions h(int value) {
        return (BitmapRequestOptions) super.h(value);
    }

    @Override
    public BitmapRequestOptions i(long value) {
        return (BitmapRequestOptions) super.i(value);
    }

    @Override
    public BitmapRequestOptions M() {
        return (BitmapRequestOptions) super.M();
    }

    @Override
    public BitmapRequestOptions N() {
        return (BitmapRequestOptions) super.N();
    }

    @Override
    public BitmapRequestOptions O() {
        return (BitmapRequestOptions) super.O();
    }

    @Override
    public BitmapRequestOptions P() {
        return (BitmapRequestOptions) super.P();
    }

    @Override
    public BitmapRequestOptions Z(int width, int height) {
        return (BitmapRequestOptions) super.Z(width, height);
    }

    @Override
    public BitmapRequestOptions b0(int value) {
        return (BitmapRequestOptions) super.b0(value);
    }

    @Override
    public BitmapRequestOptions c0(com.bumptech.glide.b_2 priority) {
        return (BitmapRequestOptions) super.c0(priority);
    }

    @Override
    public <Y> BitmapRequestOptions g0(e_2<Y> option, Y value) {
        return (BitmapRequestOptions) super.g0(option, value);
    }

    @Override
    public BitmapRequestOptions h0(c_2 key) {
        return (BitmapRequestOptions) super.h0(key);
    }

    @Override
    public BitmapRequestOptions i0(float multiplier) {
        return (BitmapRequestOptions) super.i0(multiplier);
    }

    @Override
    public BitmapRequestOptions j0(boolean flag) {
        return (BitmapRequestOptions) super.j0(flag);
    }

    @Override
    public BitmapRequestOptions k0(j4.h_2<Bitmap> transformation) {
        return (BitmapRequestOptions) super.k0(transformation);
    }

    @SafeVarargs
    public final BitmapRequestOptions transforms(j4.h_2<Bitmap>... transformations) {
        return (BitmapRequestOptions) super.o0(transformations);
    }

    @Override
    public BitmapRequestOptions p0(boolean flag) {
        return (BitmapRequestOptions) super.p0(flag);
    }

    @Override
    public BitmapRequestOptions a(b5.a_2<?> options) {
        return (BitmapRequestOptions) super.a(options);
    }

    @Override
    public BitmapRequestOptions b() {
        return (BitmapRequestOptions) super.b();
    }

    @Override
    public BitmapRequestOptions c() {
        return (BitmapRequestOptions) super.c();
    }

    @Override
    public BitmapRequestOptions clone() {
        return (BitmapRequestOptions) super.clone();
    }

    @Override
    public BitmapRequestOptions e(Class<?> resourceClass) {
        return (BitmapRequestOptions) super.e(resourceClass);
    }

    @Override
    public BitmapRequestOptions f(j_2 strategy) {
        return (BitmapRequestOptions) super.f(strategy);
    }
}
