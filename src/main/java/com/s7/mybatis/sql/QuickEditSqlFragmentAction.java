package com.s7.mybatis.sql;

import com.intellij.openapi.util.Key;
import com.intellij.psi.PsiFile;
import com.intellij.psi.PsiMethod;
import com.intellij.util.xml.DomElement;

import org.jetbrains.annotations.Nullable;

/**
 * An SQL fragment edited in its own editor: its file records where the fragment came from, a
 * mapper method or a mapper DOM element.
 */
public class QuickEditSqlFragmentAction {
    static final Key<PsiMethod> FRAGMENT_METHOD = Key.create("sql.fragment.method");
    static final Key<DomElement> FRAGMENT_ELEMENT = Key.create("sql.fragment.element");

    public static boolean isFragmentFile(@Nullable PsiFile file) {
        return getFragmentMethod(file) != null || getFragmentDomElement(file) != null;
    }

    @Nullable
    public static PsiMethod getFragmentMethod(@Nullable PsiFile file) {
        return file == null ? null : file.getUserData(FRAGMENT_METHOD);
    }

    @Nullable
    public static DomElement getFragmentDomElement(@Nullable PsiFile file) {
        return file == null ? null : file.getUserData(FRAGMENT_ELEMENT);
    }
}
