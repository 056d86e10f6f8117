// Stand-in for the RongCloud IMKit RongExtension (not served by any registry here): the input bar under a
// conversation: plugin toggle, text box and send button (ids rc_plugin_toggle, rc_edit_text, rc_send_toggle of the
// app's R), and the plugin panel of the registered extension modules.
package io.rong.imkit;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import io.rong.imkit.plugin.IPluginModule;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

public class RongExtension extends LinearLayout {
    private final EditText editText;
    private final LinearLayout pluginPanel;
    private Fragment fragment;
    private Conversation.ConversationType conversationType;
    private String targetId;

    public RongExtension(Context context) {
        this(context, null);
    }

    public RongExtension(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setId(appId("rc_extension"));
        LinearLayout bar = new LinearLayout(context);
        ImageView pluginToggle = new ImageView(context);
        pluginToggle.setId(appId("rc_plugin_toggle"));
        pluginToggle.setImageResource(android.R.drawable.ic_input_add);
        editText = new EditText(context);
        editText.setId(appId("rc_edit_text"));
        TextView sendToggle = new TextView(context);
        sendToggle.setId(appId("rc_send_toggle"));
        sendToggle.setText("发送");
        bar.addView(pluginToggle);
        bar.addView(editText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        bar.addView(sendToggle);
        pluginPanel = new LinearLayout(context);
        pluginPanel.setVisibility(GONE);
        addView(bar, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        addView(pluginPanel, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        pluginToggle.setOnClickListener(v -> togglePlugins());
        sendToggle.setOnClickListener(v -> sendText());
    }

    public void setConversation(Fragment fragment, Conversation.ConversationType type, String targetId) {
        this.fragment = fragment;
        this.conversationType = type;
        this.targetId = targetId;
    }

    /** Opens the panel with the plugins the modules offer now for this conversation type, or closes it. */
    private void togglePlugins() {
        if (pluginPanel.getVisibility() == VISIBLE) {
            pluginPanel.setVisibility(GONE);
            return;
        }
        pluginPanel.removeAllViews();
        for (IExtensionModule module : RongExtensionManager.getInstance().getExtensionModules()) {
            for (IPluginModule plugin : module.getPluginModules(conversationType)) {
                TextView item = new TextView(getContext());
                item.setText(plugin.obtainTitle(getContext()));
                item.setPadding(24, 24, 24, 24);
                item.setOnClickListener(v -> plugin.onClick(fragment, this));
                pluginPanel.addView(item);
            }
        }
        pluginPanel.setVisibility(VISIBLE);
    }

    private void sendText() {
        String text = editText.getText().toString();
        if (TextUtils.isEmpty(text) || targetId == null) {
            return;
        }
        editText.setText("");
        RongIM.getInstance().sendMessage(Message.obtain(targetId, conversationType, TextMessage.obtain(text)), null, null, null);
    }

    /** The id of that name in the app's resources (the kit's layouts are not here), or NO_ID. */
    private int appId(String name) {
        int id = getResources().getIdentifier(name, "id", getContext().getPackageName());
        return id == 0 ? View.NO_ID : id;
    }
}
