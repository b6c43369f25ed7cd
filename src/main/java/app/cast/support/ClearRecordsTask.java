/*
 * Coroutine body that runs one blocking write, QueryFunction(5), on the database behind
 * MainApplication.appStore. It captures no data, so every copy made by create does the same work.
 */
package app.cast.support;

import app.audio.AppUtil;
import songs.SongItemDao;
import app.room.QueryFunction;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import storage.RoomSupport;
import uk.tellerex.castmyurl.MainApplication;
import uk.tellerex.castmyurl.database.AppDatabase_Impl;

public final class ClearRecordsTask extends SuspendLambda implements Function2<Object, Object, Object> {
    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ClearRecordsTask(2, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Builds a fresh task through create and runs its body at once with Unit; Unit is returned
        // whatever the body yields.
        ClearRecordsTask task = (ClearRecordsTask) create(scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        AppUtil.throwIfFailure(result);
        SongItemDao appStore = MainApplication.appStore;
        // appStore is read when the body runs, so it must already be set by then.
        RoomSupport.performBlocking((AppDatabase_Impl) appStore.database, false, true, new QueryFunction(5));
        return Unit.INSTANCE;
    }

    public ClearRecordsTask(int arity, Continuation completion) {
        super(arity, completion);
    }
}
