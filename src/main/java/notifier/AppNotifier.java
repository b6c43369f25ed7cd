package notifier;

/** coil ImageLoader, the type of MainApplication.imageLoader; the fragments read it under their own names. */
public interface AppNotifier extends imageload.ImageLoader, n9.s_2 {
}
