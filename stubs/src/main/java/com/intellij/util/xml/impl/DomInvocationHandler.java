// Stand-in for the IDE's API: the DOM engine, a java.lang.reflect.Proxy handler over DOM interfaces.
package com.intellij.util.xml.impl;

import com.intellij.psi.PsiClass;
import com.intellij.psi.xml.XmlAttribute;
import com.intellij.psi.xml.XmlElement;
import com.intellij.psi.xml.XmlTag;
import com.intellij.util.xml.*;

import java.beans.Introspector;
import java.lang.reflect.*;
import java.util.*;
import java.util.concurrent.ConcurrentHashMap;

/** One DOM element: a tag (possibly missing), an attribute value, or a tag's text value. */
public final class DomInvocationHandler implements InvocationHandler {
    enum Kind { ATTR, TAG, LIST }

    /** How a getter maps to XML: its kind and the attribute or tag name. */
    record Child(Kind kind, String name, Method getter) {}

    private static final Map<Class<?>, List<Child>> CHILDREN = new ConcurrentHashMap<>();
    private static final Map<Class<?>, Converter<?>> CONVERTERS = new ConcurrentHashMap<>();
    private static final Map<Class<?>, Map<Method, Optional<Method>>> DEFAULTS = new ConcurrentHashMap<>();
    private static final Set<String> BUILTINS = new HashSet<>();

    static {
        for (Class<?> c : List.of(DomElement.class, GenericDomValue.class, GenericAttributeValue.class))
            for (Method m : c.getDeclaredMethods()) BUILTINS.add(m.getName() + "/" + m.getParameterCount());
    }

    final Class<?> type;
    final DomElement parent;
    final XmlTag tag;        // the element's tag, or the owner tag of an attribute; null when missing
    final String name;       // tag name (elements, tag values) or attribute name
    final Kind kind;         // ATTR: attribute value; TAG: element or tag value
    final Method getter;     // the getter that made this child (annotations, converter); null for the root
    Object proxy;

    private DomInvocationHandler(Class<?> type, DomElement parent, XmlTag tag, String name, Kind kind, Method getter) {
        this.type = type;
        this.parent = parent;
        this.tag = tag;
        this.name = name;
        this.kind = kind;
        this.getter = getter;
    }

