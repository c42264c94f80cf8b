/*
 * Publishes a follow response through the LiveData; call invoke on the main thread.
 */
package av.repo

import androidx.lifecycle.MutableLiveData
import com.bririlor.service.model.UserFollowUserBean

class FocusResult(private val liveData: MutableLiveData<UserFollowUserBean>) {
    suspend operator fun invoke(bean: UserFollowUserBean) { liveData.value = bean }
}
