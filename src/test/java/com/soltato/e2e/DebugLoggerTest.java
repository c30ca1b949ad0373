/*
 * Checks the logger end to end: each test points it at a JUnit temporary folder with a level,
 * writes a few entries, then reads back today's file and matches each line against a timestamp
 * pattern. The pattern is followed by a level tag and bracketed caller and message. Because
 * configure is called statically, each test calls it first so settings from another test do not
 * carry over.
 */
package com.soltato.e2e;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class DebugLoggerTest {

    /**
     * Matches a four-digit year, then two-digit month, day, hour, minute and second, ending with
     * one space.
     */
    private static final String STAMP = "\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}:\\d{2} ";

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /** Reads today's log file in the temporary folder. */
    private List<String> todaysLines() throws Exception {
        // The file name uses the date at read time, so a run that crosses midnight would read the
        // next day's file.
        String day = new SimpleDateFormat("yyyyMMdd").format(new Date());
        return Files.readAllLines(new File(tmp.getRoot(), "MagicSE_" + day + ".log").toPath());
    }

    @Test
    public void levelOneWritesDatedLinesToTodaysFile() throws Exception {
        DebugLogger.configure(tmp.getRoot().getPath(), 1);
        DebugLogger.debug("d", "Caller");
        DebugLogger.info("i", "Caller");
        DebugLogger.error("e");

        List<String> lines = todaysLines();
        assertEquals(3, lines.size());
        // INFO is padded with one space to the width of DEBUG and ERROR, and an error logged
        // without a caller has no caller brackets.
        assertTrue(lines.get(0), lines.get(0).matches(STAMP + "\\[DEBUG\\] \\[ Caller \\] \\[ d \\]"));
        assertTrue(lines.get(1), lines.get(1).matches(STAMP + "\\[INFO \\] \\[ Caller \\] \\[ i \\]"));
        assertTrue(lines.get(2), lines.get(2).matches(STAMP + "\\[ERROR\\] e"));
    }

    @Test
    public void levelThreeDropsDebugAndInfoAndKeepsErrorCodes() throws Exception {
        // At level 3 only errors are written, so the one line expected is the coded error.
        DebugLogger.configure(tmp.getRoot().getPath(), 3);
        DebugLogger.debug("d", "Caller");
        DebugLogger.info("i", "Caller");
        DebugLogger.errorWithCode("failed", "Caller", 42);

        List<String> lines = todaysLines();
        assertEquals(1, lines.size());
        // errorWithCode puts the ErrorCode bracket between the caller and the message.
        assertTrue(lines.get(0), lines.get(0).matches(STAMP + "\\[ERROR\\] \\[ Caller \\] \\[ ErrorCode : 42 \\] \\[ failed \\]"));
    }

    @Test
    public void startLineExtendsBufferAndLogsIt() throws Exception {
        String dir = tmp.getRoot().getPath();
        DebugLogger.configure(dir, 2);
        StringBuffer sb = new StringBuffer("App ");
        DebugLogger.appendLogState(sb);

        // Level 2 is shown as INFO( 2 ), followed by the configured folder path.
        String expected = "App [ Log Level : INFO( 2 ) ] [ Log Levelpath : " + dir + " ] ";
        assertEquals(expected, sb.toString());
        List<String> lines = todaysLines();
        assertEquals(1, lines.size());
        // The file line ends with START and the same text, so the extended buffer and the log
        // agree.
        assertTrue(lines.get(0), lines.get(0).endsWith("[START] " + expected));
    }
}
