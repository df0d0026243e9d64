package com.s7.mybatis.implicit;

import com.intellij.openapi.project.Project;
import com.intellij.openapi.startup.StartupActivity;

/**
 * Creates the gate and the watcher when the plug-in loads; each registers itself as a listener.
 */
public class PluginStartup implements StartupActivity {
	@Override
	public void runActivity(Project project) {
		SingletonGate.getInstance();
		IdleWatcher.getInstance();
	}
}
