/*
 * Sets the deny reply string on the LiveData, from the main thread.
 */
package av.repo

import androidx.lifecycle.MutableLiveData

class RealtimeDenyResult(private val liveData: MutableLiveData<String>) {
    suspend operator fun invoke(result: String) { liveData.value = result }
}
