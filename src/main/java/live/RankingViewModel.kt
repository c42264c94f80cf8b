/*
 * loadRanking forwards time, type and rankingLiveData to RankingRepo.rankInfo. The repo is created
 * on first use with the view model's scope and errorLiveData().
 */
package live

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ui.base.BaseViewModel
import av.repo.RankingRepo
import com.bririlor.service.model.RankingBean

class RankingViewModel : BaseViewModel() {
    val repository by lazy {
        RankingRepo(viewModelScope, errorLiveData())
    }
    val rankingLiveData = MutableLiveData<RankingBean>()

    /** time is DAY or WEEK, type the board (RICH or CHARM); the result lands in rankingLiveData. */
    fun loadRanking(time: String, type: String) {
        repository.rankInfo(time, type, rankingLiveData)
    }
}
