/*
 * Base for adjustment and blend chains, holding only the id that FilterInfo stores them under.
 */
package net.daum.mf.imagefilter.loader;

public abstract class FilterChain {
    protected String chainId;

    public String getChainId() {
        return chainId;
    }

    public void setChainId(String chainId) {
        this.chainId = chainId;
    }
}
