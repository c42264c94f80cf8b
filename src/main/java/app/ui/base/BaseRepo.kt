/*
 * Every request goes through request(). It runs block in the given scope and passes the result to
 * onSuccess. Any failure other than cancellation becomes an ApiException, sent to the error
 * callback or else to errorLiveData. The launch, request and WithError variants are all aliases of
 * request(). Likewise, every apiService and service accessor returns RetrofitManager.apiService,
 * read again on each call.
 */
package app.ui.base

import androidx.lifecycle.MutableLiveData
import com.bririlor.service.http.ApiException
import com.bririlor.service.http.ApiService
import com.bririlor.service.http.CodeConstant
import com.bririlor.service.http.RetrofitManager
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Base of the repositories: runs each request in the owner's scope and hands its result to the
 * success callback; a failure goes to the caller's error callback, or else to errorLiveData.
 */
open class BaseRepo(
    private val coroutineScope: CoroutineScope,
    private val errorLiveData: MutableLiveData<in ApiException>
) {
    /**
     * JvmName stops this getter from clashing with getApiService() below on the JVM; the same
     * holds for service and getService().
     */
    @get:JvmName("apiServiceField")
    val apiService: ApiService get() = RetrofitManager.apiService

    @get:JvmName("serviceField")
    val service: ApiService get() = RetrofitManager.apiService

    fun apiService(): ApiService = RetrofitManager.apiService

    fun getApiService(): ApiService = RetrofitManager.apiService

    fun service(): ApiService = RetrofitManager.apiService

    fun getService(): ApiService = RetrofitManager.apiService

    fun <T> request(block: suspend () -> T, onSuccess: suspend (T) -> Unit) = request(block, onSuccess, null)

    fun <T> request(
        block: suspend () -> T,
        onSuccess: suspend (T) -> Unit,
        error: (suspend (ApiException) -> Unit)?
    ) {
        coroutineScope.launch {
            // Only block is guarded, so an exception thrown by onSuccess is not turned into an
            // error report.
            val result = try {
                block()
            } catch (e: CancellationException) {
                // Cancellation, such as when the owner's scope is cancelled, is rethrown and never
                // reported as an error.
                throw e
            } catch (e: Throwable) {
                // Other throwables are wrapped with ERROR_CODE_UNKNOWN and their own message, or
                // an empty message when they have none.
                val apiException = e as? ApiException ?: ApiException(e.message ?: "", CodeConstant.ERROR_CODE_UNKNOWN)
                // A given error callback replaces errorLiveData, so a failure is never sent to
                // both.
                if (error != null) error(apiException) else errorLiveData.value = apiException
                return@launch
            }
            onSuccess(result)
        }
    }

    fun <T> launch(request: suspend () -> T, success: suspend (T) -> Unit) = this.request(request, success)

    fun <T> launchRequest(block: suspend () -> T, success: suspend (T) -> Unit) = request(block, success)

    fun <T> requestWithError(block: suspend () -> T, success: suspend (T) -> Unit, onError: (suspend (ApiException) -> Unit)?) =
        request(block, success, onError)

    fun <T> launchWithError(block: suspend () -> T, success: suspend (T) -> Unit, onError: (suspend (ApiException) -> Unit)?) =
        request(block, success, onError)

    fun <T> launchRequestWithError(block: suspend () -> T, success: suspend (T) -> Unit, onError: (suspend (ApiException) -> Unit)?) =
        request(block, success, onError)

    /** Joins image addresses into the one string a request field carries, e.g. "a,b". */
    fun joinImages(images: List<String>, separator: String): String = images.joinToString(separator)
}
