// Stand-in for Jetpack Compose UI's owner of a view.
package app.holders;

public class ViewOwner {
    public android.view.View view;
}
