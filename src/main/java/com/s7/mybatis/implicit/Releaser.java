package com.s7.mybatis.implicit;

import com.intellij.openapi.application.ApplicationManager;

class Releaser {
	final IdleWatcher watcher;

	Releaser(IdleWatcher watcher, ConstructorTag tag) {
		this.watcher = watcher;
	}

	// Tells every registered listener that the limit is reached.
	static void release(Releaser releaser) {
		ApplicationManager.getApplication().getMessageBus().syncPublisher(ListenerTopics.TOPIC).setEnabled(true);
	}
}
