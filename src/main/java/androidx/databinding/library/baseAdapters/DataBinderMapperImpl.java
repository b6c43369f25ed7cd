package androidx.databinding.library.baseAdapters;

import y3.a_2;

/** The data-binding library's base-adapters mapper: it maps no layouts. */
public class DataBinderMapperImpl extends a_2 {
}
