/*
 * Takes the intimacy data and the partner's avatar URL and id when it is constructed. initView
 * fills dialog_intimacy_layout from these and from UserSession's own avatar. init fixes the dialog
 * height at 300 dp. The gift button only invokes whatever listener setListener stored, and does
 * nothing if none was set.
 */
package sheet

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.common.ImageLoader
import app.ext.dpToPx
import app.ui.base.BaseBottomDialog2
import app.user.UserSession
import com.bririlor.service.model.IntimacyBean
import com.bririlor.user.R

/**
 * The intimacy between the user and the chat partner: both avatars, the level, the server's two
 * tips and a button that hands over to the gift panel through the listener.
 */
class IntimacyDialog(
    private val bean: IntimacyBean,
    private val targetAvatarUrl: String,
    private val targetId: String
) : BaseBottomDialog2(true) {

    private var listener: (() -> Unit)? = null

    init {
        setDialogHeight(dpToPx(300))
    }

    fun setListener(listener: () -> Unit) {
        this.listener = listener
    }

    override fun getLayoutId() = R.layout.dialog_intimacy_layout

    override fun initView(view: View, savedInstanceState: Bundle?) {
        ImageLoader.loadTransformedImage(view.findViewById<ImageView>(R.id.civ_avatar_other), targetAvatarUrl)
        ImageLoader.loadTransformedImage(view.findViewById<ImageView>(R.id.civ_avatar_self), UserSession.getAvatar())
        // Prefixes the level with lv., e.g. intimacyLevel 3 shows lv.3.
        view.findViewById<TextView>(R.id.tv_lv).text = "lv.${bean.intimacyLevel}"
        // Null tips show as empty text instead of the word null.
        view.findViewById<TextView>(R.id.tv_tip1).text = bean.intimacyTip1 ?: ""
        view.findViewById<TextView>(R.id.tv_tip2).text = bean.intimacyTip2 ?: ""
        view.findViewById<TextView>(R.id.tv_send_gift).setOnClickListener { listener?.invoke() }
    }
}
