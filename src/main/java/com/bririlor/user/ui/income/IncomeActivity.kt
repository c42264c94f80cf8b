/*
 * Shows an income account summary above a paged list of income records that can be filtered by
 * day. observe attaches the load-more listener and the observers, then loads the account and the
 * first page. Each load-more asks for the page after lastPage. Picking a day in the date picker
 * reloads page 1 for that day, and a flag decides whether a result replaces the list or is
 * appended to it. type is passed to every list request; 1 also changes the title, and it chooses
 * which account fields are filled.
 */
package com.bririlor.user.ui.income

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.bririlor.service.base.MChatActivity
import com.bririlor.service.model.BasePagingBean
import com.bririlor.user.R
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.NumberUtils
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import app.binding3.ViewBindingDelegate
import app.common.ToastHelper
import income.IncomeDetailAdapter
import income.IncomeViewModel
import app.binding.IncomeBinding
import java.util.Calendar
import java.util.Date

@Route(path = "/user/income")
class IncomeActivity : MChatActivity() {

    private val binding by ViewBindingDelegate(IncomeBinding::class.java, this)

    /**
     * Read from the "type" extra. 0 fills the day and month fields, and any other value fills the
     * reward fields.
     */
    @JvmField
    @Autowired(name = "type")
    var type = 0

    var viewModel: IncomeViewModel? = null

    private val adapter = IncomeDetailAdapter()
    var datePicker: TimePickerView? = null
    /**
     * Day chosen in the picker, null until one is picked. It is reused by load-more requests and
     * to preset the picker.
     */
    var selectedDate: Date? = null
    /**
     * Last page response received; its current_page decides which page load-more requests next.
     */
    private var lastPage: BasePagingBean<*>? = null

    override fun init(state: Bundle?) {
        initTitleBar(binding)?.let { bar ->
            if(type==1){
                bar.setTitleText("邀请收益")
            }
            // The right-side title action opens the date picker.
            bar.setRightClickListener { view ->

                onBackClicked(view)
            }
        }
        setupRecyclerView()
    }

    override fun initViewModel() {
        viewModel = getActivityViewModel(IncomeViewModel::class.java)
    }

    override fun observe() {
        binding.srl.setOnLoadMoreListener(loadMoreListener)
        viewModel?.errorLiveData?.observe(this) {
            dismissLoadingDialog()
            ToastHelper.show(it.errorMessage)
            finishPagingRefresh(binding.srl, null)
            showEmptyStateIfNeeded(adapter, 3)
        }
        viewModel?.incomeListData?.observe(this) { incomeBeans ->
            dismissLoadingDialog()
            val result = incomeBeans.data
            lastPage = incomeBeans
            // onDateSelected enables load-more before a page-1 reload, so that result replaces the
            // list. The load-more listener disables it before fetching the next page, so that
            // result is appended.
            if (isLoadMoreEnabled()) adapter.setList(result) else adapter.addData(result)
            finishPagingRefresh(binding.srl, incomeBeans)
            showEmptyStateIfNeeded(adapter, 1)
        }
        viewModel?.accountData?.observe(this) { incomeAccountBean ->
            dismissLoadingDialog()
            if(type==0){
                binding.onlineDuration.text = incomeAccountBean.dayBean.toString()
                binding.monthIncome.text=incomeAccountBean.monthBean.toString()
            }else{

                binding.monthIncomeCount.text = incomeAccountBean.dayReward.toString()
                binding.actualIncomeUserCount.text = incomeAccountBean.monthReward.toString()
            }


            binding.onlineDurationCount.text = incomeAccountBean.callBean.toString()

            binding.actualIncome.text = incomeAccountBean.chatPeople.toString()





            binding.monthIncomeAwardCount.text = incomeAccountBean.chatBean.toString()

            // online is divided by 1000 and then by 60, and shown with one decimal; for example,
            // 90000 becomes 1.5.
            val count = incomeAccountBean.run {
                online.toDouble() / 1000f / 60f
            }
            binding.monthIncomeAward.text = NumberUtils.format(count, 1, false)

        }
        showLoadingDialog()
        viewModel?.loadAccount()
        viewModel?.loadIncomeList(type)
    }

