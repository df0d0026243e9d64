/*
 * Holds global static flags and registers itself as a ListenerTopics listener in a later
 * event-dispatch task; its callbacks do nothing.
 */
package com.s7.mybatis.implicit;

import com.intellij.openapi.application.ApplicationManager;

public class DebugFlags implements ListenerTopics {
	public static boolean active;
	public static boolean enabled;
	public static boolean flag;

	// Registration waits until the subclass is fully built.
	DebugFlags() {
		ApplicationManager.getApplication().invokeLater(() -> {
			ListenerRegistrar.start(new ListenerRegistrar(this, null));
		});
	}

	protected void init() {
	}

	@Override
	public void setEnabled(boolean enabled) {
	}

	@Override
	public void markDisposed(boolean disposed) {
	}
}
