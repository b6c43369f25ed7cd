/*
 * Runs one of many unrelated small actions, chosen by kind, against a single target object. Each
 * branch of invoke casts target to the type that branch expects, so kind and target must be paired
 * correctly by whoever builds the instance. Branches that compute something return it directly,
 * and the rest fall through to return Unit. Kinds outside 0 to 18 go to the final branch, which
 * treats target as a LazyRef.
 */
package app.ui

import android.content.Context
import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import app.cast.support.TaskDispatcher
import app.channels.AwaitSource
import app.channels.Closed
import app.collections.IndexedMap
import androidx.collection.MutableScatterSet
import app.deferred.DeferredAction
import app.deferred.DeferredHost
import app.dispatch.WorkManagerHolder
import app.dispatch.WorkManagerUtil
import app.frames.SuspendFrame
import app.functions.OneArgFunction
import app.functions.ZeroArgFunction
import androidx.compose.ui.geometry.Size
import app.holders.SuspendHolder
import app.holders.ViewOwner
import kotlin.jvm.internal.Lambda
import app.lazy.LazyRef
import app.nodes.LayoutNode
import app.observation.Observation
import app.outcome.Outcome
import app.owners.OwnerSource
import app.pager.DotsPagerAdapter
import app.positioning.PositionCallback
import app.actions.ActionSource
import app.results.ResultHolder
import androidx.compose.runtime.JoinedKey
import androidx.compose.runtime.Pending
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.Recomposer.State as RecomposerState
import app.runtime.SnapshotRef
import app.runtime.StateOwner
import app.runtime.StateScope
import app.sizing.SizeHolder
import app.slots.ComposeSlot
import app.specs.SlotSpec
import app.tasks.PlayStreamRunnable
import app.tree.MeasureHost
import app.tree.Registry
import app.tree.Tree
import java.util.concurrent.CancellationException
import androidx.compose.runtime.snapshots.SnapshotStateObserver

/**
 * Runs one of several small actions against [target]; [kind] selects which one.
 */
class MultiActionRunnable(val kind: Int, val target: Any?) : Lambda<Any?>(0), ZeroArgFunction {

