/*
 * Resolves Android data-binding requests for this app's layouts. Given a layout resource ID and an
 * inflated root view, it picks the matching binding class, checks the view's tag and constructs
 * the binding. Resource IDs are first translated through a static SparseIntArray into dense local
 * codes 1 to 46, and a switch over those codes selects the constructor. Two more static tables
 * answer the reverse questions: a tag string back to its layout resource ID, and a small
 * binding-variable ID back to its name. All lookup state is static and filled during class
 * initialization, and the only dependency reported is the base adapters mapper of the data-binding
 * library.
 */
package com.jalvolin.myapplication;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.jalvolin.myapplication.databinding.ActivityAboutBindingImpl;
import com.jalvolin.myapplication.databinding.ActivityAnchorDetailBindingImpl;
import com.jalvolin.myapplication.databinding.ActivityAnchorIntroduceBindingImpl;
import com.jalvolin.myapplication.databinding.ActivityAnchorIntroduceListBindingImpl;
import com.jalvolin.myapplication.databinding.ActivityBaseHeaderBindingImpl;
import com.jalvolin.myapplication.databinding.ActivityCallHarassBindingImpl;
import com.jalvolin.myapplication.databinding.ActivityChangePasswordBindingImpl;
import com.jalvolin.myapplication.databinding.ActivityCompleteInformationBindingImpl;
import com.jalvolin.myapplication.databinding.ActivityEditNickNameBindingImpl;
import com.jalvolin.myapplication.databinding.ActivityEditWechatBindingImpl;
import com.jalvolin.myapplication.databinding.ActivityFeedbackBindingImpl;
import com.jalvolin.myapplication.databinding.ActivityRankingBindingImpl;
import com.jalvolin.myapplication.databinding.ActivityReportBindingImpl;
import com.jalvolin.myapplication.databinding.ActivitySearchBindingImpl;
import com.jalvolin.myapplication.databinding.ActivitySettingBindingImpl;
import com.jalvolin.myapplication.databinding.ActivitySignatureBindingImpl;
import com.jalvolin.myapplication.databinding.ActivitySystemConversationBindingImpl;
import com.jalvolin.myapplication.databinding.BaseHeaderTitleBarBindingImpl;
import com.jalvolin.myapplication.databinding.BottomAnchorDetailBindingImpl;
import com.jalvolin.myapplication.databinding.FragmentAnchorSubpagePhotoBindingImpl;
import com.jalvolin.myapplication.databinding.FragmentAnchorSubpageVideoBindingImpl;
import com.jalvolin.myapplication.databinding.FragmentCommentsBindingImpl;
import com.jalvolin.myapplication.databinding.FragmentCompleteTaskBindingImpl;
import com.jalvolin.myapplication.databinding.FragmentDataBindingImpl;
import com.jalvolin.myapplication.databinding.FragmentLaunchTaskBindingImpl;
import com.jalvolin.myapplication.databinding.FragmentMediaTypeDialogBindingImpl;
import com.jalvolin.myapplication.databinding.FragmentMineBindingImpl;
import com.jalvolin.myapplication.databinding.FragmentMomentBindingImpl;
import com.jalvolin.myapplication.databinding.FragmentRankSubpageBindingImpl;
import com.jalvolin.myapplication.databinding.FragmentRankingBindingImpl;
import com.jalvolin.myapplication.databinding.FragmentReceiveTaskBindingImpl;
import com.jalvolin.myapplication.databinding.FragmentSlideBindingImpl;
import com.jalvolin.myapplication.databinding.FragmentTaskDialogBindingImpl;
import com.jalvolin.myapplication.databinding.FragmentTaskEvaluateBindingImpl;
import com.jalvolin.myapplication.databinding.FragmentTaskPageBindingImpl;
import com.jalvolin.myapplication.databinding.HeaderAnchorDetailBindingImpl;
import com.jalvolin.myapplication.databinding.ItemAnchorCommentBindingImpl;
import com.jalvolin.myapplication.databinding.ItemAnchorDetailThumbnailsBindingImpl;
import com.jalvolin.myapplication.databinding.ItemAnchorGiftBindingImpl;
import com.jalvolin.myapplication.databinding.ItemAnchorTagsBindingImpl;
import com.jalvolin.myapplication.databinding.ItemAnchorVisitorBindingImpl;
import com.jalvolin.myapplication.databinding.ItemRankSubBindingImpl;
import com.jalvolin.myapplication.databinding.ItemReportBindingImpl;
import com.jalvolin.myapplication.databinding.ItemSystemConversationBindingImpl;
import com.jalvolin.myapplication.databinding.ItemTaskPageBindingImpl;
import com.jalvolin.myapplication.databinding.NewTitleBarBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Has no instance fields, so every instance behaves the same and each method depends only on the
 * static tables below. It overrides the four lookup methods of DataBinderMapper plus
 * collectDependencies. A layout missing from these tables is answered with null or 0 rather than
 * an exception.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local codes start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not
     * hold, and getDataBinder treats 0 as "not one of these layouts". A code of 0 here would make
     * its layout unreachable. Each code must stay unique and match exactly one case in the switch
     * of getDataBinder.
     */
    private static final int LAYOUT_ACTIVITYABOUT = 1;

    private static final int LAYOUT_ACTIVITYANCHORDETAIL = 2;

    private static final int LAYOUT_ACTIVITYANCHORINTRODUCE = 3;

    private static final int LAYOUT_ACTIVITYANCHORINTRODUCELIST = 4;

    private static final int LAYOUT_ACTIVITYBASEHEADER = 5;

    private static final int LAYOUT_ACTIVITYCALLHARASS = 6;

    private static final int LAYOUT_ACTIVITYCHANGEPASSWORD = 7;

    private static final int LAYOUT_ACTIVITYCOMPLETEINFORMATION = 8;

    private static final int LAYOUT_ACTIVITYEDITNICKNAME = 9;

    private static final int LAYOUT_ACTIVITYEDITWECHAT = 10;

    private static final int LAYOUT_ACTIVITYFEEDBACK = 11;

    private static final int LAYOUT_ACTIVITYRANKING = 12;

    private static final int LAYOUT_ACTIVITYREPORT = 13;

    private static final int LAYOUT_ACTIVITYSEARCH = 14;

    private static final int LAYOUT_ACTIVITYSETTING = 15;

    private static final int LAYOUT_ACTIVITYSIGNATURE = 16;

    private static final int LAYOUT_ACTIVITYSYSTEMCONVERSATION = 17;

    private static final int LAYOUT_BASEHEADERTITLEBAR = 18;

    /**
     * The codes follow the alphabetical order of the layout names, but the code relies only on
     * each being unique and above 0, never on their order or contiguity.
     */
    private static final int LAYOUT_BOTTOMANCHORDETAIL = 19;

    private static final int LAYOUT_FRAGMENTANCHORSUBPAGEPHOTO = 20;

    private static final int LAYOUT_FRAGMENTANCHORSUBPAGEVIDEO = 21;

    private static final int LAYOUT_FRAGMENTCOMMENTS = 22;

    private static final int LAYOUT_FRAGMENTCOMPLETETASK = 23;

    private static final int LAYOUT_FRAGMENTDATA = 24;

    private static final int LAYOUT_FRAGMENTLAUNCHTASK = 25;

    private static final int LAYOUT_FRAGMENTMEDIATYPEDIALOG = 26;

    private static final int LAYOUT_FRAGMENTMINE = 27;

    private static final int LAYOUT_FRAGMENTMOMENT = 28;

    private static final int LAYOUT_FRAGMENTRANKSUBPAGE = 29;

    private static final int LAYOUT_FRAGMENTRANKING = 30;

    private static final int LAYOUT_FRAGMENTRECEIVETASK = 31;

    private static final int LAYOUT_FRAGMENTSLIDE = 32;

    private static final int LAYOUT_FRAGMENTTASKDIALOG = 33;

    private static final int LAYOUT_FRAGMENTTASKEVALUATE = 34;

    private static final int LAYOUT_FRAGMENTTASKPAGE = 35;

    private static final int LAYOUT_HEADERANCHORDETAIL = 36;

    private static final int LAYOUT_ITEMANCHORCOMMENT = 37;

    private static final int LAYOUT_ITEMANCHORDETAILTHUMBNAILS = 38;

    private static final int LAYOUT_ITEMANCHORGIFT = 39;

    private static final int LAYOUT_ITEMANCHORTAGS = 40;

    private static final int LAYOUT_ITEMANCHORVISITOR = 41;

    private static final int LAYOUT_ITEMRANKSUB = 42;

    private static final int LAYOUT_ITEMREPORT = 43;

    private static final int LAYOUT_ITEMSYSTEMCONVERSATION = 44;

    private static final int LAYOUT_ITEMTASKPAGE = 45;

    /**
     * Highest code. The count of 46 layouts matches the initial capacities given to
     * INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup.sKeys below, although both containers grow
     * if more entries are put.
     */
    private static final int LAYOUT_NEWTITLEBAR = 46;

    /**
     * Keys are R.layout resource IDs, which are arbitrary ints from the resource table, and values
     * are the local codes above. The 0 returned for an absent key is what marks a layout as
     * unknown to this mapper.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(46);

    static {
        // Runs once when the class is initialized, before any method can read the table. A second
        // put for the same resource ID would replace the first pairing, so each layout must appear
        // here once. Example: R.layout.activity_about is stored with value 1, so getDataBinder
        // with that ID goes to case LAYOUT_ACTIVITYABOUT.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvolin.myapplication.R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvolin.myapplication.R.layout.activity_anchor_detail, LAYOUT_ACTIVITYANCHORDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvolin.myapplication.R.layout.activity_anchor_introduce, LAYOUT_ACTIVITYANCHORINTRODUCE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvolin.myapplication.R.layout.activity_anchor_introduce_list, LAYOUT_ACTIVITYANCHORINTRODUCELIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvolin.myapplication.R.layout.activity_base_header, LAYOUT_ACTIVITYBASEHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvolin.myapplication.R.layout.activity_call_harass, LAYOUT_ACTIVITYCALLHARASS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvolin.myapplication.R.layout.activity_change_password, LAYOUT_ACTIVITYCHANGEPASSWORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvolin.myapplication.R.layout.activity_complete_information, LAYOUT_ACTIVITYCOMPLETEINFORMATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvolin.myapplication.R.layout.activity_edit_nick_name, LAYOUT_ACTIVITYEDITNICKNAME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvolin.myapplication.R.layout.activity_edit_wechat, LAYOUT_ACTIVITYEDITWECHAT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvolin.myapplication.R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvolin.myapplication.R.layout.activity_ranking, LAYOUT_ACTIVITYRANKING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvolin.myapplication.R.layout.activity_report, LAYOUT_ACTIVITYREPORT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvolin.myapplication.R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvolin.myapplication.R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvolin.myapplication.R.layout.activity_signature, LAYOUT_ACTIVITYSIGNATURE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvolin.myapplication.R.layout.activity_system_conversation, LAYOUT_ACTIVITYSYSTEMCONVERSATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvolin.myapplication.R.layout.base_header_title_bar, LAYOUT_BASEHEADERTITLEBAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvolin.myapplication.R.layout.bottom_anchor_detail, LAYOUT_BOTTOMANCHORDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvolin.myapplication.R.layout.fragment_anchor_subpage_photo, LAYOUT_FRAGMENTANCHORSUBPAGEPHOTO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvolin.myapplication.R.layout.fragment_anchor_subpage_video, LAYOUT_FRAGMENTANCHORSUBPAGEVIDEO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvolin.myapplication.R.layout.fragment_comments, LAYOUT_FRAGMENTCOMMENTS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvolin.myapplication.R.layout.fragment_complete_task, LAYOUT_FRAGMENTCOMPLETETASK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvolin.myapplication.R.layout.fragment_data, LAYOUT_FRAGMENTDATA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvolin.myapplication.R.layout.fragment_launch_task, LAYOUT_FRAGMENTLAUNCHTASK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvolin.myapplication.R.layout.fragment_media_type_dialog, LAYOUT_FRAGMENTMEDIATYPEDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvolin.myapplication.R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvolin.myapplication.R.layout.fragment_moment, LAYOUT_FRAGMENTMOMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvolin.myapplication.R.layout.fragment_rank_subpage, LAYOUT_FRAGMENTRANKSUBPAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvolin.myapplication.R.layout.fragment_ranking, LAYOUT_FRAGMENTRANKING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvolin.myapplication.R.layout.fragment_receive_task, LAYOUT_FRAGMENTRECEIVETASK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvolin.myapplication.R.layout.fragment_slide, LAYOUT_FRAGMENTSLIDE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvolin.myapplication.R.layout.fragment_task_dialog, LAYOUT_FRAGMENTTASKDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvolin.myapplication.R.layout.fragment_task_evaluate, LAYOUT_FRAGMENTTASKEVALUATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvolin.myapplication.R.layout.fragment_task_page, LAYOUT_FRAGMENTTASKPAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvolin.myapplication.R.layout.header_anchor_detail, LAYOUT_HEADERANCHORDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvolin.myapplication.R.layout.item_anchor_comment, LAYOUT_ITEMANCHORCOMMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvolin.myapplication.R.layout.item_anchor_detail_thumbnails, LAYOUT_ITEMANCHORDETAILTHUMBNAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvolin.myapplication.R.layout.item_anchor_gift, LAYOUT_ITEMANCHORGIFT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvolin.myapplication.R.layout.item_anchor_tags, LAYOUT_ITEMANCHORTAGS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvolin.myapplication.R.layout.item_anchor_visitor, LAYOUT_ITEMANCHORVISITOR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvolin.myapplication.R.layout.item_rank_sub, LAYOUT_ITEMRANKSUB);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvolin.myapplication.R.layout.item_report, LAYOUT_ITEMREPORT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvolin.myapplication.R.layout.item_system_conversation, LAYOUT_ITEMSYSTEMCONVERSATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvolin.myapplication.R.layout.item_task_page, LAYOUT_ITEMTASKPAGE);
        // Last of the 46 pairings. A new layout needs four matching additions to be reachable: a
        // code constant, a pairing here, a tag entry in InnerLayoutIdLookup and a case in
        // getDataBinder. Leaving out the pairing here makes getDataBinder return null for that
        // layout, and leaving out the tag entry makes getLayoutId return 0.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvolin.myapplication.R.layout.new_title_bar, LAYOUT_NEWTITLEBAR);
    }

    /**
     * The tag-to-resource table sits in a nested class so that, by Java's class-initialization
     * rules, the map is built only when getLayoutId first reads sKeys, not when the outer class
     * loads.
     */
    private static class InnerLayoutIdLookup {
        /**
         * Keys are the full tag strings a bound root view carries, in the form "layout/<layout
         * name>_0". Values are raw R.layout IDs, not the local codes of INTERNAL_LAYOUT_ID_LOOKUP.
         * getDataBinder compares against the same strings, so a key here and its case there must
         * stay identical.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(46);

        static {
            // Example: the key "layout/activity_about_0" yields R.layout.activity_about. Passing
            // that ID to getDataBinder leads to local code 1 and a check against this same string.
            sKeys.put("layout/activity_about_0", com.jalvolin.myapplication.R.layout.activity_about);
            sKeys.put("layout/activity_anchor_detail_0", com.jalvolin.myapplication.R.layout.activity_anchor_detail);
            sKeys.put("layout/activity_anchor_introduce_0", com.jalvolin.myapplication.R.layout.activity_anchor_introduce);
            sKeys.put("layout/activity_anchor_introduce_list_0", com.jalvolin.myapplication.R.layout.activity_anchor_introduce_list);
            sKeys.put("layout/activity_base_header_0", com.jalvolin.myapplication.R.layout.activity_base_header);
            sKeys.put("layout/activity_call_harass_0", com.jalvolin.myapplication.R.layout.activity_call_harass);
            sKeys.put("layout/activity_change_password_0", com.jalvolin.myapplication.R.layout.activity_change_password);
            sKeys.put("layout/activity_complete_information_0", com.jalvolin.myapplication.R.layout.activity_complete_information);
            sKeys.put("layout/activity_edit_nick_name_0", com.jalvolin.myapplication.R.layout.activity_edit_nick_name);
            sKeys.put("layout/activity_edit_wechat_0", com.jalvolin.myapplication.R.layout.activity_edit_wechat);
            sKeys.put("layout/activity_feedback_0", com.jalvolin.myapplication.R.layout.activity_feedback);
            sKeys.put("layout/activity_ranking_0", com.jalvolin.myapplication.R.layout.activity_ranking);
            sKeys.put("layout/activity_report_0", com.jalvolin.myapplication.R.layout.activity_report);
            sKeys.put("layout/activity_search_0", com.jalvolin.myapplication.R.layout.activity_search);
            sKeys.put("layout/activity_setting_0", com.jalvolin.myapplication.R.layout.activity_setting);
            sKeys.put("layout/activity_signature_0", com.jalvolin.myapplication.R.layout.activity_signature);
            sKeys.put("layout/activity_system_conversation_0", com.jalvolin.myapplication.R.layout.activity_system_conversation);
            sKeys.put("layout/base_header_title_bar_0", com.jalvolin.myapplication.R.layout.base_header_title_bar);
            sKeys.put("layout/bottom_anchor_detail_0", com.jalvolin.myapplication.R.layout.bottom_anchor_detail);
            sKeys.put("layout/fragment_anchor_subpage_photo_0", com.jalvolin.myapplication.R.layout.fragment_anchor_subpage_photo);
            sKeys.put("layout/fragment_anchor_subpage_video_0", com.jalvolin.myapplication.R.layout.fragment_anchor_subpage_video);
            sKeys.put("layout/fragment_comments_0", com.jalvolin.myapplication.R.layout.fragment_comments);
            sKeys.put("layout/fragment_complete_task_0", com.jalvolin.myapplication.R.layout.fragment_complete_task);
            sKeys.put("layout/fragment_data_0", com.jalvolin.myapplication.R.layout.fragment_data);
            sKeys.put("layout/fragment_launch_task_0", com.jalvolin.myapplication.R.layout.fragment_launch_task);
            sKeys.put("layout/fragment_media_type_dialog_0", com.jalvolin.myapplication.R.layout.fragment_media_type_dialog);
            sKeys.put("layout/fragment_mine_0", com.jalvolin.myapplication.R.layout.fragment_mine);
            sKeys.put("layout/fragment_moment_0", com.jalvolin.myapplication.R.layout.fragment_moment);
            sKeys.put("layout/fragment_rank_subpage_0", com.jalvolin.myapplication.R.layout.fragment_rank_subpage);
            sKeys.put("layout/fragment_ranking_0", com.jalvolin.myapplication.R.layout.fragment_ranking);
            sKeys.put("layout/fragment_receive_task_0", com.jalvolin.myapplication.R.layout.fragment_receive_task);
            sKeys.put("layout/fragment_slide_0", com.jalvolin.myapplication.R.layout.fragment_slide);
            sKeys.put("layout/fragment_task_dialog_0", com.jalvolin.myapplication.R.layout.fragment_task_dialog);
            sKeys.put("layout/fragment_task_evaluate_0", com.jalvolin.myapplication.R.layout.fragment_task_evaluate);
            sKeys.put("layout/fragment_task_page_0", com.jalvolin.myapplication.R.layout.fragment_task_page);
            sKeys.put("layout/header_anchor_detail_0", com.jalvolin.myapplication.R.layout.header_anchor_detail);
            sKeys.put("layout/item_anchor_comment_0", com.jalvolin.myapplication.R.layout.item_anchor_comment);
            sKeys.put("layout/item_anchor_detail_thumbnails_0", com.jalvolin.myapplication.R.layout.item_anchor_detail_thumbnails);
            sKeys.put("layout/item_anchor_gift_0", com.jalvolin.myapplication.R.layout.item_anchor_gift);
            sKeys.put("layout/item_anchor_tags_0", com.jalvolin.myapplication.R.layout.item_anchor_tags);
            sKeys.put("layout/item_anchor_visitor_0", com.jalvolin.myapplication.R.layout.item_anchor_visitor);
            sKeys.put("layout/item_rank_sub_0", com.jalvolin.myapplication.R.layout.item_rank_sub);
            sKeys.put("layout/item_report_0", com.jalvolin.myapplication.R.layout.item_report);
            sKeys.put("layout/item_system_conversation_0", com.jalvolin.myapplication.R.layout.item_system_conversation);
            sKeys.put("layout/item_task_page_0", com.jalvolin.myapplication.R.layout.item_task_page);
            // HashMap lookup is an exact, case-sensitive string match, so a tag that differs in
            // any character, including the trailing "_0", finds nothing here.
            sKeys.put("layout/new_title_bar_0", com.jalvolin.myapplication.R.layout.new_title_bar);
        }
    }


    /**
     * Builds the binding for a single inflated root view. Two checks happen in order: the resource
     * ID must map to a local code above 0, and then the view's tag must equal the expected string
     * for that layout. An unknown layout gives null without reading the tag, while a known layout
     * with a wrong or missing tag throws instead of returning null.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // An absent resource ID comes back as 0, for example the ID of a layout with no entry in
        // the static block.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Any value above 0 is one of the constants 1 to 46, since those are the only values
        // stored in INTERNAL_LAYOUT_ID_LOOKUP.
        if(localizedLayoutId > 0) {
            // The tag is read only after the layout is known, so views of layouts this mapper does
            // not handle are never required to carry one.
            final Object tag = view.getTag();
            // A null tag cannot match any expected string. It is reported with its own
            // RuntimeException before the switch rather than as an invalid tag.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Every code from 1 to 46 has a case, and each case either returns a new binding or
            // throws. Control therefore never leaves the switch normally for a code held in
            // INTERNAL_LAYOUT_ID_LOOKUP.
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYABOUT: {
                    // The string literal is the receiver of equals, so the check is simply false
                    // when the tag is some non-String object. Trace: layoutId
                    // R.layout.activity_about gives code 1, and a tag of "layout/activity_about_0"
                    // constructs ActivityAboutBindingImpl with the caller's component and view.
                    if ("layout/activity_about_0".equals(tag)) {
                        return new ActivityAboutBindingImpl(component, view);
                    }
                    // Reached when the tag is set but names a different layout. For example, a
                    // view tagged "layout/activity_search_0" passed with R.layout.activity_about
                    // lands here, and the received tag is placed in the message.
                    throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYANCHORDETAIL: {
                    if ("layout/activity_anchor_detail_0".equals(tag)) {
                        return new ActivityAnchorDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_anchor_detail is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYANCHORINTRODUCE: {
                    if ("layout/activity_anchor_introduce_0".equals(tag)) {
                        return new ActivityAnchorIntroduceBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_anchor_introduce is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYANCHORINTRODUCELIST: {
                    if ("layout/activity_anchor_introduce_list_0".equals(tag)) {
                        return new ActivityAnchorIntroduceListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_anchor_introduce_list is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYBASEHEADER: {
                    if ("layout/activity_base_header_0".equals(tag)) {
                        return new ActivityBaseHeaderBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_base_header is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYCALLHARASS: {
                    if ("layout/activity_call_harass_0".equals(tag)) {
                        return new ActivityCallHarassBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_call_harass is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYCHANGEPASSWORD: {
                    if ("layout/activity_change_password_0".equals(tag)) {
                        return new ActivityChangePasswordBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_change_password is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYCOMPLETEINFORMATION: {
                    if ("layout/activity_complete_information_0".equals(tag)) {
                        return new ActivityCompleteInformationBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_complete_information is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYEDITNICKNAME: {
                    if ("layout/activity_edit_nick_name_0".equals(tag)) {
                        return new ActivityEditNickNameBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_edit_nick_name is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYEDITWECHAT: {
                    if ("layout/activity_edit_wechat_0".equals(tag)) {
                        return new ActivityEditWechatBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_edit_wechat is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYFEEDBACK: {
                    if ("layout/activity_feedback_0".equals(tag)) {
                        return new ActivityFeedbackBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYRANKING: {
                    if ("layout/activity_ranking_0".equals(tag)) {
                        return new ActivityRankingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_ranking is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYREPORT: {
                    if ("layout/activity_report_0".equals(tag)) {
                        return new ActivityReportBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_report is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSEARCH: {
                    if ("layout/activity_search_0".equals(tag)) {
                        return new ActivitySearchBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSETTING: {
                    if ("layout/activity_setting_0".equals(tag)) {
                        return new ActivitySettingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSIGNATURE: {
                    if ("layout/activity_signature_0".equals(tag)) {
                        return new ActivitySignatureBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_signature is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSYSTEMCONVERSATION: {
                    if ("layout/activity_system_conversation_0".equals(tag)) {
                        return new ActivitySystemConversationBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_system_conversation is invalid. Received: " + tag);
                }
                case  LAYOUT_BASEHEADERTITLEBAR: {
                    if ("layout/base_header_title_bar_0".equals(tag)) {
                        return new BaseHeaderTitleBarBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for base_header_title_bar is invalid. Received: " + tag);
                }
                case  LAYOUT_BOTTOMANCHORDETAIL: {
                    if ("layout/bottom_anchor_detail_0".equals(tag)) {
                        return new BottomAnchorDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for bottom_anchor_detail is invalid. Received: " + tag);
                }
                // Trace: R.layout.fragment_anchor_subpage_photo maps to code 20, and this case
                // accepts only "layout/fragment_anchor_subpage_photo_0". A view tagged for the
                // video subpage fails here even though both tags share the same prefix.
                case  LAYOUT_FRAGMENTANCHORSUBPAGEPHOTO: {
                    if ("layout/fragment_anchor_subpage_photo_0".equals(tag)) {
                        return new FragmentAnchorSubpagePhotoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_anchor_subpage_photo is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTANCHORSUBPAGEVIDEO: {
                    if ("layout/fragment_anchor_subpage_video_0".equals(tag)) {
                        return new FragmentAnchorSubpageVideoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_anchor_subpage_video is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTCOMMENTS: {
                    if ("layout/fragment_comments_0".equals(tag)) {
                        return new FragmentCommentsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_comments is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTCOMPLETETASK: {
                    if ("layout/fragment_complete_task_0".equals(tag)) {
                        return new FragmentCompleteTaskBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_complete_task is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTDATA: {
                    if ("layout/fragment_data_0".equals(tag)) {
                        return new FragmentDataBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_data is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTLAUNCHTASK: {
                    if ("layout/fragment_launch_task_0".equals(tag)) {
                        return new FragmentLaunchTaskBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_launch_task is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTMEDIATYPEDIALOG: {
                    if ("layout/fragment_media_type_dialog_0".equals(tag)) {
                        return new FragmentMediaTypeDialogBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_media_type_dialog is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTMINE: {
                    if ("layout/fragment_mine_0".equals(tag)) {
                        return new FragmentMineBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTMOMENT: {
                    if ("layout/fragment_moment_0".equals(tag)) {
                        return new FragmentMomentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_moment is invalid. Received: " + tag);
                }
                // Codes 29 and 30 come from layout names that differ only in their endings,
                // fragment_rank_subpage and fragment_ranking. Each case checks its own full tag
                // string, so one layout's view is rejected by the other's case.
                case  LAYOUT_FRAGMENTRANKSUBPAGE: {
                    if ("layout/fragment_rank_subpage_0".equals(tag)) {
                        return new FragmentRankSubpageBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_rank_subpage is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTRANKING: {
                    if ("layout/fragment_ranking_0".equals(tag)) {
                        return new FragmentRankingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_ranking is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTRECEIVETASK: {
                    if ("layout/fragment_receive_task_0".equals(tag)) {
                        return new FragmentReceiveTaskBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_receive_task is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTSLIDE: {
                    if ("layout/fragment_slide_0".equals(tag)) {
                        return new FragmentSlideBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_slide is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTTASKDIALOG: {
                    if ("layout/fragment_task_dialog_0".equals(tag)) {
                        return new FragmentTaskDialogBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_task_dialog is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTTASKEVALUATE: {
                    if ("layout/fragment_task_evaluate_0".equals(tag)) {
                        return new FragmentTaskEvaluateBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_task_evaluate is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTTASKPAGE: {
                    if ("layout/fragment_task_page_0".equals(tag)) {
                        return new FragmentTaskPageBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_task_page is invalid. Received: " + tag);
                }
                case  LAYOUT_HEADERANCHORDETAIL: {
                    if ("layout/header_anchor_detail_0".equals(tag)) {
                        return new HeaderAnchorDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for header_anchor_detail is invalid. Received: " + tag);
                }
                // Codes 37 to 45 are the item_ layouts. Each call constructs a new binding object,
                // so calling twice for the same view yields two distinct instances.
                case  LAYOUT_ITEMANCHORCOMMENT: {
                    if ("layout/item_anchor_comment_0".equals(tag)) {
                        return new ItemAnchorCommentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_anchor_comment is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMANCHORDETAILTHUMBNAILS: {
                    if ("layout/item_anchor_detail_thumbnails_0".equals(tag)) {
                        return new ItemAnchorDetailThumbnailsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_anchor_detail_thumbnails is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMANCHORGIFT: {
                    if ("layout/item_anchor_gift_0".equals(tag)) {
                        return new ItemAnchorGiftBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_anchor_gift is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMANCHORTAGS: {
                    if ("layout/item_anchor_tags_0".equals(tag)) {
                        return new ItemAnchorTagsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_anchor_tags is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMANCHORVISITOR: {
                    if ("layout/item_anchor_visitor_0".equals(tag)) {
                        return new ItemAnchorVisitorBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_anchor_visitor is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMRANKSUB: {
                    if ("layout/item_rank_sub_0".equals(tag)) {
                        return new ItemRankSubBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_rank_sub is invalid. Received: " + tag);
                }
                // Trace: R.layout.item_report maps to 43 and accepts only "layout/item_report_0".
                // A tag of "layout/item_rank_sub_0" on this view raises IllegalArgumentException
                // naming item_report.
                case  LAYOUT_ITEMREPORT: {
                    if ("layout/item_report_0".equals(tag)) {
                        return new ItemReportBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_report is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMSYSTEMCONVERSATION: {
                    if ("layout/item_system_conversation_0".equals(tag)) {
                        return new ItemSystemConversationBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_system_conversation is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMTASKPAGE: {
                    if ("layout/item_task_page_0".equals(tag)) {
                        return new ItemTaskPageBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_task_page is invalid. Received: " + tag);
                }
                // Code 46, the highest. A view whose tag matches gets a new
                // NewTitleBarBindingImpl.
                case  LAYOUT_NEWTITLEBAR: {
                    if ("layout/new_title_bar_0".equals(tag)) {
                        return new NewTitleBarBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for new_title_bar is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when the resource ID has no local code, because every held code has a case
        // that returns or throws. Null here, not an exception, tells the caller this mapper does
        // not handle the layout.
        return null;
    }

    /**
     * Variant for a layout whose root is an array of views. A null or empty array gives null
     * before any lookup. For a known layout only the first view's tag is read, and a missing tag
     * throws the same RuntimeException as the single-view method.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // The tag check runs only for layouts in INTERNAL_LAYOUT_ID_LOOKUP. For an unknown layout
        // the first view may have no tag without raising anything.
        if(localizedLayoutId > 0) {
            // Indexing views[0] cannot go out of bounds here because the null and empty cases
            // already returned.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /**
     * Reverse lookup from a tag string to its R.layout ID, using InnerLayoutIdLookup. Returns 0
     * both for a null tag and for any string not in the table. For example,
     * "layout/fragment_mine_0" gives R.layout.fragment_mine, while "fragment_mine" without the
     * prefix and suffix gives 0.
     */
    @Override
    public int getLayoutId(String tag) {
        // Checked before the map is touched, so a null tag neither reaches HashMap.get nor causes
        // InnerLayoutIdLookup to be initialized.
        if (tag == null) {
            return 0;
        }
        // The first read of sKeys here triggers the holder's static block, which fills all 46
        // entries before get runs.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // An absent key gives a null Integer. Testing it before unboxing avoids a
        // NullPointerException and maps the miss to the same 0 used for null input.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Names a binding-variable ID using InnerBrLookup: 0 gives "_all", 1 gives "mineViewModel" and
     * 2 gives "viewModel". Any other ID, such as 3 or a negative value, is not in the SparseArray
     * and yields null.
     */
    @Override
    public String convertBrIdToString(int localId) {
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * Reports the other mappers to consult for layouts this one does not cover. There is exactly
     * one: the base adapters mapper of the data-binding library.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        // A new mapper and a new list are created on each call, so no caller shares the returned
        // list with another.
        result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Holder for the binding-variable names. Like InnerLayoutIdLookup with getLayoutId, it is
     * initialized on first use by convertBrIdToString.
     */
    private static class InnerBrLookup {
        /**
         * Keyed by small int IDs, so SparseArray stores them without boxing the keys, and get
         * returns null for an ID that was never put.
         */
        static final SparseArray<String> sKeys = new SparseArray<String>(4);

        static {
            // ID 0 is paired with "_all", apart from the named variables at 1 and 2. The three IDs
            // must stay unique, or a later put would replace an earlier name.
            sKeys.put(0, "_all");
            sKeys.put(1, "mineViewModel");
            sKeys.put(2, "viewModel");
        }
    }
}
