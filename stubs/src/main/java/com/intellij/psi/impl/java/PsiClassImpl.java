// Stand-in for the IDE's API: a Java class over a javac TypeElement (source or JDK).
package com.intellij.psi.impl.java;

import com.intellij.psi.PsiClass;
import com.intellij.psi.PsiClassType;
import com.intellij.psi.PsiElement;
import com.intellij.psi.PsiField;
import com.intellij.psi.PsiMethod;
import com.intellij.psi.PsiTypeParameter;
import com.sun.source.tree.ClassTree;

import javax.lang.model.element.Element;
import javax.lang.model.element.ElementKind;
import javax.lang.model.element.ExecutableElement;
import javax.lang.model.element.TypeElement;
import javax.lang.model.element.TypeParameterElement;
import javax.lang.model.element.VariableElement;
import javax.lang.model.type.TypeKind;
import javax.lang.model.type.TypeMirror;
import javax.lang.model.util.Elements;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Function;

public class PsiClassImpl extends JavaDecl implements PsiClass {
    PsiClassImpl(JavaModel model, Element el) { super(model, el); }

    @Override
    String makeKey() { return "class:" + model.elements.getBinaryName((TypeElement) el); }

    public String getQualifiedName() {
        String q = el instanceof TypeElement te ? te.getQualifiedName().toString() : "";
        return q.isEmpty() ? null : q;
    }

    public boolean isInterface() { return el.getKind().isInterface(); }

    List<? extends TypeMirror> superMirrors() {
        TypeElement te = (TypeElement) el;
        List<TypeMirror> r = new ArrayList<>();
        if (!isInterface() && te.getSuperclass().getKind() == TypeKind.DECLARED) r.add(te.getSuperclass());
        r.addAll(te.getInterfaces());
        if (isInterface() && r.isEmpty()) r.add(model.elements.getTypeElement("java.lang.Object").asType());
        return r;
    }

    public PsiClassType[] getSuperTypes() {
        return superMirrors().stream().map(t -> model.type(t)).filter(t -> t instanceof PsiClassType).toArray(PsiClassType[]::new);
    }

    public PsiClass[] getSupers() {
        return Arrays.stream(getSuperTypes()).map(PsiClassType::resolve).filter(c -> c != null).distinct().toArray(PsiClass[]::new);
    }

    private List<? extends Element> enclosed(ElementKind... kinds) {
        List<ElementKind> k = List.of(kinds);
        return el.getEnclosedElements().stream().filter(e -> k.contains(e.getKind())
                && (model.elements.getOrigin(e) == Elements.Origin.EXPLICIT)).toList();
    }

    public PsiField[] getFields() {
        return enclosed(ElementKind.FIELD, ElementKind.ENUM_CONSTANT).stream().map(e -> model.field((VariableElement) e)).toArray(PsiField[]::new);
    }

    public PsiMethod[] getMethods() {
        return enclosed(ElementKind.METHOD, ElementKind.CONSTRUCTOR).stream().map(e -> model.method((ExecutableElement) e)).toArray(PsiMethod[]::new);
    }

    public PsiMethod[] getConstructors() { return Arrays.stream(getMethods()).filter(PsiMethod::isConstructor).toArray(PsiMethod[]::new); }

    public PsiClass[] getInnerClasses() {
        return el.getEnclosedElements().stream().filter(e -> e instanceof TypeElement).map(e -> model.psiClass((TypeElement) e)).toArray(PsiClass[]::new);
    }

    /** Members of this class and all its supers, own first. */
    private <T> List<T> all(Function<PsiClass, T[]> members) {
        List<T> r = new ArrayList<>();
        Set<PsiClass> seen = new LinkedHashSet<>();
        collect(this, seen);
        for (PsiClass c : seen) r.addAll(Arrays.asList(members.apply(c)));
        return r;
    }

    private static void collect(PsiClass c, Set<PsiClass> seen) {
        if (seen.add(c)) for (PsiClass s : c.getSupers()) collect(s, seen);
    }

    public PsiField[] getAllFields() { return all(PsiClass::getFields).toArray(PsiField.EMPTY_ARRAY); }

    /** Own methods and constructors, then the supers' methods. */
    public PsiMethod[] getAllMethods() {
        return all(PsiClass::getMethods).stream().filter(m -> !m.isConstructor() || m.getContainingClass().equals(this)).toArray(PsiMethod[]::new);
    }

    public PsiField findFieldByName(String name, boolean checkBases) {
        return Arrays.stream(checkBases ? getAllFields() : getFields()).filter(f -> name.equals(f.getName())).findFirst().orElse(null);
    }

    public PsiMethod[] findMethodsByName(String name, boolean checkBases) {
        return Arrays.stream(checkBases ? getAllMethods() : getMethods()).filter(m -> name.equals(m.getName())).toArray(PsiMethod[]::new);
    }

    public boolean isInheritor(PsiClass baseClass, boolean checkDeep) {
        for (PsiClass s : getSupers()) {
            if (s.equals(baseClass) || checkDeep && !s.equals(this) && s.isInheritor(baseClass, true)) return true;
        }
        return false;
    }

    public PsiTypeParameter[] getTypeParameters() {
        List<? extends TypeParameterElement> tps = el instanceof TypeElement te ? te.getTypeParameters() : List.of();
        return tps.stream().map(model::typeParameter).toArray(PsiTypeParameter[]::new);
    }

    @Override
    public PsiElement getParent() {
        Element e = el.getEnclosingElement();
        return e instanceof TypeElement te ? model.psiClass(te) : e instanceof ExecutableElement x ? model.method(x) : getContainingFile();
    }

    @Override
    public PsiElement[] getChildren() {
        return children(path() != null && path().getLeaf() instanceof ClassTree ? el.getEnclosedElements() : List.of());
    }
}
