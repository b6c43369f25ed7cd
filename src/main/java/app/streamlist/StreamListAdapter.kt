/*
 * Adapts a list of StreamItem into card rows, and routes taps and long presses on those cards to
 * the hosting activity. Binding fills each card's title, colours and elevation from selectedIndex,
 * and starts a Coil logo load into the card background. Binding also tags the card, logo and title
 * views with the item and registers this adapter as their click and long-click listener. A tap
 * moves selectedIndex and redraws the affected rows, while a long press records currentItem and
 * opens a popup menu. A later menu choice acts on that recorded item, so onLongClick must run
 * before onMenuItemClick.
 */
package app.streamlist

import android.content.Context
import android.os.Build
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import app.audio.AppUtil
import app.cast.support.CastUtils
import app.cast.support.StreamListener
import coil.request.ImageRequest
import uk.tellerex.castmyurl.MainApplication
import uk.tellerex.castmyurl.R
import uk.tellerex.castmyurl.StreamListMainActivity
import uk.tellerex.castmyurl.model.StreamContent
import uk.tellerex.castmyurl.model.StreamItem

class StreamListAdapter(private val items: List<StreamItem>, private val listener: StreamListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), View.OnClickListener, View.OnLongClickListener, PopupMenu.OnMenuItemClickListener {
    /**
     * -1 means no card is selected, so every row is drawn unselected; onBindViewHolder compares
     * this with the adapter position although onClick fills it from item.index.
     */
    @JvmField var selectedIndex = -1
    private val appContext: Context
    /**
     * Assigned only in onLongClick; a menu callback that reads it before any long press throws
     * UninitializedPropertyAccessException.
     */
    lateinit var currentItem: StreamItem

