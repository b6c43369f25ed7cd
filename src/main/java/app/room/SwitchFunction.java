/*
 * One-argument function whose body is chosen by caseIndex, with arg holding the value captured for
 * that body. Cases cover database work (running a billing call or zero-argument function on a
 * connection, storing an opened database, building an open helper, inserting a song row),
 * completing a handle, building a polymorphic serializer descriptor, converting radio-browser
 * stations, text formatting for collections, maps and descriptors, and forwarding to UI list
 * builders. arg is final, so no case keeps state between calls except by changing the object arg
 * points to.
 */
package app.room;

import android.content.res.TypedArray;

import app.functions.OneArgFunction;
import app.functions.ZeroArgFunction;
import app.serialization.PolymorphicSerializer;

import billing.BillingCall;

import cache.DiskCache;

import kotlin.collections.ArraysKt;
import kotlin.collections.AbstractCollection;
import kotlin.collections.AbstractMap;

import com.mikepenz.aboutlibraries.ui.item.SimpleLibraryItem;
import com.mikepenz.aboutlibraries.util.AndroidParserKt;

import completion.CompletionHandle;
import kotlinx.coroutines.CompletableDeferred;

import androidx.compose.runtime.State;

import kotlin.Unit;

import de.sfuhrm.radiobrowser4j.Station;

import kotlinx.serialization.descriptors.SerialDescriptor;
import descriptors.DescriptorBuilder;
import app.serialization.DescriptorImpl;
import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.descriptors.StructureKind;

import kotlin.jdk7.AutoCloseableKt;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import androidx.compose.foundation.lazy.LazyListScope;

import org.json.JSONObject;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlin.jvm.internal.Intrinsics;
import runtime.StringUtils;

import songs.SongItem;
import songs.SongItemDao;

import sqldriver.DriverConnection;
import sqldriver.DriverStatement;

import sqlite.SqliteDatabase;

import kotlin.text.StringsKt;

import uk.tellerex.castmyurl.fragments.SongItemTableKt;
import uk.tellerex.castmyurl.fragments.StreamListFragment;
import uk.tellerex.castmyurl.model.RadioBrowserStation;

