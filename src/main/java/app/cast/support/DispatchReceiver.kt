/*
 * Routes broadcasts to one of several handlers chosen by the `kind` fixed at construction, with
 * `target` holding the object that handler casts to and acts on. Kind 0 drives a
 * StreamListMainActivity from app-defined actions: keyboard, volume bar, purchases, billing level
 * and stream count. Kind 1 handles theme toggling and system bar refresh on a BaseActivity. Kind 2
 * makes one call on its target, and any other kind handles measurement broadcasts by logging and
 * queueing DeferredTask work. Each branch casts `target` unchecked, so constructing with a
 * mismatched pair throws ClassCastException on the first broadcast.
 */
package app.cast.support

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatDelegate
import app.audio.AppUtil
import app.cast.support.BillingPurchases
import logging.AppLog
import app.measurement.service.AppContext
import app.measurement.service.MeasurementFlags
import app.playback.DeferredTask
import com.google.android.gms.internal.measurement.l8_2
import uk.tellerex.castmyurl.MainApplication
import uk.tellerex.castmyurl.StreamListMainActivity
import uk.tellerex.castmyurl.model.StreamContent

class DispatchReceiver: BroadcastReceiver {
   
   /**
    * Selects the branch in onReceive: 0, 1 and 2 each have their own branch, and every other
    * value, including 3, falls to the measurement branch.
    */
   val kind: Int
   /**
    * The object the selected branch casts to; its runtime type must match what that branch expects
    * for `kind`.
    */
   val target: Any?

    constructor(kind: Int, target: Any?) {
        this.kind = kind
        this.target = target
    }

    /**
     * Fixing kind at 3 lands in the else branch, which casts target back to AppContext, so this
     * constructor always yields a consistent pair.
     */
    constructor(appContext: AppContext) {
        this.kind = 3
        this.target = appContext
    }

