/*
 * Binds a more-menu profile section to a MoreMenuViewModel. It writes the view model's name,
 * photo, neighborhood, lead text and invitation count into nine views, and sends four view clicks
 * back to the view model. State is shared through mDirtyFlags, a bit set written by setVm,
 * invalidateAll and the LiveData observer, and read and cleared by executeBindings under the same
 * lock. setVm, or a change to the observed profile switcher LiveData, sets a bit and asks for a
 * rebind. executeBindings then recomputes only the values whose bits are set and pushes them to
 * the views. Clicks arrive through OnClickListener wrappers tagged 1 to 4 and are dispatched in
 * _internalCallbackOnClick.
 */
package com.welrotra.feed.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welrotra.feed.BR;

public class MoreMenuProfileSectionLayoutBindingImpl extends MoreMenuProfileSectionLayoutBinding implements com.welrotra.feed.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // dirty flag bits: 0x1 profile switcher state, 0x2 vm, 0x4 listeners (set once by invalidateAll)
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the tree under root and returns an array of nine views, which the private
     * constructor casts by index.
     */
    public MoreMenuProfileSectionLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private MoreMenuProfileSectionLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, local field id 0, which executeBindings uses for the
        // profile switcher LiveData.
        super(bindingComponent, root, 1
            , (com.welrotra.core.view.image.NDImageCircle) bindings[1]
            , (com.welrotra.core.view.image.NDImageCircle) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags that mapBindings used to locate each view, then setRootTag links the
        // root to this binding instance.
        this.imageViewProfilePhoto.setTag(null);
        this.imageViewProfileShortcut1.setTag(null);
        this.imageViewProfileSwitch.setTag(null);
        this.profileOption.setTag(null);
        this.textViewInviteCount.setTag(null);
        this.textViewLead.setTag(null);
        this.textViewMidDot.setTag(null);
        this.textViewName.setTag(null);
        this.textViewNeighborhood.setTag(null);
        setRootTag(root);
        // Source ids map to branches in _internalCallbackOnClick: 4 opens the profile switcher
        // menu, 2 handles the neighborhood text, 3 the first profile shortcut, and 1 the PROFILE
        // option.
        mCallback4 = new com.welrotra.feed.generated.callback.OnClickListener(this, 4);
        mCallback2 = new com.welrotra.feed.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.welrotra.feed.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.welrotra.feed.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones starting flag value with 0x4, so the first executeBindings reads
        // the view model, registers the LiveData and installs the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so pending 0x1 or 0x2 bits are dropped. That is
                // harmless because 0x4 alone passes every mask in executeBindings: 0x4 & 0x6 and
                // 0x4 & 0x7 are both non-zero.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.vm is accepted. Any other id leaves the binding unchanged and returns false, so
        // the caller can tell the variable does not belong to this layout.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.welrotra.viewmodel.MoreMenuViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.welrotra.viewmodel.MoreMenuViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 makes the next pass re-read every view model field and re-resolve the
            // switcher LiveData. A null Vm is allowed and clears the views to null or false.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the slot that updateLiveDataRegistration fills in executeBindings.
        // Other ids are not observed here and report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmProfileSwitcherState((com.welrotra.core.util.SingleLiveEvent<com.welrotra.viewmodel.MoreMenuViewModel.ProfileSwitcherState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmProfileSwitcherState(com.welrotra.core.util.SingleLiveEvent<com.welrotra.viewmodel.MoreMenuViewModel.ProfileSwitcherState> ProfileSwitcherState, int fieldId) {
        // Only a whole-object change (BR._all) counts, and returning true lets the base class
        // schedule a rebind with bit 0x1 set. Other field ids return false and leave the flags
        // untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock. A change that arrives during this pass
        // sets fresh bits and triggers its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mVm is read once into a local. Every derived value starts as null or false, so a null vm
        // writes null text and false visibility to the views.
        com.welrotra.viewmodel.MoreMenuViewModel vm = mVm;
        java.lang.String vmImage = null;
        boolean vmIsLead = false;
        java.lang.String vmHoodName = null;
        java.lang.String vmLeadsProfileText = null;
        java.lang.String vmInvitationCount = null;
        java.lang.String vmProfileSwitcherStateFirstProfileAvatarPhoto = null;
        androidx.lifecycle.LiveData<com.welrotra.viewmodel.MoreMenuViewModel.ProfileSwitcherState> vmProfileSwitcherState = null;
        boolean vmProfileSwitcherStateFirstProfileNotNull = false;
        com.welrotra.viewmodel.MoreMenuViewModel.ProfileSwitcherState vmProfileSwitcherStateValue = null;
        java.lang.String vmName = null;
        com.welrotra.api.common.BusinessPage vmProfileSwitcherStateFirstProfile = null;
        boolean vmHasProfileMetadata = false;
        boolean vmProfileSwitcherStateMoreProfilesVisible = false;

        // 0x7 covers all three bits, so the switcher state is re-read on any change, not only when
        // the LiveData fires.
        if ((dirtyFlags & 0x7L) != 0) {


                // View model fields are read only for 0x2 or 0x4. A LiveData-only change (flags
                // 0x1) skips them, and the matching view writes below are skipped too, so those
                // views keep their earlier values.
                if ((dirtyFlags & 0x6L) != 0) {
                    if (vm != null) {
                        // read vm.isLead()
                        vmIsLead = vm.isLead();
                        // read vm.image
                        vmImage = vm.getImage();
                        // read vm.hoodName
                        vmHoodName = vm.getHoodName();
                        // read vm.leadsProfileText
                        vmLeadsProfileText = vm.getLeadsProfileText();
                        // read vm.getInvitationCount(getRoot().getContext())
                        vmInvitationCount = vm.getInvitationCount(getRoot().getContext());
                        // read vm.name
                        vmName = vm.getName();
                        // read vm.hasProfileMetadata(getRoot().getContext())
                        vmHasProfileMetadata = vm.hasProfileMetadata(getRoot().getContext());
                    }
                }


                if (vm != null) {
                    // read vm.getProfileSwitcherState()
                    vmProfileSwitcherState = vm.getProfileSwitcherState();
                }
                // Runs on every pass, so a new vm's LiveData replaces the old registration in slot
                // 0 and its updates reach onFieldChange. A null value drops the old registration.
                updateLiveDataRegistration(0, vmProfileSwitcherState);


                if (vmProfileSwitcherState != null) {
                    // read vm.getProfileSwitcherState().getValue()
                    vmProfileSwitcherStateValue = vmProfileSwitcherState.getValue();
                }


                // With no current value, the first profile stays null and moreProfilesVisible
                // stays false.
                if (vmProfileSwitcherStateValue != null) {
                    // read vm.getProfileSwitcherState().getValue().getFirstProfile()
                    vmProfileSwitcherStateFirstProfile = vmProfileSwitcherStateValue.getFirstProfile();
                    // read vm.getProfileSwitcherState().getValue().getMoreProfilesVisible()
                    vmProfileSwitcherStateMoreProfilesVisible = vmProfileSwitcherStateValue.getMoreProfilesVisible();
                }


                if (vmProfileSwitcherStateFirstProfile != null) {
                    // read vm.getProfileSwitcherState().getValue().getFirstProfile().getAvatarPhoto()
                    vmProfileSwitcherStateFirstProfileAvatarPhoto = vmProfileSwitcherStateFirstProfile.getAvatarPhoto();
                }
                // read vm.getProfileSwitcherState().getValue().getFirstProfile() != null
                vmProfileSwitcherStateFirstProfileNotNull = vmProfileSwitcherStateFirstProfile != null;
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.welrotra.util.BindingAdaptersKt.setCircleIcon(this.imageViewProfilePhoto, vmImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewInviteCount, vmInvitationCount);
            // The invite count's visibility is driven by the count string itself, through the
            // String overload of setVisibility. The lead and mid-dot views use the boolean
            // overload.
            com.welrotra.util.BindingAdaptersKt.setVisibility(this.textViewInviteCount, vmInvitationCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewLead, vmLeadsProfileText);
            com.welrotra.util.BindingAdaptersKt.setVisibility(this.textViewLead, vmIsLead);
            com.welrotra.util.BindingAdaptersKt.setVisibility(this.textViewMidDot, vmHasProfileMetadata);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewName, vmName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewNeighborhood, vmHoodName);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // These three writes run on every pass, because 0x7 matches any set bit.
            com.welrotra.util.BindingAdaptersKt.setCircleIcon(this.imageViewProfileShortcut1, vmProfileSwitcherStateFirstProfileAvatarPhoto);
            com.welrotra.util.BindingAdaptersKt.setVisibility(this.imageViewProfileShortcut1, vmProfileSwitcherStateFirstProfileNotNull);
            com.welrotra.util.BindingAdaptersKt.setVisibility(this.imageViewProfileSwitch, vmProfileSwitcherStateMoreProfilesVisible);
        }
        // setVm and LiveData changes never set 0x4, so listeners are installed on the first pass
        // and reinstalled only when invalidateAll runs again.
        if ((dirtyFlags & 0x4L) != 0) {

            this.imageViewProfileShortcut1.setOnClickListener(mCallback3);
            this.imageViewProfileSwitch.setOnClickListener(mCallback4);
            this.profileOption.setOnClickListener(mCallback1);
            this.textViewNeighborhood.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each branch reads mVm once into a local and does nothing when it is null, so a click
        // before setVm, or after setVm(null), is ignored.
        switch(sourceId) {
            case 4: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.welrotra.viewmodel.MoreMenuViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.launchProfileSwitcherMenu();
                }
                break;
            }
            // The root view's context is read only when vm is non-null and is passed to the
            // neighborhood handler.
            case 2: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.welrotra.viewmodel.MoreMenuViewModel vm = mVm;
                // getRoot().getContext()
                android.content.Context getRootContext = null;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                        // read getRoot().getContext()
                        getRootContext = getRoot().getContext();

                    // read vm.onClickHoodName(getRoot().getContext())
                    vm.onClickHoodName(getRootContext);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.welrotra.viewmodel.MoreMenuViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onClickFirstProfileShortcut();
                }
                break;
            }
            // The handler receives the fixed PROFILE Option constant together with the root view's
            // context.
            case 1: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // getRoot().getContext()
                android.content.Context getRootContext = null;
                // vm
                com.welrotra.viewmodel.MoreMenuViewModel vm = mVm;
                // Option.PROFILE
                com.welrotra.viewmodel.MoreMenuViewModel.Option vmComWelrotraViewmodelMoreMenuViewModelOptionPROFILE = null;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                        // read getRoot().getContext()
                        getRootContext = getRoot().getContext();
                        // read Option.PROFILE
                        vmComWelrotraViewmodelMoreMenuViewModelOptionPROFILE = com.welrotra.viewmodel.MoreMenuViewModel.Option.PROFILE;

                    // read vm.onOptionClicked(getRoot().getContext(), Option.PROFILE)
                    vm.onOptionClicked(getRootContext, vmComWelrotraViewmodelMoreMenuViewModelOptionPROFILE);
                }
                break;
            }
        }
    }
}
