/*
 * Bottom dialog for choosing and sending gifts. Tags in giftBean decide which of five gift-list
 * fragments become ViewPager2 tabs. A dropdown of preset amounts sets the count, and the send
 * button reports the current tab id, count and selected gift to GiftDialogListener. tabFragments,
 * tabTitles and tabIds are filled together in onViewCreated and share indexes with the pager
 * position. giftBean must be set before the view is created; balances, stars and list updates are
 * pushed in through public methods afterwards.
 */
package app.gift

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.isGone
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.binding2.GiftLayoutDialogBinding
import app.ext.bindViewPager
import app.ext.setDebouncedClickListeners
import app.ext.setFragmentAdapter
import app.ext.setViewGone
import app.ext.setViewInvisible
import app.ext.setTabNavigator
import app.pay.AbstractViewListener
import app.router.PageRouter
import app.ui.base.BaseBottomDialog
import app.user.UserSession
import com.blankj.utilcode.util.ToastUtils
import com.bririlor.service.R
import com.bririlor.service.model.Gift
import com.bririlor.service.model.GiftBean
import com.bririlor.service.ui.dialog.CountBean
import app.common.JsonUtils as GiftUtils
import com.blankj.utilcode.util.ScreenUtils

class GiftDialog(private val mContext: AppCompatActivity) : BaseBottomDialog(mContext) {

    private lateinit var binding: GiftLayoutDialogBinding

    var giftBean: GiftBean? = null
    var diamondCount: Long = 0
    /**
     * Pager index of the last tag with selected == 1; stays 0 when no tag is selected.
     */
    private var selectedTabIndex = 0
    var listener: GiftDialogListener? = null

    interface GiftDialogListener {
        fun onSendGift(gift: String, count: Int, giftItem: Gift)
        fun onUserPropsShown()
        fun onPrizeTabOpened()
        fun onRecharge()
    }

    /**
     * Fixed preset amounts offered in the count dropdown; tapping one writes its count into
     * tvGiftCount, which sendGift parses as the number to send.
     */
    private val countAdapter: GiftCountAdapter = GiftCountAdapter(
        mutableListOf(
            CountBean(1, "一心一意"),
            CountBean(10, "十全十美"),
            CountBean(38, "想你爱你"),
            CountBean(66, "一切顺利"),
            CountBean(188, "要抱抱"),
            CountBean(520, "我爱你"),
        )
    )

    /**
     * Holds at most 14 entries, two rows of the 7-column grid, once seeded by initStars; addStar
     * keeps that cap.
     */
    private val starAdapter = GameGiftAdapter()
    private val tabTitles = mutableListOf<String>()
    private val tabIds = mutableListOf<String>()

    private val userProps = mutableListOf<Gift>()

    companion object {
        // Keys of fragmentMap; a tag from giftBean.tagList becomes a tab only when its data_id
        // equals one of these.
        const val TAB_NORMAL = "normalList"
        const val TAB_PLUS = "plusList"
        const val TAB_PRIZE = "prizeList"
        const val TAB_VIP = "vipList"
        const val TAB_USER_PROP = "userPropList"
    }


    // 懒加载 Map，只有在第一次访问 fragmentMap 时初始化所有 Fragment
    val fragmentMap: HashMap<String, Fragment> by lazy {
        // giftBean is read only here, on the first access of fragmentMap, so it must be set before
        // then; later lists reach the fragments only through submitGifts, as in updateUserProps
        // and updateVipGifts.
        val normalJson = GiftUtils.toJson(giftBean?.normalList)
        val plusJson = GiftUtils.toJson(giftBean?.plusList)
        val prizeJson = GiftUtils.toJson(giftBean?.prizeList)
        val vipJson = GiftUtils.toJson(giftBean?.vipList)
        val userPropJson = GiftUtils.toJson(userProps)

        hashMapOf(
            TAB_NORMAL to GiftListFragment.newInstance(TAB_NORMAL, normalJson),
            TAB_PLUS to GiftListFragment.newInstance(TAB_PLUS, plusJson),
            TAB_PRIZE to GiftListFragment.newInstance(TAB_PRIZE, prizeJson),
            TAB_VIP to GiftListFragment.newInstance(TAB_VIP, vipJson),
            TAB_USER_PROP to GiftListFragment.newInstance(TAB_USER_PROP, userPropJson)
        )
    }

