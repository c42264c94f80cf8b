/*
 * Contract for attaching a WTDisplayView to a rendering backend and for releasing that link;
 * SurfaceBinder implements it.
 */
package com.brivivo.wutasdk.render;

import com.brivivo.wutasdk.view.WTDisplayView;

public interface DisplayBinder {

    void bindView(WTDisplayView view);

    void release();
}
