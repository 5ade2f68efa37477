/*
 * Checks that selectData returns an empty string rather than a MAC when the file at the given path
 * can't answer the query. In one test the file is an SQLite database whose table has the right
 * columns under another name. In the other the file is plain CSV text. The second test also
 * compares the file's bytes afterwards, showing that the lookup neither rewrites nor replaces the
 * file.
 */
package com.lorberen.factorytest;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.database.sqlite.SQLiteDatabase;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class MacDBOptTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void fileWithoutTheTableGivesNoMac() throws Exception {
        File file = new File(folder.getRoot(), "mac.db");
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(file, null);
        // The columns match the ones queried, so only the table name differs from the snMacTables
        // lookup.
        db.execSQL("CREATE TABLE other (sn TEXT, macaddr TEXT)");
        db.close();

        MacDBOpt opt = new MacDBOpt(RuntimeEnvironment.getApplication(), file.getPath());
        assertEquals("", opt.selectData("snMacTables", "sn", "macaddr", "FT20260001"));
    }

    @Test
    public void fileThatIsNotADatabaseGivesNoMacAndIsKept() throws Exception {
        File file = new File(folder.getRoot(), "mac.db");
        // Contains the very serial and MAC the query asks for, so an empty result shows the text
        // was not read as data.
        byte[] text = "sn,macaddr\nFT20260001,00:1A:2B:3C:4D:01\n".getBytes(StandardCharsets.UTF_8);
        Files.write(file.toPath(), text);

        MacDBOpt opt = new MacDBOpt(RuntimeEnvironment.getApplication(), file.getPath());
        assertEquals("", opt.selectData("snMacTables", "sn", "macaddr", "FT20260001"));
        assertArrayEquals(text, Files.readAllBytes(file.toPath()));
    }
}
