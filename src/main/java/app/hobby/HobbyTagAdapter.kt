/*
 * Renders hobby groups as a list with two item types: title rows show a group name, and content
 * rows fill a FlexboxLayout with one tappable label per named child tag. Tapping a label toggles
 * the item's isSelected flag and restyles the label. styleLabel keeps selectedSons in line with
 * the tags it styles as selected, and onTagClick reads that set to cap the selection at six.
 */
package app.hobby

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import app.common.ToastHelper
import app.ext.resolveColor
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.flexbox.FlexboxLayout
import com.bririlor.service.model.Son
import com.bririlor.service.model.vo.UserHobbyBeanVO
import com.bririlor.service.model.vo.UserHobbySonVO
import com.bririlor.user.R

class HobbyTagAdapter(list: MutableList<UserHobbyBeanVO>?) :
    BaseMultiItemQuickAdapter<UserHobbyBeanVO, BaseViewHolder>(list) {

    /**
     * Only styleLabel adds to or removes from this set, so it tracks the tags last styled as
     * selected; a repeated Son is stored once, by Son equality.
     */
    val selectedSons: HashSet<Son> = hashSetOf()

    init {
        // Type 0 is the title layout and type 1 is the content layout, matching the two branches
        // in convert.
        addItemType(0, R.layout.item_hobby_title_layout)
        addItemType(1, R.layout.item_hobby_content_layout)
    }

    override fun convert(holder: BaseViewHolder, item: UserHobbyBeanVO) {
        when (holder.itemViewType) {
            0 -> holder.setText(R.id.item_tv_title, item.data?.name.orEmpty())
            1 -> {
                // 初始化标签布局
                val flexLayout = holder.getView<FlexboxLayout>(R.id.item_fb_layout)
                // The flex layout is cleared before labels are appended, so a recycled holder
                // drops the labels it already had.
                flexLayout.removeAllViews()
                item.sonsVo?.forEach {
                    it.son.also { son ->
                        if (son.name.isNullOrBlank()) return@forEach
                        val labelView = createLabelView(it, son)
                        bindClick(it, son, labelView)
                        flexLayout.addView(labelView)
                    }
                }
            }
        }
    }

    fun bindClick(vo: UserHobbySonVO, son: Son, labelView: View) {
        labelView.setOnClickListener {
            onTagClick(vo, son, labelView)
        }
    }

    private fun onTagClick(vo: UserHobbySonVO, son: Son, view: View) {
        // 最多只能选择 6 个，已选中的仍可取消
        if (selectedSons.size >= 6 && !vo.isSelected) {
            ToastHelper.show("最多选择 6 个哦~")
            return
        }
        val labelView = view.findViewById<TextView>(R.id.item_tv_label)
        vo.isSelected = !vo.isSelected
        styleLabel(labelView, vo, son)
    }

    fun createLabelView(vo: UserHobbySonVO, son: Son): View {
        val labelView = LayoutInflater.from(context)
            .inflate(R.layout.item_hobby_label_layout, null)
        val textView = labelView.findViewById<TextView>(R.id.item_tv_label)
        styleLabel(textView, vo, son)
        textView.text = son.name.orEmpty()
        return labelView
    }

    fun styleLabel(textView: TextView, vo: UserHobbySonVO, son: Son) {
        val bgRes = when (vo.isSelected) {
            true -> R.drawable.bg_gradual_lr_c856fa_972bf3_15
            else -> R.drawable.bg_corner_radius_f6f6f6_15
        }
        val textColor = when (vo.isSelected) {
            true -> R.color.color_white
            else -> R.color.color_ff999999
        }.resolveColor()
        textView.setBackgroundResource(bgRes)
        textView.setTextColor(textColor)
        // This also runs when a label is created, so rebinding a selected tag adds it to the set
        // again without counting it twice.
        if (vo.isSelected) selectedSons.add(son) else selectedSons.remove(son)
    }
}
