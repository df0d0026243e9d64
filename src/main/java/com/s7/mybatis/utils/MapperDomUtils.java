package com.s7.mybatis.utils;

import com.intellij.psi.PsiElement;
import com.intellij.util.xml.DomElement;
import com.intellij.util.xml.DomUtil;

import org.jetbrains.annotations.Nullable;

public final class MapperDomUtils {
    private MapperDomUtils() {
    }

    /**
     * The DOM element at a position; inside injected code (OGNL, SQL), the one at its host.
     */
    @Nullable
    public static DomElement findDomElement(@Nullable PsiElement element) {
        final PsiElement host = InjectionUtils.getHostElement(element);
        return DomUtil.getDomElement(host != null ? host : element);
    }

    /**
     * Whether both stand for the same tag, so an attribute counts as its owner element.
     */
    public static boolean isSameElement(@Nullable DomElement a, @Nullable DomElement b) {
        return a == b || a != null && b != null && a.getXmlTag() != null && a.getXmlTag().equals(b.getXmlTag());
    }
}
