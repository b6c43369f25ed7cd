/*
 * Shows each StreamItem as a padded one-line name row, paints the selected row in the accent
 * colour and reports taps. onBindViewHolder tags each row with its item so that the shared click
 * handler can find it. onClick moves selectedIndex, saves it in the app bundle, rebinds the old
 * and new rows and then calls the listener.
 */
package streamlist;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import castsupport.StreamItemClickListener;

import com.ernestoyaquello.dragdropswiperecyclerview.DragDropSwipeAdapter;

import java.util.List;

import uk.tellerex.castmyurl.MainApplication;
import uk.tellerex.castmyurl.R;
import uk.tellerex.castmyurl.model.StreamItem;

/**
 * Rows of the drag and swipe stream list: the stream names. A tap selects the row and passes the
 * stream to the host; the fragment moves the selection while casting.
 */
public final class StreamListAdapter extends DragDropSwipeAdapter<StreamItem, StreamListAdapter.RowHolder> implements View.OnClickListener {
    /**
     * Kept beside the adapter's dataSet; binding reads dataSet, not this field.
     */
    public List items;
    /** -1 for no selection, else the StreamItem index (= row position) of the selected stream. */
    public int selectedIndex = -1;
    /** 1 when the selection came from a tap in this list, 0 when it was set from outside. */
    public int selectedState;
    private final StreamItemClickListener listener;

    public StreamListAdapter(List<StreamItem> items, StreamItemClickListener listener) {
        super(items);
        this.items = items;
        this.listener = listener;
    }

    public static final class RowHolder extends RecyclerView.ViewHolder {
        final TextView name;
        /**
         * Captured when the holder is built, before any accent colour is set, so a reused row can
         * return to its default colours.
         */
        final ColorStateList plain;

        RowHolder(LinearLayout row, TextView name) {
            super(row);
            this.name = name;
            this.plain = name.getTextColors();
        }
    }

    @Override
    public RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        // Pixels per dp, truncated to an int: a density of 2.0 gives 2 and 32 px of padding, while
        // a density of 1.5 gives 1 and only 16 px.
        int dp = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, context.getResources().getDisplayMetrics());
        LinearLayout row = new LinearLayout(context);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        row.setGravity(Gravity.CENTER_VERTICAL);
        row.setPadding(16 * dp, 16 * dp, 16 * dp, 16 * dp);
        TextView name = new TextView(context);
        name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        // A zero width with weight 1 makes the name fill the row's remaining width.
        row.addView(name, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        // One listener serves every row; onClick finds the item through the tag that
        // onBindViewHolder sets.
        row.setOnClickListener(this);
        return new RowHolder(row, name);
    }

    @Override
    public void onBindViewHolder(RowHolder holder, int position) {
        StreamItem item = dataSet.get(position);
        Context context = holder.itemView.getContext();
        holder.itemView.setTag(item);
        holder.name.setText(item.getDisplayName());
        // With selectedIndex 2, only position 2 gets the accent colour and every other row is
        // reset to plain, which matters because holders are reused.
        if (position == selectedIndex) {
            holder.name.setTextColor(ContextCompat.getColor(context, R.color.accent));
        } else {
            holder.name.setTextColor(holder.plain);
        }
    }

    @Override
    public void onClick(View row) {
        StreamItem item = (StreamItem) row.getTag();
        int previous = selectedIndex;
        selectedIndex = item.getIndex();
        selectedState = 1;
        MainApplication.appBundle.putInt("ARG_SELECTED_INDEX", selectedIndex);
        // Both rows rebind: tapping row 5 while row 2 is selected repaints row 2 plain and row 5
        // in the accent colour, all before the listener hears of the tap.
        notifyItemChanged(previous);
        notifyItemChanged(selectedIndex);
        listener.onStreamClicked(item);
    }
}
