/*
 * Shows invite income for either one day or one month. The screen keeps a current type, and each
 * type switch, day pick or month pick sends a query through the shared ExchangeViewModel. Two
 * bottom pickers write the chosen date into the year, month and day fields and into the date label
 * before querying. The LiveData observers dismiss the loading dialog, set the headline count and
 * replace the adapter list. The copy action later turns that list into tab-separated text on the
 * clipboard.
 */
package com.bririlor.user.ui.withdraw

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ToastUtils
import com.bririlor.service.base.MChatActivity
import com.bririlor.service.http.ApiException
import com.bririlor.service.model.InviteIncomeBean
import com.bririlor.user.R
import app.common.ToastHelper
import app.binding.InviteIncomeBinding
import app.decoration.GridDecorationBase
import app.binding3.ViewBindingDelegate
import app.ext.dpToPx
import app.ext.setDebouncedClickListeners
import app.ext.setViewInvisible
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.TimeUtils
import app.live.ExchangeViewModel
import app.wallet.InviteIncomeAdapter
import java.util.Calendar
import java.util.Date

@Route(path = "/user/invite_income")
class InviteIncomeActivity : MChatActivity() {

    private val binding by ViewBindingDelegate(InviteIncomeBinding::class.java, this)
    private val adapter = InviteIncomeAdapter(arrayListOf())
    private var viewModel: ExchangeViewModel? = null
    private var monthPicker: TimePickerView? = null
    private var dayPicker: TimePickerView? = null
    /**
     * Holds which query mode is active. It is -1 until init calls selectType, and it decides which
     * picker a tap on the date label opens.
     */
    private var currentType = -1
    /**
     * These fields hold the year, the 1-based month and the day of the last pick, seeded with
     * today. A day pick also moves year and month, so switching to the total type afterwards
     * queries that day's month.
     */
    private var year = Calendar.getInstance()[Calendar.YEAR]
    private var month = Calendar.getInstance()[Calendar.MONTH] + 1
    private var day = Calendar.getInstance()[Calendar.DATE]

    /**
     * Filled from the intent extra of the same name by the injector, and left at 0 when the extra
     * is absent; the same holds for totalIncome.
     */
    @JvmField
    @Autowired(name = "dayIncome")
    var dayIncome = 0

    @JvmField
    @Autowired(name = "totalIncome")
    var totalIncome = 0

    override fun getLayoutId() = R.layout.activity_invite_income

    override fun init(savedInstanceState: Bundle?) {
        initTitleBar(binding)
        initRecyclerView()

        initMonthPicker()
        initDayPicker()

        // Starts in the day type, which queries today's income.
        selectType(TYPE_DAY)

        binding.tvTimeIncome.text = TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyy-MM-dd"))
    }

    override fun initViewModel() {
        viewModel = getActivityViewModel(ExchangeViewModel::class.java)
    }

    @SuppressLint("SetTextI18n")
    override fun observe() {
        viewModel?.also {
            // Any API error ends the loading state and shows the server's message. The value is
            // cast to ApiException, so any other type would throw.
            it.getErrorLiveData()?.observe(this, Observer {
                val e = it as ApiException
                dismissLoadingDialog()
                ToastHelper.show(e.errorMessage)
            })

            // The day and total results both write tvCount and replace the list, so whichever
            // emits last decides what is shown. The day observer shows todayBean and the total
            // observer shows totalBean.
            it.getDayIncomeLiveData()?.observe(this, Observer {
                val bean = it as InviteIncomeBean
                dismissLoadingDialog()
                binding.tvCount.text = bean.todayBean.toString()
                adapter.setList(bean.recordList)
            })

            it.getTotalIncomeLiveData()?.observe(this, Observer {
                val bean = it as InviteIncomeBean
                dismissLoadingDialog()
                binding.tvCount.text = bean.totalBean.toString()
                adapter.setList(bean.recordList)
            })
        }
    }

