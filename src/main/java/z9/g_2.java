package z9;

/** coil ImageRequest as StationLogoFragment names it. */
public final class g_2 extends imagerequest.ImageRequest {
    public g_2(android.content.Context context, Object data, imagelistener.ImageListener listener) { super(context, data, listener); }
}
