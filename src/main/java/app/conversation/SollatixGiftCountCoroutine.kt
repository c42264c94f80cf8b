/*
 * Pushes each UserSollatixGiftCountBean it is invoked with into the held LiveData, so observers
 * see only the latest count object.
 */
package app.conversation

import androidx.lifecycle.MutableLiveData
import com.bririlor.service.model.UserSollatixGiftCountBean

class SollatixGiftCountCoroutine(private val sollatixGiftCountLiveData: MutableLiveData<UserSollatixGiftCountBean>) : suspend (UserSollatixGiftCountBean) -> Unit {

    override suspend fun invoke(userSollatixGiftCountBean: UserSollatixGiftCountBean) {
        // Stores the bean reference itself and must run on the main thread.
        sollatixGiftCountLiveData.value = userSollatixGiftCountBean
    }
}
