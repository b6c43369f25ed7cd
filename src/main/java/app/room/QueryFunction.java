/*
 * One-argument function whose body is picked by queryIdx: it reads or trims the songItem history
 * table through a driver connection, extracts fields from billing products and archive entries,
 * tests stream-change status values, or draws a random number. Every branch runs inside one try,
 * and any throwable leaves through rethrowUnchecked unchanged, so checked exceptions from
 * statement calls surface without wrapping.
 */
package app.room;

import app.functions.OneArgFunction;

import archive.ArchiveEntry;

import billing.ProductInfo;

import kotlin.collections.builders.SetBuilder;

import com.mikepenz.aboutlibraries.util.AndroidParserKt;

import kotlin.coroutines.CoroutineContext.Element;

import dbutil.CursorColumns;

import java.util.ArrayList;

import kotlinx.coroutines.Job;

import org.json.JSONObject;

import pathutil.PathKeys;

import kotlin.random.Random;

import kotlin.jvm.internal.Intrinsics;

import songs.SongItem;

import sqldriver.DriverConnection;
import sqldriver.DriverStatement;

import uk.tellerex.castmyurl.model.StreamContent;
import uk.tellerex.castmyurl.model.StreamModifiyStatus;

import kotlin.collections.SetsKt;

// The query index selects which lambda body this instance stands for.
public final class QueryFunction
  implements OneArgFunction
{
  public final int queryIdx;

  public QueryFunction(int paramInt)
  {
    this.queryIdx = paramInt;
  }

  @Override
  public final Object invoke(Object paramObject) {
    try {
      switch (queryIdx) {
        case 0: {
          DriverStatement cursor = (DriverStatement)paramObject;
          Intrinsics.checkNotNullParameter(cursor, "it");
          // Returns whether step produced a row, boxed as a Boolean.
          return cursor.step();
        }
        case 1: {
          DriverStatement cursor = (DriverStatement)paramObject;
          Intrinsics.checkNotNullParameter(cursor, "statement");

          SetBuilder ids = new SetBuilder();
          // Reads the first column of every row as an int; duplicate ids collapse in the set, and
          // a query with no rows yields an empty set.
          while (cursor.step()) {
            ids.add((int)cursor.getLong(0));
          }
          return SetsKt.build(ids);
        }
        case 2: {
          ProductInfo product = (ProductInfo)paramObject;
          Intrinsics.checkNotNullParameter(product, "obj");
          return product.productId;
        }
        case 3: {
          ProductInfo product = (ProductInfo)paramObject;
          Intrinsics.checkNotNullParameter(product, "productDetails");
          return product;
        }
        case 4: {
          DriverStatement cursor = ((DriverConnection)paramObject).prepare("SELECT * FROM songItem ORDER BY timestamp DESC");
          ArrayList alist;
          try {
            // Column positions are looked up by name once before the loop, and the statement is
            // closed in the finally block even when a lookup or step throws.
            int timestampIdx = CursorColumns.getColumnIndexOrThrow(cursor, "timestamp");
            int stationIdx = CursorColumns.getColumnIndexOrThrow(cursor, "station");
            int trackIdx = CursorColumns.getColumnIndexOrThrow(cursor, "track");
            int favoriteIdx = CursorColumns.getColumnIndexOrThrow(cursor, "favorite");
            alist = new ArrayList();
            while (cursor.step()) {
              long timestamp = cursor.getLong(timestampIdx);
              String station = cursor.isNull(stationIdx) ? null : cursor.getText(stationIdx);
              String track = cursor.isNull(trackIdx) ? null : cursor.getText(trackIdx);
              // The favorite column holds an integer; any nonzero value maps to true, so both 1
              // and 2 read as favorite.
              boolean favorite = ((int)cursor.getLong(favoriteIdx) != 0);
              alist.add(new SongItem(timestamp, station, track, favorite));
            }
          } finally {
            cursor.close();
          }
          return alist;
        }
        case 5: {
          DriverStatement statement = ((DriverConnection)paramObject).prepare("DELETE FROM songItem");
          try {
            statement.step();
          } finally {
            statement.close();
          }
          return null;
        }
        case 6: {
          DriverStatement statement = ((DriverConnection)paramObject)
                  .prepare("DELETE FROM songItem where timestamp NOT IN (SELECT timestamp from songItem ORDER BY timestamp DESC LIMIT ?)");
          try {
            // Keeps only the 4999 newest rows by timestamp; with 4999 or fewer rows the subquery
            // covers all of them and nothing is deleted.
            statement.bindLong(1, 4999L);
            statement.step();
          } finally {
            statement.close();
          }
          return null;
        }
        case 7: {
          DriverStatement statement = ((DriverConnection)paramObject).prepare("SELECT COUNT(*) FROM songItem");
          try {
            // No row gives 0; otherwise the single COUNT value is narrowed from long to int.
            return statement.step() ? (int)statement.getLong(0) : 0;
          } finally {
            statement.close();
          }
        }
        case 8:
          // 8, 9: aboutlibraries' private parser lambdas (AndroidParserKt.parseData runs its own); no app caller.
          return null;
        case 9:
          return null;
        case 10:
          Intrinsics.checkNotNullParameter(paramObject, "it");
          // nextInt(2147418112) yields 0..2147418111, so adding 65536 gives a value from 65536 up
          // to 2147483647, never below 65536 and never overflowing.
          return Random.Default.nextInt(2147418112) + 65536;
        case 11: {
          ArchiveEntry entry = (ArchiveEntry)paramObject;
          Intrinsics.checkNotNullParameter(entry, "entry");
          return PathKeys.keyOf(entry.path);
        }
        case 12:
          Intrinsics.checkNotNullParameter((ArchiveEntry)paramObject, "it");
          // Accepts every archive entry.
          return Boolean.TRUE;
        case 13:
          return StreamContent.isPending((StreamModifiyStatus)paramObject);
        case 14:
          return StreamContent.isSuccess((StreamModifiyStatus)paramObject);
        case 15:
          return StreamContent.isFailDuplicate((StreamModifiyStatus)paramObject);
        case 16:
          return StreamContent.isFailLimitForFree((StreamModifiyStatus)paramObject);
        default: {
          Element element = (Element)paramObject;
          // Returns the element only when it is a Job; otherwise null.
          return element instanceof Job ? (Job)element : null;
        }
      }
    } catch (Throwable thrown) {
      // rethrowUnchecked always throws, so this outer throw is never reached; it only gives the
      // catch block a terminating statement.
      throw rethrowUnchecked(thrown);
    }
  }

  // Rethrows checked exceptions from the statement calls without declaring them.
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
    // The cast to T is unchecked under erasure, so the original throwable, checked or not, is
    // thrown as is.
    throw (T) thrown;
  }
}
