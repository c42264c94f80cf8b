/*
 * Shows the requests list in a RecyclerView. The layout is inflated first. Once the view exists,
 * the list gets a vertical linear layout and a new RequestsAdapter. refreshList forwards to that
 * adapter and does nothing until onViewCreated has set it.
 */
package app.ui.requests

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syredex.oknetworkmonitor.R

class RequestsFragment : Fragment() {

    var adapter : RequestsAdapter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_requests_list, container, false)

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val recyclerView = view.findViewById<RecyclerView>(R.id.requests_recyclerView)

        val linearLayoutManager = LinearLayoutManager(activity)
        recyclerView.layoutManager = linearLayoutManager

        // A new adapter is created each time the view is created. It replaces any adapter kept
        // from an earlier view, so refreshList always reaches the one currently on screen.
        adapter = RequestsAdapter(activity)
        recyclerView.adapter = adapter
    }

    fun refreshList() {
        adapter?.refreshData()
    }
}
