package com.lorberen.factorytest;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Does the host's part of a scan under Robolectric: starts UserKeyService as the barcode scanner
 * would, lets its worker thread finish, runs the main looper and opens the screen it asked for.
 */
final class ScannerHost {
    static final File STICK_DB = new File("/mnt/sda1/mac.db");

    private ScannerHost() {
    }

    /** Makes the USB stick's stand-in from stubs/mac.sql. */
    static void makeStick() throws Exception {
        STICK_DB.getParentFile().mkdirs();
        STICK_DB.delete();
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(STICK_DB, null);
        String script = new String(Files.readAllBytes(Paths.get("stubs/mac.sql")), StandardCharsets.UTF_8);
        for (String sql : script.split(";")) {
            if (!sql.trim().isEmpty()) {
                db.execSQL(sql);
            }
        }
        db.close();
    }

    /** Returns the text of each toast that the scan shows, in order. */
    static List<String> scan(String barcode) throws InterruptedException {
        return start(new Intent().putExtra("barcode", barcode));
    }

    /** Starts the service with this intent, as the system does; null when it restarts it. */
    static List<String> start(Intent intent) throws InterruptedException {
        List<String> toasts = new ArrayList<>();
        int earlier = ShadowToast.shownToastCount();
        Set<Thread> before = new HashSet<>(Thread.getAllStackTraces().keySet());
        Robolectric.buildService(UserKeyService.class).create().get().onStartCommand(intent, 0, 1);
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (!before.contains(thread)) {
                thread.join(10000);
            }
        }
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        collectToast(toasts, earlier);
        while (!looper.isIdle()) {
            looper.runOneTask();
            collectToast(toasts, earlier);
        }
        return toasts;
    }

    /** Opens the screen that the service asked for; null when it asked for none. */
    static Activity openScreen() {
        Intent screen = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (screen == null) {
            return null;
        }
        Activity activity = Robolectric.buildActivity(FactoryTest.class, screen).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static void collectToast(List<String> toasts, int earlier) {
        if (ShadowToast.shownToastCount() > earlier + toasts.size()) {
            toasts.add(ShadowToast.getTextOfLatestToast());
        }
    }
}
