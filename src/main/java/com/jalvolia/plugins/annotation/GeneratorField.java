package com.jalvolia.plugins.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Annotation @GeneratorField
 *
 */
@Target({ElementType.METHOD , ElementType.FIELD })
@Retention(RetentionPolicy.RUNTIME)
@Inherited
@Documented
public @interface GeneratorField {

	
	/**
	 * 1.property primaryKey define to primaryKey
	 * 
	 */
	public boolean primaryKey() default false;
	
	/**
	 * 1.if define, column use it name.
	 */
	public String name() default ""; 
	
}
