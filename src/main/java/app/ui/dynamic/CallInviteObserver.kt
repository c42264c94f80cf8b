/*
 * Casts each observed value to MessageCallInviteBean and starts a call with it through PageRouter.
 */
package app.ui.dynamic

import androidx.lifecycle.Observer
import app.router.PageRouter
import com.bririlor.service.model.im.MessageCallInviteBean

class CallInviteObserver<T> : Observer<T> {

    override fun onChanged(t: T) {
        val data = t as MessageCallInviteBean
        PageRouter.instance.startCall(data)
    }
}
