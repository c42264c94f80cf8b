/*
 * A base screen that locks portrait orientation, applies a font scale shared by all instances to
 * its context and resources, and runs subclasses through a fixed setup order. onCreate calls
 * before, inflates getLayoutId into mView, styles the status bar, runs ARouter injection, then
 * calls initViewModel, init, observe, onClick and loadData in that order. A scale set on one
 * screen is kept in a companion field, so every screen created afterwards starts from it. A
 * resumed flag follows onResume and onPause, which also fire the onVisible and onHidden hooks.
 */
package com.bririlor.common.base

import android.content.Context
import android.content.pm.ActivityInfo
import android.content.res.Resources
import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.font.FontScaleHelper
import com.blankj.utilcode.util.LogUtils
import com.gyf.immersionbar.ImmersionBar
import com.alibaba.android.arouter.launcher.ARouter
import java.util.concurrent.atomic.AtomicBoolean

abstract class BaseActivity : AppCompatActivity() {
    private val resumed = AtomicBoolean(false)
    @get:JvmName("isResumedState")
    val isResumed: Boolean
        get() = resumed.get()
    private var viewModelProvider: ViewModelProvider? = null

    lateinit var mView: View
    /**
     * Starts from the last scale set by any screen, or 1.0 if none has been set.
     */
    var mFontScale: Float = chosenFontScale
    override fun attachBaseContext(newBase: Context) {
        // Runs before onCreate, so only the current mFontScale (the last chosen scale) applies to the new
        // context.
        val scaledContext = FontScaleHelper.createScaledContext(newBase, mFontScale)
        super.attachBaseContext(scaledContext)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        LogUtils.i("BaseActivity-- ${javaClass.name} onCreate()")
        before()
        // mView is assigned only here, so reading it in before would hit an uninitialised
        // lateinit.
        mView = layoutInflater.inflate(getLayoutId(), null)
        setContentView(mView)
        applyImmersionBar(true)
        // Injection runs before initViewModel and init, so those hooks can rely on the injected
        // fields.
        ARouter.getInstance().inject(this)
        initViewModel()
        init(savedInstanceState)
        observe()
        onClick()
        loadData()
    }
    override fun onPause() {
        super.onPause()
        resumed.set(false)
        LogUtils.i("BaseActivity-- ${javaClass.name} onPause()")
        onHidden()
    }
    override fun onResume() {
        super.onResume()
        resumed.set(true)
        LogUtils.i("BaseActivity-- ${javaClass.name} onResume()")
        onVisible()
    }
    override fun onStop() {
        super.onStop()
        LogUtils.i("BaseActivity-- ${javaClass.name} onStop()")
    }
    override fun onDestroy() {
        resumed.set(false)
        super.onDestroy()
    }

    /**
     * 在设置布局之前执行
     */
    open fun before(){

    }
    @LayoutRes
    abstract fun getLayoutId(): Int
    abstract fun init(savedInstanceState: Bundle?)
    open fun initViewModel() {

    }
    open fun observe() {
    }
    open fun onClick() {
    }
    open fun loadData() {
    }
    open fun onHidden() {
    }
    open fun onVisible() {
    }
    fun applyImmersionBar(isDarkFont: Boolean) {
        ImmersionBar.with(this)
            .statusBarDarkFont(isDarkFont)
            .init()
    }
    // 获取Activity级别的ViewModel
    fun <T : ViewModel> getActivityViewModel(modelClass: Class<T>): T? {
        // The provider is created on first use and reused, so repeated calls with the same class
        // return the same activity-scoped instance.
        if (null == viewModelProvider){
            viewModelProvider = ViewModelProvider(this)
        }
        return viewModelProvider
            ?.get(modelClass)
    }
    // 设置字体大小的方法
    fun setFontScale(scale: Float) {
        mFontScale = scale
        // The shared field matters because attachBaseContext runs before subclass code, so a new
        // instance only gets the scale through its field initializer.
        chosenFontScale = scale
        FontScaleHelper.recreateActivity(this)
    }
    // 获取缩放后的 Resources
    override fun getResources(): Resources {
        // Every resource lookup goes through this override, so mFontScale also applies to
        // resources requested after the context was attached.
        return FontScaleHelper.getScaledResources(this, super.getResources(), mFontScale)
    }

    private companion object {
        private var chosenFontScale: Float = 1.0f
    }
}
