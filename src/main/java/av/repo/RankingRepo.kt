/*
 * Exposes the ranking request: rankInfo pairs a RankInfoFetcher with a RankInfoHandler and hands
 * both to BaseRepo.launchRequest.
 */
package av.repo

import androidx.lifecycle.MutableLiveData
import app.ui.base.BaseRepo
import com.bririlor.service.http.ApiException
import com.bririlor.service.model.RankingBean
import kotlinx.coroutines.CoroutineScope

class RankingRepo(coroutineScope: CoroutineScope, errorLiveData: MutableLiveData<ApiException>) :
    BaseRepo(coroutineScope, errorLiveData) {
    fun rankInfo(time: String, type: String, liveData: MutableLiveData<RankingBean>) {
        // Passing this lets the fetcher call apiService on this repo.
        launchRequest(RankInfoFetcher(time, type, this), RankInfoHandler(liveData))
    }
}
