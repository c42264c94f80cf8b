/*
 * Reports a deletion by publishing the stored list position. The server's result string is
 * ignored.
 */
package app.conversation

import androidx.lifecycle.MutableLiveData

internal class LorleDexDeletePublisher(
    private val liveData: MutableLiveData<Int>,
    private val position: Int,
) : suspend (String?) -> Unit {
    override suspend fun invoke(result: String?) {
        liveData.value = position
    }
}
