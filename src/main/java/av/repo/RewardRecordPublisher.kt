/*
 * Puts each list of strings into the injected LiveData as one value; the setter must run on the
 * main thread.
 */
package av.repo

import androidx.lifecycle.MutableLiveData

class RewardRecordPublisher(
    private val liveData: MutableLiveData<List<String>>
) {

    suspend operator fun invoke(rewardRecord: List<String>) {
        liveData.value = rewardRecord
    }
}
