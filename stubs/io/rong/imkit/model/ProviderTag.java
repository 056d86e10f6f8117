// Stand-in for the RongCloud IMKit ProviderTag annotation (not served by any registry here): the message class a
// message template shows.
package io.rong.imkit.model;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import io.rong.imlib.model.MessageContent;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface ProviderTag {
    Class<? extends MessageContent> messageContent();

    boolean showReadState() default false;

    /** Messages of a hidden type are not shown in the conversation. */
    boolean hide() default false;
}
