/*
 * Receives the reply to the curated-list request and always ends by calling the listener exactly
 * once. The listener gets either the parsed stations or an empty list, and parentView is handed
 * back alongside them. It runs on whatever thread OkHttp delivers callbacks on.
 */
package app.network;

import android.view.View;

import logging.AppLog;
import app.search.ResultListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

import uk.tellerex.castmyurl.model.IStation;
import uk.tellerex.castmyurl.model.StationXMLParser;

/**
 * OkHttp callback of the curated list (kind 10): the XML body is parsed by StationXMLParser, the
 * flag choosing whether region-locked and non-preferred stations are kept, and the stations go to
 * the listener. A failed call or bad XML delivers an empty list.
 */
public final class DefaultsCallback implements Callback {
  public final int kind;
  public final ResultListener listener;
  public final View parentView;
  public final boolean include;

  public DefaultsCallback(int kind, ResultListener listener, View parentView, boolean include) {
    this.kind = kind;
    this.listener = listener;
    this.parentView = parentView;
    this.include = include;
  }

  @Override
  public void onFailure(Call call, IOException e) {
    AppLog.exception("Curated list", e);
    listener.onResults(new ArrayList(), parentView);
  }

  @Override
  public void onResponse(Call call, Response response) {
    // Starts empty so that the listener still gets a list when reading or parsing throws.
    List<IStation> stations = new ArrayList<>();
    // try-with-resources closes the body even when reading or parsing throws.
    try (ResponseBody body = response.body()) {
      // include is passed for both filter flags, so the two kinds of station are always kept or
      // dropped together.
      stations = StationXMLParser.ParseCuratedXML(body.string(), include, include);
    } catch (Exception e) {
      AppLog.exception("Curated list", e);
    }
    listener.onResults(stations, parentView);
  }
}
