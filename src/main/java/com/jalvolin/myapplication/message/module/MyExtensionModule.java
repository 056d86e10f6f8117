/*
 * An extension module that delegates its lifecycle hooks, incoming messages and emoticon tabs
 * unchanged to DefaultExtensionModule. Only the plugin list is replaced. On every call,
 * getPluginModules reads a "verify" boolean from SharedPreferencesDB through the application
 * context. When the flag is true it returns a list holding just an ImagePlugin; otherwise it
 * returns an empty list.
 */
package com.jalvolin.myapplication.message.module;

import com.jalvolin.myapplication.app.MyApplication;
import com.jalvolin.myapplication.utils.SharedPreferencesDB;

import io.rong.imkit.DefaultExtensionModule;
import io.rong.imkit.RongExtension;
import io.rong.imkit.emoticon.IEmoticonTab;
import io.rong.imkit.plugin.IPluginModule;
import io.rong.imkit.plugin.ImagePlugin;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import java.util.ArrayList;
import java.util.List;

public class MyExtensionModule  extends DefaultExtensionModule {

    public MyExtensionModule(){
        super();
    }

    @Override
    public void onInit(String appKey){
        super.onInit(appKey);
    }

    @Override
    public void onDisconnect(){
        super.onDisconnect();
    }

    @Override
    public void onConnect(String token){
        super.onConnect(token);
    }

    @Override
    public void onAttachedToExtension(RongExtension extension){
        super.onAttachedToExtension(extension);
    }

    @Override
    public void onDetachedFromExtension(){
        super.onDetachedFromExtension();
    }

    @Override
    public void onReceivedMessage(Message message){
        super.onReceivedMessage(message);
    }

    @Override
    public List<IEmoticonTab> getEmoticonTabs(){
        return super.getEmoticonTabs();
    }

    @Override
    public List<IPluginModule> getPluginModules(Conversation.ConversationType conversationType){
        // A new list is built on each call. conversationType is not consulted. A missing "verify"
        // key counts as false, so no plugins are offered.
        List<IPluginModule> pluginModuleList = new ArrayList<>();
        boolean isVerify = SharedPreferencesDB.getInstance(MyApplication.getContext()).getBoolean("verify",false);
        if (isVerify) {
            pluginModuleList.add(new ImagePlugin());
        }
        return pluginModuleList;
    }
}
