/*
 * Formats a throwable as text: its toString() line, followed by at most a given number of stack
 * frames, each written as a tab and "at" and ending in CRLF. Only the throwable's own frames are
 * printed; causes and suppressed exceptions are left out.
 */
package com.callavo.utils;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * 异常相关工具类
 */
public class ExceptionUtils {

    /**
     * 获取异常信息及限定行数的堆栈信息
     */
    public static String getMsgAndStackTrace(Throwable throwable, int stackTraceLineLimit) {
        return getThrowableMsg(throwable) + getStackTrace(throwable, stackTraceLineLimit);
    }

    /**
     * 获取完整的堆栈信息
     */
    public static String getMsgAndStackTrace(Throwable throwable) {
        // Integer.MAX_VALUE is larger than any array length, so every frame is kept.
        return getThrowableMsg(throwable) + getStackTrace(throwable, Integer.MAX_VALUE);
    }

    /**
     * 获取(Throwable)的详细信息
     */
    public static String getThrowableMsg(Throwable throwable)
    {
        StringWriter sw = new StringWriter();
        // println ends the message with the platform line separator, so the frames start on a new
        // line.
        PrintWriter pw = new PrintWriter(sw, true);
        pw.println(throwable);
        return sw.getBuffer().toString();
    }

    /**
     * 获取堆栈信息, 最多stackTraceLineLimit行; 无堆栈时返回空串
     */
    public static String getStackTrace(Throwable throwable, int stackTraceLineLimit) {
        StackTraceElement[] stackTrace = throwable.getStackTrace();
        if(stackTrace != null && stackTrace.length > 0) {
            StackTraceElement[] newArr;
            // For example, a limit of 3 with 10 frames copies frames 0 to 2, while a limit of 10
            // with 10 frames uses the array as it is. A limit of 0 yields an empty string, and a
            // negative limit makes the array creation throw NegativeArraySizeException.
            if(stackTraceLineLimit < stackTrace.length) {
                newArr = new StackTraceElement[stackTraceLineLimit];
                for(int i=0; i< stackTraceLineLimit; i++) {
                    newArr[i] = stackTrace[i];
                }
            } else {
                newArr = stackTrace;
            }
            StringBuffer stringBuffer = new StringBuffer();
            for (StackTraceElement traceElement : newArr) {
                stringBuffer.append("\tat " + traceElement);
                // Frames always end in CRLF, whatever the platform separator used for the message
                // line.
                stringBuffer.append("\r\n");
            }
            return stringBuffer.toString();
        }
        return "";
    }
}
