/*
 * Returns the binding library's base adapters mapper as this mapper's only dependency, in a new
 * one-item list on each call; the static block keeps nothing.
 */
package uk.tellerex.castmyurl;

import android.util.SparseIntArray;

import java.util.ArrayList;
import java.util.List;

import y3.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {

    static {
        new SparseIntArray(0);
    }

    @Override
    public final List collectDependencies() {
        ArrayList arrayList = new ArrayList(1);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return arrayList;
    }
}
