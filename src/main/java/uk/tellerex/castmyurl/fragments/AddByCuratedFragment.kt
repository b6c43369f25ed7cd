/*
 * Lets the user search for stations, collect the results and add the checked ones as streams.
 * PerformSearch clears old results, registers a CuratedListener and hides the list behind a
 * progress display. It then asks every registered populator to refresh. Results come back through
 * the IFragment methods: AddItem appends a station and UpdateView marks one populator as finished.
 * When none are left, the list is shown with a new StationListAdapter. AddSelectedStream passes
 * the checked stations to StreamContent and reports the outcome by local broadcast. _binding is
 * set in onCreateView and must exist before any of this runs.
 */
package uk.tellerex.castmyurl.fragments

import app.cast.support.StationListAdapter
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import uk.tellerex.castmyurl.databinding.AddCuratedBinding
import logging.AppLog
import app.search.CuratedListener
import app.search.ResultListener
import uk.tellerex.castmyurl.R
import uk.tellerex.castmyurl.model.IStation
import uk.tellerex.castmyurl.model.StreamContent
import uk.tellerex.castmyurl.model.StreamModifiyStatus

/**
 * Searches the curated station list and lets the user add the selected
 * stations as new streams.
 */
class AddByCuratedFragment() : Fragment(),IFragment {


    /**
     * Dereferenced with !! by PerformSearch and UpdateView, so those calls throw if they run
     * before onCreateView.
     */
    private  var _binding: AddCuratedBinding? = null
    /**
     * Only read in onPause, where a null value makes hiding it do nothing.
     */
    var listView: RecyclerView? = null
    /**
     * Stays null until the first search completes in UpdateView; until then, AddSelectedStream
     * treats the selection as empty and the notify calls do nothing.
     */
    private var adapter: StationListAdapter? = null

    /**
     * The adapter is built over this same list object, so what is cleared or added here is what
     * the list shows.
     */
    private var _searchresults = mutableListOf<IStation>()

    /**
     * Populators still running for the current search; each one is removed in UpdateView, and an
     * empty list means the search is done.
     */
    private val _populators = mutableListOf<ResultListener>()
    /**
     * Snapshot of the populator count at search start, so progress can read finished/total while
     * _populators shrinks.
     */
    private  var _populatorcount = 0

    companion object {

        fun getInstance(): AddByCuratedFragment {
            return AddByCuratedFragment()
        }

        // The search button's click (ClickHandler kind 4).
        @JvmStatic
        fun onSearchButtonClick(fragment: AddByCuratedFragment, root: ConstraintLayout, v: View) = fragment.PerformSearch(root)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // Inflated with no parent, so the root carries no layout params from a container.
        _binding = AddCuratedBinding.inflate(inflater, null, false)
        val root = _binding!!.root

        _binding!!.addButton.setOnClickListener {AddSelectedStream()}
        _binding!!.searchButton.setOnClickListener { PerformSearch(root) }
        return root
    }

    private fun AddSelectedStream() {
        // A missing adapter or a null selection sends a "no result selected" snackbar broadcast
        // and returns without calling StreamContent.
        val selectedStations = adapter?.getCheckedStations() ?: run {

            val sendIntent = Intent().setAction("ACTION_SHOW_SNACKBAR")
                    .putExtra("SNACKBAR_RESOURCEID_TEXT", R.string.noResultSelected)
            // When the fragment is detached there is no context, and the broadcast is skipped.
            context?.let {
                LocalBroadcastManager.getInstance(it).sendBroadcast(sendIntent)
            }
            return
        }
        // The returned status selects which snackbar or navigation broadcast is sent;
        // requireContext throws if the fragment is detached.
        val status = StreamContent.AddNewStream(requireContext(),selectedStations)
        when (status) {
            StreamModifiyStatus.Success -> {
                val sendIntent = Intent().setAction("ACTION_SHOW_SNACKBAR")
                        .putExtra("SNACKBAR_RESOURCEID_TEXT", R.string.StringAddSuccess)
                context?.let {
                    LocalBroadcastManager.getInstance(it).sendBroadcast(sendIntent)
                }
            }
            StreamModifiyStatus.FailedToEdit -> TODO()
            StreamModifiyStatus.FailDuplicate -> {
                val sendIntent = Intent().setAction("ACTION_SHOW_SNACKBAR")
                        .putExtra("SNACKBAR_RESOURCEID_TEXT", R.string.DuplicateName)
                context?.let {
                    LocalBroadcastManager.getInstance(it).sendBroadcast(sendIntent)
                }
            }
            StreamModifiyStatus.FailLimitForFree -> {
                val sendIntent = Intent().setAction("ACTION_SHOW_SNACKBAR")
                        .putExtra("SNACKBAR_RESOURCEID_TEXT", R.string.MaximumFreeLimit)
                context?.let {
                    LocalBroadcastManager.getInstance(it).sendBroadcast(sendIntent)
                }
            }
            StreamModifiyStatus.Pending -> {
                // On Pending we go back to the stream list
                val sendIntent = Intent().setAction("ACTION_BACK_TO_STREAMLIST")
                context?.let {
                    LocalBroadcastManager.getInstance(it).sendBroadcast(sendIntent)
                }
            }
        }


    }

