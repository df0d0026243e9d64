/*
 * Finds the DOM element that hosts a PSI element. It first tries a direct mapper DOM lookup. Only
 * if that gives null does it look up the fragment DOM element for the containing file through the
 * quick-edit SQL fragment action. One shared instance is exposed, and the protected constructor
 * limits other instances to subclasses and the package.
 */
package com.s7.mybatis.lookup;

import com.intellij.psi.PsiElement;
import com.intellij.psi.PsiFile;
import com.intellij.psi.util.PsiTreeUtil;
import com.intellij.util.xml.DomElement;
import com.s7.mybatis.completion2.HostResolverBase;
import com.s7.mybatis.sql.QuickEditSqlFragmentAction;
import com.s7.mybatis.utils.MapperDomUtils;

import org.jetbrains.annotations.Nullable;

public class SqlFragmentDomFinder extends HostResolverBase<DomElement> {

    public static final SqlFragmentDomFinder INSTANCE = new SqlFragmentDomFinder();

    protected SqlFragmentDomFinder() { }

    @Override
    public DomElement resolveHost(PsiElement element) {
        final DomElement mapperElement = findMapperElement(element);
        return mapperElement != null ? mapperElement : findFragmentElement(element);
    }

    @Nullable
    private DomElement findFragmentElement(PsiElement element) {
        return QuickEditSqlFragmentAction.getFragmentDomElement(PsiTreeUtil.getParentOfType(element, PsiFile.class));
    }

    private DomElement findMapperElement(PsiElement element) {
        return MapperDomUtils.findDomElement(element);
    }
}
