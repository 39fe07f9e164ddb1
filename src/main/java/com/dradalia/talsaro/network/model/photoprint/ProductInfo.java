/*
 * Gson model for a print product: its title, allowed page range and the pricing tiers that
 * PhotoFrame searches.
 */
package com.dradalia.talsaro.network.model.photoprint;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;

public class ProductInfo {
    @Expose public String title;
    @Expose public int minimum_page;
    @Expose public int maximum_page;
    @Expose public ArrayList<PhotoPrintPrice> pricing;
}
