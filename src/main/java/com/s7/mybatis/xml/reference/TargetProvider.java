/*
 * Supplies the resolve targets available in a project as a stream.
 */
package com.s7.mybatis.xml.reference;

import com.intellij.openapi.project.Project;

import java.util.stream.Stream;

public interface TargetProvider {

    Stream<ResolveTarget> getTargets(Project project);

}
