// Stand-in for the IDE's API: the registry of reference makers consulted by elements' getReferences().
package com.intellij.psi.impl.source.resolve.reference;

import com.intellij.psi.PsiElement;
import com.intellij.psi.PsiReference;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Function;

public class ReferenceProvidersRegistry {
    private static final List<Function<PsiElement, PsiReference[]>> MAKERS = new CopyOnWriteArrayList<>();

    /** Registers a maker of references for elements (e.g. the DOM's converter references of attribute values). */
    public static void register(Function<PsiElement, PsiReference[]> maker) { MAKERS.add(maker); }

    public static PsiReference[] getReferencesFromProviders(PsiElement context) {
        List<PsiReference> refs = new ArrayList<>();
        for (Function<PsiElement, PsiReference[]> maker : MAKERS) {
            PsiReference[] made = maker.apply(context);
            if (made != null) Collections.addAll(refs, made);
        }
        return refs.toArray(PsiReference.EMPTY_ARRAY);
    }
}