    private fun setupRecyclerView() {
        binding.recyclerView.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.recyclerView.adapter = this.adapter
        emptyView.setIcon(R.drawable.ic_empty_no_money).setTip("暂无收益")
        adapter.setEmptyView(emptyView)
        // isUseEmpty starts false so that the empty view attached above stays hidden before any
        // response.
        adapter.isUseEmpty = false

    }

    private val loadMoreListener = OnLoadMoreListener { refreshLayout ->

        disableLoadMore()
        // With no page received yet, lastPage is null and page 1 is requested; after page 3 it
        // asks for page 4. dateStr stays null while no day has been picked.
        val nextPage = (lastPage?.current_page ?: 0) + 1
        val dateStr = selectedDate?.let { TimeUtils.getSafeDateFormat("yyyy-MM-dd").format(it) }
        viewModel?.loadIncomeList(type,nextPage, dateStr)
    }

    private fun onBackClicked(view: View) {
        showDatePicker()
    }

    /**
     * The picker is built once, then preset to selectedDate's year, month and day, or to today if
     * none has been picked.
     */
    private fun showDatePicker() {
        initDatePicker()

        val calendar = Calendar.getInstance()
        selectedDate?.let {
            val calendarLeft = Calendar.getInstance()
            calendarLeft.time = it
            calendar.set(
                calendarLeft.get(Calendar.YEAR),
                calendarLeft.get(Calendar.MONTH),
                calendarLeft.get(Calendar.DAY_OF_MONTH)
            )
        }

        datePicker?.setDate(calendar)
        datePicker?.show()
    }

    private fun initDatePicker() {
        // The early return means the picker and its button listeners are created only once per
        // activity.
        if (datePicker != null) {
            return
        }
        // 控制可选时间范围
        val selectedDate: Calendar =
            java.util.Calendar.getInstance() //系统当前时间
        val startDate =
            java.util.Calendar.getInstance()
        // Calendar months are zero-based, so the month argument 1 means the second month. The
        // selectable range runs from here to today's date.
        startDate.set(2021, 1, 1)

        val endDate: Calendar =
            java.util.Calendar.getInstance()
        val today = java.util.Calendar.getInstance()
        today.time = java.util.Date()
        endDate.set(
            today.get(Calendar.YEAR),
            today.get(Calendar.MONTH),
            today.get(Calendar.DAY_OF_MONTH)
        )
        datePicker =
            TimePickerBuilder(
                this
            ) { date, v ->
                onDateSelected(date,v)
            }.setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setLayoutRes(R.layout.dialog_custom_date_select_layout) { view ->
                    bindPickerButtons(view)
                }
                .setContentTextSize(16)
                .setType(booleanArrayOf(true, true, true, false, false, false))
                .isCyclic(false)
                .setDividerColor(Color.rgb(230, 230, 230))
                .isDialog(false)
                .setLineSpacingMultiplier(3f)
                .setItemVisibleCount(7)
                .build()
    }
    /**
     * Reached through returnData when confirm is pressed. It stores the day, sets the replace flag
     * and reloads page 1 filtered to that day.
     */
    private fun onDateSelected(date: Date, v: View) {
        selectedDate = date
        val dateStr = TimeUtils.getSafeDateFormat("yyyy-MM-dd").format(date)

        enableLoadMore()
        showLoadingDialog()
        viewModel?.loadIncomeList(type,1, dateStr)
    }

    private fun bindPickerButtons(view: View) {
        val tvFinish = view.findViewById<TextView>(R.id.tv_confirm)
        val ivCancel = view.findViewById<TextView>(R.id.tv_cancel)


        tvFinish.setOnClickListener { v ->
            onPickerConfirm(v)
        }
        ivCancel.setOnClickListener { v ->
            onPickerCancel(v)
        }
    }

    /**
     * returnData passes the wheels' date to the builder's callback, onDateSelected, before the
     * picker closes. Cancel only closes the picker.
     */
    private fun onPickerConfirm(v: View) {
        datePicker?.returnData()
        datePicker?.dismiss()
    }

    private fun onPickerCancel(v: View) {
        datePicker?.dismiss()
    }
    override fun getLayoutId(): Int {
        return  R.layout.activity_income
    }

}
