/*
 * Hands each String to the injected LiveData; the setter must run on the main thread.
 */
package av.repo

import androidx.lifecycle.MutableLiveData

class ReceivedRewardPublisher(
        private val liveData: MutableLiveData<String>
) {

    suspend operator fun invoke(value: String) {
        liveData.value = value
    }
}
