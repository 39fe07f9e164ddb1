package tiara;

/**
 * A screen that names its analytics page, read when events are reported from it or from its
 * fragments.
 */
public interface TiaraPageProvider {
    String getTiaraPage();
}
