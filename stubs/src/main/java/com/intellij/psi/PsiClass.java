// Stand-in for the IDE's API: a Java class, interface, enum or annotation type.
package com.intellij.psi;

public interface PsiClass extends PsiNamedElement, PsiTypeParameterListOwner {
    PsiClass[] EMPTY_ARRAY = new PsiClass[0];

    String getQualifiedName();

    boolean isInterface();

    PsiClass[] getSupers();

    PsiClassType[] getSuperTypes();

    PsiField[] getFields();

    PsiMethod[] getMethods();

    PsiMethod[] getConstructors();

    PsiClass[] getInnerClasses();

    PsiField[] getAllFields();

    PsiMethod[] getAllMethods();

    PsiField findFieldByName(String name, boolean checkBases);

    PsiMethod[] findMethodsByName(String name, boolean checkBases);

    boolean isInheritor(PsiClass baseClass, boolean checkDeep);
}
