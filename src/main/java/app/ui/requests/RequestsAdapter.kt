/*
 * Shows MetricsRegistry's finished calls. The list is read at construction and read again on each
 * refreshData, which redraws every row.
 */
package app.ui.requests

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.syredex.oknetworkmonitor.R
import com.syredex.oknetworkmonitor.ui.trace.TraceView
import metrics.MetricsRegistry

/**
 * Lists the finished calls, newest first: each row shows the URL and the call's phase timings.
 */
class RequestsAdapter(private val context: Context?) : RecyclerView.Adapter<RequestsAdapter.Holder>() {

    private var calls = MetricsRegistry.getInstance().finishedCalls

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val url: TextView = view.findViewById(R.id.request_url)
        val trace: TraceView = view.findViewById(R.id.request_trace)
    }

    fun refreshData() {
        calls = MetricsRegistry.getInstance().finishedCalls
        notifyDataSetChanged()
    }

    /**
     * Falls back to the parent's context when none was given.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(context ?: parent.context).inflate(R.layout.item_request, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val call = calls[position]
        holder.url.text = call.url
        // Holders are reused, so the previous row's trace is cleared before the new one is added.
        holder.trace.removeAllViews()
        // A LinkedHashMap copy keeps the timings in the map's own iteration order.
        holder.trace.addTraceDetails(LinkedHashMap(call.timings))
    }

    override fun getItemCount(): Int = calls.size
}
