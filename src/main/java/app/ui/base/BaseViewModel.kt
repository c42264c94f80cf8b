/*
 * Gives every view model a single error LiveData, reachable under several names.
 */
package app.ui.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.bririlor.service.http.ApiException

/**
 * Base of the app's view models. Its repos are built as `XRepo(viewModelScope, errorLiveData)` and
 * post their failures to that one LiveData, which the screen observes.
 */
open class BaseViewModel : ViewModel() {

    /**
     * Renames the property's JVM getter so it does not clash with getErrorLiveData() below.
     */
    @get:JvmName("errorLiveDataValue")
    val errorLiveData = MutableLiveData<ApiException>()

    /**
     * This function and the properties below all return the same instance, so observing any of
     * them shows the same errors.
     */
    fun errorLiveData(): MutableLiveData<ApiException> = errorLiveData

    val error: MutableLiveData<ApiException> get() = errorLiveData

    fun getErrorLiveData(): MutableLiveData<ApiException> = errorLiveData

    val errorData: MutableLiveData<ApiException> get() = errorLiveData

    val errorLive: MutableLiveData<ApiException> get() = errorLiveData

    val errData: MutableLiveData<ApiException> get() = errorLiveData
}
