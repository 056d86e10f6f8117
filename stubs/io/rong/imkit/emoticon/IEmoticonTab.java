// Stand-in for the RongCloud IMKit IEmoticonTab (not served by any registry here): an emoticon page; the app has none.
package io.rong.imkit.emoticon;

public interface IEmoticonTab {
}
