package uk.tellerex.castmyurl;

import android.util.SparseIntArray;

import java.util.ArrayList;
import java.util.List;

import y3.a_2;

public class DataBinderMapperImpl extends a_2 {

    static {
        new SparseIntArray(0);
    }

    @Override
    public final List a() {
        // Capacity 1 fits the single delegate, the data-binding library's base adapters mapper.
        ArrayList arrayList = new ArrayList(1);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return arrayList;
    }
}
