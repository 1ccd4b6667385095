// Stand-in for JetpackMvvm's (me.hgj.jetpackmvvm) generated data-binding mapper. The library's
// layouts are not used here, so it maps nothing: a merged mapper with no mappers added.
package me.hgj.jetpackmvvm;

import androidx.databinding.MergedDataBinderMapper;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
}
