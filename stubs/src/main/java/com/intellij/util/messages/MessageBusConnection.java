// Stand-in for the IDE's API: one connection to the message bus, holding its subscriptions.
package com.intellij.util.messages;

import com.intellij.openapi.Disposable;

import java.util.ArrayList;
import java.util.List;

public class MessageBusConnection implements Disposable {
    private final MessageBus bus;
    private final List<Object> handlers = new ArrayList<>();

    MessageBusConnection(MessageBus bus) { this.bus = bus; }

    public <L> void subscribe(Topic<L> topic, L handler) {
        bus.subscribe(topic, handler);
        handlers.add(handler);
    }

    public void disconnect() { handlers.forEach(bus::unsubscribe); }

    @Override
    public void dispose() { disconnect(); }
}