    override fun onClick() {
        // One debounced handler serves all six views, and the when below branches on the view that
        // was tapped.
        setDebouncedClickListeners(
            binding.ivInvite,
            binding.ivIncome,
            binding.ivDay,
            binding.ivTotal,
            binding.tvTimeIncome,
            binding.tvTimeIncomeCopy
        ) {
            when (it) {
                binding.tvTimeIncomeCopy -> {
                    copyRecordsToClipboard()
                }

                binding.tvTimeIncome -> {
                    // 总收益选择月份; 本日收益选择日期
                    if (currentType == TYPE_TOTAl) {
                        showMonthPicker()
                    } else {
                        showDayPicker()
                    }
                }

                binding.ivDay -> {
                    selectType(TYPE_DAY)
                }

                binding.ivTotal -> {
                    selectType(TYPE_TOTAl)
                }

                // The invite and income tabs swap their selected background and their white and
                // black text. They then select the total and day types respectively, which sends
                // the same queries as ivTotal and ivDay.
                binding.ivInvite -> {
                    binding.ivInvite.setBackgroundResource(R.drawable.bg_invite_selected_2)
                    binding.ivIncome.setBackgroundColor(Color.TRANSPARENT)
                    binding.ivInvite.setTextColor(Color.WHITE)
                    binding.ivIncome.setTextColor(Color.BLACK)
                    selectType(TYPE_TOTAl)
                }

                binding.ivIncome -> {
                    binding.ivIncome.setBackgroundResource(R.drawable.bg_invite_selected_2)
                    binding.ivInvite.setBackgroundColor(Color.TRANSPARENT)
                    binding.ivIncome.setTextColor(Color.WHITE)
                    binding.ivInvite.setTextColor(Color.BLACK)
                    selectType(TYPE_DAY)
                }
            }
        }
    }

    /**
     * Builds one tab-separated row per record in the adapter's current list, after a fixed header
     * row. An empty list copies the header alone.
     */
    private fun copyRecordsToClipboard() {
        var content = "日期  \t用户ID \t昵称   \t充值奖励(金豆) \t消费奖励(金豆)\n"
        adapter.data.forEach {
            // A record's bean goes into the recharge column when its type is 1 and into the
            // consumption column when its type is 2, with 0 in the other column. For example, type
            // 2 with bean 50 ends the row with "\t0 \t50", and any other type gets 0 in both
            // columns.
            content =
                content + it.date + " \t" + it.uid + " \t" + it.name + " \t" + (if (it.type == 1) it.bean else 0) + " \t" + (if (it.type == 2) it.bean else 0) + "\n"
        }
        ClipboardUtils.copyText(content)
        ToastUtils.showShort("已复制")
    }

    /**
     * 初始化日期选择器
     * */
    @SuppressLint("SetTextI18n")
    private fun initDayPicker() {
        val startCalendar = Calendar.getInstance()
        Log.i(
            "C俄式",
            "YEAR: ${startCalendar[Calendar.YEAR]}, MONTH：${startCalendar[Calendar.MONTH]} , DAY：${startCalendar[Calendar.DATE]} "
        )

        // The selectable range runs from 1 January 2021 to the moment the picker is built, and the
        // picker opens on today.
        val startDate = Calendar.getInstance()
        startDate.set(2021, Calendar.JANUARY, 1)
        val endDate = Calendar.getInstance()

        dayPicker = TimePickerBuilder(this) { date, v -> onDayPicked(date, v) }
            .setDate(startCalendar)
            .setRangDate(startDate, endDate)
            .setLayoutRes(R.layout.dialog_custom_date_select_layout) { view -> bindDayPickerView(view) }
            .setContentTextSize(16)
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .isCyclic(false).setDividerColor(Color.rgb(230, 230, 230))
            .isDialog(false)
            .setLineSpacingMultiplier(3f)
            .setItemVisibleCount(7)
            .build()
    }

    /**
     * Calendar.MONTH is 0-based, hence the +1. The label and the query use unpadded parts, so 5
     * March 2024 becomes "2024-3-5", unlike the zero-padded yyyy-MM-dd label that selectType sets.
     */
    private fun onDayPicked(date: Date, v: View) {
        val calendar = Calendar.getInstance()
        calendar.time = date
        year = calendar[Calendar.YEAR]
        month = calendar[Calendar.MONTH] + 1
        day = calendar[Calendar.DATE]
        binding.tvTimeIncome.text = "$year-$month-$day"
        // The loading dialog shown here is dismissed by either the result observer or the error
        // observer.
        showLoadingDialog()
        viewModel?.queryDayIncome("$year-$month-$day")
    }

    /**
     * Wires the confirm and cancel views of the custom picker layout to this activity's handlers.
     */
    private fun bindDayPickerView(view: View) {
        val mTvConfirm: TextView = view.findViewById(R.id.tv_confirm)
        val mTvCancel: TextView = view.findViewById(R.id.tv_cancel)
        mTvConfirm.setOnClickListener { v -> onDayConfirm(v) }
        mTvCancel.setOnClickListener { v -> onDayCancel(v) }
    }

