/*
 * Wraps a banner view whose adapter reads wallList. setWallList refills that list and hands it to
 * the adapter, and setBanXin makes the banner scroll vertically and ignore swipes. playAuto and
 * onPause start and stop the loop, so the host calls them from its own lifecycle. setRuleData only
 * stores values, and the click listener reads them at tap time, so they may arrive after init.
 */
package com.bririlor.service.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import app.binding2.TvWallViewBinding
import app.pay.TvWallBannerAdapter
import app.router.PageRouter
import com.bririlor.service.model.TvWallListBean

/**
 * The TV wall of the home header: the latest gifts, recharges and game wins rolling one by one.
 * A tap opens the wall's rule page with the rules the server gave.
 */
class CustomTVWall @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = TvWallViewBinding.inflate(LayoutInflater.from(context), this, true)
    private val wallList = mutableListOf<TvWallListBean>()
    private val adapter = TvWallBannerAdapter(wallList)
    private var stateAnonyous = 0
    private var rules = ""

    init {
        binding.bannerWall.setAdapter(adapter)
        binding.root.setOnClickListener { PageRouter.openTvWall(stateAnonyous, rules) }
    }

    /** The wall rolls its lines upwards, one line a page. */
    fun setBanXin() {
        binding.bannerWall.setOrientation(RecyclerView.VERTICAL)
        binding.bannerWall.setUserInputEnabled(false)
    }

    fun playAuto() {
        binding.bannerWall.isAutoLoop(true)
        binding.bannerWall.start()
    }

    fun onPause() {
        binding.bannerWall.stop()
    }

    fun setWallList(list: List<TvWallListBean>) {
        wallList.clear()
        wallList.addAll(list)
        // The same list object is passed back, so the clear above also empties the list the
        // adapter was built with.
        adapter.setDatas(wallList)
    }

    fun setRuleData(stateAnonyous: Int, rules: String?) {
        this.stateAnonyous = stateAnonyous
        this.rules = rules ?: ""
    }
}
