/*
 * Checks that ExceptionUtils.getMsgAndStackTrace writes the exception text followed by stack
 * frames, keeping only the first n frames when a limit is given and all frames otherwise.
 */
package com.callavo.utils;

import static org.assertj.core.api.Assertions.assertThat;

import org.junit.jupiter.api.Test;

class ExceptionUtilsTest {

    private static long frames(String text) {
        // Counts frames by the tab-then-"at " prefix that Java's stack trace format puts on each
        // frame line; header lines lack it.
        return text.lines().filter(line -> line.startsWith("\tat ")).count();
    }

    @Test
    void limitKeepsTopFramesAndFullFormKeepsAll() {
        Throwable throwable = new IllegalStateException("boom");
        StackTraceElement[] stack = throwable.getStackTrace();

        String limited = ExceptionUtils.getMsgAndStackTrace(throwable, 2);
        // The output must start with the exception's own toString, a line separator, then the
        // topmost frame.
        assertThat(limited).startsWith("java.lang.IllegalStateException: boom" + System.lineSeparator() + "\tat " + stack[0]);
        assertThat(frames(limited)).isEqualTo(2);
        // Frame index 2 is the third frame, so a limit of 2 must leave it out.
        assertThat(limited).doesNotContain(stack[2].toString());

        assertThat(frames(ExceptionUtils.getMsgAndStackTrace(throwable))).isEqualTo(stack.length);
    }
}
