/*
 * Takes one file through FileHelper.DEFAULT from write to append, size, rename, read and recursive
 * delete, all under a fresh temp folder.
 */
package EvmeVan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.io.File;
import java.nio.file.Files;

import okio.BufferedSink;
import okio.Okio;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FileHelperTest {

    @Test
    public void writeAppendReadRenameDelete() throws Exception {
        File root = Files.createTempDirectory("fh").toFile();
        File file = new File(root, "a/b/data.txt");
        FileHelper fs = FileHelper.DEFAULT;

        // a/b doesn't exist yet, so openWrite must create the parents for this to succeed.
        try (BufferedSink sink = Okio.buffer(fs.openWrite(file))) {
            sink.writeUtf8("hello");
        }
        try (BufferedSink sink = Okio.buffer(fs.openAppend(file))) {
            sink.writeUtf8(" world");
        }
        // "hello" is 5 bytes and " world" is 6 in UTF-8, so 11 shows that the append kept the
        // first write.
        assertEquals(11, fs.size(file));
        File moved = new File(root, "a/moved.txt");
        // The target sits one level up in a/, which already exists because the write made a/b.
        fs.rename(file, moved);
        assertEquals("hello world", Okio.buffer(fs.openRead(moved)).readUtf8());

        // Called on the root, so it has to reach moved.txt nested inside a/.
        fs.deleteContents(root);
        assertFalse(fs.exists(moved));
    }
}
