/*
 * Contract for fragments that refresh a view with a ResultListener and accept IStation items.
 */
package uk.tellerex.castmyurl.fragments;

import android.view.View;

import app.search.ResultListener;

import uk.tellerex.castmyurl.model.IStation;

public interface IFragment {
    public void UpdateView(View view, ResultListener listener);
    public void AddItem(IStation item);
}
