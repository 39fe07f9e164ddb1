package com.dradalia.talsaro.image.editer.loader.path;

import java.util.Locale;

/**
 * The scheme of an image path: ofUri tells it, wrap puts it before a plain path and crop takes
 * it off again ("file:///a.jpg" <-> "/a.jpg").
 */
public enum ImagePathType {
    HTTP("http"), HTTPS("https"), FILE("file"), CONTENT("content"), ASSETS("assets"), DRAWABLE("drawable"), UNKNOWN("");

    private final String scheme;
    private final String uriPrefix;

    ImagePathType(String scheme) {
        this.scheme = scheme;
        this.uriPrefix = scheme + "://";
    }

    public static ImagePathType ofUri(String uri) {
        if (uri != null) {
            for (ImagePathType type : values()) {
                if (type != UNKNOWN && type.belongsTo(uri)) {
                    return type;
                }
            }
        }
        return UNKNOWN;
    }

    private boolean belongsTo(String uri) {
        return uri.toLowerCase(Locale.US).startsWith(uriPrefix);
    }

    public String wrap(String path) {
        return uriPrefix + path;
    }

    public String crop(String uri) {
        if (!belongsTo(uri)) {
            throw new IllegalArgumentException(String.format("URI [%1$s] doesn't have expected scheme [%2$s]", uri, scheme));
        }
        return uri.substring(uriPrefix.length());
    }
}
