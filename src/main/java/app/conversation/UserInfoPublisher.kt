/*
 * Stores a conversation user profile result in LiveData, null included, replacing whatever value
 * observers saw before.
 */
package app.conversation

import androidx.lifecycle.MutableLiveData
import com.bririlor.service.model.ConversationUserBean

internal class UserInfoPublisher(
    private val liveData: MutableLiveData<ConversationUserBean>,
) : suspend (ConversationUserBean?) -> Unit {
    override suspend fun invoke(result: ConversationUserBean?) {
        liveData.value = result
    }
}
