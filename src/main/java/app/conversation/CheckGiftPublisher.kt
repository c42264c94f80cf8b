/*
 * Wraps a gift-send response with the target, prop id, gift name, image URL and count into a
 * CheckGiftType, and stores it in LiveData.
 */
package app.conversation

import androidx.lifecycle.MutableLiveData
import com.bririlor.service.model.CheckGiftType

internal class CheckGiftPublisher(
    private val liveData: MutableLiveData<CheckGiftType>,
    private val targetId: String,
    private val propId: Int,
    private val giftName: String,
    private val giftUrl: String,
    private val count: Int,
) : suspend (String?) -> Unit {
    override suspend fun invoke(result: String?) {
        // A null result still produces an object; only the first argument is null.
        liveData.value = CheckGiftType(result, targetId, propId, giftName, giftUrl, count)
    }
}
