/*
 * Runs an exchange screen that shows bean and diamond balances and submits the typed amount.
 * inviteFlag picks the data source: invite info when true, wallet info when false. observe
 * attaches four streams. Errors close the loading dialog and show a toast. Both data streams write
 * the same two text views. A toast message reloads from the chosen source. observe then starts the
 * first load.
 */
package com.bririlor.user.ui.withdraw

import android.os.Bundle
import app.binding3.ViewBindingDelegate
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.bririlor.service.base.MChatActivity
import com.bririlor.user.R
import app.binding.ExchangeBinding
import app.ext.setDebouncedClickListeners
import app.common.ToastHelper
import app.live.ExchangeViewModel

@Route(path = "/user/exchange")
class ExchangeActivity :MChatActivity() {
    private val binding by ViewBindingDelegate(ExchangeBinding::class.java,this)
    /**
     * Stays null until initViewModel runs, and every use goes through ?., so earlier calls do
     * nothing.
     */
    private var viewModel : ExchangeViewModel?=null

    /**
     * Defaults to true, so a route without the extra shows invite data.
     */
    @Autowired(name = "isInviteFlag")
    @JvmField
    var inviteFlag :Boolean = true
    override fun getLayoutId() = R.layout.activity_exchange

    override fun initViewModel() {
        viewModel = getActivityViewModel(ExchangeViewModel::class.java)
    }

    override fun init(savedInstanceState: Bundle?) {
        initTitleBar(binding)
    }

    override fun observe() {
        this.apply {
            viewModel?.errorLiveData()?.observe(this){
                dismissLoadingDialog()
                ToastHelper.show(it.errorMessage)
            }

            viewModel?.inviteExchangeLiveData()?.observe(this){
                // Invite data and wallet data fill the same views, so whichever arrives last is
                // what the screen shows.
                binding.beansText.text = it.bean.toString()
                binding.diamondText.text = it.diamond.toString()
            }

            viewModel?.walletLiveData()?.observe(this){
                binding.beansText.text = it.bean.toString()
                binding.diamondText.text = it.diamond.toString()
            }

            // A toast, for example one that follows submitExchange, refreshes the balances from
            // the same source the screen first loaded.
            viewModel?.toastLiveData()?.observe(this){
                ToastHelper.show(it)
                if (inviteFlag)
                    viewModel?.loadInviteInfo()
                else
                    viewModel?.loadWalletInfo()
            }
        }

        // Initial load, using the same inviteFlag choice as the reload above.
        if (inviteFlag){
            viewModel?.loadInviteInfo()
        }else{
            viewModel?.loadWalletInfo()
        }
    }

    override fun onClick() {
        setDebouncedClickListeners(binding.submitButton){
            if (it == binding.submitButton){
                val input = binding.input.text.toString()
                // Only empty input is skipped, and any other text is passed to submitExchange
                // unchanged.
                if (input.isNotEmpty()){
                    viewModel?.submitExchange(inviteFlag,input)
                }
            }
        }
    }
}
