package com.jalvolin.myapplication.message.system.viewmodel;

import android.databinding.ObservableField;

import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class ItemSystemConversationViewModel {

    public ObservableField<String> messageText = new ObservableField<>();

    public ObservableField<String> time = new ObservableField<>();

    /**
     * The sent time is shown to the minute on a 24-hour clock. Only TextMessage content sets
     * messageText. Other content types clear the field.
     */
    public void renderItem(Message message){
        long longTime = message.getSentTime();
        String timeString = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(longTime));
        time.set(timeString);
        if (message.getContent() instanceof TextMessage){
            TextMessage textMessage = (TextMessage) message.getContent();
            String text = textMessage.getContent();
            messageText.set(text);
        } else {
            messageText.set("");
        }
    }

}
