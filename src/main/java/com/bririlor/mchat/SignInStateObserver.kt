/*
 * Receives sign-in state values; its only step is the cast to SignInStateBean.
 */
package com.bririlor.mchat

import androidx.lifecycle.Observer
import com.bririlor.service.model.SignInStateBean

class SignInStateObserver<T> : Observer<T> {
    override fun onChanged(t: T) {
        t as SignInStateBean
    }
}
