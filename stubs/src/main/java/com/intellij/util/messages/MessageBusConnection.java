// Stand-in for the IDE's API: one connection to the message bus.
package com.intellij.util.messages;

import com.intellij.openapi.Disposable;

public class MessageBusConnection implements Disposable {
    private final MessageBus bus;

    MessageBusConnection(MessageBus bus) { this.bus = bus; }

    public <L> void subscribe(Topic<L> topic, L handler) {
        bus.subscribe(topic, handler);
    }
}
