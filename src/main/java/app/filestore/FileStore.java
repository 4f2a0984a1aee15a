/*
 * Passes the root directory, cache directory and name to FileStoreBase.
 */
package app.filestore;

import java.io.File;

import storage.FileStoreBase;

public final class FileStore extends FileStoreBase {

    public FileStore(File rootDir, File cacheDir, String name, int mode) {
        super(rootDir, cacheDir, name);
    }
}
