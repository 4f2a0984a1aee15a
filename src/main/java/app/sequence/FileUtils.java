/*
 * Copies a single file to a target path, or creates a target directory, after deleting anything
 * already at the target. The checks run in order: the source must exist, an existing target must
 * delete, and then the directory or file branch runs. Every throwable, checked or unchecked,
 * leaves copyFile unchanged through sneakyThrow.
 */
package app.sequence;

import app.filestore.FileStore;

import com.bumptech.glide.c_2;
import com.bumptech.glide.d_2;

import dao.GenreDao;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

import q8.b_2;

public abstract class FileUtils extends b_2 {

    public static void copyFile(File sourceFile, File targetFile) throws IOException {
        try {
            if (!sourceFile.exists()) {
                throw new FileStore(sourceFile, null, "The source file doesn't exist.", 1);
            }

            if (targetFile.exists() && !targetFile.delete()) {
                throw new FileStore(sourceFile, targetFile, "Tried to overwrite the destination, but failed to delete it.", 0);
            }

            // For a directory source, only the target directory is created; nothing inside the
            // source is copied here. A false result from mkdirs throws GenreDao.
            if (sourceFile.isDirectory()) {
                if (!targetFile.mkdirs()) {
                    throw new GenreDao(sourceFile, targetFile, "Failed to create target directory.");
                }
            } else {
                File parentFile = targetFile.getParentFile();
                // The result of creating the parent directories is ignored. If they cannot be
                // created, the FileOutputStream constructor throws instead.
                if (parentFile != null) {
                    parentFile.mkdirs();
                }
                FileInputStream input = new FileInputStream(sourceFile);
                try {
                    FileOutputStream output = new FileOutputStream(targetFile);
                    try {
                        d_2.z(input, output, 8 * 1024);
                    } catch (Throwable th2) {
                        try {
                            throw th2;
                        } catch (Throwable th3) {
                            c_2.u(output, th2);
                            throw th3;
                        }
                    }
                    c_2.u(output, null);
                } catch (Throwable th2) {
                    try {
                        throw th2;
                    } catch (Throwable th3) {
                        c_2.u(input, th2);
                        throw th3;
                    }
                }
                c_2.u(input, null);
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows any throwable without wrapping it or declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site and the cast is erased, so no
        // ClassCastException occurs. The return type exists only so the caller can write throw.
        throw (T) thrown;
    }
}
