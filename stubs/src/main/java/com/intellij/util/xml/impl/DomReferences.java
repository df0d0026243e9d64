// Stand-in for the IDE's API: the references of DOM values, as XmlAttributeValue.getReferences() returns them.
package com.intellij.util.xml.impl;

import com.intellij.codeInsight.lookup.LookupElement;
import com.intellij.codeInsight.lookup.LookupElementBuilder;
import com.intellij.psi.PsiElement;
import com.intellij.psi.PsiReference;
import com.intellij.psi.PsiReferenceBase;
import com.intellij.psi.xml.XmlAttribute;
import com.intellij.psi.xml.XmlAttributeValue;
import com.intellij.psi.xml.XmlElement;
import com.intellij.util.xml.*;

import java.util.ArrayList;
import java.util.List;

public final class DomReferences {
    private DomReferences() {
    }

    /** For ReferenceProvidersRegistry: the references the DOM converter of an attribute value makes. */
    public static PsiReference[] forElement(PsiElement element) {
        // Only attribute values get DOM references here; the real IDE also gives the text values
        // of DOM tags references from their converters.
        if (!(element instanceof XmlAttributeValue) || !(element.getParent() instanceof XmlAttribute)) return null;
        GenericAttributeValue value = DomManager.getDomManager(element.getProject()).getDomElement((XmlAttribute) element.getParent());
        return value == null ? null : createReferences(value);
    }

    /** CustomReferenceConverter references, else one reference resolving through a ResolvingConverter. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static PsiReference[] createReferences(GenericDomValue value) {
        XmlElement xml = DomUtil.getValueElement(value);
        if (xml == null || value.getStringValue() == null) return PsiReference.EMPTY_ARRAY;
        Converter converter = WrappingConverter.getDeepestConverter(value.getConverter(), value);
        ConvertContext context = new ConvertContext(value);
        if (converter instanceof CustomReferenceConverter) {
            PsiReference[] refs = ((CustomReferenceConverter) converter).createReferences(value, xml, context);
            return refs == null ? PsiReference.EMPTY_ARRAY : refs;
        }
        if (converter instanceof ResolvingConverter) return new PsiReference[]{new ValueReference(xml, value, (ResolvingConverter) converter)};
        return PsiReference.EMPTY_ARRAY;
    }

    /** The attribute or tag name of a DOM element. */
    public static String nameOf(DomElement element) {
        DomInvocationHandler h = DomInvocationHandler.of(element);
        return h != null ? h.name : element.getXmlTag() == null ? "" : element.getXmlTag().getName();
    }

    /** The child value whose getter is {@code @NameValue}, or null. */
    public static GenericDomValue<?> nameValue(DomElement element) {
        for (Class<?> i : element.getClass().getInterfaces())
            for (java.lang.reflect.Method m : i.getMethods())
                if (m.getAnnotation(NameValue.class) != null && m.getParameterCount() == 0 && GenericDomValue.class.isAssignableFrom(m.getReturnType())) {
                    try {
                        return (GenericDomValue<?>) m.invoke(element);
                    } catch (ReflectiveOperationException e) {
                        return null;
                    }
                }
        return null;
    }

    /** Resolves through the converter's fromString; offers the converter's variants. */
    public static final class ValueReference extends PsiReferenceBase<XmlElement> {
        private final GenericDomValue value;
        private final ResolvingConverter converter;

        ValueReference(XmlElement element, GenericDomValue value, ResolvingConverter converter) {
            super(element);
            this.value = value;
            this.converter = converter;
        }

        @Override
        public PsiElement resolve() {
            Object o = value.getValue();
            if (o instanceof PsiElement) return (PsiElement) o;
            if (o instanceof DomElement) return ((DomElement) o).getXmlElement();
            return o == null ? null : getElement();
        }

        @Override
        @SuppressWarnings("unchecked")
        public Object[] getVariants() {
            ConvertContext context = new ConvertContext(value);
            List<Object> result = new ArrayList<>();
            for (Object v : converter.getVariants(context)) {
                LookupElement e = converter.createLookupElement(v);
                if (e == null) {
                    String s = converter.toString(v, context);
                    if (s != null) e = LookupElementBuilder.create(s);
                }
                if (e != null) result.add(e);
            }
            return result.toArray();
        }
    }
}
