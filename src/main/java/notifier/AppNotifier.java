package notifier;

/** coil ImageLoader, the type of MainApplication.imageLoader; the fragments read it as imageload.ImageLoader. */
public interface AppNotifier extends imageload.ImageLoader {
}