    private fun PerformSearch(view: View) {
        ClearResults()
        // A fresh CuratedListener is created for each search and given this fragment as its
        // IFragment.
        _populators.add(CuratedListener(this))
        AppLog.debug(AddByCuratedFragment::class.java.canonicalName,"Adding RadioBrowserResultPopulator")
        val sendIntent = Intent().setAction("ACTION_SET_KEYBOARD_VISIBLE_STATE")
                .putExtra("KEYBOARD_VISIBLE_STATE",false)
        context?.let {
            LocalBroadcastManager.getInstance(it).sendBroadcast(sendIntent)
        }
        // Add is disabled and the list hidden while the search runs; UpdateView reverses both once
        // _populators is empty.
        _binding!!.addButton.isEnabled = false
        _binding!!.searchProgress.visibility = View.VISIBLE
        _binding!!.progressText.visibility = View.VISIBLE
        _binding!!.list.visibility = View.GONE
        _populatorcount = _populators.size
        // With one populator, progress starts as "0 / 1".
        _binding!!.progressText.text = "0 / $_populatorcount"

            // Populators are started on the UI thread; an exception from one is printed and the
            // loop moves on to the next.
            requireActivity().runOnUiThread {
                for (populator in _populators) {
                    try {
                        populator.onRefreshRequested(view, false)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }


    }

    /**
     * Empties the shared result list and refreshes any existing adapter so it shows no rows.
     */
    private fun ClearResults() {
        _searchresults.clear()
        adapter?.notifyDataSetChanged()
    }

    /**
     * Null stations are ignored; others are appended to the list the adapter reads.
     */
    override fun AddItem(station: IStation?) {
        if(station!=null) {
            _searchresults.add(station)
            adapter?.notifyItemRangeChanged(0, _searchresults.size)
        }
    }

    /**
     * Example: with 3 populators, the first report leaves 2, and the text becomes "1 / 3"; the
     * third report leaves 0 and shows the list.
     */
    override fun UpdateView(view: View?, resultPopulator: ResultListener) {
        _populators.remove(resultPopulator)
        if (_populators.size == 0) {
            adapter?.notifyDataSetChanged()
            AppLog.debug(AddByCuratedFragment::class.java.canonicalName,"_searchresults final count: ${_searchresults.size}")
            _binding!!.addButton.isEnabled = true
            _binding!!.searchProgress.visibility = View.GONE
            _binding!!.progressText.visibility = View.GONE
            _binding!!.list.visibility = View.VISIBLE
            // Each completed search gets a new layout manager and adapter over _searchresults.
            _binding!!.list.layoutManager = LinearLayoutManager(activity)
            adapter = StationListAdapter(this.context, _searchresults)
            _binding!!.list.adapter = adapter
        } else {
            _binding!!.progressText.text = "${_populatorcount - _populators.size} / $_populatorcount"
            AppLog.debug(AddByCuratedFragment::class.java.canonicalName,"_searchresults progress count: ${_searchresults.size}")
        }
    }

    override fun onPause() {
        ClearResults()
        // Stored results are cleared on pause, so any result list is empty when the user returns.
        listView?.visibility = View.INVISIBLE
        super.onPause()
    }
    override fun onResume() {
        super.onResume()
        // Swaps in a new empty list; the next search fills this list, and UpdateView builds its
        // adapter over it.
        _searchresults = mutableListOf()

        adapter?.notifyDataSetChanged()
    }


}
