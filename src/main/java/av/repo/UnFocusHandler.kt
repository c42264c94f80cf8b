/*
 * Ignores the result and flags completion by setting the LiveData to true.
 */
package av.repo

import androidx.lifecycle.MutableLiveData

class UnFocusHandler(val liveData: MutableLiveData<Boolean>) : suspend (Any?) -> Unit {
    override suspend fun invoke(any: Any?) {
        liveData.value = true
    }
}
