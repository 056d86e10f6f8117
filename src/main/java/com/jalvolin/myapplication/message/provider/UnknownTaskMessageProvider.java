/*
 * Registers TaskMessageContent with the kit's unknown-message item provider and sets hide, so
 * these messages are hidden in conversations.
 */
package com.jalvolin.myapplication.message.provider;

import com.jalvolin.myapplication.message.TaskMessageContent;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.widget.provider.UnknownMessageItemProvider;

@ProviderTag(messageContent = TaskMessageContent.class, hide = true)
public class UnknownTaskMessageProvider extends UnknownMessageItemProvider{
}
