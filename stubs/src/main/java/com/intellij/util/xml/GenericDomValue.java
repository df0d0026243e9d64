// Stand-in for the IDE's API: a DOM element holding a converted value.
package com.intellij.util.xml;

public interface GenericDomValue<T> extends DomElement {
    T getValue();

    String getStringValue();

    Converter<T> getConverter();
}
