package com.s7.mybatis.completion2;

import com.intellij.psi.LiteralTextEscaper;
import com.intellij.psi.PsiLanguageInjectionHost;
import com.s7.mybatis.sql.FragmentTextEscaper;

import org.jetbrains.annotations.NotNull;

/**
 * A host of injected code in XML text; the text passes to the injected code unchanged.
 */
public interface XmlTextHost extends PsiLanguageInjectionHost {
    @NotNull
    @Override
    default LiteralTextEscaper<XmlTextHost> createLiteralTextEscaper() {
        return new FragmentTextEscaper(this);
    }
}
