/*
 * Suspending task that opens a URL from the player activity with a view intent. create binds a
 * fresh instance with the same url and activity to a new continuation. invoke builds that instance
 * and runs it at once. invokeSuspend does the work in one step with no suspension point and
 * returns Unit.
 */
package app.cast.support;

import android.content.Intent;
import android.net.Uri;

import kotlin.coroutines.Continuation;
import app.functions.TwoArgFunction;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import uk.tellerex.castmyurl.LocalPlayerActivity;
import app.audio.AppUtil;

public final class OpenUrlCoroutine extends SuspendLambda implements TwoArgFunction {
  public final String url;
  public final LocalPlayerActivity activity;

  public OpenUrlCoroutine(String url, LocalPlayerActivity activity, Continuation continuation) {
    super(2, continuation);
    this.url = url;
    this.activity = activity;
  }

  @Override
  public final Continuation create(Object value, Continuation continuation) {
    return new OpenUrlCoroutine(this.url, this.activity, continuation);
  }

  @Override
  public final Object invoke(Object scope, Object continuation) {
    return ((OpenUrlCoroutine) this.create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    // The resumed result goes through AppUtil.throwIfFailure before the intent is built, so
    // nothing is launched if that call throws.
    AppUtil.throwIfFailure(result);
    Intent viewIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(this.url));
    this.activity.startActivity(viewIntent);
    return Unit.INSTANCE;
  }
}
