/*
 * Hosts an emoji picker. The constructor only inflates the layout, and setupEmojiGrid must then be
 * called to fill an eight-column grid with 80 emoji and wire the item and delete clicks. Both
 * clicks are forwarded to the optional listener, and with no listener set they are ignored.
 */
package com.bririlor.service.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.LogUtils
import com.bririlor.service.R
import com.blankj.utilcode.util.GsonUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import app.pay.EmojiAdapter

class EmojiView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    var listener: EmojiListener? = null

    interface EmojiListener {
        fun onEmojiSelected(emoji: String)
        fun onDelete()
    }

    init {
        LayoutInflater.from(context).inflate(R.layout.view_emoji, this)
    }

    private fun onEmojiClick(
        emojiAdapter: EmojiAdapter,
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // The adapter's item at the clicked position is the emoji string itself, and it is passed
        // on unchanged.
        listener?.onEmojiSelected(emojiAdapter.getItem(position))
    }

    private fun onDeleteClick(it: View) {
        listener?.onDelete()
    }

    private fun getEmojiList(): MutableList<String> {
        val list = mutableListOf<String>()
        // The loop covers code points 0x1F600 through 0x1F64F inclusive, which is 80 entries in
        // all.
        var i = 0x1F600
        do {
            list += i.toEmojiString()
            i++
        } while (i <= 0x1F64F)
        return list
    }

    fun Int.toEmojiString(): String {
        // These code points lie above 0xFFFF, so toChars returns a surrogate pair and each
        // resulting string is two chars long.
        return String(Character.toChars(this))
    }

    fun setupEmojiGrid() {
        // The list built here is only logged; the grid gets a fresh list from a second call below.
        LogUtils.json(GsonUtils.toJson(getEmojiList()))
        LogUtils.json("111111111")
        val recyclerView = findViewById<RecyclerView>(R.id.rv_emoji)
        val emojiAdapter = EmojiAdapter()

        recyclerView.layoutManager = GridLayoutManager(recyclerView.context, 8)
        recyclerView.adapter = emojiAdapter
        emojiAdapter.setNewData(getEmojiList())

        emojiAdapter.setOnItemClickListener { adapter, view, position ->
            onEmojiClick(emojiAdapter, adapter, view, position)
        }
        findViewById<ImageView>(R.id.iv_delete).setOnClickListener {
            onDeleteClick(it)
        }
    }

}
