// Stand-in for the IDE's API: a message bus; publishers reach every handler subscribed to the topic.
package com.intellij.util.messages;

import com.intellij.openapi.Disposable;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class MessageBus {
    private final Map<Topic<?>, List<Object>> handlers = new ConcurrentHashMap<>();

    public MessageBusConnection connect() { return new MessageBusConnection(this); }

    public MessageBusConnection connect(Disposable parentDisposable) { return connect(); }

    <L> void subscribe(Topic<L> topic, L handler) {
        handlers.computeIfAbsent(topic, t -> new CopyOnWriteArrayList<>()).add(handler);
    }

    /** A proxy of the listener interface that calls the method on all handlers of the topic, in order. */
    public <L> L syncPublisher(Topic<L> topic) {
        Class<L> c = topic.getListenerClass();
        return c.cast(Proxy.newProxyInstance(c.getClassLoader(), new Class<?>[]{c}, (proxy, method, args) -> {
            if (method.getDeclaringClass() == Object.class) return method.invoke(topic, args);
            for (Object h : handlers.getOrDefault(topic, List.of())) {
                try {
                    method.invoke(h, args);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
            }
            return null;
        }));
    }
}
