/*
 * Static file logger: configure switches it on and sets the directory and threshold, and each
 * level method checks both before handing a formatted line to writeLine, which appends it to a
 * file named after the current day. Lower thresholds let more through: at 1, debug, info and error
 * lines are written, at 3 only errors, and above 3 nothing.
 */
package com.soltato.e2e;

import java.io.File;
import java.io.FileWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

public final class DebugLogger {

    private static String logDirectory = "./log/";
    private static String logFilePrefix = "MagicSE_";
    /**
     * Compared with <= in each level method, so the default 9 lets no level through.
     */
    private static int logLevel = 9;
    private static boolean enabled = false;
    /**
     * Date part of the log file name in yyyyMMdd form, refreshed by isSameDay.
     */
    private static String currentDay = new String();

    public static void configure(String logDir, int level) {
        enabled = true;
        logDirectory = logDir;
        logLevel = level;
    }

    public static void appendLogState(StringBuffer sb) {
        if (enabled) {
            String levelStr = null;

            // Only levels 1 to 3 have a label; any other value leaves levelStr null, which the
            // concatenation below writes as "null".
            switch (logLevel) {
                case 1:
                    levelStr = "DEBUG( 1 )";
                    break;
                case 2:
                    levelStr = "INFO( 2 )";
                    break;
                case 3:
                    levelStr = "ERROR( 3 )";
                    break;
            }

            sb.append("[ Log Level : " + levelStr + " ] ");
            sb.append("[ Log Levelpath : " + logDirectory + " ] ");

            // The two appends above change the caller's buffer before it is written.
            writeLine("[START] " + sb);
        }
    }

    public static void debug(String message, String className) {
        if (enabled && (logLevel <= 1)) {
            writeLine("[DEBUG] [ " + className + " ] [ " + message + " ]");
        }
    }

    public static void info(String message, String className) {
        if (enabled && (logLevel <= 2)) {
            writeLine("[INFO ] [ " + className + " ] [ " + message + " ]");
        }
    }

    public static void error(String message) {
        if (enabled && (logLevel <= 3)) {
            writeLine("[ERROR] " + message);
        }
    }

    public static void errorWithCode(String message, String className, int code) {
        if (enabled && (logLevel <= 3)) {
            writeLine("[ERROR] [ " + className + " ] [ ErrorCode : " + code + " ] [ " + message + " ]");
        }
    }

    private static synchronized void writeLine(String message) {
        String logDate = currentDate();
        String logTime = formatTime(true);
        // Runs before the file name is built, so a line written after the date changes goes to the
        // new day's file.
        isSameDay();

        String fileName = new StringBuffer()
                .append(logDirectory).append(File.separator).append(logFilePrefix)
                .append(currentDay).append(".log")
                .toString();

        // The file is opened in append mode and closed after each line; each line is the date, the
        // time and the message, and the date and time parts each end in a space.
        try (FileWriter fw = new FileWriter(fileName, true)) {
            fw.write(logDate);
            fw.write(logTime);
            fw.write(message);
            fw.write("\n");
        } catch (Exception e) {
        }
    }

    public static boolean isSameDay() {
        String date = currentDate();
        // Removing the dashes from yyyy-MM-dd and trimming the trailing space gives the yyyyMMdd
        // key; when it differs from currentDay it is stored and false is returned.
        String strDay = date.replaceAll("-", "").trim();

        if (strDay.equals(currentDay)) {
            return true;
        } else {
            synchronized (currentDay) {
                currentDay = strDay.replaceAll("-", "").trim();
            }
            return false;
        }
    }

    private static String currentDate() {
        GregorianCalendar calendar = new GregorianCalendar();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd ", Locale.KOREA);
        return sdf.format(calendar.getTime());
    }

    public static String formatTime(boolean withSeparators) {
        SimpleDateFormat sf;

        if (withSeparators) {
            sf = new SimpleDateFormat("HH:mm:ss ", Locale.KOREA);
        } else {
            sf = new SimpleDateFormat("HHmmss", Locale.KOREA);
        }

        return sf.format(new Date());
    }
}
