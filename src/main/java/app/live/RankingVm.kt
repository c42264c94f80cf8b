package app.live

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ui.base.BaseViewModel
import av.repo.RankingRepo
import com.bririlor.service.model.RankingBean

class RankingVm : BaseViewModel() {
    val repository by lazy {
        RankingRepo(viewModelScope, errorLiveData())
    }
    val rankingResult = MutableLiveData<RankingBean?>()

    /**
     * The argument names cross over: `time` goes to `type` and `type` goes to `ranking`.
     */
    fun loadRanking(time: String, type: String) {
        repository.rankInfo(
            type = time,
            ranking = type,
            data = rankingResult
        )
    }
}
