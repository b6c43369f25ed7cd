/*
 * Sets up, checks and opens a database holding one songItem table. createAllTables creates that
 * table and a room_master_table row that stores the same identity hash passed to the superclass
 * constructor. onValidateSchema builds the expected songItem layout and compares it with the
 * layout read from the open database. The open and pre-migrate hooks hand off to the owning
 * database object and to InvalidationHelper.
 */
package app.database;

import androidx.recyclerview.widget.OpenDelegate;

import app.dispatch.TableInfoReader;

import app.room.ValidationResult;

import app.schema.Column;
import app.schema.TableInfo;

import androidx.sqlite.SQLite;

import app.sqlite.DatabaseConnection;

import java.util.HashMap;
import java.util.HashSet;

import uk.tellerex.castmyurl.database.AppDatabase_Impl;

import app.invalidation.InvalidationHelper;

public final class AppDatabaseOpenDelegate extends OpenDelegate {
    public final AppDatabase_Impl database;

    public AppDatabaseOpenDelegate(AppDatabase_Impl database) {
        // The first string is the identity hash that createAllTables also writes into
        // room_master_table.
        super("3db8406a925267cefb0779925361d4f7", 2, "6485fdb6755dd983599956966e493619");
        this.database = database;
    }

    @Override
    public final void createAllTables(DatabaseConnection db) {
        // timestamp is the autoincrementing key, station and track may be null, and favorite may
        // not.
        SQLite.execSQL(db.raw, "CREATE TABLE IF NOT EXISTS `songItem` (`timestamp` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `station` TEXT, `track` TEXT, `favorite` INTEGER NOT NULL)");
        SQLite.execSQL(db.raw, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on fixed id 42 keeps a single hash row, however often this runs.
        SQLite.execSQL(db.raw, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3db8406a925267cefb0779925361d4f7')");
    }

    @Override
    public final void dropAllTables(DatabaseConnection db) {
        // Only songItem is dropped here, so room_master_table and its hash row remain.
        SQLite.execSQL(db.raw, "DROP TABLE IF EXISTS `songItem`");
    }

    @Override
    public final void onCreate(DatabaseConnection db) {
    }

    @Override
    public final void onOpen(DatabaseConnection db) {
        database.internalOnOpen(db);
    }

    @Override
    public final void onPostMigrate(DatabaseConnection db) {
    }

    @Override
    public final void onPreMigrate(DatabaseConnection db) {
        InvalidationHelper.setup(db);
    }

    // Compares the expected songItem table layout with the one found in the database.
    @Override
    public final ValidationResult onValidateSchema(DatabaseConnection db) {
        // Columns are keyed by name, and the layouts are compared whole through TableInfo.equals.
        HashMap columns = new HashMap(4);
        columns.put("timestamp", new Column(1, 1, "timestamp", "INTEGER", null, true));
        columns.put("station", new Column(0, 1, "station", "TEXT", null, false));
        columns.put("track", new Column(0, 1, "track", "TEXT", null, false));
        columns.put("favorite", new Column(0, 1, "favorite", "INTEGER", null, true));
        HashSet foreignKeys = new HashSet(0);
        HashSet indices = new HashSet(0);
        TableInfo expected = new TableInfo("songItem", columns, foreignKeys, indices);
        TableInfo found = TableInfoReader.read(db, "songItem");
        // Any difference in columns, foreign keys or indices fails validation, and the message
        // holds both layouts as text.
        if (!expected.equals(found)) {
            return new ValidationResult(false, "songItem(uk.tellerex.castmyurl.database.songItem).\n Expected:\n" + expected + "\n Found:\n" + found, 0);
        }
        // A passing result carries no message.
        return new ValidationResult(true, null, 0);
    }
}
