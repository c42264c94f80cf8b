/*
 * Binds one feed post per row, picking one of three layouts (video, single image, image grid) from
 * the item's view type and setting the header controls from listType and from whether the post's
 * uid equals UserSession.uid. The full convert fills the author header, gender and VIP marks,
 * place and time, likes, chat buttons, body text, media and comment count. The payload convert
 * redraws one part chosen by an integer code. Both paths call the same bind helpers, so a partial
 * refresh draws a part the same way a full bind does. contentWidth is shared by every row once a
 * text view reports a nonzero width.
 */
package com.bririlor.user.dynamic

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.qmuiteam.qmui.widget.QMUIRadiusImageView
import com.bririlor.common.view.ExpandableTextView
import com.bririlor.service.model.UserDynamicBean
import com.bririlor.service.model.vo.UserDynamicItemVo
import com.bririlor.service.view.TextImageView
import com.bririlor.user.R
import app.decoration.SpaceItemDecoration
import app.ext.dpToPx
import app.ext.formatCount
import app.ext.formatTimeAgo
import app.ext.resolveColor
import app.ext.setDebouncedClickListeners
import app.common.ImageLoader
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import app.router.PageRouter
import app.user.UserSession
import app.ui.dynamic.ImageGridAdapter

/**
 * mContext is used only to build the layout managers for the photo lists; listType drives the
 * header rules and the chat-button rebinding.
 */
