/*
 * Holds one card's view binding and, when the card root is tapped, moves the owning CardAdapter's
 * selection to the tapped StreamItem's index, stores that index in the application bundle, redraws
 * the old and new rows and passes the item to the activity.
 */
package app.streamlist

import android.view.View
import uk.tellerex.castmyurl.databinding.CardLayoutBinding
import androidx.recyclerview.widget.RecyclerView
import app.functions.ZeroArgFunction
import uk.tellerex.castmyurl.MainApplication
import uk.tellerex.castmyurl.StreamListMainActivity
import uk.tellerex.castmyurl.model.StreamItem

class BindingViewHolder : RecyclerView.ViewHolder, View.OnClickListener {
    @JvmField
    val binding: CardLayoutBinding

    @JvmField
    val owner: CardAdapter
    var titleLabel: ZeroArgFunction? = null
    var primaryLabel: ZeroArgFunction? = null
    var secondaryLabel: ZeroArgFunction? = null
    var selected = false
    var expanded = false

    constructor(binding: CardLayoutBinding, owner: CardAdapter) : super(binding.root) {
        this.binding = binding
        this.owner = owner
        itemView.setOnClickListener(this)
    }

    override fun onClick(itemView: View) {
        val previousIndex = owner.selectedIndex
        // Relies on the tapped view's tag holding a StreamItem; any other tag makes this cast
        // throw before any selection state changes.
        val item = itemView.tag as StreamItem
        owner.selectedIndex = item.index
        MainApplication.appBundle.putInt("ARG_SELECTED_INDEX", owner.selectedIndex)
        owner.notifyItemChanged(previousIndex)
        owner.notifyItemChanged(owner.selectedIndex)
        (owner.listener as StreamListMainActivity).onStreamClicked(item)
        return
    }
}