    private fun hideRecycler() {
        ViewCompat.animate(binding.rcv).alpha(0f).setDuration(200).setListener(object : AbstractViewListener() {
            override fun onAnimationEnd(animation: View) {
                // Clears the listener so the next animation on rcv, such as the fade-in in
                // showRecycler, doesn't end by hiding the list again.
                binding.rcv.animate().setListener(null)
                setViewGone(binding.rcv, true)
            }
        }).start()
    }

    private fun initCountList() {
        binding.rcv.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
        binding.rcv.adapter = countAdapter
        countAdapter.setOnItemClickListener { _, _, position ->
            val bean = countAdapter.getItem(position)
            binding.tvGiftCount.text = bean.count.toString()
            hideRecycler()
        }
    }

    fun initStars(itemList: List<String>) {
        // Seeds the grid only once; later calls are ignored while it holds data, so new entries
        // must come through addStar.
        if (starAdapter.data.isNotEmpty()) return
        starAdapter.setList(itemList)
    }

    private fun initStarGrid() {
        binding.rvStar.layoutManager = GridLayoutManager(context, 7)
        binding.rvStar.adapter = starAdapter

    }

    private fun initTabs() {
        binding.vp2.setTabNavigator(
            mContext,
            tabTitles,
            binding.magicIndicatorTab,
            zoomScale = 1f,
            textSize = 16,
            selectedColorValue = "#999999",
            normalColorValue = "#333333"
        )
        binding.vp2.bindViewPager(binding.magicIndicatorTab)

    }

    fun refreshDiamondCount() {
        binding.tvDiamondCount.text = "$diamondCount"
    }

    fun addStar(item: String) {
        // Ignored until initStars has seeded the grid. New items go to the front and the oldest is
        // trimmed: with 14 items, adding one gives 15 and the last is removed, leaving 14.
        if (starAdapter.data.isEmpty()) return
        starAdapter.addData(0, item)
        if (starAdapter.itemCount > 14) {
            starAdapter.removeAt(starAdapter.itemCount - 1)
        }
    }


    /**
     * 更新用户道具列表，并刷新总钻石价值显示
     */
    @SuppressLint("SetTextI18n")
    fun updateUserProps(itemList: List<Gift>) {
        val fragment = fragmentMap[TAB_USER_PROP] as GiftListFragment
        fragment.submitGifts(itemList)

        // Total value is the sum of propPrice times count per item: items priced 10 with count 3
        // and 5 with count 2 show 40.
        var current = 0L
        itemList.forEach {
            current += (it.propPrice * it.count)
        }
        binding.tvDiamondCountAll.text = "总价值: ${current}钻石"
    }

    /**
     * 更新vip礼物
     */
    fun updateVipGifts(list: List<Gift>?) {
        list?.let {
            val fragment = fragmentMap[TAB_VIP] as GiftListFragment
            fragment.submitGifts(it)
        }
    }


    private fun sendGift() {
        // Relies on tvGiftCount holding an integer, as set from the count dropdown; toInt throws
        // NumberFormatException otherwise.
        val count = binding.tvGiftCount.text.toString().toInt()
        // The current page index is used into tabFragments and tabIds, which are built together
        // in onViewCreated.
        val currentFragment = tabFragments[binding.vp2.currentItem] as GiftListFragment
        // Each fragment tracks its own selection, and page changes clear them all, so only a pick
        // made on the current page counts.
        val selectedGift = currentFragment.getSelectedGift()

        if (selectedGift == null) {
            ToastUtils.showShort("请先选择礼物")
            return
        }


        //检查vip
        if (selectedGift.propIsVip == 1 && !UserSession.isVip) {
            // A VIP-only gift from a non-VIP user closes this dialog and offers the VIP page
            // instead of sending.
            dismiss()
            showVipDialog()
            return
        }

        // The first argument is the tab's data_id, not a gift id.
        listener?.onSendGift(tabIds[binding.vp2.currentItem], count, selectedGift)
    }

    private fun showVipDialog() {
        val hintDialog = HintMsgDialog(272, 190)
        hintDialog.setTitle("VIP礼物")
        hintDialog.setMessage("赠送VIP礼物,彰显品质")
        hintDialog.setCancelText("取消")
        hintDialog.setConfirmText("开通VIP")
        hintDialog.setCancelListener {
            hintDialog.dismiss()
        }
        hintDialog.setConfirmListener {
            hintDialog.dismiss()
            PageRouter.instance.openOne()
        }
        hintDialog.show(mContext.supportFragmentManager)
    }

