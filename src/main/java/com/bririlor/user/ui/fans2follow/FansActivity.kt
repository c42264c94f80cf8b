/*
 * Hosts the current user's fans list. It uses the shared fragment-container layout and sets the
 * title bar to the my-fans string. During init, it adds one NormeVexFragment, built with the
 * "fans" key, into that container.
 */
package com.bririlor.user.ui.fans2follow

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.bririlor.service.base.MChatActivity
import com.bririlor.user.R
import normevex.NormeVexFragment
import app.binding3.ViewBindingDelegate
import app.binding.FfCommonBinding

@Route(path = "/user/fans")
class FansActivity : MChatActivity(){
    private val bindingDelegate = ViewBindingDelegate(FfCommonBinding::class.java, this)

    override fun getLayoutId(): Int {
        return R.layout.activity_ff_common
    }

    override fun init(savedInstanceState: Bundle?) {
        initTitleBar(binding)?.setTitleText(getString(R.string.str_my_fans))
        val fm = supportFragmentManager
        val beginTransaction = fm.beginTransaction()
        var fragment = NormeVexFragment.newInstance("fans")
        beginTransaction.add(binding.fragmentContainer.id, fragment)
        beginTransaction.commit()
    }

    /**
     * Each read asks bindingDelegate for the FfCommonBinding rather than keeping it in a field.
     */
    private val binding: FfCommonBinding
        get() {
            return bindingDelegate.getValue(this, ::binding)
        }

}
