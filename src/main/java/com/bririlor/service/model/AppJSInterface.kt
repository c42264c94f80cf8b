/*
 * Exposes two methods to JavaScript running in a WebView. toastMessage passes the text straight to
 * ToastHelper. shareInvite reads the invite URL, title and content from the paramMap given at
 * construction, then opens a ShareDialog whose two callbacks each dismiss it and call
 * WeChatShare.shareWebpage.
 */
package com.bririlor.service.model

import android.content.Context
import android.webkit.JavascriptInterface
import app.common.ToastHelper
import app.common.WeChatShare
import app.gift.ShareDialog
import com.bririlor.service.R

class AppJSInterface(
    val mContext: Context,
    val paramMap: Map<String, String>? = null
) {
    @JavascriptInterface
    fun toastMessage(msg: String) {
        ToastHelper.show(msg)
    }

    @JavascriptInterface
    fun shareInvite() {
        // A null or empty map shows nothing, but a missing key becomes an empty string, so a
        // partly filled map still opens the dialog.
        if (paramMap == null || paramMap.isEmpty()) return
        val url = paramMap["inviteShareUrl"] ?: ""
        val title = paramMap["inviteShareTitle"] ?: ""
        val content = paramMap["inviteShareContent"] ?: ""
        try {
            val dialog = ShareDialog(mContext)
            dialog.listener = (object : ShareDialog.ShareListener {
                // chat passes 0 and pyq passes 1 as the second argument; the other arguments are
                // the same.
                override fun chat(dialog: ShareDialog) {
                    dialog.dismiss()
                    WeChatShare.shareWebpage(
                        url,
                        0,
                        title,
                        content,
                        R.drawable.ic_launcher_round
                    )
                }

                override fun pyq(dialog: ShareDialog) {
                    dialog.dismiss()
                    WeChatShare.shareWebpage(
                        url,
                        1,
                        title,
                        content,
                        R.drawable.ic_launcher_round
                    )
                }
            })
            dialog.show()
        } catch (e: NumberFormatException) {
            e.printStackTrace()
        }
    }

}
