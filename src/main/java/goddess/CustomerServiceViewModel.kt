/*
 * Keeps the service entry in a private MutableLiveData and hands it out only as read-only
 * LiveData, so observers cannot write to it.
 */
package goddess

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.ui.base.BaseViewModel
import com.bririlor.service.model.AppOnlineCustomerServiceBean

/** The online customer service a screen hands the user to, in a chat with its target. */
class CustomerServiceViewModel : BaseViewModel() {
    private val customerService = MutableLiveData<AppOnlineCustomerServiceBean>()

    fun customerServiceLiveData(): LiveData<AppOnlineCustomerServiceBean> = customerService
}
