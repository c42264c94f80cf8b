/*
 * Bottom dialog that lets the user pick at most three personal tags from tags, starting with those
 * whose names appear in selectedTagNames. tags, selectedTagNames and listener must be set before
 * the view is created, because initView reads them once to build one label view per tag.
 * updateTagStyle keeps the name and id sets in step with each tag's isSelected flag and refreshes
 * the count in the title. Confirm hands both sets to the listener and closes the dialog, while
 * cancel just closes it.
 */
package app.voice

import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast
import app.binding.DialogPersonalTagBinding
import app.ext.resolveColor
import app.ext.setDebouncedClickListeners
import app.ui.base.BaseBottomDialog2
import com.bririlor.service.model.UserPersonalTagBean
import com.bririlor.user.R

class PersonalTagDialog : BaseBottomDialog2(false) {

    private lateinit var binding: DialogPersonalTagBinding

    interface TagSelectCallback {
        fun onConfirm(selectedNames: Set<String>, selectedIds: Set<Long>)
    }

    var selectedTagNames: List<String>? = null

    var tags: List<UserPersonalTagBean>? = null

    var listener: TagSelectCallback? = null

    // 选中标签
    private val tempSelectedSet = mutableSetOf<String>()

    /**
     * Ids of the selected tags, added and removed together with the names in updateTagStyle.
     */
    private val tempSelectedIdsSet = mutableSetOf<Long>()

    override fun getLayoutId(): Int {
        return R.layout.dialog_personal_tag_layout
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {

        binding = DialogPersonalTagBinding.bind(view)

        setDebouncedClickListeners(binding.tvCancel, binding.tvConfirm) {
            when (it) {
                binding.tvCancel -> dismiss()
                binding.tvConfirm -> {
                    // Passes the dialog's own set instances, not copies.
                    listener?.onConfirm(
                        tempSelectedSet, tempSelectedIdsSet
                    )
                    dismiss()
                }
            }
        }


        // Each tag's isSelected is overwritten from selectedTagNames before its view is built. For
        // example, tags A, B, C with selectedTagNames [B] leave only B selected, so the sets start
        // as {B} and the title reads (1/3).
        tags?.forEach { tag ->
            // 更新默认数值
            tag.isSelected =
                selectedTagNames?.firstOrNull { it == tag.name } != null
            val tagView = createTagView(tag)
            bindTagClick(tag, tagView)
            binding.tagLayout.addView(tagView)
        }

        // Set here as well, so the title appears even when tags is null or empty and
        // updateTagStyle never runs.
        binding.titleText.text = "请选择个性标签(${tempSelectedSet.size}/3)"

    }

    private fun onTagClick(tag: UserPersonalTagBean, tagView: View, clickedView: View) {
        // At three selections, a click on an unselected tag is refused with a toast, but a
        // selected tag can still be deselected. With A, B, C chosen, tapping D only warns, while
        // tapping B drops the count to 2.
        if (tempSelectedSet.size >= 3 && !tag.isSelected) {
            Toast.makeText(hostContext(), "最多选择 3 个哦~", Toast.LENGTH_SHORT).show()
            return
        }
        val labelTv = tagView.findViewById<TextView>(R.id.item_tv_label)
        tag.isSelected = !tag.isSelected
        updateTagStyle(labelTv, tag)
    }

    private fun createTagView(tag: UserPersonalTagBean): View {

        return layoutInflater.inflate(R.layout.item_tag_label_layout, null).apply {
            val labelTv = this.findViewById<TextView>(R.id.item_tv_label)
            // Styling the new view also records a preselected tag in the sets, which is how the
            // initial choices reach the count.
            updateTagStyle(labelTv, tag)
            labelTv.text = tag.name
        }
    }

    // 更新选中的状态
    private fun updateTagStyle(view: TextView, tag: UserPersonalTagBean) {
        val bgColor = when {
            tag.isSelected -> R.drawable.bg_gradual_lr_c856fa_972bf3_15
            else -> R.drawable.bg_corner_radius_f6f6f6_15
        }
        val textColor = when {
            tag.isSelected -> R.color.color_white
            else -> R.color.color_ff999999
        }.resolveColor()
        view.setBackgroundResource(bgColor)
        view.setTextColor(textColor)

        // Set membership follows isSelected, so building a view and clicking a tag update the
        // count the same way.
        if (tag.isSelected) {
            tempSelectedSet.add(tag.name.orEmpty())
            tempSelectedIdsSet.add(tag.id)
        } else {
            tempSelectedSet.remove(tag.name)
            tempSelectedIdsSet.remove(tag.id)
        }
        binding.titleText.text = "请选择个性标签(${tempSelectedSet.size}/3)"

    }

    private fun bindTagClick(tag: UserPersonalTagBean, tagView: View) {
        tagView.setOnClickListener { view ->
            onTagClick(tag, tagView, view)
        }
    }

}
