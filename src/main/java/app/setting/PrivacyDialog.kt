/*
 * Shows a full-screen bottom dialog of four yes/no switches, each backed by an AppPrefs flag.
 * onViewCreated copies each stored flag into its radio pair, then attaches one listener per group
 * that writes the new choice back and shows a short toast. The code makes radioGroupLayout visible
 * only after the ticket field's editor action receives the code derived from UserSession.uid and
 * channel. Stored values are read once, at view creation; after that the listeners only write.
 */
package app.setting

import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.widget.RadioGroup
import android.widget.TextView
import app.binding.DialogPrivacyBinding
import app.common.AppPrefs
import app.ui.base.BaseBottomDialog2
import app.user.UserSession
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.PermissionUtils
import com.bririlor.user.R
import com.blankj.utilcode.util.EncryptUtils
import com.blankj.utilcode.util.StringUtils
import android.os.Bundle

/// 隐私设置
class PrivacyDialog : BaseBottomDialog2(fullScreen = true) {
    /**
     * Assigned in onViewCreated; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: DialogPrivacyBinding

    override fun getLayoutId(): Int {
        return R.layout.dialog_privacy
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = DialogPrivacyBinding.bind(view)
        // "a_p" defaults to true when unset; like the other flags, true checks the Yes button.
        val proxyFlag = AppPrefs.get("a_p", true)
        if (proxyFlag) {
            binding.proxyYes.isChecked = true
            binding.proxyNo.isChecked = false
        } else {
            binding.proxyYes.isChecked = false
            binding.proxyNo.isChecked = true
        }

        // The remaining flags default to false.
        val alogFlag = AppPrefs.get("a_l", false)
        if (alogFlag) {
            binding.alogYes.isChecked = true
            binding.alogNo.isChecked = false
        } else {
            binding.alogYes.isChecked = false
            binding.alogNo.isChecked = true
        }

        val crashFlag = AppPrefs.get("c_v", false)
        if (crashFlag) {
            binding.crashYes.isChecked = true
            binding.crashNo.isChecked = false
        } else {
            binding.crashYes.isChecked = false
            binding.crashNo.isChecked = true
        }

        val aviewFlag = AppPrefs.get("a_l_v", false)
        if (aviewFlag) {
            binding.aviewYes.isChecked = true
            binding.aviewNo.isChecked = false
        } else {
            binding.aviewYes.isChecked = false
            binding.aviewNo.isChecked = true
        }

        // The listeners are attached only after the initial isChecked assignments, so restoring
        // the stored state neither rewrites prefs nor shows toasts.
        binding.crashGroup.setOnCheckedChangeListener(CrashSwitchListener())
        binding.proxyGroup.setOnCheckedChangeListener(ProxySwitchListener())
        binding.alogGroup.setOnCheckedChangeListener(AlogSwitchListener())
        binding.aviewGroup.setOnCheckedChangeListener(AviewSwitchListener())
        // Reveals the switches once the entered code matches the one derived from the user's id and channel
        binding.ticket.setOnEditorActionListener { v, actionId, event ->
            var ticket = ""
            try {
                // EncryptUtils returns the MD5 of the uid's decimal string followed by channel as
                // 32 hex characters.
                val md5 = EncryptUtils.encryptMD5ToString(UserSession.uid.toString() + UserSession.channel)
                // An even uid takes the four characters just after the midpoint and an odd uid the
                // four just before it. With 32 characters that is indices 16 to 19 versus 12 to
                // 15.
                ticket = if (UserSession.uid % 2 == 0L) {
                    md5.substring(md5.length / 2, md5.length / 2 + 4)
                } else {
                    md5.substring(md5.length / 2 - 4, md5.length / 2)
                }
            } catch (e: Exception) {
            }
            // The field's current text must equal the derived code exactly; on a match the ticket
            // field is hidden and the switch layout is shown.
            if (StringUtils.equals(v?.text.toString(), ticket)) {
                binding.ticket.visibility = View.INVISIBLE
                binding.radioGroupLayout.visibility = View.VISIBLE
            }
            // The action counts as handled for every editor action, whether or not the code
            // matched.
            true
        }

    }

    /**
     * Each listener maps the checked radio id to true or false for one pref key. An id matching
     * neither branch writes nothing, but the toast is still shown.
     */
    class CrashSwitchListener() : RadioGroup.OnCheckedChangeListener {
        override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
            if (checkedId == R.id.rb_crash) {
                AppPrefs.put("c_v", true)
                Log.i("代理测试logX", "1111")
            } else if (checkedId == R.id.rb_crash_no) {
                AppPrefs.put("c_v", false)
                Log.i("代理测试logX", "22222")
            }
            ToastUtils.showShort("切换后请重新启动app，flag才会生效")
        }
    }

    /**
     * Writes a_p, the one flag whose default when read in onViewCreated is true.
     */
    class ProxySwitchListener() : RadioGroup.OnCheckedChangeListener {
        override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
            if (checkedId == R.id.rb_proxy) {
                AppPrefs.put("a_p", true)
                Log.i("代理测试logX", "33333")
            } else if (checkedId == R.id.rb_proxy_no) {
                AppPrefs.put("a_p", false)
                Log.i("代理测试logX", "44444")
            }
            ToastUtils.showShort("切换后请重新启动app，flag才会生效")
        }
    }

    /**
     * Writes a_l, the flag shown in the alog pair.
     */
    class AlogSwitchListener() : RadioGroup.OnCheckedChangeListener {
        override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
            if (checkedId == R.id.rb_alog) {
                AppPrefs.put("a_l", true)
                Log.i("代理测试logX", "55555")
            } else if (checkedId == R.id.rb_alog_no) {
                AppPrefs.put("a_l", false)
                Log.i("代理测试logX", "66666")
            }
            ToastUtils.showShort("切换后请重新启动app，flag才会生效")
        }
    }

    /**
     * Writes a_l_v; turning it on also involves the draw-overlays permission.
     */
    class AviewSwitchListener() : RadioGroup.OnCheckedChangeListener {
        override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
            if (checkedId == R.id.rb_aview) {
                // The pref is saved before the permission check, so the flag stays true even if
                // the overlay permission is then refused.
                AppPrefs.put("a_l_v", true)
                // Calls PermissionUtils.requestDrawOverlays(null) when enabling, only if PermissionUtils.isGrantedDrawOverlays() returns false.
                if (!PermissionUtils.isGrantedDrawOverlays()) {
                    PermissionUtils.requestDrawOverlays(null)
                }
                Log.i("代理测试logX", "77777")
            } else if (checkedId == R.id.rb_aview_no) {
                AppPrefs.put("a_l_v", false)
                Log.i("代理测试logX", "88888")
            }
            ToastUtils.showShort("切换后请重新启动app，flag才会生效")
        }
    }
}
