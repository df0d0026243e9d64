// Stand-in for the IDE's API: a converter whose values can be listed for completion.
package com.intellij.util.xml;

import com.intellij.codeInsight.lookup.LookupElement;
import java.util.Collection;

public abstract class ResolvingConverter<T> extends Converter<T> {
    public abstract Collection<? extends T> getVariants(ConvertContext context);

    public LookupElement createLookupElement(T t) {
        return null;
    }

    public abstract static class StringConverter extends ResolvingConverter<String> {
        @Override
        public String fromString(String s, ConvertContext context) {
            return s;
        }

        @Override
        public String toString(String s, ConvertContext context) {
            return s;
        }
    }
}
