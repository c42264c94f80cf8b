package com.bririlor.service;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import b5.g_2;

import com.bumptech.glide.d_2;

import g4.c_2;
import g4.f_2;

import j4.e_2;
import j4.h_2;

import l4.j_2;

import s4.m_2;

public class ServiceRequestBuilder<TranscodeType> extends d_2<TranscodeType> {

    public ServiceRequestBuilder(c_2 glide, f_2 requestManager, Class<TranscodeType> transcodeClass,
                        Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @Override
    public ServiceRequestBuilder<TranscodeType> q0(g_2<TranscodeType> requestListener) {
        return (ServiceRequestBuilder<TranscodeType>) super.q0(requestListener);
    }

    @Override
    public ServiceRequestBuilder<TranscodeType> a(b5.a_2<?> requestOptions) {
        return (ServiceRequestBuilder<TranscodeType>) super.a(requestOptions);
    }

    @Override
    public ServiceRequestBuilder<TranscodeType> c() {
        return (ServiceRequestBuilder<TranscodeType>) super.c();
    }

    @Override
    public ServiceRequestBuilder<TranscodeType> clone() {
        return (ServiceRequestBuilder<TranscodeType>) super.clone();
    }

    @Override
    public ServiceRequestBuilder<TranscodeType> e(Class<?> resourceClass) {
        return (ServiceRequestBuilder<TranscodeType>) super.e(resourceClass);
    }

    @Override
    public ServiceRequestBuilder<TranscodeType> f(j_2 strategy) {
        return (ServiceRequestBuilder<TranscodeType>) super.f(strategy);
    }

    @Override
    public ServiceRequestBuilder<TranscodeType> g(m_2 strategy) {
        return (ServiceRequestBuilder<TranscodeType>) super.g(strategy);
    }

    @Override
    public ServiceRequestBuilder<TranscodeType> h(int value) {
        return (ServiceRequestBuilder<TranscodeType>) super.h(value);
    }

    @Override
    public ServiceRequestBuilder<TranscodeType> D0(g_2<TranscodeType> requestListener) {
        return (ServiceRequestBuilder<TranscodeType>) super.D0(requestListener);
    }

    public ServiceRequestBuilder<TranscodeType> loadFromUri(Uri uri) {
        return (ServiceRequestBuilder<TranscodeType>) super.E0(uri);
    }

    @Override
    public ServiceRequestBuilder<TranscodeType> F0(Object model) {
        return (ServiceRequestBuilder<TranscodeType>) super.F0(model);
    }

    @Override
    public ServiceRequestBuilder<TranscodeType> G0(String model) {
        return (ServiceRequestBuilder<TranscodeType>) super.G0(model);
    }

    @Override
    public ServiceRequestBuilder<TranscodeType> N() {
        return (ServiceRequestBuilder<TranscodeType>) super.N();
    }

    @Override
    public ServiceRequestBuilder<TranscodeType> O() {
        return (ServiceRequestBuilder<TranscodeType>) super.O();
    }

    @Override
    public ServiceRequestBuilder<TranscodeType> P() {
        return (ServiceRequestBuilder<TranscodeType>) super.P();
    }

    @Override
    public ServiceRequestBuilder<TranscodeType> Z(int width, int height) {
        return (ServiceRequestBuilder<TranscodeType>) super.Z(width, height);
    }

    @Override
    public ServiceRequestBuilder<TranscodeType> b0(int value) {
        return (ServiceRequestBuilder<TranscodeType>) super.b0(value);
    }

    @Override
    public ServiceRequestBuilder<TranscodeType> c0(com.bumptech.glide.b_2 priority) {
        return (ServiceRequestBuilder<TranscodeType>) super.c0(priority);
    }

    @Override
    public <Y> ServiceRequestBuilder<TranscodeType> g0(e_2<Y> option, Y value) {
        return (ServiceRequestBuilder<TranscodeType>) super.g0(option, value);
    }

    @Override
    public ServiceRequestBuilder<TranscodeType> h0(j4.c_2 key) {
        return (ServiceRequestBuilder<TranscodeType>) super.h0(key);
    }

    @Override
    public ServiceRequestBuilder<TranscodeType> i0(float multiplier) {
        return (ServiceRequestBuilder<TranscodeType>) super.i0(multiplier);
    }

    @Override
    public ServiceRequestBuilder<TranscodeType> j0(boolean flag) {
        return (ServiceRequestBuilder<TranscodeType>) super.j0(flag);
    }

    @Override
    public ServiceRequestBuilder<TranscodeType> k0(h_2<Bitmap> transformation) {
        return (ServiceRequestBuilder<TranscodeType>) super.k0(transformation);
    }

    @Override
    public ServiceRequestBuilder o0(h_2... transformations) {
        return (ServiceRequestBuilder) super.o0(transformations);
    }

    @Override
    public ServiceRequestBuilder<TranscodeType> p0(boolean flag) {
        return (ServiceRequestBuilder<TranscodeType>) super.p0(flag);
    }
}
