// Stand-in for the IDE's API (Spring): a <property> element of a bean.
package com.intellij.spring.model.xml.beans;

import com.intellij.util.xml.Attribute;
import com.intellij.util.xml.DomElement;
import com.intellij.util.xml.GenericAttributeValue;

public interface SpringProperty extends DomElement {
    SpringValue getValue();

    @Attribute("value")
    GenericAttributeValue<String> getValueAttr();
}
