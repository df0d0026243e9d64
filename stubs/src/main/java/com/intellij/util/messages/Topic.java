// Stand-in for the IDE's API: a message bus topic, named and typed by its listener interface.
package com.intellij.util.messages;

public class Topic<L> {
    private final Class<L> listenerClass;

    public Topic(String name, Class<L> listenerClass) {
        this.listenerClass = listenerClass;
    }

    public static <L> Topic<L> create(String name, Class<L> listenerClass) { return new Topic<>(name, listenerClass); }

    public Class<L> getListenerClass() { return listenerClass; }
}
