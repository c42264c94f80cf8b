/*
 * Runs the daily sign-in. loadSignInStatus fetches today's state, and fetches the week's record
 * only when today is unsigned. signIn and completeUserdata post their results to their own
 * LiveData. All requests go through one SignInRepo that shares the view model's scope and error
 * LiveData.
 */
package app.live

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ui.base.BaseViewModel
import app.user.UserSession
import av.repo.SignInRepo
import com.bririlor.service.http.ApiException
import com.bririlor.service.model.SignInBean
import com.bririlor.service.model.SignInStateBean
import com.bririlor.service.model.SignInSuccessBean
import com.bririlor.service.model.UserdataCompleteBean

class SignInViewModel : BaseViewModel() {
    /**
     * Created on first use, bound to viewModelScope and the shared error LiveData.
     */
    val repository by lazy {
        // errorLiveData() returns the same instance as the errorLiveData property, so failures
        // reach whatever observes either one.
        SignInRepo(viewModelScope, errorLiveData())
    }

    val signInList = MutableLiveData<List<SignInBean>>()
    val signInSuccess = MutableLiveData<SignInSuccessBean>()
    val signInState = MutableLiveData<SignInStateBean>()
    val userdataComplete = MutableLiveData<UserdataCompleteBean>()

    /**
     * The result lands in signInSuccess. The optional suspend onError is passed through to the
     * repository.
     */
    fun signIn(onError: (suspend (ApiException) -> Unit)? = null) {
        repository.signInDo(signInSuccess, onError)
    }

    /**
     * The result lands in userdataComplete.
     */
    fun completeUserdata(onError: (suspend (ApiException) -> Unit)? = null) {
        repository.userDataCompleteVerify(userdataComplete, onError)
    }

    /**
     * Today's state lands in signInState; when today is not signed yet the week's record follows in
     * signInList, for the dialog that offers the sign-in. A woman's profile check goes with it.
     */
    fun loadSignInStatus() {
        // The record request starts inside the state callback, so it runs only after the state
        // arrives and only when state.state is false.
        repository.signInCheck(signInState) { state ->
            if (!state.state) repository.signInRecord(signInList)
        }
        // Starts alongside the state check, without waiting for it.
        if (UserSession.gender == 2) completeUserdata()
    }
}
