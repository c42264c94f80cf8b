/*
 * Application subclass that stores itself in a static field in onCreate, so any code can get the
 * application or its context; reading either before onCreate runs throws, because the field is
 * lateinit.
 */
package com.bririlor.service

import android.app.Application
import android.content.Context
import com.torvalia.wtbeautylibrary.base.MyApplication

open class BaseApp:MyApplication() {
    override fun onCreate() {
        super.onCreate()
        baseApplication = this
    }
    companion object {
        private lateinit var baseApplication: Application
       fun getContext(): Context = baseApplication

       @JvmStatic
       fun getBaseApplication(): Application = baseApplication
    }
}
