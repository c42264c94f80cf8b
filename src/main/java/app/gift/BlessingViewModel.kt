/*
 * Holds blessing info, lottery history and win results in three LiveData fields. Each request
 * method hands its LiveData to a lazily built BlessingRepo on viewModelScope, which fills it and
 * shares errorLiveData for failures.
 */
package app.gift

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ui.base.BaseViewModel
import com.bririlor.service.model.BlessingBean
import com.bririlor.service.model.BlessingHistory
import com.bririlor.service.model.BlessingWin

class BlessingViewModel : BaseViewModel() {

    val repo by lazy { BlessingRepo(viewModelScope, errorLiveData) }
    val blessingLiveData = MutableLiveData<BlessingBean?>()
    val historyLiveData = MutableLiveData<BlessingHistory?>()
    val winLiveData = MutableLiveData<BlessingWin?>()

    fun requestBlessing() {
        repo.lotteryIndex(blessingLiveData)
    }

    fun requestHistory() {
        repo.lotteryList(historyLiveData)
    }

    fun loadWins(level: String, selected: String) {
        repo.lotteryStart(level, selected, winLiveData)
    }
}
