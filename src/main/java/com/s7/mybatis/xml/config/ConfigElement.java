/*
 * Common marker type that every config DOM interface here extends; it declares no members.
 */
package com.s7.mybatis.xml.config;

import com.s7.mybatis.xml.MybatisDomElement;

public interface ConfigElement extends MybatisDomElement {
}
