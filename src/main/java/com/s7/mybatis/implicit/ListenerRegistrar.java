/*
 * Connects a listener to the application message bus on ListenerTopics.TOPIC, with the connection
 * disposed along with the application, and only then calls its init, so init runs once the
 * listener is subscribed.
 */
package com.s7.mybatis.implicit;

import com.intellij.openapi.application.Application;
import com.intellij.openapi.application.ApplicationManager;

class ListenerRegistrar {
	final DebugFlags listener;

	private ListenerRegistrar(DebugFlags listener) {
		this.listener = listener;
	}

	private void subscribe() {
		Application application = ApplicationManager.getApplication();
		application.getMessageBus().connect(application).subscribe(ListenerTopics.TOPIC, this.listener);
		this.listener.init();
	}

	ListenerRegistrar(DebugFlags listener, SyntheticTagO tag) {
		this(listener);
	}

	static void start(ListenerRegistrar registrar) {
		registrar.subscribe();
	}
}
