/*
 * Sets the cancel reply string on the LiveData, from the main thread.
 */
package av.repo

import androidx.lifecycle.MutableLiveData

class RealtimeCancelResult(private val liveData: MutableLiveData<String>) {
    suspend operator fun invoke(result: String) { liveData.value = result }
}
