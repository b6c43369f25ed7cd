package app.components;

import androidx.sqlite.SQLiteDriver;

/** androidx.sqlite SQLiteDriver: open(fileName) gives a connection. */
public interface ConnectionFactory extends SQLiteDriver {
}
