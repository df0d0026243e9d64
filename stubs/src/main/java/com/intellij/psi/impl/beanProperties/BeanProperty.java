// Stand-in for the IDE's API: a JavaBean property of a class (its getter, setter and field).
package com.intellij.psi.impl.beanProperties;

import com.intellij.psi.PsiClass;
import com.intellij.psi.PsiField;
import com.intellij.psi.PsiMethod;
import com.intellij.psi.PsiModifier;
import com.intellij.psi.util.PropertyUtil;

public class BeanProperty {
    private final PsiMethod method;

    protected BeanProperty(PsiMethod method) { this.method = method; }

    public static BeanProperty createBeanProperty(PsiMethod method) {
        return PropertyUtil.isSimplePropertyGetter(method) || PropertyUtil.isSimplePropertySetter(method) ? new BeanProperty(method) : null;
    }

    public String getName() { return PropertyUtil.getPropertyName(method); }

    private boolean isStatic() { return method.hasModifierProperty(PsiModifier.STATIC); }

    public PsiMethod getGetter() {
        return PropertyUtil.isSimplePropertyGetter(method) ? method : PropertyUtil.findPropertyGetter(method.getContainingClass(), getName(), isStatic(), true);
    }

    public PsiMethod getSetter() {
        return PropertyUtil.isSimplePropertySetter(method) ? method : PropertyUtil.findPropertySetter(method.getContainingClass(), getName(), isStatic(), true);
    }

    public PsiField getField() { return PropertyUtil.findPropertyField(method.getContainingClass(), getName(), isStatic()); }

    public PsiClass getContainingClass() { return method.getContainingClass(); }

    /** Renames the getter, setter and field (and their uses in the project's Java sources). */
    public void setName(String newName) {
        String cap = PropertyUtil.capitalize(newName);
        PsiMethod getter = getGetter(), setter = getSetter();
        PsiField field = getField();
        if (getter != null) getter.setName((getter.getName().startsWith("is") ? "is" : "get") + cap);
        if (setter != null) setter.setName("set" + cap);
        if (field != null) field.setName(newName);
    }
}
