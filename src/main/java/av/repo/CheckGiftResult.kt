/*
 * Wraps a gift-send result string and the gift details fixed at construction into a CheckGiftType,
 * then publishes it through the LiveData.
 */
package av.repo

import androidx.lifecycle.MutableLiveData
import com.bririlor.service.model.CheckGiftType

class CheckGiftResult(
    private val liveData: MutableLiveData<CheckGiftType>,
    private val targetId: String,
    private val propId: Int,
    private val giftName: String,
    private val giftUrl: String,
    private val count: Int
) {
    suspend operator fun invoke(result: String) {
        liveData.value = CheckGiftType(result, targetId, propId, giftName, giftUrl, count)
    }
}
