/*
 * Holds observable title and price strings for one task row; renderItem copies the title and
 * appends the diamond unit to the price, so 50 shows as "50钻石".
 */
package com.jalvolin.myapplication.task.page;

import android.databinding.ObservableField;

import com.jalvolin.myapplication.data.ImUserInfoPrice;

public class TaskPageItemViewModel {

    public ObservableField<String> taskContent = new ObservableField<>();
    public ObservableField<String> price = new ObservableField<>();

    void renderItem(ImUserInfoPrice.TaskBean taskBean) {
        taskContent.set(taskBean.getTitle());
        price.set(String.format("%s钻石", taskBean.getPrice()));
    }
}
