/*
 * Exposes the string values of a Spring bean property as resolve targets, each value turned into
 * one property reference.
 */
package com.s7.mybatis.spring.values;

import com.intellij.openapi.project.Project;
import com.intellij.spring.model.xml.beans.SpringProperty;
import com.s7.mybatis.implicit.PropertyReference;
import com.s7.mybatis.xml.reference.ResolveTarget;
import com.s7.mybatis.xml.reference.TargetProvider;
import com.s7.mybatis.xml.converter.NonBlankStringConverter;

import java.util.stream.Stream;

class SpringPropertyVariants extends AbstractSpringPropertyProvider<String> implements TargetProvider {
    /**
     * Static, so every instance shares one converter, which is handed to the superclass
     * constructor.
     */
    private final static NonBlankStringConverter converter = new NonBlankStringConverter();

    SpringPropertyVariants(SpringProperty springProperty) {
        super(springProperty, converter);
    }

    @Override
    public Stream<ResolveTarget> getTargets(Project project) {
        // Each holder's value becomes one PropertyReference, so the stream holds as many targets
        // as there are values.
        return getValues().map(val -> new PropertyReference(val.getValue()));
    }
}
