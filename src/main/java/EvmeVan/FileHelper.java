/*
 * Wraps file-system access behind one interface so callers open Okio sources and sinks, delete,
 * check, measure, rename and empty directories through a single object. DEFAULT implements every
 * operation with java.io.File and Okio. Its write and append openers recreate missing parent
 * directories once before giving up. Rename clears the destination first by calling the same
 * instance's delete, so its tolerance of missing files carries over.
 */
package EvmeVan;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

import okio.Okio;
import okio.Sink;
import okio.Source;

public interface FileHelper {

    /**
     * DEFAULT holds no fields, so one shared instance can serve all callers.
     */
    FileHelper DEFAULT = new FileHelper() {
        @Override
        public Source openRead(File file) throws FileNotFoundException {
            return Okio.source(file);
        }

        @Override
        public Sink openWrite(File file) throws FileNotFoundException {
            // on failure, create the parent dirs and retry once
            try {
                return Okio.sink(file);
            } catch (FileNotFoundException e) {
                // The mkdirs result is ignored; if the directories still cannot be made, the
                // second Okio.sink call throws FileNotFoundException to the caller.
                file.getParentFile().mkdirs();
                return Okio.sink(file);
            }
        }

        @Override
        public Sink openAppend(File file) throws FileNotFoundException {
            // on failure, create the parent dirs and retry once
            try {
                return Okio.appendingSink(file);
            } catch (FileNotFoundException e) {
                // Same retry as openWrite, but the sink appends to existing content instead of
                // truncating it.
                file.getParentFile().mkdirs();
                return Okio.appendingSink(file);
            }
        }


        @Override
        public void delete(File file) throws IOException {
            // A failed delete only counts as an error when the file still exists, so deleting a
            // file that is already gone is a no-op.
            if (!file.delete() && file.exists()) {
                throw new IOException(ellaZo.ellaZo_2.ValriTro(new byte[]{}, "") + file);
            }
        }

        @Override
        public boolean exists(File file) {
            return file.exists();
        }

        @Override
        public long size(File file) {
            return file.length();
        }

        @Override
        public void rename(File file, File destination) throws IOException {
            // File.renameTo may refuse to replace an existing file, so the destination is removed
            // first; a missing destination passes because delete tolerates absence.
            delete(destination); // remove any existing destination first
            if (!file.renameTo(destination)) {
                throw new IOException(ellaZo.ellaZo_2.ValriTro(new byte[]{}, "") + file
                        + ellaZo.ellaZo_2.ValriTro(new byte[]{}, "")
                        + destination);
            }
        }

        @Override
        public void deleteContents(File file) throws IOException {
            File[] files = file.listFiles();
            // listFiles returns null when the path is not a directory or cannot be read, so that
            // case becomes an IOException instead of a loop over nothing.
            if (files == null) {
                throw new IOException(ellaZo.ellaZo_2.ValriTro(new byte[]{}, "")
                        + file);
            }
            for (File child : files) {
                if (child.isDirectory()) {
                    // A subdirectory is emptied before its own delete, since File.delete fails on
                    // a non-empty directory; the directory passed in is emptied but kept.
                    deleteContents(child);
                }
                if (!child.delete()) {
                    throw new IOException(ellaZo.ellaZo_2.ValriTro(new byte[]{}, "") + child);
                }
            }
        }
    };

    Source openRead(File file) throws FileNotFoundException;

    Sink openWrite(File file) throws FileNotFoundException;

    Sink openAppend(File file) throws FileNotFoundException;

    void delete(File file) throws IOException;

    boolean exists(File file);

    long size(File file);

    void rename(File file, File destination) throws IOException;

    void deleteContents(File file) throws IOException;
}
