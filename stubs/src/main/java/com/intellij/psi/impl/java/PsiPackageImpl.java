// Stand-in for the IDE's API: a Java package (its classes; sub-packages known from the project's sources and the JDK).
package com.intellij.psi.impl.java;

import com.intellij.psi.PsiClass;
import com.intellij.psi.PsiElement;
import com.intellij.psi.PsiPackage;

import javax.lang.model.element.PackageElement;
import javax.lang.model.element.TypeElement;

public class PsiPackageImpl extends JavaElement implements PsiPackage {
    private final String name;
    private final PackageElement el;

    PsiPackageImpl(JavaModel model, String name, PackageElement el) {
        super(model);
        this.name = name;
        this.el = el;
    }

    @Override
    String key() { return "package:" + getQualifiedName(); }

    public String getQualifiedName() { return name; }

    public String getName() { return name.substring(name.lastIndexOf('.') + 1); }

    public PsiElement setName(String name) { throw new UnsupportedOperationException("rename package"); }

    public PsiClass[] getClasses() {
        return el == null ? PsiClass.EMPTY_ARRAY : el.getEnclosedElements().stream().filter(e -> e instanceof TypeElement).map(e -> model.psiClass((TypeElement) e)).toArray(PsiClass[]::new);
    }

    public PsiPackage[] getSubPackages() {
        String q = getQualifiedName(), prefix = q.isEmpty() ? "" : q + ".";
        return model.packageNames().stream().filter(p -> p.startsWith(prefix) && p.length() > prefix.length())
                .map(p -> p.substring(0, p.indexOf('.', prefix.length()) < 0 ? p.length() : p.indexOf('.', prefix.length())))
                .distinct().map(model::findPackage).filter(p -> p != null).toArray(PsiPackage[]::new);
    }
}
