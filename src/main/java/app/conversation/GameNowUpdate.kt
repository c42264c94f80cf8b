package app.conversation

import androidx.lifecycle.MutableLiveData
import com.bririlor.service.model.GameNow

class GameNowUpdate(private val liveData: MutableLiveData<GameNow>) {
    /**
     * Emits the latest game state; main thread only.
     */
    operator fun invoke(now: GameNow) {
        liveData.value = now
    }
}
