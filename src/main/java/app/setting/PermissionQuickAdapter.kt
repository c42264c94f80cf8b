/*
 * A multi-type list adapter for PermissionQuickBean rows, where each item's type picks one of two
 * layouts and every row shows its des text.
 */
package app.setting

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bririlor.service.model.PermissionQuickBean
import com.bririlor.user.R

class PermissionQuickAdapter(list: MutableList<PermissionQuickBean>?) :
    BaseMultiItemQuickAdapter<PermissionQuickBean, BaseViewHolder>(list) {

    init {
        // convert sets tv_utils_name for every item regardless of type, so both layouts are
        // expected to hold that view.
        addItemType(1, R.layout.adapter_permission_quick_normal)
        addItemType(2, R.layout.adapter_permission_quick_log)
    }

    public override fun convert(holder: BaseViewHolder, item: PermissionQuickBean) {

        holder.setText(R.id.tv_utils_name, item.des)

    }
}
