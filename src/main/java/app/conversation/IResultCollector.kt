/*
 * Makes a collector usable as a suspend (T) -> Unit; invoking it simply calls onSuccess.
 */
package app.conversation

/** A result handler of ConversationRepo's requests: launch hands it the request's result. */
interface IResultCollector<T> : suspend (T) -> Unit {
    suspend fun onSuccess(data: T)

    override suspend fun invoke(data: T) = onSuccess(data)
}
