package com.s7.mybatis.xml;

import com.intellij.util.xml.DomElement;

/**
 * Marker supertype of the plug-in's DOM interfaces.
 */
public interface MybatisDomElement extends DomElement {
}
