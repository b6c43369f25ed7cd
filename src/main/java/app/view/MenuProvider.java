package app.view;

/** androidx.core's MenuProvider under the name the Toolbar callback uses. */
public interface MenuProvider extends androidx.core.view.MenuProvider {}
