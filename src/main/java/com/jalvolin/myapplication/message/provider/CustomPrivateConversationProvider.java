package com.jalvolin.myapplication.message.provider;

import io.rong.imkit.model.ConversationProviderTag;
import io.rong.imkit.widget.provider.PrivateConversationProvider;

/**
 * Conversation-list row of private chats, registered in MyApplication in place of the kit's own.
 */
@ConversationProviderTag(conversationType = "private", portraitPosition = 1)
public class CustomPrivateConversationProvider extends PrivateConversationProvider {
}
