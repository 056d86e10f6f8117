/*
 * Feeds one comment row: the tag text, the vote count shown as text and as progress against a
 * maximum the caller supplies, and the avatar.
 */
package com.jalvolin.myapplication.anchorhome.comment.viewmodel;

import android.databinding.ObservableField;
import android.databinding.ObservableInt;

import com.jalvolin.myapplication.data.RspAnchorSubPageComment;

public class ItemCommentViewModel {

    public ObservableField<String> comment = new ObservableField<>();
    public ObservableField<String> num = new ObservableField<>();
    public ObservableField<String> avatar = new ObservableField<>();
    public ObservableInt progress = new ObservableInt();
    public ObservableInt max = new ObservableInt();

    public void render(RspAnchorSubPageComment.ListBean bean, Integer max) {
        this.comment.set(bean.getTags());
        // progress is read against this max, so a caller passing 50 for an entry with 10 votes
        // gets a bar one fifth full.
        this.max.set(max);
        this.progress.set(bean.getNum());
        // A count of 12 is shown as "12票".
        this.num.set(bean.getNum() + "票");
        this.avatar.set(bean.getAvatar());
    }

}
