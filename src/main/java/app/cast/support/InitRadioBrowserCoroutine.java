/*
 * Coroutine body that picks a RadioBrowser API endpoint and stores a client for it in
 * MainApplication.radioBrowser. It first asks EndpointDiscovery, which is built with the app's
 * user agent. A found endpoint is used; an empty result falls back to the URL held in the settings
 * reference, and a discovery exception falls back to defaultApiUrl. The client is built with a
 * timeout of 5000, 10 retries and a retry interval of 200. invoke creates a fresh instance and
 * runs the body directly, so discovery happens on the calling thread before invoke returns.
 */
package app.cast.support;

import android.content.Context;

import app.audio.AppUtil;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import de.sfuhrm.radiobrowser4j.ConnectionParams;
import de.sfuhrm.radiobrowser4j.EndpointDiscovery;
import de.sfuhrm.radiobrowser4j.RadioBrowser;

import app.functions.TwoArgFunction;

import java.util.Optional;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import logging.AppLog;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import kotlinx.coroutines.CoroutineScope;

import uk.tellerex.castmyurl.MainApplication;

public final class InitRadioBrowserCoroutine extends SuspendLambda implements TwoArgFunction {
    public final Context context;
    /**
     * Shared Kotlin ObjectRef whose element is read as a String URL, only when discovery finds
     * nothing.
     */
    public final Ref.ObjectRef settings;
    /**
     * Endpoint used when discovery throws.
     */
    public final String defaultApiUrl;
    public InitRadioBrowserCoroutine(Context context, Ref.ObjectRef settingsRef, String defaultApiUrl, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.settings = settingsRef;
        this.defaultApiUrl = defaultApiUrl;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Ignores the value argument and copies the three captured fields into a new instance with
        // the given continuation.
        return new InitRadioBrowserCoroutine(this.context, this.settings, this.defaultApiUrl, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        InitRadioBrowserCoroutine coroutine = (InitRadioBrowserCoroutine) create((CoroutineScope) scope,
            (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // The body never suspends, so it finishes before this returns; its result is discarded and
        // Unit is returned.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the resumed result is a failure.
        AppUtil.throwIfFailure(result);

        EndpointDiscovery discovery = new EndpointDiscovery(CastUtils.buildUserAgent(this.context));

        String apiUrl = "";
        try {
            @SuppressWarnings("OptionalUsedAsFieldOrParameterType")
            final Optional<String> endpoint = discovery.discover();
            if (endpoint.isPresent()) {
                AppLog.debug("initRadioBrowser","Discovery succeeded for RadioBrowser");
                AppLog.debug("initRadioBrowser","Using Endpoint: "+endpoint.get());
                apiUrl = endpoint.get();
            }
            else {
                AppLog.debug("initRadioBrowser","Discovery not present.");
                AppLog.debug("initRadioBrowser","Using Endpoint: "+ this.settings.element);
                // A non-String element throws ClassCastException. A null element passes the cast
                // and then fails the null check below.
                apiUrl = (String) settings.element;
            }
        } catch (Exception e) {
            AppLog.exception("Discovery failed for RadioBrowser", e);
            apiUrl = defaultApiUrl;
            AppLog.debug("initRadioBrowser","Using Endpoint: "+ this.settings.element);
        }

        // Throws NullPointerException when the chosen URL is null, before any client is built.
        Intrinsics.checkNotNull(apiUrl);

        ConnectionParams connectionParams = ConnectionParams.builder()
                .apiUrl(apiUrl)
                .userAgent(CastUtils.buildUserAgent(this.context))
                .timeout(5000)
                .retries(10)
                .retryInterval(200L)
                .build();

        // Replaces the shared client; code reading MainApplication.radioBrowser sees the new
        // endpoint only after this assignment.
        MainApplication.radioBrowser = new RadioBrowser(connectionParams);
        return Unit.INSTANCE;
    }
}
