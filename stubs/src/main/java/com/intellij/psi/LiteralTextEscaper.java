// Stand-in for the IDE's API: maps between an injection host's text and the decoded injected text.
package com.intellij.psi;

import com.intellij.openapi.util.TextRange;

public abstract class LiteralTextEscaper<T extends PsiLanguageInjectionHost> {
    protected final T myHost;

    protected LiteralTextEscaper(T host) { myHost = host; }

    public abstract boolean decode(TextRange rangeInsideHost, StringBuilder outChars);

    public abstract int getOffsetInHost(int offsetInDecoded, TextRange rangeInsideHost);

    public abstract boolean isOneLine();
}
