/*
 * Holds the income screen's LiveData and forwards each load call to a repository bound to
 * viewModelScope. Results land in incomeListData and accountData.
 */
package income

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ui.base.BaseViewModel
import com.bririlor.service.model.BasePagingBean
import com.bririlor.service.model.UserIncomeAccountBean
import com.bririlor.service.model.UserIncomeBean

class IncomeViewModel : BaseViewModel() {
    /**
     * The repository is built on first use and then shares this ViewModel's scope and
     * errorLiveData.
     */
    private val repo by lazy { IncomeRepo(viewModelScope, errorLiveData) }

    // 收益列表数据
    val incomeListData = MutableLiveData<BasePagingBean<UserIncomeBean>>()
    // 账户数据
    val accountData = MutableLiveData<UserIncomeAccountBean>()


    fun loadAccount(){
        repo.accountStatistics(accountData)
    }

    /**
     * 加载 用户收益列表
     * @param type 收益类型
     * @param page 页码
     * @param today 日期
     */
    fun loadIncomeList(type: Int = 0, page: Int = 1, today: String? = null) {
        // With the defaults, this requests page 1 of type 0 with no date filter.
        repo.incomeList(type, page, today, incomeListData)
    }
}
