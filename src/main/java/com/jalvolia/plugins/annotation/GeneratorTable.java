/*
 * A type-level annotation carrying a table name, which defaults to empty. It is retained at
 * runtime so reflection can read it.
 */
package com.jalvolia.plugins.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface GeneratorTable {


	 /**
     * table name
     */
    public String name() default "";
	
}
