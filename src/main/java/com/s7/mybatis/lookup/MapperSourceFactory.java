/*
 * Assembles the completion source for a property reference inside a mapper XML element, choosing
 * by the element's ancestors. Inside an SQL fragment it offers the mapper's methods, mapper
 * targets and foreach items. Elsewhere it offers element targets, foreach items, the class named
 * by an enclosing typed element's type attribute, and the enclosing statement's methods. The
 * nullable flag goes to the base class, and strict goes to the target and foreach lookups.
 */
package com.s7.mybatis.lookup;

import com.intellij.util.xml.DomElement;
import com.mybatis.completion.field.Completion;
import com.mybatis.completion.field.CompositeCompletion;
import com.mybatis.completion.field.MethodPsiNode;
import com.s7.mybatis.completion2.AbstractTypeProvider;
import com.s7.mybatis.xml.mapper.elements.FragmentElement;
import com.s7.mybatis.xml.mapper.elements.Mapper;
import com.s7.mybatis.xml.mapper.elements.StatementElement;
import com.s7.mybatis.xml.mapper.elements.TypedElement;

import org.jetbrains.annotations.NotNull;

public class MapperSourceFactory extends AbstractTypeProvider {

    private final boolean strict;
    private final DomElement element;

    public MapperSourceFactory(boolean nullable, boolean strict, @NotNull DomElement element) {
        super(nullable);

        this.element = element;
        this.strict = strict;
    }

    @NotNull
    @Override
    protected Completion createType() {
        return new MapperMethodsResolver(element.getParentOfType(StatementElement.class, false));
    }

    @Override
    protected void populate(CompositeCompletion mapperSource) {
        mapperSource.add(createSource());
    }

    private Completion createSource() {
        // The fragment check comes first, so an enclosing fragment takes precedence over any
        // enclosing statement.
        final FragmentElement fragment = element.getParentOfType(FragmentElement.class, false);
        return fragment != null ? createFragmentSource() : createReferenceSource();
    }

    private Completion createFragmentSource() {
        final Mapper mapper = element.getParentOfType(Mapper.class, false);

        // Without an enclosing mapper the fragment source is empty.
        return mapper == null ? Completion.EMPTY : new CompositeCompletion(
                new MapperMethodsCompletion(mapper),
                new MapperTargetFinder(mapper),
                new ForeachItemScope(element, strict));
    }

    private Completion createReferenceSource() {
        return new CompositeCompletion(
                new ElementTargetFinder(element, strict),
                new ForeachItemScope(element, strict),
                createClassSource(),
                createType()
        );
    }

    private Completion createClassSource() {
        TypedElement typedElement = null;

        // Gives empty when there is no typed ancestor, or when its type attribute or that
        // attribute's value is null.
        return (typedElement = element.getParentOfType(TypedElement.class, false)) != null ?
                (typedElement.getTypeAttribute() != null && typedElement.getTypeAttribute().getValue() != null ?
                        MethodPsiNode.create(new ClassAttributeResolver(typedElement.getTypeAttribute())) :
                        Completion.EMPTY) :
                        Completion.EMPTY;
    }
}
