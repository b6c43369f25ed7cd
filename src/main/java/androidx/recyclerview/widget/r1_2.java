package androidx.recyclerview.widget;

/** RecyclerView.ViewHolder under its shrunk name. */
public abstract class r1_2 extends RecyclerView.ViewHolder {
    public r1_2(android.view.View itemView) { super(itemView); }
}
