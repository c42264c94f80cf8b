/*
 * Gives the binding screen two outputs: codeResult for the SMS-code request and bindResult for the
 * bind call. Both are filled by a lazily created BindingPhoneRepo that shares this model's scope
 * and errorLiveData.
 */
package app.setting

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ui.base.BaseViewModel
import com.bririlor.service.model.LoginSmsGetCodeBean

class BindingPhoneViewModel : BaseViewModel() {
    val repo by lazy { BindingPhoneRepo(viewModelScope, errorLiveData) }
    val codeResult = MutableLiveData<LoginSmsGetCodeBean>()
    val bindResult = MutableLiveData<String>()

    fun bindPhone(phoneNumber: String, code: String) {
        repo.bindPhone(phoneNumber, code, bindResult)
    }

    fun getCode(phoneNumber: String) {
        repo.requestCode(phoneNumber, codeResult)
    }
}
