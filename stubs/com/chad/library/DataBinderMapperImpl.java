// Stand-in for BaseRecyclerViewAdapterHelper's (com.chad.library) generated data-binding mapper,
// which the BRVAH 3.0.14 artifact does not ship. The library's layouts are not used here, so it
// maps nothing: a merged mapper with no mappers added.
package com.chad.library;

import androidx.databinding.MergedDataBinderMapper;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
}
