// Stand-in for the IDE's API: JavaBean property helpers (getters, setters, property names).
package com.intellij.psi.util;

import com.intellij.psi.PsiClass;
import com.intellij.psi.PsiField;
import com.intellij.psi.PsiMember;
import com.intellij.psi.PsiMethod;
import com.intellij.psi.PsiModifier;
import com.intellij.psi.PsiType;

import java.util.Arrays;

public final class PropertyUtil {
    private PropertyUtil() {}

    public static boolean isSimplePropertyGetter(PsiMethod method) {
        if (method == null || method.isConstructor() || method.getParameterList().getParametersCount() != 0) return false;
        PsiType t = method.getReturnType();
        String n = method.getName();
        if (t == null || PsiType.VOID.equals(t)) return false;
        return prefixed(n, "get") || prefixed(n, "is") && PsiType.BOOLEAN.equals(t);
    }

    public static boolean isSimplePropertySetter(PsiMethod method) {
        return method != null && !method.isConstructor() && prefixed(method.getName(), "set")
                && method.getParameterList().getParametersCount() == 1 && PsiType.VOID.equals(method.getReturnType());
    }

    private static boolean prefixed(String name, String prefix) {
        return name.length() > prefix.length() && name.startsWith(prefix) && !Character.isLowerCase(name.charAt(prefix.length()));
    }

    /** The property of a getter, setter or field; null for other members. */
    public static String getPropertyName(PsiMember member) {
        // Returns the field name as is, whereas the IDE derives the property name using code style
        // field prefixes and suffixes.
        if (member instanceof PsiField f) return f.getName();
        if (!(member instanceof PsiMethod m)) return null;
        String n = m.getName();
        if (isSimplePropertyGetter(m)) return decapitalize(n.substring(n.startsWith("is") ? 2 : 3));
        return isSimplePropertySetter(m) ? decapitalize(n.substring(3)) : null;
    }

    private static String decapitalize(String s) {
        return s.length() > 1 && Character.isUpperCase(s.charAt(1)) ? s : Character.toLowerCase(s.charAt(0)) + s.substring(1);
    }

    /** The accessor name part of a property: "name" gives "Name", "uRL" stays "uRL" (bean rules). */
    public static String capitalize(String property) {
        return property.length() > 1 && Character.isUpperCase(property.charAt(1)) ? property : Character.toUpperCase(property.charAt(0)) + property.substring(1);
    }

    public static PsiMethod findPropertyGetter(PsiClass aClass, String propertyName, boolean isStatic, boolean checkSuperClasses) {
        return aClass == null ? null : Arrays.stream(checkSuperClasses ? aClass.getAllMethods() : aClass.getMethods())
                .filter(m -> m.hasModifierProperty(PsiModifier.STATIC) == isStatic && isSimplePropertyGetter(m) && propertyName.equals(getPropertyName(m)))
                .findFirst().orElse(null);
    }

    public static PsiMethod findPropertySetter(PsiClass aClass, String propertyName, boolean isStatic, boolean checkSuperClasses) {
        return aClass == null ? null : Arrays.stream(checkSuperClasses ? aClass.getAllMethods() : aClass.getMethods())
                .filter(m -> m.hasModifierProperty(PsiModifier.STATIC) == isStatic && isSimplePropertySetter(m) && propertyName.equals(getPropertyName(m)))
                .findFirst().orElse(null);
    }

    public static PsiField findPropertyField(PsiClass aClass, String propertyName, boolean isStatic) {
        PsiField f = aClass == null ? null : aClass.findFieldByName(propertyName, true);
        return f != null && f.hasModifierProperty(PsiModifier.STATIC) == isStatic ? f : null;
    }
}