    init {
        appContext = AppUtil.getApplication().applicationContext
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.card_layout, parent, false)
        return CardViewHolder(view)
    }

    /**
     * Selected cards sit lower (elevation 3 against 18) with an accent title, except below Android
     * Q in dark mode, where the title is holo_purple; unselected titles use a light colour in dark
     * mode and a dark one otherwise.
     */
    private fun highlightItem(holder: CardViewHolder, selected: Boolean) {
        val context = appContext
        if (selected) {
            holder.itemView.elevation = 3.0f
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                holder.titleView.setTextColor(context.getColor(R.color.accent))
            } else if (CastUtils.isDarkMode(context)) {
                holder.titleView.setTextColor(context.getColor(android.R.color.holo_purple))
            } else {
                holder.titleView.setTextColor(context.getColor(R.color.accent))
            }
        } else {
            holder.itemView.elevation = 18.0f
            if (CastUtils.isDarkMode(context)) {
                holder.titleView.setTextColor(context.getColor(android.R.color.background_light))
            } else {
                holder.titleView.setTextColor(context.getColor(android.R.color.background_dark))
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val cardHolder = holder as CardViewHolder
        val logoView = cardHolder.cardView
        val titleView = cardHolder.titleView
        // With selectedIndex 2, position 2 is highlighted and position 0 is drawn plain; -1 takes
        // the else branch for every row.
        if (selectedIndex != -1) {
            highlightItem(cardHolder, selectedIndex == position)
        } else {
            highlightItem(cardHolder, false)
        }
        val item = items[position]
        titleView.text = item.displayName
        // The placeholder, error and loaded drawables all become the card background. If
        // imageLoader is null, the safe call enqueues nothing and this code leaves the background
        // as it was.
        val request = ImageRequest.Builder(AppUtil.getApplication())
                .data(item.logoURL)
                .target(
                        onStart = { placeholder -> cardHolder.cardView.background = placeholder },
                        onError = { error -> cardHolder.cardView.background = error },
                        onSuccess = { result -> cardHolder.cardView.background = result }
                )
                .build()
        MainApplication.imageLoader?.enqueue(request)
        // Every clickable view carries the item so that onClick and onLongClick can recover it
        // from whichever view received the event.
        logoView.tag = item
        titleView.tag = item
        holder.itemView.tag = item
        holder.itemView.setOnClickListener(this)
        holder.itemView.setOnLongClickListener(this)
        logoView.setOnClickListener(this)
        titleView.setOnClickListener(this)
        titleView.setOnLongClickListener(this)
        logoView.setOnLongClickListener(this)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onClick(itemView: View) {
        // Read before selectedIndex is overwritten so the previously highlighted card can be
        // redrawn, as well as the tapped one.
        val previousIndex = selectedIndex
        val item = itemView.tag as StreamItem
        selectedIndex = item.index
        MainApplication.appBundle.putInt("ARG_SELECTED_INDEX", selectedIndex)
        // Both rows are rebound, so onBindViewHolder clears the old highlight and draws the new
        // one.
        notifyItemChanged(previousIndex)
        notifyItemChanged(selectedIndex)
        (listener as StreamListMainActivity).onStreamClicked(item)
        return
    }

    /**
     * Handled menu ids return true; any other id returns false so the menu treats the event as
     * unhandled.
     */
    override fun onMenuItemClick(item: MenuItem): Boolean {
        val id = item.itemId
        when (id) {
            R.id.edit_item -> {
                val ref = currentItem
                (listener as StreamListMainActivity).showEditStreamFragment(ref)
                return true
            }
            R.id.delete_item -> {
                val itemToRemove = currentItem
                (listener as StreamListMainActivity).removeStream(itemToRemove)
                return true
            }
            R.id.share_item -> {
                val selected = currentItem
                StreamContent.Share(selected, AppUtil.getApplication())
                return true
            }
            R.id.move_item_up -> {
                // Moves one slot toward the top: an item at index 3 goes to 2, and the activity
                // then reloads its cards to show the new order.
                val fromIndex = currentItem.index
                val toIndex = currentItem.index - 1
                val activity = listener as StreamListMainActivity
                StreamContent.MoveItem(AppUtil.getApplication(), fromIndex, toIndex)
                activity.updateCardviewData()
                return true
            }
            R.id.move_item_down -> {
                val fromIndex = currentItem.index
                // Moves one slot toward the bottom: index 3 becomes 4.
                val toIndex = currentItem.index + 1
                val activity = listener as StreamListMainActivity
                StreamContent.MoveItem(AppUtil.getApplication(), fromIndex, toIndex)
                activity.updateCardviewData()
                return true
            }
            R.id.move_item_first -> {
                val fromIndex = currentItem.index
                val toIndex = 0
                val activity = listener as StreamListMainActivity
                StreamContent.MoveItem(AppUtil.getApplication(), fromIndex, toIndex)
                activity.updateCardviewData()
                return true
            }
            R.id.move_item_last -> {
                val fromIndex = currentItem.index
                // The target is the item count itself, so with 5 items the move is from
                // currentItem.index to 5.
                val toIndex = StreamContent.itemCount
                val activity = listener as StreamListMainActivity
                StreamContent.MoveItem(AppUtil.getApplication(), fromIndex, toIndex)
                activity.updateCardviewData()
                return true
            }
            else -> return false
        }
    }

    /**
     * Both branches record the item and attach this adapter to the popup; only the inflated menu
     * resource differs. Returning true consumes the long press, so Android does not also deliver a
     * click.
     */
    override fun onLongClick(v: View): Boolean {
        // A locked UI only offers the reduced popup menu
        val streamsLocked = AppUtil.getApplication().getSharedPreferences(androidx.preference.PreferenceNames.getDefaultSharedPreferencesName(AppUtil.getApplication()), Context.MODE_PRIVATE).getBoolean("UI_LOCKED", false)
        if (!streamsLocked) {
            currentItem = (v.tag as StreamItem)
            val popup = PopupMenu(appContext, v)
            popup.setOnMenuItemClickListener(this)
            popup.inflate(R.menu.cardview_popup_menu)
            popup.show()
            return true
        } else {
            currentItem = (v.tag as StreamItem)
            val popup = PopupMenu(appContext, v)
            popup.setOnMenuItemClickListener(this)
            popup.inflate(R.menu.cardview_popup_menu_locked)
            popup.show()
        }
        return true
    }
}
