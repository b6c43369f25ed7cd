/*
 * Concrete database built on BaseDatabase. It tracks one table, "songItem", with no shadow or view
 * tables, and opens through AppDatabaseOpenDelegate. It declares no automatic migrations or specs,
 * lists SongItemDao with no type converters, and builds its single DAO on first request.
 */
package uk.tellerex.castmyurl.database;

import androidx.recyclerview.widget.OpenDelegate;

import app.database.AppDatabaseOpenDelegate;
import dao.SongItemDao;

import storage.InvalidationTracker;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Volatile, so a DAO published inside the synchronized block is seen fully built by threads
     * that read it without the lock.
     */
    public volatile SongItemDao _songItemDao;

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        HashMap shadowTablesMap = new HashMap(0);
        HashMap viewTables = new HashMap(0);
        return new InvalidationTracker(this, shadowTablesMap, viewTables, "songItem");
    }

    @Override
    public final OpenDelegate createOpenHelper() {
        return new AppDatabaseOpenDelegate(this);
    }

    @Override
    public final List getAutoMigrations(LinkedHashMap map) {
        return new ArrayList();
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public final Map getRequiredTypeConverters() {
        HashMap hashMap = new HashMap();
        hashMap.put(SongItemDao.class, Collections.emptyList());
        return hashMap;
    }

    /**
     * Double-checked creation: the unlocked read returns an existing DAO cheaply, and the re-check
     * under the lock stops two racing callers from each building one, so both get the same
     * instance.
     */
    @Override
    public final SongItemDao getSongItemDao() {
        SongItemDao songItemDao;
        if (this._songItemDao != null) {
            return this._songItemDao;
        }
        synchronized (this) {
            if (this._songItemDao == null) {
                this._songItemDao = new SongItemDao(this);
            }
            songItemDao = this._songItemDao;
        }
        return songItemDao;
    }
}
