/*
 * Publishes the server reply as a RcvPositionAnyBean with position -1, turning a null reply into
 * an empty string.
 */
package app.conversation

import androidx.lifecycle.MutableLiveData
import com.bririlor.service.model.RcvPositionAnyBean

internal class SollatixUserPublisher(
    private val liveData: MutableLiveData<RcvPositionAnyBean>,
) : suspend (String?) -> Unit {
    override suspend fun invoke(result: String?) {
        liveData.value = RcvPositionAnyBean(-1, result.orEmpty())
    }
}
