/*
 * Writes each reward or game outcome it receives into the held LiveData, overwriting the previous
 * outcome.
 */
package app.conversation

import androidx.lifecycle.MutableLiveData
import com.bririlor.service.model.GameResult

class RewardOutcomeCoroutine(private val rewardOutcomeLiveData: MutableLiveData<GameResult>) : suspend (GameResult) -> Unit {
    override suspend fun invoke(result: GameResult) {
        // Assignment through value requires the main thread.
        rewardOutcomeLiveData.value = result
    }
}
