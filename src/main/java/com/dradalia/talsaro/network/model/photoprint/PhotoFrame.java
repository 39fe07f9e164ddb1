/*
 * Holds a print product's frames and pricing, and answers layout and price questions from them.
 * getFrameInOrder keeps a cursor in frameSequence, so each instance cycles through its frames
 * across calls. The crop sizes come from the first frame only. Page limits and getTotalFitPrice
 * read the product's pricing tiers.
 */
package com.dradalia.talsaro.network.model.photoprint;

import com.dradalia.talsaro.network.model.common.CommonClass;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.Iterator;

public class PhotoFrame extends CommonClass {
    @Expose public long id;
    @Expose public ProductInfo product;
    @Expose public ArrayList<Frame> frames;
    /**
     * Cursor for getFrameInOrder; it starts at zero for each instance and is checked against the
     * current list size on every call.
     */
    private int frameSequence = 0;

    public PhotoFrame() {

    }

    public long getFrameInOrderId() {
        Frame frame = getFrameInOrder();

        if (frame != null) {
            return frame.id;
        }

        // Only a null frame returns -1 here; an empty list yields a new Frame, and that frame's id
        // is returned instead.
        return -1;
    }

    /**
     * Cycles through the frames when there are several: with three frames, calls return 0, 1, 2,
     * 0. A null or empty list gives an empty Frame, one frame is always returned as is.
     */
    public Frame getFrameInOrder() {
        if (frames == null || frames.isEmpty()) {
            return new Frame();
        } else if (frames.size() > 1) {
            // Wraps the cursor when it has run past the end, which also covers a list that shrank
            // since the last call.
            if (frameSequence >= frames.size()) {
                frameSequence = 0;
            }

            Frame frame = frames.get(frameSequence);
            frameSequence++;
            return frame;
        } else {
            // Exactly one frame remains here.
            return frames.get(0);
        }
    }

    public Frame getRandomFrame() {
        if (frames == null || frames.isEmpty()) {
            return new Frame();
        } else {
            // The index is the current millisecond count modulo the frame count, so with 3 frames
            // at a time ending in 1000 ms it picks index 1 (1000 % 3).
            int rand = (int) (System.currentTimeMillis() % (long) frames.size());
            return frames.get(rand);
        }
    }

    public int getMinimumPage() {
        if (product != null) {
            return product.minimum_page;
        }

        return 0;
    }

    public int getMaximumPage() {
        if (product != null) {
            return product.maximum_page;
        }

        return 0;
    }

    public int getTotalFitPrice(int pages) {
        // Tiers are checked in list order, and the first whose page range holds pages decides the
        // price.
        if (pages > 0 && product != null) {
            ArrayList<PhotoPrintPrice> price = product.pricing;

            if (price != null && !price.isEmpty()) {
                Iterator iterator = product.pricing.iterator();

                while (iterator.hasNext()) {
                    PhotoPrintPrice photoPrintPrice = (PhotoPrintPrice) iterator.next();

                    if (photoPrintPrice.isInRangePage(pages)) {
                        return photoPrintPrice.getTotalPrice(pages);
                    }
                }
            }
        }

        // With zero or negative pages, no product, no tiers or no matching tier, the page count
        // itself is returned; e.g. 5 pages and no tier gives 5.
        return pages;
    }

    public int getCropWidth() {
        if (frames != null && !frames.isEmpty()) {
            Frame frame = frames.get(0);
            // Width is right minus left of the first frame, e.g. left 100 and right 400 give 300.
            return frame.right - frame.left;
        } else {
            return 0;
        }
    }

    public int getCropHeight() {
        if (frames != null && !frames.isEmpty()) {
            Frame frame = frames.get(0);
            return frame.bottom - frame.top;
        } else {
            return 0;
        }
    }

    public boolean isDesignedPrint() {
        return frames != null && frames.size() > 1;
    }
}
