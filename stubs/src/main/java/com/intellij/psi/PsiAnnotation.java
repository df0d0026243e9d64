// Stand-in for the IDE's API: an annotation on a declaration.
package com.intellij.psi;

public interface PsiAnnotation extends PsiAnnotationMemberValue {
    String getQualifiedName();

    PsiNameValuePair[] getAttributes();

    PsiAnnotationMemberValue findDeclaredAttributeValue(String attributeName);

    PsiAnnotationMemberValue findAttributeValue(String attributeName);
}
