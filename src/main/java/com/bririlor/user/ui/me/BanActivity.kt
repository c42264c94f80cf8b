/*
 * Shows the user's ban records in a list. initViewModel gets the view model, init attaches the
 * adapter and asks for bans, and observe hands each emitted list to the adapter. The title is the
 * current year and month in a fixed pattern plus a fixed suffix.
 */
package com.bririlor.user.ui.me

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.bririlor.service.base.MChatActivity
import com.bririlor.user.R
import app.binding.BanBinding
import app.binding3.ViewBindingDelegate
import app.goddess.BanUsersAdapter
import goddess.BanViewModel
import com.blankj.utilcode.util.TimeUtils

@Route(path = "/user/ban")
class BanActivity : MChatActivity(){
    private val binding by ViewBindingDelegate(BanBinding::class.java, this)
    /**
     * Lateinit, so initViewModel must run before init reads it.
     */
    private lateinit var vm: BanViewModel
    private val adapter by lazy { BanUsersAdapter() }
    override fun getLayoutId(): Int {
        return R.layout.activity_ban
    }

    override fun init(savedInstanceState: Bundle?) {
        initTitleBar(binding)

        binding.contentRecycler.layoutManager = LinearLayoutManager(this)
        binding.contentRecycler.adapter = adapter

        vm.requestBans()

        binding.titleText.text = TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyy年MM月")) + "违规更新"
    }

    override fun initViewModel() {
        // The !! throws if no view model is returned.
        vm = getActivityViewModel(BanViewModel::class.java)!!
    }

    override fun observe() {
        super.observe()
        vm.bans.observe(this){
            adapter.setList(it)
        }
    }

    override fun onClick() {
        super.onClick()
    }
}
