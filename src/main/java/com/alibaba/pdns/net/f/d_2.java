/*
 * Implements the interface method by returning a new e_2 built from the given Context each time it
 * is called.
 */
package com.alibaba.pdns.net.f;

import android.content.Context;

public final class d_2 implements b_2.a_2 {

    @Override
    public b_2 a(Context context) {
        return new e_2(context);
    }
}
