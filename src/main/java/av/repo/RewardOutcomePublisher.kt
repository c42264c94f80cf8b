/*
 * Pushes each GameResult into the injected LiveData so observers see it; the setter must run on
 * the main thread.
 */
package av.repo

import androidx.lifecycle.MutableLiveData
import com.bririlor.service.model.GameResult

class RewardOutcomePublisher(
    private val liveData: MutableLiveData<GameResult>
) {

    suspend operator fun invoke(reward: GameResult) {
        liveData.value = reward
    }
}
