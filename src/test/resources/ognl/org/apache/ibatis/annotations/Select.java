/*
 * Annotation type whose value element is an array of strings.
 */
package org.apache.ibatis.annotations;
public @interface Select { String[] value(); }
