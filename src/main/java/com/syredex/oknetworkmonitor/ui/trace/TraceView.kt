/*
 * Shows a vertical timeline of named timing steps, with one inflated row per step that gives its
 * duration and a coloured marker. addTraceDetails walks the map in insertion order and passes each
 * name, its cost and whether it is the last entry to addTraceItem. Rows that TimingReporter's
 * calculator judges abnormal are drawn red, and all other rows green.
 */
package com.syredex.oknetworkmonitor.ui.trace

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.syredex.oknetworkmonitor.R
import timing.TimingReporter
import androidx.core.content.res.ResourcesCompat

class TraceView(context: Context, attr: AttributeSet) : LinearLayout(context, attr) {
    init {
        setOrientation(LinearLayout.VERTICAL)
    }
    fun addTraceDetails(traceDetailList: LinkedHashMap<String, Long>) {
        // Only the entry whose index equals size - 1 is marked as the end, so only that row hides
        // its connector line. An empty map adds no rows.
        traceDetailList.keys.forEachIndexed {
                index, name ->
            val cost = traceDetailList[name]
            addTraceItem(name, cost, index == traceDetailList.size - 1)
        }
    }
    fun addTraceItem(name: String?, cost: Long?, end: Boolean) {
        val layout = LayoutInflater.from(context)
            .inflate(R.layout.item_trace_view, null, false)

        val pointView = layout.findViewById<View>(R.id.view_trace_point_view)
        val eventName = layout.findViewById<TextView>(R.id.view_trace_item_text_view)
        val lineView = layout.findViewById<View>(R.id.view_trace_line_view)
        // A null name or cost prints as the text null, for example "load: null ms".
        eventName.text = "$name: $cost ms"
        if (end) {
            lineView.visibility = View.GONE
        } else {
            lineView.visibility = View.VISIBLE
        }

        // A null or empty name counts as normal without asking the calculator, so isAbnormal only
        // gets non-empty names.
        if (
            null == name
            || name.isEmpty()
            || !TimingReporter.calculator.isAbnormal(context, name, cost)
        ) {
            pointView.setBackgroundResource(R.drawable.green_trace)
            eventName.setTextColor(ResourcesCompat.getColor(resources, R.color.trace_normal, null))
        } else {
            pointView.setBackgroundResource(R.drawable.red_trace)
            eventName.setTextColor(ResourcesCompat.getColor(resources, R.color.red, null))
        }
        // Rows are appended, so a second call to addTraceDetails adds to the rows already shown.
        addView(layout)
    }
}
