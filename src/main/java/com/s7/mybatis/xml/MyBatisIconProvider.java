/*
 * Supplies the MyBatis icon for two kinds of element: attribute values inside mapper or statement
 * XML files, and annotations inside classes the project reference source treats as mappers. For
 * every other element it returns null, which leaves the icon to other providers. The XML check
 * runs first, and the class check is the fallback.
 */
package com.s7.mybatis.xml;

import com.intellij.ide.IconProvider;
import com.intellij.psi.PsiAnnotation;
import com.intellij.psi.PsiClass;
import com.intellij.psi.PsiElement;
import com.intellij.psi.PsiFile;
import com.intellij.psi.util.PsiTreeUtil;
import com.intellij.psi.xml.XmlAttributeValue;
import com.s7.mybatis.reference.ProjectReferenceSource;
import com.s7.mybatis.utils.Icons;
import com.s7.mybatis.xml.checker.MapperFileChecker;
import com.s7.mybatis.xml.checker.StatementFileChecker;

import javax.swing.Icon;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class MyBatisIconProvider extends IconProvider {
    @Nullable
    public Icon getIcon(@NotNull PsiElement element, int flags) {
        if (isMapperRelated(element)) {
            return Icons.MYBATIS;
        } else return null;
    }

    private boolean isMapperRelated(PsiElement element) {
        if (isInMapperFile(element)) {
            return true;
        } else return isInMapperClass(element);
    }

    private boolean isInMapperFile(PsiElement element) {
        // Only attribute values are marked, not tags or whole files.
        if (!(element instanceof XmlAttributeValue)) {
            return false;
        }
        PsiFile containingFile =  element.getContainingFile();
        return MapperFileChecker.isMapperFile(containingFile) || StatementFileChecker.isStatementFile(containingFile);
    }

    private boolean isInMapperClass(PsiElement element) {
        if (!(element instanceof PsiAnnotation)) {
            return false;
        }
        // Strict search skips the element itself and finds the nearest enclosing class.
        PsiClass psiClass = PsiTreeUtil.getParentOfType(element, PsiClass.class, true);
        // Anonymous and local classes have no qualified name, so their annotations get no icon.
        if (psiClass != null && psiClass.getQualifiedName() != null) {
            return ProjectReferenceSource.isMapper(element, psiClass.getQualifiedName());
        }
        return false;
    }

}
