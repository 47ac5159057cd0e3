/*
 * Gives Dagger a ChatPluginRegistry built from a ClassifiedsChatPlugin: get resolves the plugin
 * from its provider and passes it to chatPluginRegistry, which delegates to ChatModule.Companion.
 */
package com.welrotra.chat;

import com.welrotra.chatplugin.ChatPluginRegistry;
import com.welrotra.chatplugin.ClassifiedsChatPlugin;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChatModule_Companion_ChatPluginRegistryFactory implements Factory<ChatPluginRegistry> {
  private final Provider<ClassifiedsChatPlugin> classifiedsChatPluginProvider;

  public ChatModule_Companion_ChatPluginRegistryFactory(
      Provider<ClassifiedsChatPlugin> classifiedsChatPluginProvider) {
    this.classifiedsChatPluginProvider = classifiedsChatPluginProvider;
  }

  @Override
  public ChatPluginRegistry get() {
    return chatPluginRegistry(classifiedsChatPluginProvider.get());
  }

  public static ChatModule_Companion_ChatPluginRegistryFactory create(
      Provider<ClassifiedsChatPlugin> classifiedsChatPluginProvider) {
    return new ChatModule_Companion_ChatPluginRegistryFactory(classifiedsChatPluginProvider);
  }

  public static ChatPluginRegistry chatPluginRegistry(ClassifiedsChatPlugin classifiedsChatPlugin) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null registry fails here at injection rather than at its first use.
    return Preconditions.checkNotNullFromProvides(ChatModule.Companion.chatPluginRegistry(classifiedsChatPlugin));
  }
}
