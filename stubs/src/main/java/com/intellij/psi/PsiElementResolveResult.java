// Stand-in for the IDE's API: a resolve result holding a PSI element.
package com.intellij.psi;

public class PsiElementResolveResult implements ResolveResult {
    private final PsiElement element;
    /**
     * Only equals reads this here; IntelliJ also exposes it through isValidResult.
     */
    private final boolean valid;

    public PsiElementResolveResult(PsiElement element) { this(element, true); }

    public PsiElementResolveResult(PsiElement element, boolean validResult) {
        this.element = element;
        this.valid = validResult;
    }

    public PsiElement getElement() { return element; }

    @Override
    public boolean equals(Object o) { return o instanceof PsiElementResolveResult r && r.element.equals(element) && r.valid == valid; }

    @Override
    public int hashCode() { return element.hashCode(); }
}
