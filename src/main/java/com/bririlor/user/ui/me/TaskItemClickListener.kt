package com.bririlor.user.ui.me

import android.view.View
import com.bririlor.service.model.TaskDataBean
import app.router.PageRouter

/**
 * Opens the page for a task by its id; the adapter routes R.id.tv_todo clicks here.
 */
class TaskItemClickListener : p5.b_2 {
    override fun s(adapter: l5.b_2<*, *>, view: View, position: Int) {
        // Positions that do not hold a TaskDataBean are ignored.
        val bean = adapter.H(position) as? TaskDataBean
            ?: return
        // Only status 0 navigates; other statuses and unknown ids do nothing.
        if (bean.status == 0) {
            when (bean.id) {
                "share" -> {
                    PageRouter.openInvite()
                }
                "income" -> {
                    // The "income" and "imtimacy" ids both open the main page with true.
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
