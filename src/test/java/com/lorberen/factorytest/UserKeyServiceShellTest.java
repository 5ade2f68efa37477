/*
 * Checks the two static shell helpers of UserKeyService, each of which is given text and a target
 * file path. excuteEchoCmd must leave its text in the file, and excuteCmd must run the named
 * command with its argument and leave the output there. Each test polls the file until
 * newline-ended text appears, then compares it whole.
 */
package com.lorberen.factorytest;

import static org.junit.Assert.assertEquals;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class UserKeyServiceShellTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** The helpers run their command in the background: waits up to ten seconds for the text. */
    private static String waitForText(File file) throws Exception {
        // Starts empty, so a file that is not yet there reads as no text.
        String text = "";
        // Stops only once the text ends in a newline, so a partly written file keeps the loop
        // polling.
        for (int i = 0; i < 100 && !text.endsWith("\n"); i++) {
            Thread.sleep(100);
            // The background command may not have created the file yet.
            if (file.exists()) {
                text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
            }
        }
        return text;
    }

    @Test
    public void echoHelperWritesTheText() throws Exception {
        File file = new File(folder.getRoot(), "name");
        UserKeyService.excuteEchoCmd("mac key", file.getPath());
        assertEquals("mac key\n", waitForText(file));
    }

    @Test
    public void commandHelperWritesTheTextThroughTheShell() throws Exception {
        File file = new File(folder.getRoot(), "write");
        // echo adds the trailing newline the assertion expects.
        UserKeyService.excuteCmd("echo", "00:1A:2B:3C:4D:01", file.getPath());
        assertEquals("00:1A:2B:3C:4D:01\n", waitForText(file));
    }
}
