// Stand-in for the IDE's API (Spring): the <value> element of a bean property.
package com.intellij.spring.model.xml.beans;

import com.intellij.util.xml.GenericDomValue;

public interface SpringValue extends GenericDomValue<String> {
}
