/*
 * One pricing tier: an inclusive page range plus a per-page and a fixed amount.
 */
package com.dradalia.talsaro.network.model.photoprint;

import com.dradalia.talsaro.network.model.common.CommonClass;

import com.google.gson.annotations.Expose;

public class PhotoPrintPrice extends CommonClass {
    @Expose public int min_page = 0;
    @Expose public int max_page = 0;
    @Expose public int fixed_sale_price = 0;
    @Expose public int sale_price_per_page = 0;

    public boolean isInRangePage(int pages) {
        // Both bounds are inclusive, so a tier from 1 to 10 matches both 1 and 10.
        return this.min_page <= pages && this.max_page >= pages;
    }

    public int getTotalPrice(int pages) {
        // The fixed amount is also multiplied by pages, e.g. 4 pages at 100 per page plus 50 fixed
        // gives 4 * 150 = 600.
        return pages * (this.sale_price_per_page + this.fixed_sale_price);
    }
}
