// Stand-in for the RongCloud push PushType (not served by any registry here): the channel a push came through.
package io.rong.push;

public enum PushType {
    RONG, HUAWEI, XIAOMI
}
