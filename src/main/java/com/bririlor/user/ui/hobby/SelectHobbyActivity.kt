/*
 * Shows a two-level hobby picker and returns the user's choices as the activity result. observe
 * shows a loading dialog and asks the view model for hobby categories. Each category is flattened
 * into a header row and a row of child tags, with children already named in hobbies marked as
 * selected. The title's right button reads the adapter's selected children and finishes the
 * activity with them.
 */
package com.bririlor.user.ui.hobby

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.bririlor.service.base.MChatActivity
import com.bririlor.service.model.Son
import com.bririlor.service.model.UserHobbyBean
import com.bririlor.service.model.vo.UserHobbyBeanVO
import com.bririlor.service.model.vo.UserHobbyResultBean
import com.bririlor.service.model.vo.UserHobbySonVO
import com.bririlor.user.R
import app.binding3.ViewBindingDelegate
import app.common.AppLogger
import app.common.ToastHelper
import app.hobby.HobbyTagAdapter
import app.hobby.HobbyViewModel
import app.binding.SelectHobbyBinding

@Route(path = "/user/user_hobby")
class SelectHobbyActivity : MChatActivity() {

    private val binding by ViewBindingDelegate(SelectHobbyBinding::class.java, this)

    /**
     * Filled from the "hobbys" extra. Names listed here start out selected, and null means none
     * are.
     */
    @Autowired(name = "hobbys")
    @JvmField
    var hobbies: ArrayList<String>? = null


    var viewModel: HobbyViewModel? = null


    override fun init(state: Bundle?) {
        AppLogger.log("爱好 $hobbies")
        initTitleBar(binding)?.let { bar ->
            bar.tvRightTitle.setOnClickListener { view ->

                submitSelection()

            }
        }

        setupRecyclerView()
    }

    override fun initViewModel() {
        viewModel = getActivityViewModel(HobbyViewModel::class.java)
    }

    override fun observe() {
        // Whichever observer fires, error or data, dismisses the loading dialog shown below.
        viewModel?.errorLiveData?.observe(this) {
            dismissLoadingDialog()
            ToastHelper.show(it.errorMessage)
        }
        viewModel?.hobbyLiveData?.observe(this) { list ->
            dismissLoadingDialog()
            adapter.setList(buildHobbyItems(list))
        }
        showLoadingDialog()
        viewModel?.loadHobbies()
    }

    private val adapter = HobbyTagAdapter(null)

    /**
     * Each category adds two rows in order: itemType 0 holding the category, then itemType 1
     * holding all its children. So two categories give four rows (header, tags, header, tags), and
     * an empty input gives an empty list.
     */
    private fun buildHobbyItems(
        list: List<UserHobbyBean>
    ): List<UserHobbyBeanVO> {
        val result = mutableListOf<UserHobbyBeanVO>()

        list.forEach {
            // ① 父类
            result.add(
                UserHobbyBeanVO(
                    data = it,
                    sonsVo = null,
                    itemType = 0
                )
            )

            // ② 子类
            val children = it.sons.map { son ->

                val selected = hobbies?.find { hobby -> hobby == son.name } != null

                UserHobbySonVO(
                    isSelected = selected,
                    son = son
                )
            }

            result.add(
                UserHobbyBeanVO(
                    data = null,
                    sonsVo = children,
                    itemType = 1
                )
            )
        }



        return result
    }



    private fun setupRecyclerView() {
        binding.recyclerView.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.recyclerView.adapter =adapter
        adapter.isUseEmpty = false

    }

    /**
     * Copies adapter.selectedSons into a new list and wraps it in UserHobbyResultBean under the
     * same "hobbys" key used for input, then returns RESULT_OK.
     */
    private fun submitSelection() {
        val set = mutableListOf<Son>()

        for (bean in adapter.selectedSons) {

            AppLogger.log("选择 set  ${set.add(bean)}")
        }

        val intent = Intent().apply {
            putExtra("hobbys", UserHobbyResultBean(set))
        }

        setResult(RESULT_OK, intent)
        finish()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_select_hobby
    }

}
