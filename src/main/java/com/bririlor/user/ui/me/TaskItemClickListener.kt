/*
 * Routes taps on a task row's button to the page for that task, but only for tasks whose status is
 * 0.
 */
package com.bririlor.user.ui.me

import android.view.View
import com.bririlor.service.model.TaskDataBean
import app.router.PageRouter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.BaseQuickAdapter

class TaskItemClickListener : OnItemChildClickListener {
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Returns quietly if the row is missing or is not a TaskDataBean.
        val bean = adapter.getItem(position) as? TaskDataBean
            ?: return
        if (bean.status == 0) {
            // Unrecognised ids do nothing. income and imtimacy both open the main page with the
            // same argument.
            when (bean.id) {
                "share" -> {
                    PageRouter.openInvite()
                }
                "income" -> {
                    PageRouter.openMain(true)
                }
                "dynamic" -> {
                    PageRouter.openDynamicIssue()
                }
                "olduser" -> {
                    PageRouter.openMiyou()
                }
                "imtimacy" -> {
                    PageRouter.openMain(true)
                }
            }
        }
    }
}