class DynamicCommonAdapter(private val mContext: Context, private val listType: Int) :
    BaseMultiItemQuickAdapter<UserDynamicItemVo, BaseViewHolder>(null) {

     /**
      * Width handed to ExpandableTextView.setContent; it stays 0 until some bound view reports a
      * real width, so rows bound before layout pass 0.
      */
     var contentWidth = 0

    /**
     * A single instance is shared by every grid row, which is why bindImages removes it before
     * adding it.
     */
    private val spacingDecoration = SpaceItemDecoration(0, dpToPx(8), dpToPx(8))

     companion object {
    }

    /**
     * Receives taps on a photo inside any row, along with that row's own ImageGridAdapter and the
     * tapped position within it.
     */
    var itemChildClickListener: OnItemChildClickListener? = null

    /**
     * These view type numbers are the same ones convert and bindImages switch on, so they must
     * change together.
     */
    init {
        addItemType(4, R.layout.item_dynamic_video_layout)
        addItemType(2, R.layout.item_dynamic_txt_any_one_image_layout)
        addItemType(3, R.layout.item_dynamic_txt_any_multi_image_layout)
    }

    interface OnItemChildClickListener {
        fun onItemChildClick(rcvAdapter: ImageGridAdapter, view: View, position: Int)
    }

    /**
     * Each view that any branch touches is set again on every bind, because recycled holders still
     * carry the previous post's visibility and images.
     */
    override fun convert(holder: BaseViewHolder, item: UserDynamicItemVo) {
        //dynamicBean 动态实体
        val dynamicBean = item.dynamicBean
        val uid = dynamicBean.uid
        // In types 1 and 2 the chat, sollatix and more buttons are hidden for the viewer's own
        // posts; in detail (3) chat and sollatix are always hidden and delete shows only for the
        // author.
        when (listType) {
            1 -> {  //显示自己
                // setGone with false shows a view, so the age badge is always visible and delete
                // is always hidden in this list.
                holder.setGone(R.id.item_ll_age_layout, false)
                    .setGone(R.id.item_iv_chat, (UserSession.uid == uid))
                    .setGone(R.id.item_iv_sollatix, (UserSession.uid == uid))
                    .setGone(R.id.item_iv_delete, true)
                    .setGone(R.id.iv_more, (UserSession.uid == uid))

            }
            2 -> {   //他的动态
                holder.setGone(R.id.item_ll_age_layout, false)
                    .setGone(R.id.item_iv_chat, (UserSession.uid == uid))
                    .setGone(R.id.item_iv_sollatix, (UserSession.uid == uid))
                    .setGone(R.id.item_iv_delete, true)
                    .setGone(R.id.iv_more, (UserSession.uid == uid))
            }
            3 -> { //动态详情
                holder.setGone(R.id.item_ll_age_layout, false)
                    .setGone(R.id.item_iv_chat, true)
                    .setGone(R.id.item_iv_sollatix, true)
                    .setGone(R.id.item_iv_delete, uid != UserSession.uid)
                    .setGone(R.id.iv_more, (UserSession.uid == uid))
            }
        }
        //用户名
        holder.setText(R.id.item_tv_name, dynamicBean.userName ?: "")


        // 用本地的也方便看效果
        //name为用户性别 男 1 女 2
        val dftImage =
            if (dynamicBean.gender == 1) R.drawable.icon_avatar_boy else R.drawable.icon_avatar_girl


        // Only gender 1 gets the boy avatar; every other value, including 0 or unknown, falls back
        // to the girl icon.
        val item_civ_avatar = holder.getView<ImageView>(R.id.item_civ_avatar)
        ImageLoader.loadImageBasic(
            item_civ_avatar,
            dynamicBean.avatar,
            isCircle = false,
            placeholder = dftImage,
            error = dftImage
        )




        //修改设计后，这里的背景需要用对应的
        //修改了背景后字体颜色也需要改
        var bg_corner_radius: Int
        // Uses the same split as the avatar: gender 1 takes the first badge pair, and any other
        // value takes the second.
        var bg_corner_radius_s_1_3: Int

        //name为用户性别 男 1 女 2l
        if (dynamicBean.gender == 1) {
            bg_corner_radius = R.drawable.icon_gender_boy
            bg_corner_radius_s_1_3 =
                R.drawable.bg_corner_radius_b867ff_all
        } else {
            bg_corner_radius = R.drawable.icon_gender_girl
            bg_corner_radius_s_1_3 =
                R.drawable.bg_corner_radius_ff6892_11
        }

        //性别背景
        holder.setBackgroundResource(R.id.iv_woman, bg_corner_radius)
        when (dynamicBean.gender) {
            1 -> {
            }
            else -> {
            }
        }
        //年龄
        holder.setText(R.id.item_tv_age, "${dynamicBean.age}")
            .setBackgroundResource(
                R.id.item_ll_age_layout,
                bg_corner_radius_s_1_3
            ) //年龄背景 因为年龄背景是一套的，所以只要这里修改，上面就可以不用继续修改了
            .setTextColor(
                R.id.item_tv_name,
                if (dynamicBean.isVip && dynamicBean.gender == 1) resolveColor(R.color.color_ffff5969) else resolveColor(R.color.color_ff333333)
            )//名字是否高亮

            //男生是否vip
            .setVisible(R.id.iv_vip_flag, dynamicBean.isVip && dynamicBean.gender == 1)

            //女生是否vip
            .setGone(R.id.iv_vip_flag_woman, !dynamicBean.isVip || dynamicBean.gender != 2)

            //是否是vip头像狂
            .setVisible(R.id.iv_vip_avatar_frame, dynamicBean.isVip && dynamicBean.gender == 1)

            //是否真人
            .setGone(R.id.item_iv_real_person, !(dynamicBean.zhenrenAuth == 1))

        //城市 | 时间
        val infoStr = if (!TextUtils.isEmpty(dynamicBean.cityName)) {
            "${dynamicBean.cityName} | ${dynamicBean.createdAt.formatTimeAgo()}"
        } else {
            dynamicBean.createdAt.formatTimeAgo()
        }
        // With a city the text is the city, a spaced bar, then the relative time; a null or empty
        // city leaves only the relative time.
        holder.setText(R.id.item_tv_user_info, infoStr)

        // Likes are bound in every list type, unlike the chat buttons below.
        bindLikeCount(holder, dynamicBean)

        // The detail list keeps chat and sollatix hidden, so their state is not rebound here.
        if (listType != 3 && UserSession.uid != uid) {
            // This runs after the listType block, so for other people's posts its visibility
            // replaces what that block set.
            bindChatButtons(holder, dynamicBean)
        }

        // The view type comes from the item type registered in init, so only 2, 3 and 4 reach this
        // switch.
        when (holder.itemViewType) {
            //文字图片视频
            4 -> {
                //内容数据
                bindContent(holder, dynamicBean)

                val item_qmui_iv_cover = holder.getView<QMUIRadiusImageView>(R.id.item_qmui_iv_cover)
                // The video field itself is passed as the cover source, and null becomes an empty
                // string.
                ImageLoader.loadImageBasic(
                    item_qmui_iv_cover,
                    dynamicBean.video ?: "",
                    isCircle = false,
                    placeholder = R.drawable.icon_image_placeholder,
                    error = R.drawable.icon_image_placeholder
                )
                // 400L is the interval given to the shared debounced click helper for the cover.
                setDebouncedClickListeners(arrayOf<View>(item_qmui_iv_cover), 400L) {
                    //点击视频封面录播详情
                    if (dynamicBean.id<=0L){
                        // A post with a zero or negative id is treated as having nothing to open.
                        return@setDebouncedClickListeners
                    }
                    // The id is turned into a String before routing.
                    PageRouter.openDynamicPreviewVideo(dynamicBean.id.toString())
                }

            }

            //文字单图
            2 -> {
                //内容数据
                bindContent(holder, dynamicBean)

                // bindImages picks a list or a grid from this holder's view type.
                bindImages(holder, dynamicBean)

            }
            //文字九宫格
            3 -> {
                bindContent(holder, dynamicBean)

                bindImages(holder, dynamicBean)

            }
        }
        //评论数量
        bindCommentCount(holder, dynamicBean)

    }

    /**
     * Progress 1 jumps to the animation's final frame and 0 to its first, so a rebind shows the
     * liked state without playing the animation.
     */
    fun bindLikeCount(holder: BaseViewHolder, bean: UserDynamicBean) {
        //点赞数据
        holder.getView<LottieAnimationView>(R.id.item_lav_like_icon)
            .setProgress(if (bean.isLike) 1f else 0f)
        holder.setText(R.id.item_tv_like_count, bean.likeNum.toString().formatCount())
    }


    /**
     * Both branches set the same chat icon, so only visibility differs between the two states.
     */
    fun bindChatButtons(holder: BaseViewHolder, bean: UserDynamicBean) {
        // Before a strike-up only sollatix shows; afterwards only chat shows.
        if (!bean.isStrikeup) {
            holder.setVisible(R.id.item_iv_sollatix, true)
                .setGone(R.id.item_iv_chat, true)
                .setImageResource(R.id.item_iv_chat, R.drawable.icon_home_chat_yellow_1)
        } else {
            holder.setGone(R.id.item_iv_sollatix, true)
                .setVisible(R.id.item_iv_chat, true)
                .setImageResource(R.id.item_iv_chat, R.drawable.icon_home_chat_yellow_1)
        }
    }

    fun bindContent(holder: BaseViewHolder, bean: UserDynamicBean) {
        val content = bean.content ?: ""
        val expandableTextView = holder.getView<ExpandableTextView>(R.id.item_tv_content)
        // The row position at bind time is stored on the view as its tag.
        expandableTextView.tag = holder.layoutPosition
        if (contentWidth == 0) {
            // If the view is not laid out yet, width is 0, contentWidth stays 0, and the next bind
            // tries again.
            contentWidth = expandableTextView.width
        }
        expandableTextView.setContent(content, contentWidth, 0)
        // Null or empty content hides the text view entirely.
        holder.setGone(R.id.item_tv_content, TextUtils.isEmpty(content))
    }

    /**
     * Each bind builds a new layout manager and a new ImageGridAdapter, so a recycled row never
     * shows the previous post's photos.
     */
    fun bindImages(holder: BaseViewHolder, bean: UserDynamicBean) {
        val item_multi_rcv_photos = bean.image



        val photosRv: RecyclerView = holder.getView(R.id.item_multi_rcv_photos)
        val itemType = holder.itemViewType
        when (itemType) {

            // Disabling vertical scroll keeps the inner list from scrolling inside the feed.
            2 -> photosRv.layoutManager = object : LinearLayoutManager(mContext, RecyclerView.VERTICAL, false) {
                override fun canScrollVertically() = false
            }
            3 -> {
                // For example, 2 photos give 2 columns, 4 photos give a 2x2 grid, and 1, 3 or 5
                // and more give 3 columns.
                val size = item_multi_rcv_photos.size

                //图片大于4则展示3排三列九宫格,2，4张图片则展示2x2,否则3*3
                var spanCount = if (size == 2 || size == 4) 2 else 3
                // Removing first leaves exactly one spacing decoration on a reused grid; the
                // single-image list gets none added here.
                photosRv.removeItemDecoration(spacingDecoration)
                photosRv.addItemDecoration(spacingDecoration)
                photosRv.layoutManager = object : GridLayoutManager(mContext, spanCount, RecyclerView.VERTICAL, false) {
                    override fun canScrollVertically() = false
                }
            }
        }


        val rcvAdapter = ImageGridAdapter(item_multi_rcv_photos)
        // Only taps on the image view are forwarded, and the adapter is passed along so the
        // listener can tell which post's photos were tapped.
        rcvAdapter.addChildClickViewIds(R.id.item_qmui_iv_img)
        rcvAdapter.setOnItemChildClickListener { _, view, position ->
            itemChildClickListener?.onItemChildClick(rcvAdapter, view, position)
        }
        photosRv.adapter = rcvAdapter


    }


    fun bindCommentCount(holder: BaseViewHolder, bean: UserDynamicBean) {

        val tiv_comment = holder.getView<TextImageView>(R.id.tiv_comment)
        // The comment count is shown as the raw number, unlike likes, which go through
        // formatCount.
        tiv_comment.setText("${bean.commentNum}")

    }

    /**
     * Payload codes: 1 updates the like count text only, 4 updates the count and heart, 5 the
     * comment count, 2 the chat buttons, 3 the user name; only the first payload is read.
     */
    override fun convert(holder: BaseViewHolder, item: UserDynamicItemVo, payloads: List<Any>) {
        super.convert(holder, item, payloads)
        val payload = payloads[0]
        when (payload) {
            1 -> {
                //更新点赞数据
                holder.setText(R.id.item_tv_like_count, item.dynamicBean.likeNum.toString().formatCount())
            }
            4 -> {
                bindLikeCount(holder, item.dynamicBean)
            }
            5 -> {
                //更新评论数量
                bindCommentCount(holder, item.dynamicBean)
            }
            2 -> {
                //更新聊天状态
                if (listType!= 3)
                    bindChatButtons(holder, item.dynamicBean)
            }

            3 -> {
                //更新用户信息
                holder.setText(R.id.item_tv_name, item.dynamicBean.userName ?: "")
            }

            else -> {}
        }
    }


}