// The case index selects which lambda body this instance stands for.
public final class SwitchFunction
  implements OneArgFunction
{
  public final int caseIndex;
  public final Object arg;

  public SwitchFunction(int paramInt, Object paramObject) {
    this.caseIndex = paramInt;
    this.arg = paramObject;
  }

  /**
   * Fixes caseIndex to 4, the insert branch, with the item as arg.
   */
  public SwitchFunction(SongItemDao dao, SongItem item) {
    this.caseIndex = 4;
    this.arg = item;
  }

  /**
   * Fixes caseIndex to 5, the completion branch, with the handle as arg.
   */
  public SwitchFunction(CompletionHandle handle, CompletableDeferred source) {
    this.caseIndex = 5;
    this.arg = handle;
  }

  @Override
  public final Object invoke(Object paramObject) {
    switch (caseIndex) {
      case 0: {
        BillingCall call = (BillingCall)this.arg;
        // The connection is only checked for null; the call runs without it.
        Intrinsics.checkNotNullParameter(((DriverConnection) paramObject), "it");
        return call.call();
      }
      case 1: {
        DatabaseHolder owner = (DatabaseHolder)this.arg;
        SqliteDatabase db = (SqliteDatabase)paramObject;
        Intrinsics.checkNotNullParameter(db, "db");
        // Writes the database into the holder's field, replacing any earlier value.
        owner.database = db;
        return Unit.INSTANCE;
      }
      case 2: {
        Database database = (Database)arg;
        DatabaseConfig config = (DatabaseConfig)paramObject;
        Intrinsics.checkNotNullParameter(config, "config");
        return database.createOpenHelper(config);
      }
      case 3: {
        ZeroArgFunction function = (ZeroArgFunction)this.arg;
        Intrinsics.checkNotNullParameter(((DriverConnection) paramObject), "it");
        return function.invoke();
      }
      case 4: {
        SongItem item = (SongItem)this.arg;
        DriverConnection connection = (DriverConnection)paramObject;
        Intrinsics.checkNotNullParameter(connection, "connection");

        // nullif(?, 0) stores NULL in place of a timestamp of 0, and OR ABORT makes a constraint
        // conflict fail this statement with an error.
        DriverStatement statement = connection.prepare("INSERT OR ABORT INTO `songItem` (`timestamp`,`station`,`track`,`favorite`) VALUES (nullif(?, 0),?,?,?)");
        try
        {
          statement.bindLong(1, item.timestamp);
          String text = item.station;
          // A null station or track is bound as SQL NULL rather than passed to bindText.
          if (text == null) statement.bindNull(2); else
            statement.bindText(2, text);
          text = item.track;
          if (text == null) statement.bindNull(3); else
            statement.bindText(3, text);
          // The boolean favorite flag is stored as 1 or 0.
          statement.bindLong(4, item.favorite ? 1L : 0L);
          statement.step();
        }
        catch (Throwable t) {
          // On failure the statement is closed with the throwable as cause, so a close error is
          // added as suppressed, and the throwable propagates; on success it is closed below with
          // no cause.
          try {
            throw t;
          } finally {
            AutoCloseableKt.closeFinally(statement, t);
          }
        }
        AutoCloseableKt.closeFinally(statement, null);
        return null;
      }
      case 5: {
        CompletionHandle handle = (CompletionHandle)arg;
        Throwable cause = (Throwable)paramObject;
        // The handle is completed with null whatever the cause, including a null cause.
        handle.complete(null);
        return Unit.INSTANCE;
      }
      case 6:
        // aboutlibraries' private ViewHolder styling lambda: the library runs its own; no app caller.
        return Unit.INSTANCE;
      case 7: {
        PolymorphicSerializer serializer = (PolymorphicSerializer)this.arg;

        DescriptorBuilder builder = (DescriptorBuilder)paramObject;
        Intrinsics.checkNotNullParameter(builder, "$this$buildSerialDescriptor");
        // The descriptor gets two elements: type, described as a String, and value, a contextual
        // descriptor named after the base class, so a base class with simple name Shape gives
        // kotlinx.serialization.Polymorphic<Shape>.
        DescriptorBuilder.addElement(builder, "type", BuiltinSerializersKt.serializer(kotlin.jvm.internal.StringCompanionObject.INSTANCE).getDescriptor());
        String serialName = "kotlinx.serialization.Polymorphic<" + serializer.baseClass.getSimpleName() + ">";
        SerialKind kind = SerialKind.CONTEXTUAL.INSTANCE;

        SerialDescriptor[] typeParameters = new SerialDescriptor[0];
        Intrinsics.checkNotNullParameter(serialName, "serialName");
        // A blank name is rejected and CLASS kind is refused; the contextual kind and non-empty
        // name used here pass both checks.
        if (StringsKt.isBlank(serialName)) {
          throw new IllegalArgumentException("Blank serial names are prohibited");
        }
        if (kind.equals(StructureKind.CLASS.INSTANCE)) {
          throw new IllegalArgumentException("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead");
        }

        DescriptorBuilder elementsBuilder = new DescriptorBuilder(serialName);
        int elementCount = elementsBuilder.elementNames.size();
        List typeParameterList = ArraysKt.toList(typeParameters);
        DescriptorBuilder.addElement(builder, "value", new DescriptorImpl(serialName, kind, elementCount, typeParameterList, elementsBuilder));
        Intrinsics.checkNotNullParameter(serializer.annotations, "<set-?>");
        // The serializer's annotations become the annotations of the outer descriptor.
        builder.builder.setAnnotations(serializer.annotations);
        return Unit.INSTANCE;
      }
      case 8: {
        Vector stations = (Vector)arg;
        Station s = (Station)paramObject;
        Intrinsics.checkNotNullParameter(s, "s");
        // Each getter result is null-checked, so a station with a null name, url, resolved url,
        // favicon, country code or tags throws before anything is added to the vector.
        String name = s.getName();
        Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
        String url = s.getUrl();
        Intrinsics.checkNotNullExpressionValue(url, "getUrl(...)");
        String resolvedUrl = s.getUrlResolved();
        Intrinsics.checkNotNullExpressionValue(resolvedUrl, "getUrlResolved(...)");
        String favicon = s.getFavicon();
        Intrinsics.checkNotNullExpressionValue(favicon, "getFavicon(...)");
        String countryCode = s.getCountryCode();
        Intrinsics.checkNotNullExpressionValue(countryCode, "getCountryCode(...)");
        String tags = s.getTags();
        Intrinsics.checkNotNullExpressionValue(tags, "getTags(...)");
        String uuid = s.getStationUUID().toString();

        stations.add(new RadioBrowserStation(name, url, resolvedUrl, favicon, countryCode, tags, uuid));
        return Unit.INSTANCE;
      }
      case 9: {
        Map map = (Map)arg;

        // 9, 10: aboutlibraries' private parser lambdas (AndroidParserKt.parseData runs its own); no app caller.
        return null;
      }
      case 10:
        return null;
      case 11: {
        int index = (Integer)paramObject;
        SerialDescriptor descriptor = (SerialDescriptor)arg;

        // Formats one element as its name and serial name, so index 0 named id with descriptor
        // kotlin.Int gives id: kotlin.Int.
        return descriptor.getElementName(index) + ": " + descriptor.getElementDescriptor(index).getSerialName();
      }
      // Flags the disk cache as having errors; the argument is ignored.
      case 12:
        ((DiskCache)arg).hasErrors = true;
        return Unit.INSTANCE;
      case 13: {
        String current = (String)arg;
        String line = (String)paramObject;
        Intrinsics.checkNotNullParameter(line, "it");
        // A blank line replaces the captured text only when at least as long, so captured two
        // spaces and a line of three spaces gives the line; a non-blank line is joined to the
        // captured text through StringUtils.concat.
        if (StringsKt.isBlank(line)) {
          if (line.length() >= current.length()) current = line;
        } else {
          current = StringUtils.concat(current, line);
        }
        return current;
      }
      case 14: {
        AbstractCollection collection = (AbstractCollection)arg;
        // Identity comparison prints the collection itself as (this Collection) instead of its own
        // text, so a collection that holds itself does not render itself again.
        if (paramObject == collection) return "(this Collection)";
        return String.valueOf(paramObject);
      }
      case 15: {
        AbstractMap map = (AbstractMap)arg;
        Map.Entry entry = (Map.Entry)paramObject;
        Intrinsics.checkNotNullParameter(entry, "it");
        StringBuilder postprocess = new StringBuilder();

        Object key = entry.getKey();
        // Key and value are each compared by identity with the map, so key a with value 1 gives
        // a=1 and the map as its own value gives a=(this Map).
        postprocess.append(key == map ? "(this Map)" : String.valueOf(key));
        postprocess.append('=');
        Object value = entry.getValue();
        postprocess.append(value == map ? "(this Map)" : String.valueOf(value));
        return postprocess.toString();
      }
      case 16:
        // Returns whether the captured collection contains the argument, by that collection's own
        // contains rules.
        return Boolean.valueOf(((Collection)arg).contains(paramObject));
      case 17:
        return SongItemTableKt.historyListContent((State)arg, (LazyListScope)paramObject);
      default:
        return StreamListFragment.updateStreamList((StreamListFragment)arg, (List)paramObject);
    }
  }
}
