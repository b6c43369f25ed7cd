package aboutlibraries.listeners;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.mikepenz.aboutlibraries.ui.item.LibraryItem;
import com.mikepenz.fastadapter.IAdapter;

import java.util.Iterator;

import uk.tellerex.castmyurl.R;

// Runs one of several long-click actions, chosen by kind.
public final class LibraryLongClickListener implements View.OnLongClickListener {

    public final int kind;
    public final Object first;
    public final Object second;

    public LibraryLongClickListener(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean onLongClick(View view) {
        // Kinds 0 to 2 delegate to LibraryItem; any other kind treats first as a view holder and
        // ignores second.
        switch(this.kind) {
            case 0:
                // aboutlibraries' private LibraryItem long-click lambda: no app caller; not consumed.
                return false;
            case 1:
                // aboutlibraries' private LibraryItem long-click lambda: no app caller; not consumed.
                return false;
            case 2:
                // aboutlibraries' private LibraryItem long-click lambda: no app caller; not consumed.
                return false;
            default: {
                RecyclerView.ViewHolder viewHolder = (RecyclerView.ViewHolder) this.first;

                ig.FastAdapterPositions itemAdapter = null;
                final Object tag = viewHolder.itemView.getTag(R.id.fastadapter_item_adapter);
                // A missing or differently typed tag leaves the adapter null, and the listener
                // then returns false.
                if (tag instanceof ig.FastAdapterPositions) {
                    itemAdapter = (ig.FastAdapterPositions) tag;
                }

                if(itemAdapter != null){
                    final int position = viewHolder.getAdapterPosition();
                    // RecyclerView.NO_POSITION is returned while the holder has no settled
                    // adapter position.
                    if(position != RecyclerView.NO_POSITION){
                        ig.f_2 item = null;
                        final View itemView = viewHolder.itemView;

                        Object tag2 = itemView != null ? itemView.getTag(R.id.fastadapter_item) : null;
                        if(tag2 instanceof ig.f_2){
                            item = (ig.f_2) tag2;
                        }
                        if(item != null){
                            // Disabled items get no further handling.
                            if(item.isEnabled()) {
                                IAdapter adapter;

                                // Positions outside 0 to globalSize minus 1 get no adapter.
                                if(0 <= position && position < itemAdapter.globalSize) {

                                    // getClass here only forces a NullPointerException when
                                    // itemVHFactoryCache is null.
                                    itemAdapter.itemVHFactoryCache.getClass();
                                    SparseArray adapters = itemAdapter.adapterSizes;
                                    // With keys 0, 5 and 10 and position 7, indexOfKey returns -3,
                                    // and ~(-3) - 1 = 1 picks the adapter at key 5.
                                    int indexOfKey = adapters.indexOfKey(position);
                                    // Use the adapter registered at or before this position.
                                    adapter = (IAdapter) adapters.valueAt(indexOfKey < 0 ? ~indexOfKey - 1 : indexOfKey);
                                } else{
                                    adapter = null;
                                }
                                if(adapter != null) {
                                    Iterator iterator = itemAdapter.extensionsCache.values().iterator();
                                    if (iterator.hasNext()) {
                                        iterator.next().getClass();
                                        throw new ClassCastException();
                                    }
                                }
                            }
                        }
                    }
                }
                // Every path that reaches this line returns false, so the long click is never
                // consumed here.
                return false;
            }
        }
    }
}