    /**
     * Only owner is kept, as target with kind 9; scope is not stored.
     */
    constructor(owner: StateOwner, scope: StateScope) : this(9, owner)

    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                do {
                    val gate = target as SnapshotStateObserver
                    // The loop re-takes the lock on each pass, so changes drained between passes
                    // are handled by a fresh pass over the observed scope maps.
                    synchronized(gate.lock) {
                        // If this thread is already dispatching, the call returns at once instead
                        // of nesting. The loop still repeats while SnapshotStateObserver.drainChanges reports more
                        // work.
                        if (gate.sendingNotifications) return@synchronized
                        gate.sendingNotifications = true
                        try {
                            val list = gate.observedScopeMaps
                            val items = list.items
                            val size = list.size
                            for (i in 0..<size) {
                                val item = items[i]
                                val entry = item as SnapshotStateObserver.ObservedScopeMap
                                // Each invalidated scope is passed to its map's onChanged, and the
                                // set is cleared afterwards so no scope is reported twice in one
                                // pass.
                                entry.invalidated.forEach(entry.onChanged)
                                entry.invalidated.clear()
                            }
                        } finally {
                            // Resetting in finally keeps the flag from staying true if an
                            // onChanged callback throws, which would otherwise make every later
                            // call return early.
                            gate.sendingNotifications = false
                        }
                    }
                } while (SnapshotStateObserver.drainChanges(target))
            }

            // Builds an empty slot array with one null entry per spec, for example three specs
            // giving an array of three nulls.
            1 -> return arrayOfNulls<ComposeSlot>((target as Array<SlotSpec>).size)
            2 -> {
                val callback = target as PositionCallback
                // Pending is cleared before dispatch runs, so anything dispatch stores in pending
                // survives instead of being wiped afterwards.
                callback.pending = null
                android.os.Trace.beginSection("OnPositionedDispatch")
                try {
                    callback.dispatch()
                } finally {
                    // endSection in finally keeps the trace begin and end paired on this thread
                    // even when dispatch throws.
                    android.os.Trace.endSection()
                }
            }

            3 -> (target as LayoutNode).refresh()
            4 -> {
                val observation = target as Observation
                // The owner is dropped first, then the three Registry steps run in this order;
                // this branch returns true rather than Unit.
                observation.owner = null
                Registry.unlink(observation)
                Registry.prune(observation)
                Registry.detach(observation)
                return true
            }

            5 -> {
                val holder = target as WorkManagerHolder
                val database = holder.database
                val task = PlayStreamRunnable(database, holder, 28)
                // The dispatcher and stream task run inside the database transaction. The enqueue
                // below starts only after runInTransaction has returned.
                database.runInTransaction(Runnable { TaskDispatcher(4, task).invoke() })
                WorkManagerUtil.enqueue(
                    holder.context,
                    holder.database,
                    holder.configuration
                )
            }

            6 -> {
                val systemService = ((target as ViewOwner).view as View).context.getSystemService(Context.INPUT_METHOD_SERVICE)
                return systemService as InputMethodManager
            }

            7 -> {
                val holder = target as DotsPagerAdapter
                // The second argument false tells Android this connection is not a full editor.
                return BaseInputConnection(holder.view as View, false)
            }

            8 -> {
                val host = target as DeferredHost
                // The action is built with the host and the constant 3, then posted back to that
                // same host.
                val action = DeferredAction(host, 3)
                host.post(action)
            }

            9 -> throw NullPointerException()
            10 -> {
                // Groups the entries by key; a key seen more than once maps to a list of its entries.
                val entries = (target as Pending).keyInfos
                val grouped = IndexedMap<Any, Any>(entries.size)
                for (entry in entries) {
                    val action = entry
                    var stored: Any = action
                    // A non-null objectKey is folded into a JoinedKey, so entries sharing a key
                    // but differing in objectKey form separate groups.
                    var groupKey = if (action.objectKey == null) action.key else JoinedKey(
                        action.key,
                        action.objectKey
                    )
                    // A negative result means the key is absent, and its bitwise inverse is the
                    // slot to fill; for example -3 gives index 2.
                    val valueIndex = grouped.indexOf(groupKey)
                    val absent = valueIndex < 0
                    // The first entry for a key is stored bare. A second entry turns it into a
                    // two-element MutableScatterSet, and later ones are added to that set.
                    val existing = if (absent) null else grouped.values[valueIndex]
                    if (existing != null) {
                        if (existing is MutableScatterSet<*>) {
                            (existing as MutableScatterSet<Any?>).add(stored)
                            stored = existing
                        } else {
                            val pair = MutableScatterSet<Any?>(2)
                            pair.add(existing)
                            pair.add(stored)
                            stored = pair
                        }
                    }
                    // Example: entries a1 and a2 under key A and b under key B give A mapped to a
                    // set of a1 and a2, and B mapped to b alone.
                    if (absent) {
                        grouped.keys[valueIndex.inv()] = groupKey
                        grouped.values[valueIndex.inv()] = stored
                    } else {
                        grouped.values[valueIndex] = stored
                    }
                }
                return ResultHolder(grouped)
            }

            11 -> {
                val recomposer = target as Recomposer
                val rotatePositionAwaitLocked = synchronized(recomposer.lock) {
                    // The awaiter is taken while holding the lock, so no other caller can take the
                    // same continuation.
                    val continuation = recomposer.takeAwaiter()
                    // In the Compose State enum only ShutDown and ShuttingDown compare at or below
                    // ShuttingDown, so those two states raise the exception carrying the
                    // recomposer's close cause.
                    if ((recomposer.state.value as RecomposerState).compareTo(RecomposerState.ShuttingDown) <= 0) {
                        val cause = recomposer.closeCause
                        val cancellationException =
                            CancellationException("Recomposer shutdown; frame clock awaiter will never resume")
                        cancellationException.initCause(cause)
                        throw cancellationException
                    }
                    continuation
                }
                // The continuation is resumed outside the lock, so resumed code never runs while
                // holding it. When there is no awaiter, nothing happens.
                rotatePositionAwaitLocked?.resumeWith(Result.success(Unit))
            }

            12 -> return (target as SuspendHolder).continuation as SuspendFrame
            13 -> return (target as ActionSource).compute()
            14 -> {
                val valueSet = (target as SizeHolder).source as SnapshotRef
                // 0x7FC000007FC00000: both packed halves are NaN
                if ((valueSet.value as Size).packedValue != 9205357640488583168L && !(valueSet.value as Size).isFinite()) {
                    val packedValue = (valueSet.value as Size).packedValue
                    throw NullPointerException()
                }
                return null
            }

            15 -> {
                val rotatePositionAwaitLocked = (target as OwnerSource).provide()
                val tree = rotatePositionAwaitLocked.tree
                val size = tree.current().list.size
                // A stored version that differs from the current list size marks every dirty
                // entry. The tree is also marked stale, but only when it is not already valid.
                if (rotatePositionAwaitLocked.version != size) {
                    rotatePositionAwaitLocked.dirty.forEachValue { it.dirty = true }
                    if (!tree.isValid()) tree.markStale()
                }
            }

            16 -> {
                val controller = (target as Tree).controller
                // The root is always flagged; the child is flagged only when present.
                controller.root.needsUpdate = true
                controller.child?.let { it.flagged = true }
            }

            17 -> {
                val host = target as OneArgFunction
                val frame = MeasureHost.current
                // The host runs first with the current frame, so measure below reads the width
                // spec, height spec and mode as they stand after the host returns.
                host.invoke(frame)
                val engine = frame.engine
                frame.result = engine.measure(frame.widthSpec, frame.heightSpec, frame.mode)
            }

            18 -> {
                val awaitSource = target as AwaitSource
                val value = awaitSource.awaitValue()
                // A Closed marker from the source becomes null; any other value is cast to
                // Outcome.
                return (if (value !is Closed) value else null) as Outcome?
            }

            else -> {
                val lazyRef = target as LazyRef
                val lazyFunction = lazyRef.initializer
                val value = lazyRef.value
                // A null value throws before the initializer is touched; otherwise the initializer
                // receives both the ref and its current value.
                if (value == null) {
                    throw IllegalArgumentException("Value should be initialized")
                } else {
                    return lazyFunction.initialize(lazyRef, value)
                }
            }
        }
        // Branches that return nothing of their own end here with Unit.
        return Unit
    }
}
