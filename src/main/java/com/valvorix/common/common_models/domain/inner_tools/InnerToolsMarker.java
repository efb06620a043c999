package com.valvorix.common.common_models.domain.inner_tools;

// Marker interface without members.
public interface InnerToolsMarker {}
