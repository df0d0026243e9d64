/*
 * Offers completion over the fields of one PSI class. Both resolving a name and listing variants
 * use the same filtered field stream, so any name offered as a variant can also be resolved.
 */
package com.mybatis.completion.field;

import com.intellij.codeInsight.lookup.LookupElement;
import com.intellij.psi.PsiClass;
import com.intellij.psi.PsiField;

import java.util.stream.Stream;

import org.jetbrains.annotations.NotNull;

public class FieldCompletions implements Completion {
    private final PsiClass psiClass;

    FieldCompletions(@NotNull PsiClass psiClass) {
        this.psiClass = psiClass;
    }

    @Override
    @NotNull
    public CompletionResult resolveSource(CompletionContext context, @NotNull String fieldName) {
        // Returns the first matching field, so if two fields share a name the earlier one in the
        // stream wins. No match yields CompletionResult.EMPTY rather than null.
        return getFields()
                .filter((field) -> fieldName.equals(field.getName()))
                .map(field -> (CompletionResult) new PsiFieldTarget(field))
                .findFirst()
                .orElse(CompletionResult.EMPTY);
    }

    @Override
    @NotNull
    public LookupElement[] getVariants(CompletionContext context) {
        return getFields().map(LookupFactory::create)
                .toArray(LookupElement[]::new);
    }

    /**
     * A new filter is built on every call, so results follow the class's current fields.
     */
    @NotNull
    private Stream<PsiField> getFields() {
        return FieldModifierFilter.of(this.psiClass).getFields();
    }
}
