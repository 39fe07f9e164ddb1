/*
 * Checks how GrammarErrorRes.Companion.getErrorRes turns a Grammar finding's etype and ignore flag
 * into a text colour, a badge drawable and a label string. It either compares whole
 * GrammarErrorRes values by equality or reads single getters. It runs as plain JUnit with no
 * Robolectric runner, since only resource ids are compared.
 */
package com.dradalia.talsaro.presentation.grammar;

import static org.junit.Assert.assertEquals;

import com.dradalia.talsaro.ColorResources;
import com.dradalia.talsaro.DrawableRes;
import com.dradalia.talsaro.StringRes;
import com.dradalia.talsaro.network.model.grammar.Grammar;

import org.junit.Test;

/** How the spell check shows a finding: colour, badge and label by its error type. */
public class GrammarErrorResTest {

    /**
     * Builds a finding with only etype and isIgnore set; every other field keeps its Grammar
     * default.
     */
    private static Grammar finding(String type, boolean ignored) {
        Grammar g = new Grammar();
        g.etype = type;
        g.isIgnore = ignored;
        return g;
    }

    @Test
    public void eachErrorTypeHasItsOwnLook() {
        // Comparing against a fully built GrammarErrorRes checks all three parts at once, while
        // the later cases each check just one getter.
        GrammarErrorRes spell = GrammarErrorRes.Companion.getErrorRes(finding(Grammar.TYPE_SPELL, false));
        assertEquals(new GrammarErrorRes(ColorResources.grammar_spelling, DrawableRes.button_badge, StringRes.grammar_error_type_spelling), spell);
        GrammarErrorRes doubt = GrammarErrorRes.Companion.getErrorRes(finding(Grammar.TYPE_DOUBT, false));
        assertEquals(StringRes.grammar_error_type_spelling_doubt, doubt.getErrorType());
        GrammarErrorRes both = GrammarErrorRes.Companion.getErrorRes(finding(Grammar.TYPE_SPACE_SPELL, false));
        assertEquals(ColorResources.grammar_space_spelling, both.getResTextColor());
        // an unknown type is shown as a spacing finding
        assertEquals(GrammarErrorRes.Companion.getErrorRes(finding(Grammar.TYPE_SPACE, false)),
                GrammarErrorRes.Companion.getErrorRes(finding("other", false)));
    }

    @Test
    public void anIgnoredFindingIsGreyOnlyWhereIgnoredOnesAreShown() {
        Grammar ignored = finding(Grammar.TYPE_SPELL, true);
        // With the second argument true, the ignored spelling finding becomes grey with the grey
        // badge and the ignore label. The one-argument call below, on the same finding, keeps the
        // spelling colour, so the ignore flag alone does not change the look.
        assertEquals(new GrammarErrorRes(ColorResources.gray_8, DrawableRes.button_badge_gray_7, StringRes.grammar_ignore),
                GrammarErrorRes.Companion.getErrorRes(ignored, true));
        assertEquals(ColorResources.grammar_spelling, GrammarErrorRes.Companion.getErrorRes(ignored).getResTextColor());
    }
}
