/*
 * loadScore asks a lazily built ScoreRepo, tied to viewModelScope and the shared errorLiveData, to
 * fill scoreLiveData.
 */
package app.goddess

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ui.base.BaseViewModel
import com.bririlor.service.model.ScoreBean

class ScoreViewModel : BaseViewModel() {
    val repo by lazy { ScoreRepo(viewModelScope, errorLiveData) }
    val scoreLiveData = MutableLiveData<List<ScoreBean>>()
    fun loadScore() {
        repo.score(scoreLiveData)
    }
}
