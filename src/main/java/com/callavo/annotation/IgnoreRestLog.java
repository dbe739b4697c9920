/*
 * Declares a method-level marker annotation with no attributes, retained at runtime so reflection
 * can detect it.
 */
package com.callavo.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface IgnoreRestLog {
}
