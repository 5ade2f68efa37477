package com.selnelor.android.tvapi.vo;

/**
 * Passed through FactoryImpl to the TV as it is; no fields are read here.
 */
public class NLAPointInfo {
}
