package com.hm.admanagerx;

import androidx.databinding.DataBinderMapper;

/** Stand-in for the ad-manager library's data-binding mapper: the library brings no bound layouts here. */
public class DataBinderMapperImpl extends DataBinderMapper {
}
