/*
 * Puts a fetched history message list into a LiveData, exposing the mutable list as the read-only
 * List type it holds.
 */
package app.conversation

import androidx.lifecycle.MutableLiveData
import io.rong.imlib.model.Message

class HistoryMessagesResultCoroutine(
    private val liveData: MutableLiveData<List<Message>>
) : suspend (MutableList<Message>) -> Unit {
    override suspend fun invoke(result: MutableList<Message>) {
        // Stores the same list object, not a copy, and must run on the main thread.
        liveData.value = result
    }
}
