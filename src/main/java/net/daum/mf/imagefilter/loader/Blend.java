/*
 * One blend entry of a blend chain, pairing the id of a chain it depends on with a source string.
 */
package net.daum.mf.imagefilter.loader;

public class Blend {
    private String chainDepends;
    private String source;

    public Blend(String chainDepends, String source) {
        this.chainDepends = chainDepends;
        this.source = source;
    }

    public String getChainDepends() {
        return chainDepends;
    }

    public String getSource() {
        return source;
    }
}
