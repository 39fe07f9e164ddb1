package app.file;

import java.io.File;

import options.FileOptions;

/**
 * Exposes the three FileCacheBase constructors unchanged, passing the base File, an optional
 * directory and optional FileOptions straight to the superclass.
 */
public class FileCache extends FileCacheBase {

	public FileCache(final File context) {
		super(context);
	}

	public FileCache(final File context, final File dir) {
		super(context, dir);
	}

	public FileCache(final File context, final File dir, final FileOptions fileOptions) {
		super(context, dir, fileOptions);
	}
}
