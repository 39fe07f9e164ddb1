package com.dradalia.talsaro.docToView;

/**
 * Injects the members of {@link DocumentConvertViewActivity}.
 */
public interface DocumentConvertViewActivityInjector {
    /**
     * Sets the injected fields on the given activity; called once per instance.
     */
    void injectDocumentConvertViewActivity(DocumentConvertViewActivity documentConvertViewActivity);
}
