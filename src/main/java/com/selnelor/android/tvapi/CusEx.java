package com.selnelor.android.tvapi;

/**
 * Customer command range of the TV board. CusExImpl is the implementation.
 */
public abstract class CusEx {
}
