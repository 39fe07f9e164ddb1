/*
 * Checks how a sectioned adapter flattens sections into list rows, with a header before each
 * section. It also checks how the pinned-header list maps a flat click position back to a section
 * click or to an item within a section.
 */
package com.dradalia.talsaro.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.dradalia.talsaro.adapter.SectionedAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PinnedHeaderListViewTest {
    /** Sections of 2 and 3 items: rows H0 a b H1 c d e. */
    private static class TwoSections extends SectionedAdapter {
        /**
         * Sizes of sections 0 and 1, and getSectionCount is the array's length.
         */
        final int[] counts = {2, 3};

        @Override public int getCountForSection(int section) { return counts[section]; }
        @Override public Object getItem(int section, int position) { return section + ":" + position; }
        /**
         * Ids stay distinct while each section has under 10 items; for example, section 1,
         * position 2 gives 12.
         */
        @Override public long getItemId(int section, int position) { return section * 10L + position; }
        @Override public int getSectionCount() { return counts.length; }

        @Override
        public View getItemView(int section, int position, View convertView, ViewGroup parent) {
            // Fresh TextViews are enough, because the tests count and click rows and never read
            // them.
            return new TextView(parent.getContext());
        }

        @Override
        public View getSectionHeaderView(int section, View convertView, ViewGroup parent) {
            return new TextView(parent.getContext());
        }
    }

    @Test
    public void sectionedAdapterLaysSectionsOutWithTheirHeaders() {
        TwoSections adapter = new TwoSections();
        // Seven rows: two headers plus 2 and 3 items.
        assertEquals(7, adapter.getCount());
        assertTrue(adapter.isSectionHeader(0));
        assertTrue(adapter.isSectionHeader(3));
        assertFalse(adapter.isSectionHeader(4));
        // Row 4 is c, the first row after header H1 at row 3, so it is section 1, position 0,
        // giving 1:0.
        assertEquals(1, adapter.getSectionForPosition(4));
        assertEquals("1:0", adapter.getItem(4));
        // Row 2 is b, section 0, position 1.
        assertEquals("0:1", adapter.getItem(2));
        // Header rows are not enabled as list items.
        assertFalse(adapter.isEnabled(3));
    }

    @Test
    public void clicksAreReportedAsSectionAndPositionInSection() {
        Context context = RuntimeEnvironment.getApplication();
        PinnedHeaderListView listView = new PinnedHeaderListView(context);
        listView.setAdapter(new TwoSections());
        List<String> clicks = new ArrayList<>();
        listView.setOnItemClickListener(new PinnedHeaderListView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int section, int position, long id) {
                clicks.add("item " + section + "/" + position);
            }

            @Override
            public void onSectionClick(AdapterView<?> adapterView, View view, int section, long id) {
                clicks.add("section " + section);
            }
        });
        // Row 3 is H1, which is reported as a click on section 1 even though headers are disabled.
        // Row 5 is d, item 1 of section 1, and row 1 is a, item 0 of section 0.
        listView.performItemClick(null, 3, 0);
        listView.performItemClick(null, 5, 0);
        listView.performItemClick(null, 1, 0);
        // List.of fixes the order, so clicks must be reported in the order performed.
        assertEquals(List.of("section 1", "item 1/1", "item 0/0"), clicks);
    }
}
