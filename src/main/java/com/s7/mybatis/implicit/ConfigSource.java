package com.s7.mybatis.implicit;

import com.intellij.openapi.extensions.ExtensionPointName;
import com.intellij.openapi.project.Project;
import com.s7.mybatis.xml.reference.TargetProvider;

import java.util.stream.Stream;

import org.jetbrains.annotations.Nullable;

/** A source of type alias providers and config properties, registered at the plug-in's extension point. */
public interface ConfigSource {
	ExtensionPointName<ConfigSource> EP_NAME = ExtensionPointName.create("com.s7.mybatis.configSource");

	static Stream<ConfigSource> all() {
		return EP_NAME.getExtensionList().stream();
	}

	@Nullable
	Stream<Child> findEntries(Project project);

	Stream<TargetProvider> findValues(Project project);

	default Stream<TargetProvider> getChildren(Project project) {
		return findValues(project);
	}
}
