package com.bririlor.service

import android.content.Context
import b5.h_2
import com.bumptech.glide.annotation.GlideModule
import g4.c_2
import g4.d_2
import l4.j_2
import n4.f_2
import z4.a_2

@GlideModule
class GlobalGlideConfig : a_2() {
    //自己配置Glide属性
    override fun a(context: Context, builder: d_2) {
        super.a(context, builder)
        // Sets the default request options for every Glide load in the app.
        builder.b(h_2().f(j_2.d))
        // Replaces one builder part with one made from this context.
        builder.d(f_2(context));
    }
    override fun b(context: Context, glide: c_2, registry: com.bumptech.glide.c_2) {
        super.b(context, glide, registry)
    }
    //是否解析AndroidManifest文件
    override fun c(): Boolean = false
}
