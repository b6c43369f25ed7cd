/*
 * Packs many unrelated helpers into one object: three shared fields, payload, index and extra,
 * take a meaning chosen by the constructor, and kind records which role was chosen. The roles
 * include an array-backed key/value builder for ImmutableMap, an RTSP request sender that numbers
 * requests from index, a dispatcher that posts load and media events to listener handlers, a
 * transport-stream seek searcher driven by PCR timestamps, an interval list with a one-entry
 * lookup cache, Paint and ImageView helpers, and a gradient or color-state-list holder inflated
 * from XML. Each method casts the fields to the types its matching constructor stored, so a method
 * works only on a holder built for its role. State carries between calls: recordRequest must run
 * before sendRequest, insertEntry writes the packed records that forEachPackedEntry reads, and
 * findSeekPosition fills the scratch buffer that onSeekFinished empties.
 */
package app.ui

import androidx.media3.common.C
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.content.res.TypedArray
import android.graphics.BlendMode
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RadialGradient
import android.graphics.Shader
import android.graphics.SweepGradient
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import androidx.appcompat.widget.TintTypedArray
import android.util.AttributeSet
import android.util.SparseArray
import android.util.Xml
import android.widget.ImageView

import androidx.compose.foundation.lazy.layout.NearestRangeKeyVisitor
import androidx.datastore.preferences.protobuf.PlaybackLoadException
import androidx.media3.common.Format

import androidx.appcompat.widget.TintInfo
import app.callback.ResultCallback
import app.checks.FailureThrowers
import app.collect.RegularImmutableMap
import app.collect.CapacityMath
import app.collect.DuplicateEntry
import app.collect.CollectPreconditions
import com.google.common.collect.Iterables
import com.google.common.collect.ImmutableMap
import app.collection.MutableObjectIntTable
import app.collection.ObjectIntMaps
import app.dispatch.DispatchTarget
import app.events.LoadDataTask
import app.events.PeriodDataTask
import app.extractor.InputSource
import app.extractor.SeekResult
import app.extractor.TimestampSearcher
import app.functions.FourArgFunction
import com.google.common.base.CharMatcher
import com.google.common.base.Preconditions
import app.headers.HeaderListBuilder
import app.intervals.IndexedInterval
import androidx.compose.foundation.lazy.layout.IntervalListKt
import androidx.compose.foundation.lazy.layout.LazyLayoutIntervalContent
import app.listener.ResultListener
import app.load.LoadDataRecord
import app.media.ContentParseException
import kotlin.ranges.IntRange
import app.report.StatusRecord
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.res.TypedArrayUtils
import androidx.core.content.res.ColorStateListInflaterCompat
import app.results.SendResultHandler
import app.rtsp.RtspConnection
import app.rtsp.RtspHeaderSet
import app.rtsp.RtspMessageCodec
import app.rtsp.RtspRequestMessage
import app.run.DeferredTask
import session.ControllerRecord
import app.session.IndexedEventTask
import app.session.ItemsCallbackTask
import app.session.SessionStub
import app.source.ListenerAndHandler
import app.source.LoadErrorTask
import app.source.LoadEventTask
import app.source.LoadInfo
import source.PeriodId
import androidx.media3.common.util.Consumer
import app.split.SplitStrategy
import app.state.StateHolder
import app.tasks.ParsableBytes
import app.tasks.ListenerAction
import androidx.media3.common.util.Util
import androidx.media3.common.util.Assertions
import androidx.media3.common.util.TimestampAdjuster
import app.text.SplitIterator
import app.transport.EventPriority
import app.transport.TransportEvent
import app.ts.ColorStops
import app.ts.TsPackets
import androidx.compose.runtime.collection.MutableVector
import androidx.core.view.ViewCompat
import app.widget.DrawableFixes
import app.widget.TintApplier

import com.google.android.gms.internal.cast.AnalyticsEvent
import com.google.android.gms.internal.cast.CastAnalytics
import com.google.android.gms.internal.measurement.k4_2

import java.io.IOException
import java.util.Arrays
import java.util.Collections
import java.util.concurrent.CopyOnWriteArrayList

import kotlin.math.max
import kotlin.math.min

import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

/**
 * The private primary constructor only fixes kind; payload and extra start as null and index as 0
 * until a secondary constructor or a method fills them.
 */
