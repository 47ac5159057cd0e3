/*
 * Maps each linked data type to at most one chat plugin in a HashMap. register replaces any plugin
 * already stored for that type, and get returns null for a type that was never registered.
 */
package com.welrotra.chatplugin;

import com.welrotra.chat.model.ChatResource;

import java.util.HashMap;

public class ChatPluginRegistry {

    private HashMap<ChatResource.Meta.LinkedDataType, ChatPlugin> registry = new HashMap<>();

    public void register(ChatResource.Meta.LinkedDataType type, ChatPlugin plugin) {
        registry.put(type, plugin);
    }

    public ChatPlugin get(ChatResource.Meta.LinkedDataType type) {
        return registry.get(type);
    }
}
