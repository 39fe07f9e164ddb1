package com.dradalia.talsaro;

/**
 * Data-binding variable ids (written by the data-binding compiler in a normal build), with the
 * values that DataBinderMapperImpl's BrLookup gives their names.
 */
public class BR {
    public static final int _all = 0;

    public static final int viewModel = 20;
}