    override fun onReceive(context: Context?, intent: Intent?) {


        // Dispatch depends only on kind; the intent's action is examined inside each branch, and
        // actions a branch does not list are ignored.
        when (kind) {
            0 -> {
                val activity = target as StreamListMainActivity
                // The `!!` throws if a null intent reaches a kind 0 receiver.
                when (intent!!.action) {
                  "ACTION_SET_KEYBOARD_VISIBLE_STATE" -> {
                      try {
                          val keyboardVisible =
                              intent.getBooleanExtra("KEYBOARD_VISIBLE_STATE", false)
                          // Stays null when the activity has no binding yet; hiding is then
                          // skipped, while showSoftInput is still called with null, and any
                          // exception is caught and logged below.
                          var relativeLayout: RelativeLayout? = null
                          val binding = activity.binding
                          if (binding != null) {
                              relativeLayout = binding.browseLayout
                          }
                          val keyboard =
                              activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                          if (keyboardVisible) {
                              keyboard.showSoftInput(relativeLayout, InputMethodManager.SHOW_FORCED)
                          } else {
                              if (relativeLayout != null) {
                                  // Hiding needs the window token of a view in the window, which
                                  // is why the layout reference is fetched.
                                  keyboard.hideSoftInputFromWindow(relativeLayout.windowToken, 0)
                              }
                          }
                      } catch (ex: Exception) {
                          // Logging instead of rethrowing keeps the exception from escaping
                          // onReceive.
                          AppLog.error(
                              DispatchReceiver::class.java.canonicalName,
                              "Exception changing keyboard visible state:" + ex.message
                          )
                      }

                  }
                  "ACTION_BACK_TO_STREAMLIST" -> {
                        activity.clearFragmentBackStack()
                    }
                    "ACTION_SET_CAST_VOLUME" -> {
                        // The volume is read from the CAST_VOLUME extra (percent). A missing
                        // extra sets the bar to 0. It is only sent while connected, so the bar shows.
                        val castVolume: Int =
                            intent.getIntExtra("CAST_VOLUME", 0)
                        // `binding!!` throws if the activity's view binding has not been set.
                        activity.binding!!.volumebar.progress = castVolume
                        activity.binding!!.volumebar.visibility = View.VISIBLE
                    }
                    "ACTION_SHOW_IAP" -> {
                        activity.showUpgrades()
                    }
                    "ACTION_SET_CAST_VISIBILITY" -> {
                        // CAST_VISIBILITY is a Boolean; a missing extra hides the bar.
                        val castVisible: Boolean =
                            intent.getBooleanExtra(
                                "CAST_VISIBILITY",
                                false
                            )
                        activity.binding!!.volumebar.setVisibility(if (castVisible) View.VISIBLE else View.GONE)
                    }
                    "ACTION_PURCHASE" -> {
                        // The steps below run unless the activity is both finishing and destroyed.
                        if (!(activity.isFinishing && activity.isDestroyed)) {
                            // The back stack is cleared even when the intent carries no IAP_BUY
                            // extra.
                            activity.clearFragmentBackStack()

                            if (intent.hasExtra("IAP_BUY")) {
                                val target = intent.getStringExtra("IAP_BUY")
                                // Only "premium" and "unlimited" start a purchase; any other
                                // value, including null when the extra is not a String, is only
                                // logged.
                                when (target) {
                                    "premium" -> {
                                        MainApplication.appComponent.launchPurchase(
                                            activity,
                                            "premium"
                                        )
                                    }
                                    "unlimited" -> {
                                        MainApplication.appComponent.launchPurchase(
                                            activity,
                                            "unlimited"
                                        )
                                    }
                                    else -> {
                                        AppLog.debug(
                                            StreamListMainActivity::class.java.canonicalName,
                                            "Unknown IAP Response"
                                        )
                                    }
                                }
                            }
                        }
                    }

                    "ACTION_BILING_INIT_COMPLETE" -> {
                        // Purchase level by ordinal: 0 and 1 free, 2 premium, 3 unlimited
                        when (BillingPurchases.purchaseState.ordinal) {
                            // An ordinal above 3 matches no branch: the tasker receiver's enabled
                            // flag is left as it was, but the main fragment and stream reload
                            // below still run.
                            0,
                            1 -> {
                                AppLog.setCustomKey("VERSION","IAP_LEVEL.FREE")
                                AppLog.debug(
                                    StreamListMainActivity::class.java.canonicalName,
                                    "No IAP purchases freemium"
                                )
                                // The tasker receiver is disabled at the free levels and enabled
                                // at both paid ones; `!!` throws if the activity has not created
                                // it.
                                activity.taskerReceiver!!.enabled = false
                            }
                            2 -> {
                                AppLog.setCustomKey("VERSION","IAP_LEVEL.PREMIUM")
                                AppLog.debug(
                                    StreamListMainActivity::class.java.canonicalName,
                                    "Restored Max Premium IAP"
                                )
                                activity.taskerReceiver!!.enabled = true
                            }
                            3 -> {
                                AppLog.setCustomKey("VERSION","IAP_LEVEL.UNLIMITED")
                                AppLog.debug(
                                    StreamListMainActivity::class.java.canonicalName,
                                    "Restored Max Unlimited IAP"
                                )
                                activity.taskerReceiver!!.enabled = true
                            }
                        }
                        // Runs after every billing-init broadcast whatever the level, showing the
                        // main fragment without a forced reset and reloading stream content.
                        activity.showMainFragment(false)
                        StreamContent.LoadData(AppUtil.getApplication())
                    }
                    "ACTION_STREAMLIST_UPDATED" -> {
                        // A missing extra yields 0, which is then stored as COUNT.
                        val newCount: Int =
                            intent.getIntExtra("STREAMLIST_UPDATED_NEWCOUNT", 0)
                        val forceReset: Boolean =
                            intent.getBooleanExtra("STREAMLIST_UPDATED_FORCEFLAG", false)

                        AppLog.debug(
                            StreamListMainActivity::class.java.canonicalName,
                            "StreamCount to Prefs: $newCount"
                        )
                        // `preferences!!` throws if the activity's preferences are not yet set;
                        // apply() writes in the background, so the new count may not be on disk
                        // when showMainFragment runs.
                        val editor = StreamListMainActivity.preferences!!.edit()
                        editor.putInt("COUNT", newCount)
                        editor.apply()
                        AppLog.debug(
                            DispatchReceiver::class.java.canonicalName,
                            "Stream Count Changed - New Count: $newCount"
                        )
                        // The force flag passes straight through and defaults to false when the
                        // extra is absent.
                        activity.showMainFragment(forceReset)
                    }
                }
            }
            1 -> {
                // Unlike kind 0, this branch logs every action it receives before checking it.
                val activity = target as BaseActivity
                val action = intent!!.action
                AppLog.debug("baseGenericReceiver onReceive", "$action")
                if (action == "ACTION_TOGGLE_THEME") {
                    // Passes true only when the default night mode is MODE_NIGHT_NO; any other
                    // default mode, such as following the system, passes false.
                    activity.applyNightMode(AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_NO)
                } else if(action == "ACTION_REFESHUI"){
                    //Refresh the system bars
                    activity.updateSystemBars()
                }
            }
            // The intent and context are ignored here; every broadcast leads to the same call on
            // the target.
            2 -> {
                (target as i.z_2).applyDayNight()
            }
            else -> {
                // Reached for kind 3 and for any other value not matched above.
                val appContext = target as AppContext
                // A null intent or null action is logged as an error and no work is queued.
                if (intent == null) {
                    val logger = appContext.logger
                    // Each branch calls ensureInitialized on the logger or executor right before
                    // using it.
                    AppContext.ensureInitialized(logger)
                    logger.errorLog.log("App receiver called with null intent")
                } else {
                    val action = intent.action
                    if (action == null) {
                        val logger = appContext.logger
                        AppContext.ensureInitialized(logger)
                        logger.errorLog.log("App receiver called with null action")
                    } else {
                        when (action) {
                            "com.google.android.gms.measurement.TRIGGERS_AVAILABLE" -> {
                                l8_2.a()
                                // Trigger work is queued only when the triggersEnabled flag is on;
                                // otherwise the broadcast produces no log line and no work.
                                if (appContext.config.isEnabled(null, MeasurementFlags.triggersEnabled)) {
                                    val logger = appContext.logger
                                    AppContext.ensureInitialized(logger)
                                    logger.infoLog.log("App receiver notified triggers are available")
                                    val executor = appContext.taskExecutor
                                    AppContext.ensureInitialized(executor)
                                    // The work runs on the context's executor rather than inside
                                    // onReceive.
                                    executor.execute(DeferredTask(20, appContext))
                                }
                            }
                            "com.google.android.gms.measurement.BATCHES_AVAILABLE" -> {
                                // Unlike the triggers case, no flag is checked, so batch work is
                                // queued on every such broadcast.
                                val logger = appContext.logger
                                AppContext.ensureInitialized(logger)
                                logger.infoLog.log("[sgtm] App Receiver notified batches are available")
                                val executor = appContext.taskExecutor
                                AppContext.ensureInitialized(executor)
                                executor.execute(DeferredTask(19, this))
                            }
                            else -> {
                                // Any other non-null action is logged as an error and otherwise
                                // dropped.
                                val logger = appContext.logger
                                AppContext.ensureInitialized(logger)
                                logger.errorLog.log("App receiver called with unknown action")
                            }
                        }
                    }
                }
            }
        }
    }
}
