package app.conversation

import androidx.lifecycle.MutableLiveData
import com.bririlor.service.model.GameNow

/**
 * Passes a GameNow value straight to observers and must be invoked on the main thread.
 */
class GameNowUpdate(private val liveData: MutableLiveData<GameNow>) : suspend (GameNow) -> Unit {
    override suspend fun invoke(now: GameNow) {
        liveData.value = now
    }
}
