package com.dradalia.talsaro.network.model.photoprint;

import f.b.d.x.a;

import java.util.ArrayList;

/**
 * Product limits and pricing tiers; missing page limits read as 0.
 */
public class ProductInfo {
    @a public String title;
    @a public int minimum_page;
    @a public int maximum_page;
    @a public ArrayList<PhotoPrintPrice> pricing;
}
