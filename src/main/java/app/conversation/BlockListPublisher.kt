/*
 * Publishes a nullable string result by storing it unchanged in LiveData.
 */
package app.conversation

import androidx.lifecycle.MutableLiveData

internal class BlockListPublisher(
    private val liveData: MutableLiveData<String>,
) : suspend (String?) -> Unit {
    override suspend fun invoke(result: String?) {
        // Setting value directly rather than posting it must happen on the main thread.
        liveData.value = result
    }
}
