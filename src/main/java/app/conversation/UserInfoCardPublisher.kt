/*
 * Forwards a fetched user info card into LiveData so observers receive it, or receive null when no
 * card came back.
 */
package app.conversation

import androidx.lifecycle.MutableLiveData
import com.bririlor.service.model.UserConversationInfoCardBean

internal class UserInfoCardPublisher(
    private val liveData: MutableLiveData<UserConversationInfoCardBean>,
) : suspend (UserConversationInfoCardBean?) -> Unit {
    override suspend fun invoke(result: UserConversationInfoCardBean?) {
        liveData.value = result
    }
}