class MultiTypeHolder private constructor(

    @JvmField val kind: Int) : ResultCallback<Any?>, TimestampSearcher, ResultListener<Any?> {

    /**
     * Main object of the current role, for example the key/value slot array, the Paint, the
     * ImageView, the TimestampAdjuster, the interval vector, the SparseArray, the PeriodId, the
     * last sent RTSP request, the Shader or the packed LongArray.
     */
    @JvmField
    var payload: Any? = null
    /**
     * Integer state whose meaning depends on the role: entry count for the map builder, next CSeq
     * for the RTSP sender, PCR PID for the seek searcher, cached blend mode for the Paint, used
     * length for the packed LongArray, or the SparseArray cursor.
     */
    @JvmField
    var index = 0
    /**
     * Secondary object of the current role, such as the RtspConnection, the listener list, the
     * scratch ParsableBytes, the cached interval, the TintInfo, the ColorStateList, the parallel
     * LongArray or a recorded DuplicateEntry.
     */
    @JvmField
    var extra: Any? = null

    /**
     * The byte argument is not stored; only kind is set, so all three fields keep their defaults.
     */
    constructor(marker: Byte, kind: Int) : this(kind)

    /**
     * Kind 7 holder: the code goes to index, the text to extra and the list to payload.
     */
    constructor(code: Int, text: String?, items: ArrayList<*>?) : this(7) {
        index = code
        extra = text
        payload = items
    }

    /**
     * Generic form that stores the four values in the order given; inflate builds its kind 12
     * results through it.
     */
    constructor(first: Any?, second: Any?, count: Int, kind: Int) : this(kind) {
        payload = first
        extra = second
        index = count
    }

    /**
     * Paint holder. index starts at 3, which setBlendMode maps to SRC_OVER, so a first
     * setBlendMode(3) returns early without touching the Paint.
     */
    constructor(paint: Paint) : this(13) {
        this.payload = paint
        this.index = 3
    }

    /**
     * Kind 20 holder: the method code goes to index, the header set to payload and the body to
     * extra.
     */
    constructor(method: Int, headers: RtspHeaderSet?, body: String?) : this(20) {
        index = method
        payload = headers
        extra = body
    }

    /**
     * ImageView holder. extra holds the TintInfo read by updateDrawableTint and stays null until
     * something assigns it, so no tint is applied until then.
     */
    constructor(imageView: ImageView?) : this(16) {
        this.index = 0
        this.payload = imageView
    }

    /**
     * Builds a key-to-position table for the positions of nearestRange that fall inside the
     * interval list, whose index is read as its item count and whose payload as its interval
     * vector. For a range 5..20 over 12 items, last becomes min(20, 11) = 11, giving 7 positions,
     * a 7-slot extra array and index 5. For 15..20 over 12 items, last 11 is below first 15, so
     * the empty branch runs.
     */
    constructor(nearestRange: IntRange, content: LazyLayoutIntervalContent) : this(9) {
        val intervals = content.intervals
        val first = nearestRange.first
        if (first < 0) {
            // A negative start is reported through FailureThrowers before any clipping or lookup.
            FailureThrowers.requireFailed("negative nearestRange.first")
        }
        // Clipping the end to the last valid position lets callers pass a range that runs past the
        // list.
        val last = min(nearestRange.last, intervals.index - 1)
        if (last < first) {
            // With nothing to cover, the table is the shared empty map and indexOf returns -1 for
            // every key.
            payload = ObjectIntMaps.EMPTY
            extra = arrayOfNulls<Any>(0)
            index = 0
        } else {
            // extra gets one slot per position in the clipped range, and index records the range
            // start.
            val size = last - first + 1
            extra = arrayOfNulls<Any>(size)
            index = first
            val keyTable = MutableObjectIntTable<Any?>(size)
            // The visitor receives the clipped bounds, the table to fill and this holder, and is
            // invoked once for every interval the loop below visits.
            val visitor = NearestRangeKeyVisitor(first, last, keyTable, this)
            val vector = intervals.payload as MutableVector<*>
            // The bounds are checked against the list again before the walk; after the clipping
            // above, first and last already lie inside it.
            if (first < 0 || first >= intervals.index) {
                FailureThrowers.indexFailed("Index $first, size ${intervals.index}")
            }
            if (last < 0 || last >= intervals.index) {
                FailureThrowers.indexFailed("Index $last, size ${intervals.index}")
            }
            if (last < first) {
                FailureThrowers.argumentFailed("toIndex ($last) should be not smaller than fromIndex ($first)")
            }
            // Binary search finds the interval holding first, and the loop then steps through
            // consecutive intervals until one starts past last. With three intervals of size 4
            // starting at 0, 4 and 8 and a range 5..9, it visits the intervals at 4 and 8, then
            // stops when start reaches 12.
            var position = IntervalListKt.binarySearch(first, vector)
            var start = (vector.content[position] as IndexedInterval).startIndex
            while (start <= last) {
                val interval = vector.content[position] as IndexedInterval
                visitor.invoke(interval)
                start += interval.size
                position++
            }
            // The table is published only after every overlapping interval has been visited.
            payload = keyTable
        }
    }

    /**
     * Time-keyed SparseArray holder for getValueAtOrBefore. index -1 marks a cursor that has not
     * been placed yet, and extra keeps the given Consumer.
     */
    constructor(removeCallback: Consumer<Any?>?) : this(22) {
        payload = SparseArray<Any?>()
        extra = removeCallback
        index = -1
    }

    /**
     * Seek searcher over transport-stream packets: index is the PID whose PCR is read, payload
     * converts raw PCR values, and extra is the scratch buffer that findSeekPosition fills and
     * onSeekFinished empties.
     */
    constructor(pcrPid: Int, shifter: TimestampAdjuster?) : this(15) {
        this.index = pcrPid
        this.payload = shifter
        extra = ParsableBytes()
    }

    /**
     * Empty interval list with room for 16 intervals in the vector; index, read as the item count
     * by intervalAt, starts at 0, and extra, the lookup cache, starts null.
     */
    constructor() : this(8) {
        payload = MutableVector(arrayOfNulls<IndexedInterval>(16))
    }

    /**
     * Kind 14 holder: extra gets a fresh k4_2 whose A is set to a new StateHolder, payload keeps
     * the target, and index starts at 1.
     */
    constructor(target: DispatchTarget?) : this(14) {
        val state = k4_2(0)
        state.A = StateHolder()
        this.extra = state
        this.payload = target
        this.index = 1
    }

    /**
     * Splitter holder: extra keeps the strategy, payload starts as CharMatcher.none() and index as
     * Int.MAX_VALUE; splitToList hands this holder to SplitIterator.
     */
    constructor(strategy: SplitStrategy?) : this(2) {
        extra = strategy
        payload = CharMatcher.none()
        index = Int.MAX_VALUE
    }

    /**
     * Event dispatcher for one window: extra is the listener list walked by notifyListeners, index
     * the window index and payload the PeriodId used by dispatchRangeEvent.
     */
    constructor(listeners: CopyOnWriteArrayList<ListenerAndHandler>?, windowIndex: Int, periodId: PeriodId?) : this(21) {
        extra = listeners
        index = windowIndex
        payload = periodId
    }

    /**
     * RTSP sender: extra is the connection, and index, starting at 0, is the CSeq that
     * createRequest hands out next.
     */
    constructor(connection: RtspConnection?) : this(19) {
        extra = connection
    }

    /**
     * For kind 4 the size is simply stored in index. Any other kind gets a key/value array with
     * two slots per expected entry and a count of 0; a size of 3 gives 6 slots.
     */
    constructor(size: Int, kind: Int) : this(kind) {
        when (kind) {
            4 -> index = size
            else -> {
                payload = arrayOfNulls<Any>(size * 2)
                index = 0
            }
        }
    }

    /**
     * Kind 11 holder: the format goes to payload, the code to index and the text to extra.
     */
    constructor(format: Format?, code: Int, text: String?) : this(11) {
        payload = format
        index = code
        extra = text
    }

    /**
     * Session holder for the list branch of onResult: extra is the stub whose impl supplies the
     * handler, payload the controller and index the sequence number passed along with the result.
     */
    constructor(stub: SessionStub?, controller: ControllerRecord?, sequence: Int) : this(17) {
        extra = stub
        payload = controller
        index = sequence
    }

    /**
     * Appends one pair: the key goes to slot 2 × count and the value to the slot after it, growing
     * the array first when needed. With a count of 2 and 4 slots, newLength is 6, so the array
     * grows; the key lands in slot 4, the value in slot 5, and the count becomes 3. An existing
     * equal key is not looked for, so the same key can be stored twice.
     */
    fun put(key: Any?, value: Any?): MultiTypeHolder {
        val newLength = (index + 1) * 2
        val entries = payload as Array<Any?>
        if (newLength > entries.size) {
            payload = Arrays.copyOf(entries, CapacityMath.expandedCapacity(entries.size, newLength))
        }
        // The null check runs after any growth, so a rejected pair can leave a larger array but
        // never changes the count.
        CollectPreconditions.checkEntryNotNull(key, value)
        val slots = payload as Array<Any?>
        val count = index
        val slot = count * 2
        slots[slot] = key
        slots[slot + 1] = value
        index = count + 1
        return this
    }

    /**
     * Delegates to putAllEntries with the map's entry set, so entries keep the map's iteration
     * order.
     */
    fun putAll(map: ImmutableMap<*, *>): MultiTypeHolder {
        return putAllEntries(map.entries)
    }

    /**
     * A Collection reveals its size, so the array is grown once up front; a plain Iterable grows
     * inside put as entries arrive. With 2 stored pairs and 5 incoming, 14 slots are reserved
     * before the loop.
     */
    fun putAllEntries(entries: Iterable<Map.Entry<*, *>>): MultiTypeHolder {
        if (entries is Collection<*>) {
            val count = index
            val newLength = (entries.size + count) * 2
            val slots = payload as Array<Any?>
            if (newLength > slots.size) {
                payload = Arrays.copyOf(slots, CapacityMath.expandedCapacity(slots.size, newLength))
            }
        }
        for (entry in entries) {
            put(entry.key, entry.value)
        }
        return this
    }

    /**
     * Sends a request and tracks it: the CSeq header is parsed as an int, the request is
     * registered under that number in the connection's pending requests, serialized, sent over the
     * message channel, and then kept in payload for sendRequest. A CSeq that is not a decimal
     * number makes toInt throw before anything is registered.
     */
    fun recordRequest(b_: RtspRequestMessage) {
        val cSequenceNumber: String = b_.headers.valueOf("CSeq")
        val cSequence = cSequenceNumber.toInt()

        val connection = extra as RtspConnection
        val pendingRequests = connection.pendingRequests
        // A second request with a CSeq that is still pending fails this state check before
        // anything is appended or sent.
        Assertions.checkState(pendingRequests.get(cSequence) == null)

        pendingRequests.append(cSequence, b_)

        val serializedRequest = RtspMessageCodec.serializeRequest(b_)

        connection.messageChannel.send(serializedRequest)

        // Storing the request only after it was sent means payload always holds a request that
        // went out.
        payload = b_
    }

    /**
     * Resends the last recorded request with its method and URI, a fresh CSeq and the connection's
     * current session id. CSeq, User-Agent, Session and Authorization are left out of the copy
     * because createRequest writes them anew, and for a header with several values only the last
     * value is copied.
     */
    fun sendRequest() {
        // Fails when recordRequest has not stored a request yet.
        Assertions.checkNotNull(payload as RtspRequestMessage?)
        val sharedHeaders = (payload as RtspRequestMessage).headers.multimap
        val newHeaders: MutableMap<String, String?> = HashMap()
        for (fieldName in sharedHeaders.map.keys as Iterable<String>) {
            if (fieldName != "CSeq"
                && fieldName != "User-Agent"
                && fieldName != "Session"
                && fieldName != "Authorization"
            ) {
                newHeaders[fieldName] = Iterables.getLast(sharedHeaders.valuesFor(fieldName)) as String?
            }
        }
        val lastRequest = payload as RtspRequestMessage
        // createRequest takes the next CSeq from index, so the resent request never reuses the old
        // number.
        val request = createRequest(
            lastRequest.method,
            (extra as RtspConnection).sessionId, newHeaders, lastRequest.uri
        )
        recordRequest(request)
    }

    /**
     * Canceled-load shortcut with no track: track type -1, no format, selection reason 0 and both
     * media times unset, dispatched as a LoadEventTask tagged 0.
     */
    fun notifyLoadCanceled(eventTime: LoadInfo?, datatype: Int) {
        notifyLoadEvent(
            eventTime,
            datatype,  /* trackType= */
            -1,  /* trackFormat= */
            null,  /* trackSelectionReason= */
            0,  /* trackSelectionData= */
            null,  /* mediaStartTimeMs= */
            C.TIME_UNSET,  /* mediaEndTimeMs= */
            C.TIME_UNSET
        )
    }

    /**
     * Wraps the load details in a LoadDataRecord and dispatches a LoadEventTask tagged 0.
     * Util.usToMs divides by 1000 and passes C.TIME_UNSET through unchanged, so 2,500,000 µs
     * becomes 2500 ms.
     */
    fun notifyLoadEvent(
        eventTime: LoadInfo?,
        eventDataType: Int,
        trackType: Int,
        trackFormat: Format?,
        trackSelectionReason: Int,
        trackSelectionData: Any?,
        mediaStartTimeMs: Long,
        mediaEndTimeMs: Long
    ) {
        val mediaLoadData = LoadDataRecord(
            eventDataType,
            trackType,
            trackFormat,
            trackSelectionReason,
            trackSelectionData,
            Util.usToMs(mediaStartTimeMs),
            Util.usToMs(mediaEndTimeMs)
        )

        notifyListeners(
            LoadEventTask(
                this,
                eventTime,
                mediaLoadData,
                0
            )
        )
    }

    /**
     * Each listener gets its own DeferredTask tagged 26, run through Util.postOrRun: inline when
     * the caller is already on that listener's handler thread, otherwise posted to it. Iterating
     * the CopyOnWriteArrayList walks a snapshot, so listeners added or removed during dispatch
     * neither throw nor change this round.
     */
    fun notifyListeners(event: ListenerAction) {
        for (listenerAndHandler in extra as CopyOnWriteArrayList<ListenerAndHandler>) {
            val listener = listenerAndHandler.listener
            Util.postOrRun(listenerAndHandler.handler, DeferredTask(event, listener, 26))
        }
    }

    /**
     * Same record as notifyLoadEvent, but dispatched as a LoadErrorTask that also carries the
     * exception and whether the load was canceled.
     */
    fun notifyLoadError(
        eventTime: LoadInfo?,
        eventDataType: Int,
        trackType: Int,
        trackFormat: Format?,
        trackSelectionReason: Int,
        trackSelectionData: Any?,
        mediaStartTimeMs: Long,
        mediaEndTimeMs: Long,
        error: IOException?,
        wasCanceled: Boolean
    ) {
        val mediaLoadData = LoadDataRecord(
            eventDataType,  /* trackType= */
            trackType,
            trackFormat,
            trackSelectionReason,
            trackSelectionData,
            Util.usToMs(mediaStartTimeMs),
            Util.usToMs(mediaEndTimeMs)
        )
        notifyListeners(
            LoadErrorTask(
                this,
                eventTime,
                mediaLoadData,
                error,
                wasCanceled
            )
        )
    }

    /**
     * Reports a single media time rather than a span: data type 1, the converted time as the start
     * and C.TIME_UNSET as the end, dispatched as a LoadDataTask tagged 28.
     */
    fun notifyMediaEvent(
        trackType: Int,
        trackFormat: Format?,
        trackSelectionReason: Int,
        trackSelectionData: Any?,
        mediaTimeMs: Long
    ) {

        val mediaLoadData = LoadDataRecord(
            1,
            trackType,
            trackFormat,
            trackSelectionReason,
            trackSelectionData,
            Util.usToMs(mediaTimeMs),
            C.TIME_UNSET
        )
        notifyListeners(
            LoadDataTask(
                this,
                mediaLoadData,
                28
            )
        )
    }

    /**
     * Error shortcut with no track details, filling the same defaults as notifyLoadCanceled before
     * passing the exception and cancel flag through.
     */
    fun notifyLoadErrorDefault(eventTime: LoadInfo?, i: Int, exception: IOException?, wasCanceled: Boolean) {
        notifyLoadError(
            eventTime,
            i,  /* trackType= */
            -1,  /* trackFormat= */
            null,  /* trackSelectionReason= */
            0,  /* trackSelectionData= */
            null,  /* mediaStartTimeMs= */
            C.TIME_UNSET,  /* mediaEndTimeMs= */
            C.TIME_UNSET,
            exception,
            wasCanceled
        )
    }

    /**
     * Same record as notifyLoadEvent; only the LoadEventTask tag differs, 1 here instead of 0.
     */
    fun notifyLoadStarted(
        eventTime: LoadInfo?,
        eventDataType: Int,
        trackType: Int,
        trackFormat: Format?,
        trackSelectionReason: Int,
        trackSelectionData: Any?,
        mediaStartTimeMs: Long,
        mediaEndTimeMs: Long
    ) {
        val mediaLoadData = LoadDataRecord(
            eventDataType,  /* trackType= */
            trackType,
            trackFormat,
            trackSelectionReason,
            trackSelectionData,
            Util.usToMs(mediaStartTimeMs),
            Util.usToMs(mediaEndTimeMs)
        )
        notifyListeners(
            LoadEventTask(
                this,
                eventTime,
                mediaLoadData,
                1
            )
        )
    }

    /**
     * Kind 5 handles a Boolean result and does nothing on false; every other kind treats the
     * result as a list and posts it to the session's handler.
     */
    override fun onResult(result: Any?) {
        when (kind) {
            5 -> {
                val sessionInfo = payload as CastAnalytics
                val template = extra as AnalyticsEvent
                var code = index
                if (result as Boolean) {
                    // The event is rebuilt from the template in extra, with both the session id
                    // and the application id set to the session's id.
                    val builder = AnalyticsEvent.newBuilder(template)
                    val identifier = sessionInfo.sessionId
                    // copyOnWrite precedes every direct write to builder.instance, following the
                    // builder's copy-before-mutate pattern.
                    builder.copyOnWrite()
                    AnalyticsEvent.setSessionId(builder.instance, identifier)
                    builder.copyOnWrite()
                    AnalyticsEvent.setApplicationId(builder.instance, identifier)
                    // The event code is set only when this value is present.
                    val eventValue = sessionInfo.e
                    if (eventValue != null) {
                        val intValue = eventValue.toInt()
                        builder.copyOnWrite()
                        AnalyticsEvent.setEventCode(builder.instance, intValue)
                    }
                    val message = builder.build()
                    // sessionMode picks the priority: 1 gives VERY_LOW and 2 gives DEFAULT, and
                    // each decrements code first, so an index of 5 yields code 4. Mode 0 throws at
                    // once, and any other mode leaves event null, which fails the checkNotNull
                    // below.
                    val type = sessionInfo.sessionMode
                    val typeIndex = type - 1
                    var event: TransportEvent? = null
                    if (type == 0) {
                        throw NullPointerException()
                    }
                    if (typeIndex != 0) {
                        if (typeIndex == 1) {
                            code--
                            event = TransportEvent(code, message, EventPriority.DEFAULT, null)
                        }
                    } else {
                        code--
                        event = TransportEvent(code, message, EventPriority.VERY_LOW, null)
                    }
                    CastAnalytics.logger.d("analytics event: %s", event)
                    Preconditions.checkNotNull(event)
                    val transport = sessionInfo.transport
                    // Without a transport the built event is dropped after logging.
                    if (transport != null) {
                        transport.m(event, SendResultHandler(7))
                    }
                }
                return
            }
            else -> {
                // Delivers the items on the session impl's handler, wrapping an ItemsCallbackTask
                // that carries the stored sequence number and controller.
                val items = result as List<*>
                val core = (extra as SessionStub).impl
                val handler = core.handler
                val controller = payload as ControllerRecord
                val sequence = index
                val task = ItemsCallbackTask(this, sequence, items, controller, 1)
                Util.postOrRun(handler, DeferredTask(core, controller, task))
                return
            }
        }
    }

    /**
     * Builds a request numbered with the current index, then bumps it: a holder at 3 issues CSeq 3
     * and moves to 4, even when the request is never sent. HeaderListBuilder gets the user agent
     * and session id, the optional headers follow, and the body is left empty.
     */
    fun createRequest(method: Int, sessionId: String?, optionalHeaders: Map<*, *>, uri: Uri?): RtspRequestMessage {
        val connection = extra as RtspConnection
        val requestHeaders = HeaderListBuilder(connection.userAgent, index++, sessionId)

        // Authorization is added only when the connection has auth info, which needs user info as
        // well.
        if (connection.authInfo != null) {
            Assertions.checkNotNull(connection.userInfo)
            try {
                requestHeaders.add(
                    "Authorization",
                    connection.authInfo.authorizationHeader(
                        connection.userInfo, uri, method
                    )
                )
            } catch (e: ContentParseException) {
                // When the header cannot be built, the failure is reported to the connection and
                // the request is still returned, without Authorization.
                RtspConnection.reportFailure(connection, PlaybackLoadException(e))
            }
        }
        for ((key, value) in optionalHeaders) {
            requestHeaders.add(key as String?, value as String?)
        }
        return RtspRequestMessage(
            uri,
            method,
            RtspHeaderSet(requestHeaders),
            ""
        )
    }

    /**
     * Drops the peeked data by wrapping an empty array, so the next search starts from an empty
     * scratch buffer.
     */
    override fun onSeekFinished() {
        val scanner = extra as ParsableBytes
        val empty = Util.EMPTY_BYTE_ARRAY
        scanner.wrap(empty.size, empty)
    }

    /**
     * Scans the peeked window packet by packet for PCR values on the PID in index. A PCR past the
     * target returns the last earlier PCR packet's position, or code -1 with that time when none
     * came before it. A PCR within 100,000 µs below the target returns that packet's position. If
     * all PCRs are earlier, code -2 reports the last time and the position after the last packet,
     * and with no PCR at all NO_RESULT is returned.
     */
    override fun findSeekPosition(input: InputSource, targetTs: Long): SeekResult {
        val initialInputPosition = input.getPosition()
        // The window is 112,800 bytes or whatever remains of the input, whichever is smaller; with
        // 50,000 bytes left, 50,000 are peeked.
        val take = min(112800L, input.getLength() - initialInputPosition).toInt()

        val scanner = extra as ParsableBytes
        scanner.reset(take)
        input.peekFully(scanner.data, 0, take)
        val limit = scanner.limit
        var endOfLastPacket: Long = -1
        var startOfLastPcrPacket: Long = -1
        // C.TIME_UNSET marks "no PCR seen yet", and readPcr's result is compared against
        // the same value.
        var lastFoundTimestampUs: Long = C.TIME_UNSET

        // The loop needs at least one full 188-byte packet left in the buffer.
        while (scanner.bytesLeft() >= 188) {
            val data = scanner.data
            var startOfPacket = scanner.position

            // Skip ahead to the next sync byte (0x47).
            while (startOfPacket < limit && data[startOfPacket] != 71.toByte()) {
                startOfPacket++
            }
            val endOfPacket = startOfPacket + 188
            // A packet that would run past the peeked data ends the scan instead of being read
            // partially.
            if (endOfPacket > limit) {
                break
            }

            // readPcr returns C.TIME_UNSET for packets that carry no PCR on this PID, so those are
            // only skipped over.
            val pcrValue = TsPackets.readPcr(scanner, startOfPacket, index)

            if (pcrValue != C.TIME_UNSET) {
                // With a target of 5,000,000 µs and PCRs of 4,800,000 then 4,950,000: the first is
                // neither past the target nor within the window, since 4,900,000 is not greater
                // than the target, so it is remembered; the second gives 5,050,000, above the
                // target, and its packet position is returned.
                val adjustedPcrTimeUs = (payload as TimestampAdjuster).adjustTsTimestamp(pcrValue)
                if (adjustedPcrTimeUs > targetTs) {
                    if (lastFoundTimestampUs == C.TIME_UNSET) {
                        return SeekResult(-1, adjustedPcrTimeUs, initialInputPosition)
                    }
                    return SeekResult(0, C.TIME_UNSET, initialInputPosition + startOfLastPcrPacket)
                }
                if (100000L + adjustedPcrTimeUs > targetTs) {
                    return SeekResult(0, C.TIME_UNSET, initialInputPosition + startOfPacket)
                }
                lastFoundTimestampUs = adjustedPcrTimeUs
                startOfLastPcrPacket = startOfPacket.toLong()
            }
            // The read position moves to the end of the packet just examined, so each packet is
            // inspected once, and endOfLastPacket tracks it for the -2 result.
            scanner.setPosition(endOfPacket)
            endOfLastPacket = endOfPacket.toLong()
        }
        if (lastFoundTimestampUs != C.TIME_UNSET) {
            return SeekResult(-2, lastFoundTimestampUs, initialInputPosition + endOfLastPacket)
        }
        return SeekResult.NO_RESULT
    }

    override fun onError(error: Throwable) {

    }

    /**
     * Same record-building as notifyLoadEvent, but dispatched as an IndexedEventTask with the
     * caller's eventType.
     */
    fun notifyUpstreamDiscarded(
        eventTime: LoadInfo?,
        dataType: Int,
        trackType: Int,
        trackFormat: Format?,
        selectionReason: Int,
        selectionData: Any?,
        startTimeUs: Long,
        endTimeUs: Long,
        eventType: Int
    ) {
        val dispatchMetadata = LoadDataRecord(
            dataType,
            trackType,
            trackFormat,
            selectionReason,
            selectionData,
            Util.usToMs(startTimeUs),
            Util.usToMs(endTimeUs)
        )
        notifyListeners(
            IndexedEventTask(
                this,
                eventTime, dispatchMetadata, eventType
            )
        )
    }

    /**
     * Collects every piece from SplitIterator into a list and returns a read-only view of it;
     * input that yields no pieces gives an empty list.
     */
    fun splitToList(input: CharSequence): List<String> {
        val strategy = extra as SplitStrategy
        val iterator = SplitIterator(strategy, this, input)
        val result = ArrayList<String>()
        while (iterator.hasNext()) {
            result.add(iterator.next() as String)
        }
        return Collections.unmodifiableList(result)
    }

    /**
     * Reports a media time range with fixed values (data type 1, selection reason 3, no format or
     * data) as a PeriodDataTask tagged 11 for the PeriodId held in payload.
     */
    fun dispatchRangeEvent(trackType: Int, start: Long, end: Long) {
        val loadData = LoadDataRecord(
            1,
            trackType,
            null,
            3,
            null,
            Util.usToMs(start),
            Util.usToMs(end)
        )
        val periodId = payload as PeriodId
        notifyListeners(
            PeriodDataTask(
                this, periodId, loadData, 11
            )
        )
    }

    /**
     * Looks up the first packed record whose id bits, the low 26 bits of its third long, match
     * those of i, and calls action once with its four ints, returning right after. Because
     * insertEntry puts left and top in the first long and right and bottom in the second, the
     * action receives left, top, right, bottom; a first long of (10 shl 32) or 20 gives 10 and 20.
     * No match means no call.
     */
    fun forEachPackedEntry(i: Int, action: FourArgFunction) {
        val key = i and 0x3ffffff
        val array = payload as LongArray
        val size = index
        var position = 0
        // Both bounds are needed: the array.size - 2 limit keeps position + 2 inside the array,
        // and the index limit skips spare capacity past the used length.
        while (position < array.size - 2 && position < size) {
            if ((array[position + 2].toInt() and 0x3ffffff) == key) {
                val first = array[position]
                val second = array[position + 1]
                action.invoke(
                    (first shr 32).toInt(),
                    first.toInt(),
                    (second shr 32).toInt(),
                    second.toInt()
                )
                return
            }
            position += 3
        }
    }

    /**
     * extra holds any DuplicateEntry recorded for this builder, and it is thrown as an exception
     * instead of building. The check runs again after RegularImmutableMap.create, which receives
     * this holder, so an entry present in extra after creation is thrown rather than returned.
     */
    fun buildImmutable(): ImmutableMap<*, *> {
        val exception = extra as DuplicateEntry?
        if (exception != null) {
            throw exception.toException()
        }
        val result = RegularImmutableMap.create(index, payload as Array<Any?>, this)
        val exception2 = extra as DuplicateEntry?
        if (exception2 != null) {
            throw exception2.toException()
        }
        return result
    }

    inline fun buildRecord(): StatusRecord {
        val missing = ""
        if (missing.isNotEmpty()) {
            throw IllegalStateException("Missing required properties:$missing")
        }
        // The record takes its text from payload, its value from extra and its code from index;
        // extra must hold a Long here.
        val text = payload as String?
        val value = extra as Long
        val code = index
        return StatusRecord(code, text, value)
    }

    /**
     * Returns the interval holding position, keeping it in extra so repeated nearby lookups skip
     * the binary search. With a cached interval starting at 8 of size 4, positions 8 to 11 hit the
     * cache; position 12 searches and replaces it.
     */
    fun intervalAt(position: Int): IndexedInterval {
        if (position < 0 || position >= index) {
            FailureThrowers.indexFailed("Index $position, size $index")
        }
        val cached = extra as IndexedInterval?
        if (cached != null) {
            val start = cached.startIndex
            if (position < cached.size + start && start <= position) {
                return cached
            }
        }
        val vector = payload as MutableVector<*>
        val found = vector.content[IntervalListKt.binarySearch(position, vector)] as IndexedInterval
        extra = found
        return found
    }

    /**
     * Moves a cursor kept in index to the entry with the greatest key not above time and returns
     * its value; a time before every key returns the first value. With keys 0, 100 and 200 and the
     * cursor at 0, time 150 steps forward once and returns the value at 100. Since the cursor
     * persists, lookups at times close to the previous one take few steps.
     */
    fun getValueAtOrBefore(time: Int): Any? {
        val array = payload as SparseArray<*>
        if (index == -1) {
            index = 0
        }
        while (index > 0 && time < array.keyAt(index)) {
            index--
        }
        while (index < array.size() - 1 && time >= array.keyAt(index + 1)) {
            index++
        }
        return array.valueAt(index)
    }

    /**
     * Looks the key up in the table built by the range constructor and returns its stored int, or
     * -1 when the key is absent.
     */
    fun indexOf(obj: Any?): Int {
        val table = payload as MutableObjectIntTable<Any?>
        val intIndex = table.findKeyIndex(obj)
        return if (intIndex >= 0) table.values[intIndex] else -1
    }

    /**
     * index caches the last requested mode, so repeating it does nothing. From API 29 the mode
     * maps to a BlendMode on the Paint; older versions use a PorterDuff xfermode, where 12 maps to
     * ADD, 13 to MULTIPLY, and codes from 18 up, like unknown ones, fall back to SRC_OVER. The
     * cache updates before the Paint does.
     */
    fun setBlendMode(mode: Int) {
        if (index == mode) {
            return
        }
        index = mode
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            (payload as Paint).blendMode =
                when (mode) {
                    0 -> BlendMode.CLEAR
                    1 -> BlendMode.SRC
                    2 -> BlendMode.DST
                    3 -> BlendMode.SRC_OVER
                    4 -> BlendMode.DST_OVER
                    5 -> BlendMode.SRC_IN
                    6 -> BlendMode.DST_IN
                    7 -> BlendMode.SRC_OUT
                    8 -> BlendMode.DST_OUT
                    9 -> BlendMode.SRC_ATOP
                    10 -> BlendMode.DST_ATOP
                    11 -> BlendMode.XOR
                    12 -> BlendMode.PLUS
                    13 -> BlendMode.MODULATE
                    14 -> BlendMode.SCREEN
                    15 -> BlendMode.OVERLAY
                    16 -> BlendMode.DARKEN
                    17 -> BlendMode.LIGHTEN
                    18 -> BlendMode.COLOR_DODGE
                    19 -> BlendMode.COLOR_BURN
                    20 -> BlendMode.HARD_LIGHT
                    21 -> BlendMode.SOFT_LIGHT
                    22 -> BlendMode.DIFFERENCE
                    23 -> BlendMode.EXCLUSION
                    24 -> BlendMode.MULTIPLY
                    25 -> BlendMode.HUE
                    26 -> BlendMode.SATURATION
                    27 -> BlendMode.COLOR
                    28 -> BlendMode.LUMINOSITY
                    else -> BlendMode.SRC_OVER
                }
            return
        }
        (payload as Paint).xfermode =
            PorterDuffXfermode(
                when (mode) {
                    0 -> PorterDuff.Mode.CLEAR
                    1 -> PorterDuff.Mode.SRC
                    2 -> PorterDuff.Mode.DST
                    3 -> PorterDuff.Mode.SRC_OVER
                    4 -> PorterDuff.Mode.DST_OVER
                    5 -> PorterDuff.Mode.SRC_IN
                    6 -> PorterDuff.Mode.DST_IN
                    7 -> PorterDuff.Mode.SRC_OUT
                    8 -> PorterDuff.Mode.DST_OUT
                    9 -> PorterDuff.Mode.SRC_ATOP
                    10 -> PorterDuff.Mode.DST_ATOP
                    11 -> PorterDuff.Mode.XOR
                    12 -> PorterDuff.Mode.ADD
                    14 -> PorterDuff.Mode.SCREEN
                    15 -> PorterDuff.Mode.OVERLAY
                    16 -> PorterDuff.Mode.DARKEN
                    17 -> PorterDuff.Mode.LIGHTEN
                    13 -> PorterDuff.Mode.MULTIPLY
                    else -> PorterDuff.Mode.SRC_OVER
                })
    }

    /**
     * Only 1 selects STROKE; every other value, including 0 and unknown codes, selects FILL.
     */
    fun setPaintStyle(style: Int) {
        (payload as Paint).style = if (style == 1) Paint.Style.STROKE else Paint.Style.FILL
    }

    /**
     * A resource id of 0 clears the image; any other id is loaded through AppCompatResources and
     * passed through DrawableFixes first. The tint is reapplied afterwards because the new
     * drawable does not carry the old one's tint.
     */
    fun setImageResource(resId: Int) {
        val view = payload as ImageView
        if (resId != 0) {
            val drawable: Drawable? = AppCompatResources.getDrawable(view.context, resId)
            if (drawable != null) DrawableFixes.fixDrawable(drawable)
            view.setImageDrawable(drawable)
        } else {
            view.setImageDrawable(null)
        }

        updateDrawableTint()
    }

    /**
     * Reapplies the TintInfo in extra against the view's current drawable state; with no drawable
     * nothing is done.
     */
    fun updateDrawableTint() {
        val view = payload as ImageView
        val imageDrawable = view.drawable
        if (imageDrawable != null) {
            DrawableFixes.fixDrawable(imageDrawable)
        }

        if (imageDrawable != null) {
            // Without a TintInfo the drawable keeps its current tint.
            val imageTint = extra as TintInfo?
            if (imageTint != null) TintApplier.applyTint(imageDrawable, imageTint, view.drawableState)
        }
    }

    /**
     * Reads the AppCompatImageView attributes: when the view has no drawable yet, styleable index
     * 1 supplies one; index 2 sets the tint list, and index 3 sets the tint mode, parsed with no
     * default. The attribute data is saved on the view before reading, and the typed array is
     * recycled in finally, even when a read throws.
     */
    fun applyImageAttributes(attrs: AttributeSet?, defStyleAttr: Int) {
        val view = payload as ImageView
        val context: Context = view.context
        val styleable = androidx.appcompat.R.styleable.AppCompatImageView
        val typedarray = TintTypedArray.obtainStyledAttributes(context, attrs, styleable, defStyleAttr, 0)
        val ta: TypedArray = typedarray.wrappedTypeArray
        ViewCompat.saveAttributeDataForStyleable(
            view, view.context,
            styleable, attrs, typedarray.wrappedTypeArray,
            defStyleAttr, 0
        )
        try {
            var imageView: Drawable? = view.drawable
            if (imageView == null) {
                val imageDrawableRes = ta.getResourceId(1, -1)
                if (imageDrawableRes != -1) {
                    imageView = AppCompatResources.getDrawable(view.context, imageDrawableRes)
                    if (imageView != null) view.setImageDrawable(imageView)
                }
            }

            if (imageView != null) DrawableFixes.fixDrawable(imageView)

            if (ta.hasValue(2)) view.setImageTintList(typedarray.getColorStateList(2))

            if (ta.hasValue(3)) view.setImageTintMode(
                DrawableFixes.parseTintMode(
                    ta.getInt(3, -1),
                    null
                )
            )

        } finally {
            typedarray.recycle()
        }
    }

    /**
     * True only for a color holder, one with no Shader, whose ColorStateList is stateful, so a
     * gradient holder never reports a stateful tint.
     */
    fun hasStatefulTint(): Boolean {
        if (payload as Shader? == null) {
            val list = extra as ColorStateList?
            if (list != null && list.isStateful) {
                return true
            }
        }
        return false
    }

    companion object {

        /**
         * Skips to the first start tag and builds a kind 12 holder from it. A selector becomes a
         * ColorStateList in extra with its default color in index; a gradient becomes a Shader in
         * payload; any other tag or an empty document throws XmlPullParserException.
         */
        @JvmStatic
        @Throws(IOException::class, XmlPullParserException::class)
        fun inflate(resources: Resources, resId: Int, theme: Resources.Theme?): MultiTypeHolder {
            val xml: XmlPullParser = resources.getXml(resId)
            val attrs = Xml.asAttributeSet(xml)
            var type: Int
            do {
                type = xml.next()
            } while (type != XmlPullParser.START_TAG && type != XmlPullParser.END_DOCUMENT)
            if (type != XmlPullParser.START_TAG) {
                throw XmlPullParserException("No start tag found")
            }
            val name = xml.name
            if (name != "gradient") {
                if (name != "selector") {
                    throw XmlPullParserException(
                        xml.positionDescription + ": unsupported complex color tag " + name
                    )
                }
                val list = ColorStateListInflaterCompat.createFromXmlInner(resources, xml, attrs, theme)
                return MultiTypeHolder(null, list, list.defaultColor, 12)
            }
            val tagName = xml.name
            if (tagName != "gradient") {
                throw XmlPullParserException(xml.positionDescription + ": invalid gradient color tag " + tagName)
            }
            val array = TypedArrayUtils.obtainAttributes(resources, theme, attrs, androidx.core.R.styleable.GradientColor)
            // Each value is taken from the typed array only when the raw XML has that attribute in
            // the android namespace; otherwise 0 is used.
            val startX = if (xml.getAttributeValue("http://schemas.android.com/apk/res/android", "startX") != null)
                array.getFloat(8, 0.0f) else 0.0f
            val startY = if (xml.getAttributeValue("http://schemas.android.com/apk/res/android", "startY") != null)
                array.getFloat(9, 0.0f) else 0.0f
            val endX = if (xml.getAttributeValue("http://schemas.android.com/apk/res/android", "endX") != null)
                array.getFloat(10, 0.0f) else 0.0f
            val endY = if (xml.getAttributeValue("http://schemas.android.com/apk/res/android", "endY") != null)
                array.getFloat(11, 0.0f) else 0.0f
            val centerX = if (xml.getAttributeValue("http://schemas.android.com/apk/res/android", "centerX") != null)
                array.getFloat(3, 0.0f) else 0.0f
            val centerY = if (xml.getAttributeValue("http://schemas.android.com/apk/res/android", "centerY") != null)
                array.getFloat(4, 0.0f) else 0.0f
            val gradientType = if (xml.getAttributeValue("http://schemas.android.com/apk/res/android", "type") != null)
                array.getInt(2, 0) else 0
            val startColor = if (xml.getAttributeValue("http://schemas.android.com/apk/res/android", "startColor") != null)
                array.getColor(0, 0) else 0
            // Whether centerColor was written decides between the three-color and two-color
            // fallback further down.
            val hasCenterColor =
                xml.getAttributeValue("http://schemas.android.com/apk/res/android", "centerColor") != null
            val centerColor = if (xml.getAttributeValue("http://schemas.android.com/apk/res/android", "centerColor") != null)
                array.getColor(7, 0) else 0
            val endColor = if (xml.getAttributeValue("http://schemas.android.com/apk/res/android", "endColor") != null)
                array.getColor(1, 0) else 0
            val tileMode = if (xml.getAttributeValue("http://schemas.android.com/apk/res/android", "tileMode") != null)
                array.getInt(6, 0) else 0
            val gradientRadius =
                if (xml.getAttributeValue("http://schemas.android.com/apk/res/android", "gradientRadius") != null)
                    array.getFloat(5, 0.0f) else 0.0f
            array.recycle()
            // Items are accepted only as direct children of the gradient tag; the loop ends at the
            // end of the document or at the first end tag above that depth, which closes the
            // gradient.
            val innerDepth = xml.depth + 1
            val offsets = ArrayList<Float>(20)
            val colors = ArrayList<Int>(20)
            while (true) {
                val next = xml.next()
                if (next == XmlPullParser.END_DOCUMENT) {
                    break
                }
                val depth = xml.depth
                if (depth < innerDepth && next == XmlPullParser.END_TAG) {
                    break
                }
                if (next == XmlPullParser.START_TAG && depth <= innerDepth && xml.name == "item") {
                    val itemArray = TypedArrayUtils.obtainAttributes(resources, theme, attrs, androidx.core.R.styleable.GradientColorItem)
                    val hasColor = itemArray.hasValue(0)
                    val hasOffset = itemArray.hasValue(1)
                    // An item missing either its color or its offset aborts inflation.
                    if (!hasColor || !hasOffset) {
                        throw XmlPullParserException(
                            xml.positionDescription
                                    + ": <item> tag requires a 'color' attribute and a 'offset' attribute!"
                        )
                    }
                    val itemColor = itemArray.getColor(0, 0)
                    val offset = itemArray.getFloat(1, 0.0f)
                    itemArray.recycle()
                    colors.add(itemColor)
                    offsets.add(offset)
                }
            }
            // Any item children replace the start, center and end colors entirely.
            var stops: ColorStops? = if (colors.size > 0) ColorStops(colors, offsets) else null
            if (stops == null) {
                stops = if (hasCenterColor) {
                    ColorStops(startColor, centerColor, endColor)
                } else {
                    ColorStops(startColor, endColor)
                }
            }
            val shader: Shader
            // Type 1 is radial and type 2 sweep; anything else, including an absent type, is
            // linear. For tileMode, 1 means REPEAT, 2 MIRROR and anything else CLAMP.
            if (gradientType != 1) {
                shader = if (gradientType != 2) {
                    LinearGradient(
                        startX, startY, endX, endY, stops.colors as IntArray, stops.offsets as FloatArray?,
                        if (tileMode != 1) (if (tileMode != 2) Shader.TileMode.CLAMP else Shader.TileMode.MIRROR)
                        else Shader.TileMode.REPEAT
                    )
                } else {
                    SweepGradient(centerX, centerY, stops.colors as IntArray, stops.offsets as FloatArray?)
                }
            } else {
                // A radial gradient needs a positive radius, so leaving gradientRadius out, which
                // reads as 0, throws here.
                if (gradientRadius <= 0.0f) {
                    throw XmlPullParserException("<gradient> tag requires 'gradientRadius' attribute with radial type")
                }
                shader = RadialGradient(
                    centerX, centerY, gradientRadius, stops.colors as IntArray, stops.offsets as FloatArray?,
                    if (tileMode != 1) (if (tileMode != 2) Shader.TileMode.CLAMP else Shader.TileMode.MIRROR)
                    else Shader.TileMode.REPEAT
                )
            }
            return MultiTypeHolder(shader, null, 0, 12)
        }

        /**
         * Appends one three-long record to the packed LongArray in payload and links it to its
         * parent. When the new length reaches the capacity, both payload and the parallel
         * LongArray in extra grow to max(twice the length, new length); with a length of 6 and
         * index 3, the new length 6 triggers growth to 12.
         */
        @JvmStatic
        fun insertEntry(
            holder: MultiTypeHolder,
            id: Int,
            left: Int,
            top: Int,
            right: Int,
            bottom: Int,
            parentId: Int
        ) {
            val entries = holder.payload as LongArray
            val start = holder.index
            val newSize = start + 3
            holder.index = newSize
            val length = entries.size
            if (length <= newSize) {
                val capacity = max(length * 2, newSize)
                holder.payload = Arrays.copyOf(entries, capacity)
                holder.extra = Arrays.copyOf(holder.extra as LongArray, capacity)
            }
            // Three longs per entry: two coordinate pairs, then flag bits, parent id and id.
            val packed = holder.payload as LongArray
            // Masking top to 32 bits keeps a negative value from spilling into left's half; a top
            // of -1 becomes 0xffffffff in the low word.
            packed[start] = (left.toLong() shl 32) or (top.toLong() and 0xffffffffL)
            packed[start + 1] = (bottom.toLong() and 0xffffffffL) or (right.toLong() shl 32)
            val parent = parentId and 0x3ffffff
            // Bit 61 is the only flag set on a new record; bits 52 to 60 stay zero until a child
            // links to it, bits 26 to 51 hold the parent id and bits 0 to 25 the id.
            packed[start + 2] = (0L shl 63) or (0L shl 62) or (1L shl 61) or (0L shl 52) or
                    (parent.toLong() shl 26) or (id and 0x3ffffff).toLong()
            // A negative parentId is still stored in the parent bits, masked, but triggers no
            // search, so no earlier record is linked.
            if (parentId >= 0) {
                var previous = start - 3
                // The search walks backwards and updates only the nearest earlier record whose id
                // matches, writing the distance in longs to the new record. A parent at 0 and a
                // child at 9 store 9; distances are masked to 9 bits, so anything above 511 wraps.
                while (previous >= 0) {
                    val flagsIndex = previous + 2
                    val flags = packed[flagsIndex]
                    if ((flags.toInt() and 0x3ffffff) == parent) {
                        // Store the distance to this entry in the parent's offset bits.
                        packed[flagsIndex] = (flags and 0x1ff0000000000000L.inv()) or
                                (((start - previous) and 0x1ff).toLong() shl 52)
                        return
                    }
                    previous -= 3
                }
            }
        }
    }
}
