/*
 * Exposes hobby data to the UI: loadHobbies has the lazily built repo, which shares viewModelScope
 * and errorLiveData, fill hobbyLiveData.
 */
package app.hobby

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ui.base.BaseViewModel
import com.bririlor.service.model.UserHobbyBean

class HobbyViewModel : BaseViewModel() {
    val repo by lazy { HobbyRepo(viewModelScope, errorLiveData) }
    val hobbyLiveData = MutableLiveData<List<UserHobbyBean>>()

    fun loadHobbies() {
        repo.fetchHobbies(hobbyLiveData)
    }
}
