package app.conversation

import androidx.lifecycle.MutableLiveData

class RewardRecordCollector(
    private val liveData: MutableLiveData<List<String>>
) : IResultCollector<List<String>> {
    // Stores the latest result in the target LiveData so observers are notified.
    override suspend fun onSuccess(data: List<String>) {
        // LiveData's value setter must run on the main thread, so this suspend function is
        // expected to resume there.
        liveData.value = data
    }
}
