/*
 * Repository that passes its coroutine scope and error LiveData straight to BaseRepo.
 */
package app.contacts

import androidx.lifecycle.MutableLiveData
import com.bririlor.service.http.ApiException
import app.ui.base.BaseRepo
import kotlinx.coroutines.CoroutineScope

class ChatViewModel(
    coroutineScope: CoroutineScope,
    errorLiveData: MutableLiveData<ApiException>
) : BaseRepo(coroutineScope, errorLiveData)
