// Stand-in for the IDE's API: a converter that hands each value to another converter.
package com.intellij.util.xml;

public abstract class WrappingConverter extends Converter<Object> {
    public abstract Converter getConverter(GenericDomValue domElement);

    @Override
    public Object fromString(String s, ConvertContext context) {
        Converter c = getConverter((GenericDomValue) context.getInvocationElement());
        return c == null ? s : c.fromString(s, context);
    }

    @Override
    public String toString(Object t, ConvertContext context) {
        Converter c = getConverter((GenericDomValue) context.getInvocationElement());
        return c == null ? String.valueOf(t) : c.toString(t, context);
    }

    public static Converter getDeepestConverter(Converter converter, GenericDomValue domElement) {
        while (converter instanceof WrappingConverter) {
            Converter next = ((WrappingConverter) converter).getConverter(domElement);
            if (next == null) break;
            converter = next;
        }
        return converter;
    }
}
