/*
 * Marker interface with no methods; MybatisDomInspection tests converters against it when deciding
 * on resolve checks.
 */
package com.s7.mybatis.xml.inspection2;

public interface CustomConverter {
}
