/*
 * Countdown timer that stops the audio service's player when it expires. It ticks every 10 seconds
 * only to log the time left.
 */
package app.cast.support;

import android.os.CountDownTimer;
import android.util.Log;

import engine.CorePlayer;

import logging.AppLog;

import kotlin.jvm.internal.Intrinsics;

import uk.tellerex.castmyurl.AudioPlayerService;

public final class SleepTimer extends CountDownTimer {
    public final AudioPlayerService service;
    /**
     * millisInFuture is the sleep delay; the tick interval is fixed at 10000 ms.
     */
    public SleepTimer(long millisInFuture, AudioPlayerService service) {
        super(millisInFuture, 10000L);
        this.service = service;
    }

    @Override
    public final void onFinish() {
        Log.d("SleepService", "Timer finished!");
        //Stop the timer
        CountDownTimer timer = service.sleepTimer;
        if (timer != null) {
            timer.cancel();
        }
        service.sleepTimer = null;
        // Stop failures, including a null player, are printed and swallowed; the timer cleanup
        // above stays in place.
        try {
            CorePlayer player = service.player;
            Intrinsics.checkNotNull(player);
            player.stop();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        AppLog.info("Timer tick: " + millisUntilFinished + " ms");
    }
}