    private fun onDayConfirm(v: View) {
        dayPicker?.apply {
            // The selection is delivered through onDayPicked only when returnData is called;
            // dismiss alone would drop it.
            returnData()
            dismiss()
        }
    }

    private fun onDayCancel(v: View) {

    }

    private fun initMonthPicker() {
        val startCalendar = Calendar.getInstance()
        Log.i(
            "C俄式",
            "YEAR: ${startCalendar[Calendar.YEAR]}, MONTH：${startCalendar[Calendar.MONTH]} , DAY：${startCalendar[Calendar.DATE]} "
        )

        val startDate = Calendar.getInstance()
        startDate.set(2021, Calendar.JANUARY, 1)
        val endDate = Calendar.getInstance()

        monthPicker = TimePickerBuilder(this) { date, v -> onMonthPicked(date, v) }
            .setDate(startCalendar)
            .setRangDate(startDate, endDate)
            .setLayoutRes(R.layout.dialog_custom_date_select_layout) { view -> bindMonthPickerView(view) }
            .setContentTextSize(16)
            .setType(booleanArrayOf(true, true, false, false, false, false))
            .isCyclic(false).setDividerColor(Color.rgb(230, 230, 230))
            .isDialog(false)
            .setLineSpacingMultiplier(3f)
            .setItemVisibleCount(7)
            .build()
    }

    /**
     * Applies the same 0-based month adjustment as onDayPicked but leaves the day field unchanged.
     * The query key takes the form "2024-3".
     */
    private fun onMonthPicked(date: Date, v: View) {
        val calendar = Calendar.getInstance()
        calendar.time = date
        year = calendar[Calendar.YEAR]
        month = calendar[Calendar.MONTH] + 1
        binding.tvTimeIncome.text = "$year-$month"
        showLoadingDialog()
        viewModel?.queryMonthIncome("$year-$month")
    }

    private fun bindMonthPickerView(view: View) {
        val mTvConfirm: TextView = view.findViewById(R.id.tv_confirm)
        val mTvCancel: TextView = view.findViewById(R.id.tv_cancel)
        mTvConfirm.setOnClickListener { v -> onMonthConfirm(v) }
        mTvCancel.setOnClickListener { v -> onMonthCancel(v) }
    }

    private fun onMonthConfirm(v: View) {
        monthPicker?.apply {
            returnData()
            dismiss()
        }
    }

    private fun onMonthCancel(v: View) {

    }

    private fun initRecyclerView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addItemDecoration(IncomeSpacingDecoration())
    }

    private fun showDayPicker() {
        dayPicker?.show()
    }

    private fun showMonthPicker() {
        monthPicker?.show()
    }

    /**
     * Records the type, then updates the title, label and query for it. TYPE_DAY resets the label
     * to today but leaves year, month and day as they were. TYPE_TOTAl queries from those fields,
     * so after a pick of 2023-7-14 it queries "2023-7".
     */
    private fun selectType(type: Int) {
        currentType = type
        when (type) {
            TYPE_DAY -> {
                binding.tvIncomeTitle.text = "本日邀请总收益(金豆)"
                binding.tvTimeIncome.text = TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyy-MM-dd"))
                viewModel?.queryTodayIncome()
            }

            TYPE_TOTAl -> {
                binding.tvIncomeTitle.text = "邀请总收益(金豆)"
                viewModel?.queryMonthIncome("$year-$month")
                binding.tvTimeIncome.text = "$year-$month"
            }

            // The level type only hides the date label and the details block, and it sends no
            // query.
            TYPE_LEVEL -> {
                setViewInvisible(binding.tvTimeIncome, true)
                setViewInvisible(binding.cltDetails, true)
            }
        }
    }

    companion object {
        const val TYPE_DAY = 1
        const val TYPE_TOTAl = 2
        const val TYPE_LEVEL = 3
    }

    /**
     * Keeps the base decoration's offsets, then sets a 4 dp top gap for every row except the one
     * at layout position 0.
     */
    class IncomeSpacingDecoration : GridDecorationBase() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            super.getItemOffsets(outRect, view, parent, state)
            val position = parent.getChildLayoutPosition(view)

            if (position != 0) {
                outRect.top = dpToPx(4)
            }
        }
    }
}
