/*
 * Pushes each GameNow into the injected MutableLiveData so observers get it; the setter must run
 * on the main thread.
 */
package av.repo

import androidx.lifecycle.MutableLiveData
import com.bririlor.service.model.GameNow

class GameNowPublisher(
    private val liveData: MutableLiveData<GameNow>
) {

    suspend operator fun invoke(gameNow: GameNow) {
        liveData.value = gameNow
    }
}
