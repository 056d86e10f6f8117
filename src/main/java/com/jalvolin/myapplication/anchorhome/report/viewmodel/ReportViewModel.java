/*
 * Drives the report screen. renderView stores the reported user's id, sets the title and fills
 * list with five fixed, unchecked reasons. On commit the checked reasons and imagePath go to
 * ReportModel, which posts the report. Photo picking opens the PictureSelector gallery only while
 * the network is available, and the picked result returns to the activity, not to this class.
 */
package com.jalvolin.myapplication.anchorhome.report.viewmodel;

import android.app.Activity;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.text.TextUtils;

import com.jalvolin.myapplication.anchorhome.report.ReportBean;
import com.jalvolin.myapplication.anchorhome.report.model.ReportModel;
import com.jalvolin.myapplication.toolbar.TitleViewModel;
import com.jalvolin.myapplication.utils.AppUtils;
import com.jalvolin.myapplication.utils.ImageUtils;
import com.jalvolin.myapplication.utils.StringUtils;
import com.jalvolin.myapplication.utils.ToastUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;

import java.util.ArrayList;
import java.util.List;

public class ReportViewModel {
    public final TitleViewModel titleViewModel;
    /**
     * Reason rows whose checked flags are read on commit, so the row view models must toggle these
     * same bean objects.
     */
    public ObservableList<ReportBean> list = new ObservableArrayList<>();
    public ObservableField<String> imagePath = new ObservableField<>();
    private final Activity mActivity;
    private final ReportModel model;
    /**
     * Stays empty until renderView supplies the id of the user being reported.
     */
    private String oppositeId = "";

    public ReportViewModel(Activity mActivity) {
        this.mActivity = mActivity;
        this.model = new ReportModel();
        this.titleViewModel = new TitleViewModel(this.mActivity);
    }

    /**
     * Call once per screen: initData appends, so a second call would add the five reasons again
     * and give ten rows.
     */
    public void renderView(String oppositeId) {
        this.oppositeId = oppositeId;
        titleViewModel.title.set("举报");
        initData();
    }

    public void onPhotoClick() {
        // With no network the tap does nothing in this method.
        if (AppUtils.getInstance().isNetworkAvailable(mActivity)) {
            chooseImg();
        }
    }

    public void onCommitClick() {
        // Blocks submission with a toast when the joined reasons are null or empty.
        if (TextUtils.isEmpty(getContent())) {
            ToastUtils.show("请选择举报的内容");
            return;
        }
        // getContent is computed again from the current checks; imagePath may be null, which
        // ReportModel treats as no image.
        model.requestReport(mActivity, oppositeId, getContent(), imagePath.get());
    }

    private void initData() {
        List l = new ArrayList();

        ReportBean bean = new ReportBean();
        bean.checked = false;
        bean.content = "发布色情内容";
        l.add(bean);

        ReportBean bean1 = new ReportBean();
        bean1.checked = false;
        bean1.content = "骂人爆粗口";
        l.add(bean1);

        ReportBean bean2 = new ReportBean();
        bean2.checked = false;
        bean2.content = "找我要礼物";
        l.add(bean2);

        ReportBean bean3 = new ReportBean();
        bean3.checked = false;
        bean3.content = "发布广告";
        l.add(bean3);

        ReportBean bean4 = new ReportBean();
        bean4.checked = false;
        bean4.content = "故意挂断通话";
        l.add(bean4);

        // A single addAll, so an observer on list gets one insertion event that covers all five
        // rows.
        list.addAll(l);
    }

    private String getContent() {
        final List<String> list1 = new ArrayList<>();
        // Walks rows in display order, so reasons are joined in the order shown; for example,
        // checking the second and fourth passes those two contents in that order.
        for (int i = 0;i < list.size();i++) {
            if (list.get(i).checked) {
                list1.add(list.get(i).content);
            }
        }
        return StringUtils.getStringd(list1);
    }

    /**
     * Allows up to 3 images, with camera capture, and compresses those of 100 KB or more into
     * ImageUtils.getPath(). The activity gets the result in onActivityResult under request code
     * PictureConfig.CHOOSE_REQUEST.
     */
    private void chooseImg() {
        PictureSelector.create(mActivity)
                .openGallery(PictureMimeType.ofImage())// 图片
                .maxSelectNum(3)   // 最大图片选择数量
                .minSelectNum(1)
                .imageSpanCount(4)  // 每行显示个数
                .selectionMode(PictureConfig.MULTIPLE)// 多选
                .previewImage(true)// 是否可预览图片
                .isCamera(true)// 是否显示拍照按钮
                .imageFormat(".png")// 拍照保存图片格式后缀
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .sizeMultiplier(0.5f)// 加载图片大小
                .compress(true)// 是否压缩
                .hideBottomControls(true)// 是否隐藏工具栏
                .isGif(false)// 是否显示gif图片
                .compressSavePath(ImageUtils.getPath())//压缩图片保存地址
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .synOrAsy(true)
                .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
    }
}
