package app.conversation

import androidx.lifecycle.MutableLiveData
import com.bririlor.service.model.UserRemarkNameBean

class RemarkNameUpdate(
    private val uid: String,
    private val liveData: MutableLiveData<UserRemarkNameBean>) : suspend (UserRemarkNameBean) -> Unit {
    /**
     * Before publishing, stamps the reply with the uid given at construction; must run on the main
     * thread.
     */
    override suspend fun invoke(data: UserRemarkNameBean) {
        // Any userId already in the reply is replaced by this uid.
        data.userId = uid
        liveData.value = data
    }
}
