package app.context;

import android.content.Context;

/** A builder that holds the application context (the image loader's builder). */
public class ContextHolder {
  public final Context context;

  public ContextHolder(Context context) {
    this.context = context.getApplicationContext();
  }
}
