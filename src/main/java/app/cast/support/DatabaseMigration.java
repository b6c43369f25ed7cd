/*
 * Schema migration between startVersion and endVersion. Its migrate only checks that the database
 * is non-null and issues no statements.
 */
package app.cast.support;

import migration.SchemaMigration;

import kotlin.jvm.internal.Intrinsics;

import sqlite.SqlDatabase;

public final class DatabaseMigration extends SchemaMigration {

    public DatabaseMigration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }
    @Override
    public final void migrate(SqlDatabase db) {
        Intrinsics.checkNotNullParameter(db, "db");
    }
}
