/*
 * Annotation type with one required String value element.
 */
package org.apache.ibatis.annotations;
public @interface Param { String value(); }
