/*
 * Passes the generated database straight to songs.SongItemDao and adds no behaviour.
 */
package dao;

import uk.tellerex.castmyurl.database.AppDatabase_Impl;

/** The songItem DAO as the generated AppDatabase_Impl creates it. */
public class SongItemDao extends songs.SongItemDao {
  public SongItemDao(AppDatabase_Impl database) { super(database); }
}
