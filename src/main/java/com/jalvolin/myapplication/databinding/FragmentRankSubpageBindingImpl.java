/*
 * Connects the rank subpage layout to a RankSubPageViewModel. Each observable field on the view
 * model owns one bit in mDirtyFlags. Change callbacks and setters only set bits under the object's
 * lock and ask for a rebind. executeBindings then takes a snapshot of the bits, clears them,
 * re-reads only the fields whose bits are set and pushes the values into image, text and
 * visibility setters. The constructor fills the view fields from a 22-slot view array and builds
 * three click wrappers that route back through _internalCallbackOnClick. It ends with
 * invalidateAll, so the first pass binds everything.
 */
package com.jalvolin.myapplication.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.jalvolin.myapplication.BR;
import com.jalvolin.myapplication.R;

/**
 * Implementing the Listener interface lets each click wrapper built in the constructor call
 * _internalCallbackOnClick with its own source id, so one method serves all three clickable views.
 */
public class FragmentRankSubpageBindingImpl extends FragmentRankSubpageBinding implements com.jalvolin.myapplication.generated.callback.OnClickListener.Listener {

    /**
     * Null means this layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array for views that carry an id but no binding
        // expression; the slot numbers must agree with the casts in the private constructor, or
        // the cast there fails.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 17 is cast to SmartRefreshLayout, slot 18 to ImageView, slot 19 to RelativeLayout,
        // slot 20 to LinearLayout and slot 21 to RecyclerView when handed to the superclass.
        sViewsWithIds.put(R.id.refresh_layout, 17);
        sViewsWithIds.put(R.id.icon_list, 18);
        sViewsWithIds.put(R.id.avatar_list, 19);
        sViewsWithIds.put(R.id.ll, 20);
        sViewsWithIds.put(R.id.list, 21);
    }
    /**
     * Bits 0 to 12 mark single observable fields, bit 13 a replaced view model and bit 14 a full
     * invalidation. The all-ones start value is overwritten by invalidateAll before the
     * constructor returns.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * The fields named mboundViewN hold bindings[N]. The binding pass feeds them: 10, 11 and 12
     * show the third place's avatar, name and rate; 14, 15 and 16 the champion's; 6, 7 and 8 the
     * second place's; 2, 3 and 4 the three last-list avatars.
     */
    @NonNull
    private final com.facebook.drawee.view.SimpleDraweeView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final com.facebook.drawee.view.SimpleDraweeView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final com.facebook.drawee.view.SimpleDraweeView mboundView2;
    @NonNull
    private final com.facebook.drawee.view.SimpleDraweeView mboundView3;
    @NonNull
    private final com.facebook.drawee.view.SimpleDraweeView mboundView4;
    /**
     * Its click wrapper has source id 1, which calls onSecondClick.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final com.facebook.drawee.view.SimpleDraweeView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    /**
     * Its click wrapper has source id 2, which calls onThirdClick.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback67;
    /**
     * Source id 3 is attached to first and calls onChampionClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback68;
    @Nullable
    private final android.view.View.OnClickListener mCallback66;

    /**
     * mapBindings walks the inflated tree and returns an array of 22 slots, one for each view the
     * binding needs, which the private constructor then unpacks.
     */
    public FragmentRankSubpageBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    /**
     * The 13 passed up is the number of observer slots, matching registration ids 0 to 12 in
     * onFieldChange and executeBindings; slots 1 and 13 go to the superclass as first and
     * llLastMonth.
     */
    private FragmentRankSubpageBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 13
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.ImageView) bindings[18]
            , (android.support.v7.widget.RecyclerView) bindings[21]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[17]
            );
        // Each mapped view has its tag reset to null once it has been captured into a field,
        // leaving the tag free on the live view.
        this.first.setTag(null);
        this.llLastMonth.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (com.facebook.drawee.view.SimpleDraweeView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (com.facebook.drawee.view.SimpleDraweeView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView2 = (com.facebook.drawee.view.SimpleDraweeView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.facebook.drawee.view.SimpleDraweeView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.facebook.drawee.view.SimpleDraweeView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.facebook.drawee.view.SimpleDraweeView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        mCallback67 = new com.jalvolin.myapplication.generated.callback.OnClickListener(this, 2);
        // The integer passed to each wrapper is the sourceId that _internalCallbackOnClick
        // switches on.
        mCallback68 = new com.jalvolin.myapplication.generated.callback.OnClickListener(this, 3);
        mCallback66 = new com.jalvolin.myapplication.generated.callback.OnClickListener(this, 1);
        // Must run after all fields are assigned, since the bind pass it schedules touches every
        // view and sets the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces rather than ORs the flags: bit 0x4000 alone is enough, because every read and
        // write mask below includes it, for example 0x6001 = 0x4000 | 0x2000 | 0x1.
        synchronized(this) {
                mDirtyFlags = 0x4000L;
        }
        // Schedules executeBindings instead of running it at once, so several invalidations before
        // the next frame collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including bits set by field changes that have not yet been
            // bound.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((com.jalvolin.myapplication.ranking.viewmodel.RankSubPageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.jalvolin.myapplication.ranking.viewmodel.RankSubPageViewModel ViewModel) {
        // The field is written outside the lock; the bind pass and click handler each copy it into
        // a local once, so they see one consistent model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2000 is in every field's read mask, so a new view model, or null, makes each
            // field be re-read and its observer moved to the new model's observable.
            mDirtyFlags |= 0x2000L;
        }
        // Tells listeners observing this binding itself that its view model property changed,
        // separate from the view rebind requested next.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelThirdRate((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelSecondRate((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelThirdAvatar((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelThirdName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelLastListNumberThreeAvatar((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelSecondAvatar((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelChampionAvatar((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelLastListNumberOneAvatar((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelSecondName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelChampionName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelLastListNumberTwoAvatar((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelLastMonthVisible((android.databinding.ObservableBoolean) object, fieldId);
            case 12 :
                return onChangeViewModelChampionRate((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to BR._all, the whole-value change id, by marking its one bit. Any
     * other property id returns false and marks nothing. The handlers below differ only in the bit
     * they set.
     */
    private boolean onChangeViewModelThirdRate(android.databinding.ObservableField<java.lang.String> ViewModelThirdRate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSecondRate(android.databinding.ObservableField<java.lang.String> ViewModelSecondRate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelThirdAvatar(android.databinding.ObservableField<java.lang.String> ViewModelThirdAvatar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelThirdName(android.databinding.ObservableField<java.lang.String> ViewModelThirdName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLastListNumberThreeAvatar(android.databinding.ObservableField<java.lang.String> ViewModelLastListNumberThreeAvatar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSecondAvatar(android.databinding.ObservableField<java.lang.String> ViewModelSecondAvatar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelChampionAvatar(android.databinding.ObservableField<java.lang.String> ViewModelChampionAvatar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLastListNumberOneAvatar(android.databinding.ObservableField<java.lang.String> ViewModelLastListNumberOneAvatar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSecondName(android.databinding.ObservableField<java.lang.String> ViewModelSecondName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelChampionName(android.databinding.ObservableField<java.lang.String> ViewModelChampionName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLastListNumberTwoAvatar(android.databinding.ObservableField<java.lang.String> ViewModelLastListNumberTwoAvatar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for the one boolean observable, whose bit 0x800 controls llLastMonth's
     * visibility.
     */
    private boolean onChangeViewModelLastMonthVisible(android.databinding.ObservableBoolean ViewModelLastMonthVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelChampionRate(android.databinding.ObservableField<java.lang.String> ViewModelChampionRate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock, so a change that arrives while views are
        // being updated sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelThirdRateGet = null;
        java.lang.String viewModelSecondRateGet = null;
        java.lang.String viewModelThirdAvatarGet = null;
        java.lang.String viewModelThirdNameGet = null;
        java.lang.String viewModelLastListNumberThreeAvatarGet = null;
        java.lang.String viewModelSecondAvatarGet = null;
        java.lang.String viewModelChampionAvatarGet = null;
        java.lang.String viewModelLastListNumberOneAvatarGet = null;
        int viewModelLastMonthVisibleViewVISIBLEViewGONE = 0;
        boolean viewModelLastMonthVisibleGet = false;
        java.lang.String viewModelSecondNameGet = null;
        java.lang.String viewModelChampionNameGet = null;
        // Reading mViewModel once keeps the whole pass on one model even if setViewModel runs
        // concurrently.
        com.jalvolin.myapplication.ranking.viewmodel.RankSubPageViewModel viewModel = mViewModel;
        java.lang.String viewModelChampionRateGet = null;
        java.lang.String viewModelLastListNumberTwoAvatarGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelChampionRate = null;
        android.databinding.ObservableField<java.lang.String> viewModelLastListNumberOneAvatar = null;
        android.databinding.ObservableField<java.lang.String> viewModelChampionName = null;
        android.databinding.ObservableBoolean viewModelLastMonthVisible = null;
        android.databinding.ObservableField<java.lang.String> viewModelLastListNumberThreeAvatar = null;
        android.databinding.ObservableField<java.lang.String> viewModelChampionAvatar = null;
        android.databinding.ObservableField<java.lang.String> viewModelSecondAvatar = null;
        android.databinding.ObservableField<java.lang.String> viewModelLastListNumberTwoAvatar = null;
        android.databinding.ObservableField<java.lang.String> viewModelSecondName = null;
        android.databinding.ObservableField<java.lang.String> viewModelThirdAvatar = null;
        android.databinding.ObservableField<java.lang.String> viewModelSecondRate = null;
        android.databinding.ObservableField<java.lang.String> viewModelThirdName = null;
        android.databinding.ObservableField<java.lang.String> viewModelThirdRate = null;

        // 0x7fff covers bits 0 to 14, so any pending change enters the read phase.
        if ((dirtyFlags & 0x7fffL) != 0) {


                // Each read mask is 0x6000 plus the field's own bit, so the field is re-read when
                // its value changed, the model was replaced or everything was invalidated.
                if ((dirtyFlags & 0x6001L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.thirdRate
                            viewModelThirdRate = viewModel.thirdRate;
                        }
                        // Runs even when the field is null, so a registration on a previous
                        // model's observable is dropped. A non-null field is observed, and later
                        // changes to it land in onChangeViewModelThirdRate.
                        updateRegistration(0, viewModelThirdRate);

                        // With no view model or no field, the value stays null and the TextView is
                        // later set to null text.
                        if (viewModelThirdRate != null) {
                            // read viewModel.thirdRate.get()
                            viewModelThirdRateGet = viewModelThirdRate.get();
                        }
                }
                if ((dirtyFlags & 0x6002L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.secondRate
                            viewModelSecondRate = viewModel.secondRate;
                        }
                        updateRegistration(1, viewModelSecondRate);

                        if (viewModelSecondRate != null) {
                            // read viewModel.secondRate.get()
                            viewModelSecondRateGet = viewModelSecondRate.get();
                        }
                }
                if ((dirtyFlags & 0x6004L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.thirdAvatar
                            viewModelThirdAvatar = viewModel.thirdAvatar;
                        }
                        updateRegistration(2, viewModelThirdAvatar);

                        if (viewModelThirdAvatar != null) {
                            // read viewModel.thirdAvatar.get()
                            viewModelThirdAvatarGet = viewModelThirdAvatar.get();
                        }
                }
                if ((dirtyFlags & 0x6008L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.thirdName
                            viewModelThirdName = viewModel.thirdName;
                        }
                        updateRegistration(3, viewModelThirdName);

                        if (viewModelThirdName != null) {
                            // read viewModel.thirdName.get()
                            viewModelThirdNameGet = viewModelThirdName.get();
                        }
                }
                if ((dirtyFlags & 0x6010L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.lastListNumberThreeAvatar
                            viewModelLastListNumberThreeAvatar = viewModel.lastListNumberThreeAvatar;
                        }
                        updateRegistration(4, viewModelLastListNumberThreeAvatar);

                        if (viewModelLastListNumberThreeAvatar != null) {
                            // read viewModel.lastListNumberThreeAvatar.get()
                            viewModelLastListNumberThreeAvatarGet = viewModelLastListNumberThreeAvatar.get();
                        }
                }
                if ((dirtyFlags & 0x6020L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.secondAvatar
                            viewModelSecondAvatar = viewModel.secondAvatar;
                        }
                        updateRegistration(5, viewModelSecondAvatar);

                        if (viewModelSecondAvatar != null) {
                            // read viewModel.secondAvatar.get()
                            viewModelSecondAvatarGet = viewModelSecondAvatar.get();
                        }
                }
                if ((dirtyFlags & 0x6040L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.championAvatar
                            viewModelChampionAvatar = viewModel.championAvatar;
                        }
                        updateRegistration(6, viewModelChampionAvatar);

                        if (viewModelChampionAvatar != null) {
                            // read viewModel.championAvatar.get()
                            viewModelChampionAvatarGet = viewModelChampionAvatar.get();
                        }
                }
                if ((dirtyFlags & 0x6080L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.lastListNumberOneAvatar
                            viewModelLastListNumberOneAvatar = viewModel.lastListNumberOneAvatar;
                        }
                        updateRegistration(7, viewModelLastListNumberOneAvatar);

                        if (viewModelLastListNumberOneAvatar != null) {
                            // read viewModel.lastListNumberOneAvatar.get()
                            viewModelLastListNumberOneAvatarGet = viewModelLastListNumberOneAvatar.get();
                        }
                }
                if ((dirtyFlags & 0x6100L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.secondName
                            viewModelSecondName = viewModel.secondName;
                        }
                        updateRegistration(8, viewModelSecondName);

                        if (viewModelSecondName != null) {
                            // read viewModel.secondName.get()
                            viewModelSecondNameGet = viewModelSecondName.get();
                        }
                }
                if ((dirtyFlags & 0x6200L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.championName
                            viewModelChampionName = viewModel.championName;
                        }
                        updateRegistration(9, viewModelChampionName);

                        if (viewModelChampionName != null) {
                            // read viewModel.championName.get()
                            viewModelChampionNameGet = viewModelChampionName.get();
                        }
                }
                if ((dirtyFlags & 0x6400L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.lastListNumberTwoAvatar
                            viewModelLastListNumberTwoAvatar = viewModel.lastListNumberTwoAvatar;
                        }
                        updateRegistration(10, viewModelLastListNumberTwoAvatar);

                        if (viewModelLastListNumberTwoAvatar != null) {
                            // read viewModel.lastListNumberTwoAvatar.get()
                            viewModelLastListNumberTwoAvatarGet = viewModelLastListNumberTwoAvatar.get();
                        }
                }
                // The boolean becomes a visibility value: true gives View.VISIBLE, and false gives
                // View.GONE. False is also what a null model or null field yields, so llLastMonth
                // is hidden by default.
                if ((dirtyFlags & 0x6800L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.lastMonthVisible
                            viewModelLastMonthVisible = viewModel.lastMonthVisible;
                        }
                        updateRegistration(11, viewModelLastMonthVisible);

                        if (viewModelLastMonthVisible != null) {
                            // read viewModel.lastMonthVisible.get()
                            viewModelLastMonthVisibleGet = viewModelLastMonthVisible.get();
                        }
                    if((dirtyFlags & 0x6800L) != 0) {
                        if(viewModelLastMonthVisibleGet) {
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                        }
                    }


                        // read viewModelLastMonthVisibleViewVISIBLEViewGONE
                        viewModelLastMonthVisibleViewVISIBLEViewGONE = ((viewModelLastMonthVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // 0x7000 is 0x4000 | 0x2000 | 0x1000, the same three-part mask with championRate's
                // bit 12.
                if ((dirtyFlags & 0x7000L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.championRate
                            viewModelChampionRate = viewModel.championRate;
                        }
                        updateRegistration(12, viewModelChampionRate);

                        if (viewModelChampionRate != null) {
                            // read viewModel.championRate.get()
                            viewModelChampionRateGet = viewModelChampionRate.get();
                        }
                }
        }
        // Listeners are attached only on full invalidation. A new view model needs no
        // re-attachment because the click callback reads mViewModel at click time.
        if ((dirtyFlags & 0x4000L) != 0) {

            this.first.setOnClickListener(mCallback68);
            this.mboundView5.setOnClickListener(mCallback66);
            this.mboundView9.setOnClickListener(mCallback67);
        }
        // Each write uses the same mask as its read, so a view is touched only when its value was
        // recomputed; writing on other passes would push the null defaults and blank the view.
        if ((dirtyFlags & 0x6800L) != 0) {

            this.llLastMonth.setVisibility(viewModelLastMonthVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6004L) != 0) {

            // The avatar string is handed to this package's ViewAdapter.setImageUrl together with
            // the image view.
            com.jalvolin.myapplication.databinding.ViewAdapter.setImageUrl(this.mboundView10, viewModelThirdAvatarGet);
        }
        if ((dirtyFlags & 0x6008L) != 0) {

            // A null name is passed straight to the TextView adapter.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, viewModelThirdNameGet);
        }
        if ((dirtyFlags & 0x6001L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, viewModelThirdRateGet);
        }
        if ((dirtyFlags & 0x6040L) != 0) {

            com.jalvolin.myapplication.databinding.ViewAdapter.setImageUrl(this.mboundView14, viewModelChampionAvatarGet);
        }
        if ((dirtyFlags & 0x6200L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, viewModelChampionNameGet);
        }
        // Uses championRate's 0x7000 mask to match its read above.
        if ((dirtyFlags & 0x7000L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, viewModelChampionRateGet);
        }
        // Slots 2, 3 and 4 take the last-list avatars numbered one, two and three, each guarded by
        // its own field bit.
        if ((dirtyFlags & 0x6080L) != 0) {

            com.jalvolin.myapplication.databinding.ViewAdapter.setImageUrl(this.mboundView2, viewModelLastListNumberOneAvatarGet);
        }
        if ((dirtyFlags & 0x6400L) != 0) {

            com.jalvolin.myapplication.databinding.ViewAdapter.setImageUrl(this.mboundView3, viewModelLastListNumberTwoAvatarGet);
        }
        if ((dirtyFlags & 0x6010L) != 0) {

            com.jalvolin.myapplication.databinding.ViewAdapter.setImageUrl(this.mboundView4, viewModelLastListNumberThreeAvatarGet);
        }
        if ((dirtyFlags & 0x6020L) != 0) {

            com.jalvolin.myapplication.databinding.ViewAdapter.setImageUrl(this.mboundView6, viewModelSecondAvatarGet);
        }
        if ((dirtyFlags & 0x6100L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelSecondNameGet);
        }
        if ((dirtyFlags & 0x6002L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelSecondRateGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId comes from the wrapper built in the constructor. Id 1 is mboundView5 and calls
        // onSecondClick, id 2 is mboundView9 and calls onThirdClick, and id 3 is first and calls
        // onChampionClick.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.jalvolin.myapplication.ranking.viewmodel.RankSubPageViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // A click that arrives while no view model is set is ignored instead of throwing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onSecondClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.jalvolin.myapplication.ranking.viewmodel.RankSubPageViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // Same null guard; the model is read at click time, so it follows the latest
                // setViewModel.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onThirdClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.jalvolin.myapplication.ranking.viewmodel.RankSubPageViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // Same guard for the champion view's click.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onChampionClick();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.thirdRate
        flag 1 (0x2L): viewModel.secondRate
        flag 2 (0x4L): viewModel.thirdAvatar
        flag 3 (0x8L): viewModel.thirdName
        flag 4 (0x10L): viewModel.lastListNumberThreeAvatar
        flag 5 (0x20L): viewModel.secondAvatar
        flag 6 (0x40L): viewModel.championAvatar
        flag 7 (0x80L): viewModel.lastListNumberOneAvatar
        flag 8 (0x100L): viewModel.secondName
        flag 9 (0x200L): viewModel.championName
        flag 10 (0x400L): viewModel.lastListNumberTwoAvatar
        flag 11 (0x800L): viewModel.lastMonthVisible
        flag 12 (0x1000L): viewModel.championRate
        flag 13 (0x2000L): viewModel
        flag 14 (0x4000L): null
    flag mapping end*/
}
