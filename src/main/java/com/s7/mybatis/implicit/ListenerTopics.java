/*
 * A message bus topic: setEnabled and markDisposed calls published on it reach every subscriber.
 */
package com.s7.mybatis.implicit;

import com.intellij.util.messages.Topic;

public interface ListenerTopics {
	Topic<ListenerTopics> TOPIC = Topic.create("MyBatis listeners", ListenerTopics.class);

	void setEnabled(boolean enabled);

	void markDisposed(boolean disposed);
}
