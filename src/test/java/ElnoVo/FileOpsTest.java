/*
 * Writes a file two directories deep under a fresh temp folder through FileOps.INSTANCE, appends
 * to it, reads it back whole, then deletes it and checks it is gone.
 */
package ElnoVo;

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
public class FileOpsTest {

    @Test
    public void sinkAppendSourceDelete() throws Exception {
        File root = Files.createTempDirectory("fo").toFile();
        // Neither x nor y exists yet, so the first write passes only if sink() makes the parent
        // directories.
        File file = new File(root, "x/y/data.bin");
        FileOps fs = FileOps.INSTANCE;

        try (BufferedSink sink = Okio.buffer(fs.sink(file))) {
            sink.writeUtf8("abc");
        }
        try (BufferedSink sink = Okio.buffer(fs.appendingSink(file))) {
            sink.writeUtf8("def");
        }
        // "abc" and then "def": appendingSink must keep what the first sink wrote instead of
        // truncating it.
        assertEquals("abcdef", Okio.buffer(fs.source(file)).readUtf8());

        fs.delete(file);
        assertFalse(fs.exists(file));
    }
}