    private fun showRecycler() {
        ViewCompat.animate(binding.rcv).alpha(0f).setDuration(200).start()
        setViewInvisible(binding.rcv, true)
        ViewCompat.animate(binding.rcv).translationY(0f).alpha(1f).setDuration(200).start()
    }

    override fun getLayoutId(): Int = R.layout.dialog_gift_layout_new

    override fun onViewCreated(contentView: View, savedInstanceState: Bundle?) {
        setDimAmount(0f)
        contentView.let {
            window?.attributes?.apply {
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = ScreenUtils.getScreenHeight() - 200
            }
            // Assigning attributes back is what makes the window apply the edited full width and
            // the height of screen minus 200 px.
            window?.attributes = window?.attributes

            binding = GiftLayoutDialogBinding.bind(it)

            // The !! throws if giftBean is still null. Tags whose data_id matches no fragmentMap
            // key are skipped, so the three lists grow together and keep sharing indexes.
            giftBean!!.tagList.forEachIndexed { index, tagData ->
                fragmentMap[tagData.data_id]?.let {
                    tabFragments.add(it)
                    tabTitles.add(tagData.name!!)
                    tabIds.add(tagData.data_id!!)
                    if (tagData.selected == 1) {
                        // A later selected tag overrides an earlier one: with normal and prize
                        // both selected, in that order, the index ends at the prize tab.
                        selectedTabIndex = tabFragments.size - 1
                    }
                }
            }

            // 确保 Adapter 总是被设置
            val f = binding.vp2.setFragmentAdapter(mContext, tabFragments)
            f.offscreenPageLimit = tabFragments.size
            f.currentItem = selectedTabIndex

            (f.getChildAt(0) as? RecyclerView)?.overScrollMode = View.OVER_SCROLL_NEVER

            binding.vp2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // Every fragment's selection is cleared on each page change, so the user has
                    // to pick a gift again after switching tabs.
                    for (f in tabFragments) {
                        (f as GiftListFragment).clearSelection()
                    }

                    if (tabIds[position] == TAB_USER_PROP) {
                        listener?.onUserPropsShown()
                    }

                    // The prize-tab request fires only while the star grid is empty, so it stops
                    // once initStars has seeded it.
                    if (tabIds[position] == TAB_PRIZE && starAdapter.data.isEmpty()) {
                        listener?.onPrizeTabOpened()
                    }

                    // The star grid and game title are toggled on whether the page is the prize
                    // tab; tvDiamondCountAll on whether it is the user-prop tab.
                    setViewInvisible(binding.tvDiamondCountAll, tabIds[position] == TAB_USER_PROP)
                    setViewGone(binding.rvStar, tabIds[position] != TAB_PRIZE)
                    setViewGone(binding.tvGameTitle, tabIds[position] != TAB_PRIZE)
                }
            })

            initTabs()
            initCountList()
            initStarGrid()
        }
    }

    override fun setupClickListeners() {
        setDebouncedClickListeners(
            binding.ivGiftExperienceArrows,
            binding.tvGiftCount,
            binding.tvSend,
            binding.tvRecharge
        ) { v ->
            when (v) {
                binding.tvRecharge -> {
                    listener?.onRecharge()
                }

                binding.tvSend -> {
                    sendGift()
                }

                binding.ivGiftExperienceArrows, binding.tvGiftCount -> {
                    // The arrow and the count text both toggle the count dropdown, depending on
                    // whether it is currently gone.
                    if (binding.rcv.isGone) showRecycler() else hideRecycler()
                }
            }
        }
    }

    override fun show() {
        super.show()
        binding.tvDiamondCount.text = "$diamondCount"

        // For gender 1 the ad line is shown and alternates on every show: if it reads str_rule1 it
        // becomes str_rule2, and any other text becomes str_rule1.
        if (UserSession.gender == 1) {
            setViewGone(binding.tvAd, false)
            binding.tvAd.text = if (binding.tvAd.text.toString() == mContext.getString(R.string.str_rule1)) {
                mContext.getString(R.string.str_rule2)
            } else {
                mContext.getString(R.string.str_rule1)
            }
        }
    }

    // No-op.
    fun setSelectedTab(index: Int) {}

    /**
     * Declared after its uses but initialized at construction, before onViewCreated fills it.
     */
    private val tabFragments = mutableListOf<Fragment>()

    override fun isCancelableOnTouchOutside(): Boolean {
        return false
    }
}
