package androidx.databinding.library.baseAdapters;

import y3.DataBinderMapper;

/** The data-binding library's base-adapters mapper: it maps no layouts. */
public class DataBinderMapperImpl extends DataBinderMapper {
}
