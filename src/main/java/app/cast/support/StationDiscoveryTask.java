/*
 * Coroutine body that saves a search term and country code as a new row stamped with the current
 * time. It makes three calls on MainApplication.appStore through RoomSupport.performBlocking, in
 * this order: count, purge when the count is high enough, then insert. Any exception is logged
 * rather than passed on.
 */
package app.cast.support;

import java.util.Calendar;
import java.util.GregorianCalendar;

import app.audio.AppUtil;
import songs.SongItem;
import songs.SongItemDao;
import app.room.QueryFunction;
import app.room.SwitchFunction;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import logging.AppLog;
import storage.RoomSupport;
import uk.tellerex.castmyurl.MainApplication;
import uk.tellerex.castmyurl.database.AppDatabase_Impl;

/** Inserts a new search record, purging old records once the table holds 5000 or more rows. */
public final class StationDiscoveryTask extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * create copies both values into each new task, and both go into the inserted record.
     */
    public final String searchTerm;
    public final String countryCode;

    public StationDiscoveryTask(String searchTerm, String countryCode, Continuation completion) {
        super(2, completion);
        this.searchTerm = searchTerm;
        this.countryCode = countryCode;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new StationDiscoveryTask(searchTerm, countryCode, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        StationDiscoveryTask task = (StationDiscoveryTask) create(scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        AppUtil.throwIfFailure(result);
        try {
            Calendar today = new GregorianCalendar();
            // The timestamp is epoch milliseconds; the final false is passed straight to SongItem.
            SongItem newRecord = new SongItem(today.getTime().getTime(), searchTerm, countryCode, false);
            SongItemDao appStore = MainApplication.appStore;
            Integer numRowsInTable;
            if (appStore != null) {
                // QueryFunction(7) yields the current row count, which is read as an Integer.
                numRowsInTable = (Integer) RoomSupport.performBlocking(
                        (AppDatabase_Impl) appStore.database, true, false, new QueryFunction(7));
            } else {
                numRowsInTable = null;
            }
            // The purge runs before the insert. With exactly 5000 rows, the purge query runs first
            // and the new record is inserted after it.
            if (numRowsInTable >= 5000) {
                AppLog.debug("MainApplication", "Purging Old Records");
                SongItemDao purgeStore = MainApplication.appStore;
                RoomSupport.performBlocking((AppDatabase_Impl) purgeStore.database, false, true, new QueryFunction(6));
            }
            SongItemDao insertStore = MainApplication.appStore;
            RoomSupport.performBlocking(
                    (AppDatabase_Impl) insertStore.database, false, true, new SwitchFunction(insertStore, newRecord));
        } catch (Exception e) {
            AppLog.error("Discovery failed for RadioBrowser", e);
        }
        return Unit.INSTANCE;
    }
}
