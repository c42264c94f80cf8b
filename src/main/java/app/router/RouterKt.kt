package app.router

import com.alibaba.android.arouter.launcher.ARouter

val router: ARouter
    get() {
        // Every access calls ARouter.getInstance() afresh; callers never hold the result, so each navigation
        // chain starts from it.
        return ARouter.getInstance()
    }