    static <T> T create(Class<T> type, DomElement parent, XmlTag tag, String name, Kind kind, Method getter) {
        DomInvocationHandler h = new DomInvocationHandler(type, parent, tag, name, kind, getter);
        // A new proxy is built on every child lookup, so two fetches of the same child are never
        // the same instance and match only through equals, which compares kind, name and tag (or
        // parent when there is no tag); the real DOM caches its element instances.
        h.proxy = Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, h);
        return type.cast(h.proxy);
    }

    public static <T> T createRoot(Class<T> type, DomFileElement<?> file, XmlTag rootTag) {
        return create(type, file, rootTag, rootTag == null ? null : rootTag.getName(), Kind.TAG, null);
    }

    public static DomInvocationHandler of(Object element) {
        return element != null && Proxy.isProxyClass(element.getClass())
                && Proxy.getInvocationHandler(element) instanceof DomInvocationHandler h ? h : null;
    }

    // ---- structure ----

    static List<Child> children(Class<?> type) {
        return CHILDREN.computeIfAbsent(type, t -> {
            Map<String, Child> byName = new LinkedHashMap<>();
            for (Method m : t.getMethods()) {
                Child c = describe(m);
                if (c == null) continue;
                Child old = byName.get(c.kind + c.name);
                if (old == null || old.getter.getDeclaringClass().isAssignableFrom(m.getDeclaringClass())) byName.put(c.kind + c.name, c);
            }
            return List.copyOf(byName.values());
        });
    }

    static Child describe(Method m) {
        if (m.isDefault() || Modifier.isStatic(m.getModifiers()) || m.getParameterCount() != 0) return null;
        Attribute a = m.getAnnotation(Attribute.class);
        if (a != null) return new Child(Kind.ATTR, nameOf(a.value(), m), m);
        SubTag s = m.getAnnotation(SubTag.class);
        if (s != null) return new Child(Kind.TAG, nameOf(s.value(), m), m);
        SubTagList l = m.getAnnotation(SubTagList.class);
        if (l != null) return List.class.isAssignableFrom(m.getReturnType()) ? new Child(Kind.LIST, nameOf(l.value(), m), m) : null;
        if (BUILTINS.contains(m.getName() + "/0") || !m.getName().startsWith("get")) return null;
        Class<?> r = m.getReturnType();
        if (GenericAttributeValue.class.isAssignableFrom(r)) return new Child(Kind.ATTR, nameOf("", m), m);
        if (DomElement.class.isAssignableFrom(r)) return new Child(Kind.TAG, nameOf("", m), m);
        // A list getter's tag name drops just one trailing s, so getEntries maps to entrie, while
        // the real DOM unpluralizes through its name strategy and gets entry.
        if (List.class.isAssignableFrom(r) && DomElement.class.isAssignableFrom(rawArg(m.getGenericReturnType())))
            return new Child(Kind.LIST, nameOf("", m).replaceAll("s$", ""), m);
        return null;
    }

    private static String nameOf(String explicit, Method m) {
        // The name is the decapitalized getter suffix, so getFooBar maps to fooBar, while the real
        // DOM applies the name strategy, by default hyphenation, which gives foo-bar.
        return explicit.isEmpty() ? Introspector.decapitalize(m.getName().substring(3)) : explicit;
    }

    static Class<?> rawArg(Type t) {
        if (t instanceof ParameterizedType p && p.getActualTypeArguments().length > 0) {
            Type a = p.getActualTypeArguments()[0];
            if (a instanceof Class<?> c) return c;
            if (a instanceof ParameterizedType pa) return (Class<?>) pa.getRawType();
        }
        return Object.class;
    }

    /** The child got through getter {@code c} of this element. */
    Object child(Child c) {
        Class<?> r = c.getter.getReturnType();
        switch (c.kind) {
            case ATTR:
                return create(GenericAttributeValue.class, (DomElement) proxy, tag, c.name, Kind.ATTR, c.getter);
            case TAG:
                return element(r, tag == null ? null : tag.findFirstSubTag(c.name), c.name, c.getter);
            default:
                List<Object> list = new ArrayList<>();
                if (tag != null) for (XmlTag sub : tag.findSubTags(c.name)) list.add(element(rawArg(c.getter.getGenericReturnType()), sub, c.name, c.getter));
                return list;
        }
    }

    private Object element(Class<?> type, XmlTag sub, String tagName, Method getter) {
        if (GenericDomValue.class.isAssignableFrom(type)) type = GenericDomValue.class;
        else if (!DomElement.class.isAssignableFrom(type)) type = DomElement.class;
        return create(type, (DomElement) proxy, sub, tagName, Kind.TAG, getter);
    }

    /** The existing children, in document order. */
    public List<DomElement> existingChildren() {
        List<DomElement> result = new ArrayList<>();
        if (kind == Kind.ATTR || tag == null || type == GenericDomValue.class) return result;
        for (Child c : children(type)) {
            Object o = child(c);
            if (o instanceof List<?> l) l.forEach(e -> result.add((DomElement) e));
            else if (((DomElement) o).exists()) result.add((DomElement) o);
        }
        result.sort(Comparator.comparingInt(e -> e.getXmlElement().getTextRange().getStartOffset()));
        return result;
    }

    /** Missing attributes and sub-tags whose getter is {@code @Required}. */
    public List<DomElement> missingRequiredChildren() {
        List<DomElement> result = new ArrayList<>();
        if (kind == Kind.ATTR || tag == null || type == GenericDomValue.class) return result;
        for (Child c : children(type)) {
            if (c.kind == Kind.LIST || c.getter.getAnnotation(Required.class) == null) continue;
            DomElement e = (DomElement) child(c);
            if (!e.exists()) result.add(e);
        }
        return result;
    }

    /** The element for a sub-tag of this element, or null when no getter maps it. */
    public DomElement subTagElement(XmlTag sub) {
        for (Child c : children(type))
            if (c.kind != Kind.ATTR && c.name.equals(sub.getName()))
                return (DomElement) element(c.kind == Kind.LIST ? rawArg(c.getter.getGenericReturnType()) : c.getter.getReturnType(), sub, c.name, c.getter);
        return null;
    }

    /** The attribute value for an attribute of this element, or null when no getter maps it. */
    public GenericAttributeValue<?> attributeElement(String attrName) {
        for (Child c : children(type))
            if (c.kind == Kind.ATTR && c.name.equals(attrName)) return (GenericAttributeValue<?>) child(c);
        return null;
    }

    // ---- values ----

    XmlAttribute attribute() {
        return tag == null ? null : tag.getAttribute(name);
    }

    String stringValue() {
        if (kind == Kind.ATTR) {
            XmlAttribute a = attribute();
            return a == null ? null : a.getValue();
        }
        return tag == null ? null : tag.getValue().getTrimmedText();
    }

    Converter<?> converter() {
        Convert c = getter == null ? null : getter.getAnnotation(Convert.class);
        if (c != null) return CONVERTERS.computeIfAbsent(c.value(), DomInvocationHandler::instantiate);
        Class<?> t = valueType();
        if (t == PsiClass.class) return CONVERTERS.computeIfAbsent(PsiClassConverter.class, DomInvocationHandler::instantiate);
        return new SimpleConverter(t);
    }

    Class<?> valueType() {
        return getter == null ? Object.class : rawArg(getter.getGenericReturnType());
    }

    private static Converter<?> instantiate(Class<?> c) {
        try {
            Constructor<?> k = c.getDeclaredConstructor();
            k.setAccessible(true);
            return (Converter<?>) k.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create converter " + c.getName(), e);
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    Object value() {
        String s = stringValue();
        if (s == null) return null;
        Object v;
        try {
            v = ((Converter) converter()).fromString(s, new ConvertContext((DomElement) proxy));
        } catch (ClassCastException e) {
            return null;
        }
        return v == null || box(valueType()).isInstance(v) ? v : null;
    }

    private static Class<?> box(Class<?> c) {
        return c == int.class ? Integer.class : c == boolean.class ? Boolean.class : c == long.class ? Long.class : c;
    }

    /** Default conversion of values whose getter names no converter: strings, numbers, booleans, enums. */
    static final class SimpleConverter extends Converter<Object> {
        final Class<?> type;

        SimpleConverter(Class<?> type) {
            this.type = type;
        }

        @Override
        @SuppressWarnings({"unchecked", "rawtypes"})
        public Object fromString(String s, ConvertContext context) {
            if (s == null) return null;
            if (Number.class.isAssignableFrom(type)) return com.intellij.util.xml.converters.values.NumberValueConverter.parseNumber(s, type);
            if (type == Boolean.class) return "true".equals(s) ? Boolean.TRUE : "false".equals(s) ? Boolean.FALSE : null;
            if (type.isEnum()) {
                for (Object o : type.getEnumConstants()) if (((Enum) o).name().equalsIgnoreCase(s)) return o;
                return null;
            }
            return s;
        }

        @Override
        public String toString(Object o, ConvertContext context) {
            return o == null ? null : o instanceof Enum<?> e ? e.name() : o.toString();
        }
    }

    // ---- dispatch ----

    @Override
    public Object invoke(Object proxy, Method m, Object[] args) throws Throwable {
        if (m.getDeclaringClass() == Object.class) {
            switch (m.getName()) {
                case "equals": return args[0] != null && sameAs(of(args[0]));
                case "hashCode": return Objects.hash(tag, name, kind);
                default: return type.getSimpleName() + (kind == Kind.ATTR ? "@" + name : "<" + name + ">");
            }
        }
        Method impl = DEFAULTS.computeIfAbsent(type, t -> new ConcurrentHashMap<>()).computeIfAbsent(m, this::defaultOverride).orElse(null);
        if (impl != null) return InvocationHandler.invokeDefault(proxy, impl, args);
        boolean annotated = m.getAnnotation(Attribute.class) != null || m.getAnnotation(SubTag.class) != null || m.getAnnotation(SubTagList.class) != null;
        if (!annotated && BUILTINS.contains(m.getName() + "/" + m.getParameterCount())) return builtin(m, args);
        Child c = kind == Kind.ATTR ? null : describe(m);
        if (c != null) return child(c);
        Method kt = kotlinDefault(m);
        if (kt != null) {
            Object[] all = new Object[m.getParameterCount() + 1];
            all[0] = proxy;
            if (args != null) System.arraycopy(args, 0, all, 1, args.length);
            return kt.invoke(null, all);
        }
        // Only a String argument on an element that has a tag is written, as that tag's text, and
        // any other call is ignored; the real setValue converts the value through the element's
        // converter and creates a missing tag or attribute.
        if (m.getParameterCount() == 1 && m.getName().equals("setValue") && args[0] instanceof String s && tag != null) {
            tag.getValue().setText(s);
            return null;
        }
        Class<?> r = m.getReturnType();
        return r == boolean.class ? false : r == int.class ? 0 : r == long.class ? 0L : r == double.class ? 0d : null;
    }

    private boolean sameAs(DomInvocationHandler o) {
        if (o == null || o.kind != kind || !Objects.equals(o.name, name)) return false;
        return tag != null ? o.tag == tag : o.tag == null && Objects.equals(parent, o.parent);
    }

    private Object builtin(Method m, Object[] args) {
        switch (m.getName()) {
            case "getXmlTag": return tag;
            case "getXmlElement": return kind == Kind.ATTR ? attribute() : tag;
            case "getParent": return parent;
            case "exists": return kind == Kind.ATTR ? attribute() != null : tag != null;
            case "getAnnotation": return getter == null ? null : getter.getAnnotation((Class<? extends java.lang.annotation.Annotation>) args[0]);
            case "acceptChildren":
                for (DomElement e : existingChildren()) ((DomElementVisitor) args[0]).visitDomElement(e);
                return null;
            case "getParentOfType": {
                DomElement e = (Boolean) args[1] ? parent : (DomElement) proxy;
                for (; e != null; e = e.getParent()) if (((Class<?>) args[0]).isInstance(e)) return e;
                return null;
            }
            case "getValue": return value();
            case "getStringValue": return stringValue();
            case "getConverter": return converter();
            case "undefine": {
                XmlElement x = kind == Kind.ATTR ? attribute() : tag;
                if (x != null) x.delete();
                return null;
            }
            case "getXmlAttribute": return attribute();
            case "getXmlAttributeValue": {
                XmlAttribute a = attribute();
                return a == null ? null : a.getValueElement();
            }
            // A built-in method with no case above throws UnsupportedOperationException here,
            // whereas the real DOM implements every method of these interfaces.
            default: throw new UnsupportedOperationException(m.toString());
        }
    }

    /** The most specific default method of the proxy's interfaces that is or overrides {@code m}. */
    private Optional<Method> defaultOverride(Method m) {
        Method best = null;
        for (Class<?> i : allInterfaces(type)) {
            try {
                Method d = i.getDeclaredMethod(m.getName(), m.getParameterTypes());
                if (d.isDefault() && m.getDeclaringClass().isAssignableFrom(i)
                        && (best == null || best.getDeclaringClass().isAssignableFrom(i))) best = d;
            } catch (NoSuchMethodException ignored) {
            }
        }
        return Optional.ofNullable(best);
    }

    /** A Kotlin interface body, compiled into the nested DefaultImpls class. */
    private Method kotlinDefault(Method m) {
        for (Class<?> i : allInterfaces(type)) {
            if (!m.getDeclaringClass().isAssignableFrom(i)) continue;
            for (Class<?> nested : i.getDeclaredClasses()) {
                if (!nested.getSimpleName().equals("DefaultImpls")) continue;
                Class<?>[] p = new Class<?>[m.getParameterCount() + 1];
                p[0] = i;
                System.arraycopy(m.getParameterTypes(), 0, p, 1, m.getParameterCount());
                try {
                    return nested.getMethod(m.getName(), p);
                } catch (NoSuchMethodException ignored) {
                }
            }
        }
        return null;
    }

    private static Set<Class<?>> allInterfaces(Class<?> c) {
        Set<Class<?>> result = new LinkedHashSet<>();
        Deque<Class<?>> todo = new ArrayDeque<>(List.of(c));
        while (!todo.isEmpty()) {
            Class<?> i = todo.poll();
            if (result.add(i)) todo.addAll(List.of(i.getInterfaces()));
        }
        return result;
    }

    /** The XML element a problem on this DOM element points at. */
    public XmlElement anchor() {
        if (kind == Kind.ATTR) {
            XmlAttribute a = attribute();
            if (a != null) return a.getValueElement() != null ? a.getValueElement() : a;
        }
        if (tag != null) return tag;
        DomInvocationHandler p = of(parent);
        return p != null ? p.anchor() : parent == null ? null : parent.getXmlElement();
    }
}
