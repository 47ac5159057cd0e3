/*
 * Binds an agent sponsor row. It copies name, broker name, avatar photo and recommendation count
 * from a RealEstateAgentViewModel into the views, toggles visibility, and forwards root clicks to
 * the view model. setVm sets bit 0x1 and requests a rebind. executeBindings takes and clears the
 * bits, reads every value once, then writes them. Bit 0x2 marks a full refresh, which alone
 * installs the click listener. Nothing inside the view model is observed, so its later changes
 * reach the views only when setVm or invalidateAll runs again.
 */
package com.welrotra.realestate.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welrotra.realestate.BR;
import com.welrotra.realestate.R;

public class RealEstateSectionSponsorBindingImpl extends RealEstateSectionSponsorBinding implements com.welrotra.realestate.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The sponsored text gets no bound value and is found by id at index 7; the other seven
        // views are found by tag.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.realEstateSectionSponsoredText, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public RealEstateSectionSponsorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private RealEstateSectionSponsorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable is registered. Mapped order is 0 root, 1 avatar, 2
        // name, 3 heart, 4 count, 5 mid dot, 6 broker name, 7 sponsored text.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.realEstateSectionRecCount.setTag(null);
        this.realEstateSectionRecHeart.setTag(null);
        this.realEstateSectionSponsorAvatarPhoto.setTag(null);
        this.realEstateSectionSponsorBrokerName.setTag(null);
        this.realEstateSectionSponsorMidDot.setTag(null);
        this.realEstateSectionSponsorName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.welrotra.realestate.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 satisfies both the 0x2 and 0x3 tests, so a full refresh reattaches the
                // listener and rewrites every view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.welrotra.realestate.RealEstateAgentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.welrotra.realestate.RealEstateAgentViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no observable fields were registered that could report a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmBrokerName = null;
        boolean vmHasBrokerName = false;
        java.lang.String vmAvatarPhoto = null;
        int vmNumRecs = 0;
        java.lang.String vmNumRecsContentDescription = null;
        boolean realEstateSectionRecCountHasVmNumRecs = false;
        java.lang.String vmNumRecsText = null;
        java.lang.String vmName = null;
        com.welrotra.realestate.RealEstateAgentViewModel vm = mVm;

        // With a null vm every read is skipped, leaving strings null, numRecs 0 and both booleans
        // false, so texts are cleared and the conditional views get false.
        if ((dirtyFlags & 0x3L) != 0) {



                if (vm != null) {
                    // read vm.hasBrokerName
                    vmHasBrokerName = vm.hasBrokerName();
                    // read vm.avatarPhoto
                    vmAvatarPhoto = vm.getAvatarPhoto();
                    // read vm.numRecs
                    vmNumRecs = vm.getNumRecs();
                    // read vm.numRecsContentDescription
                    vmNumRecsContentDescription = vm.getNumRecsContentDescription();
                    // read vm.numRecsText
                    vmNumRecsText = vm.getNumRecsText();
                    // read vm.name
                    vmName = vm.getName();
                    // read vm.brokerName
                    vmBrokerName = vm.getBrokerName();
                }


                // read vm.numRecs > 0
                realEstateSectionRecCountHasVmNumRecs = (vmNumRecs) > (0);
        }
        // The one listener instance never changes, so it is set only on a full refresh, not on
        // each vm change.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView0.setOnClickListener(mCallback3);
        }
        // Example: numRecs 3 makes realEstateSectionRecCountHasVmNumRecs true for both the count
        // and the heart; numRecs 0 or below makes it false for both.
        if ((dirtyFlags & 0x3L) != 0) {

            // The root's visibility is driven by the vm object itself rather than a boolean.
            com.welrotra.util.BindingAdaptersKt.setVisibility(this.mboundView0, vm);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.realEstateSectionRecCount, vmNumRecsText);
            com.welrotra.util.BindingAdaptersKt.setVisibility(this.realEstateSectionRecCount, realEstateSectionRecCountHasVmNumRecs);
            com.welrotra.util.BindingAdaptersKt.setVisibility(this.realEstateSectionRecHeart, realEstateSectionRecCountHasVmNumRecs);
            com.welrotra.util.BindingAdaptersKt.loadImage(this.realEstateSectionSponsorAvatarPhoto, vmAvatarPhoto);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.realEstateSectionSponsorBrokerName, vmBrokerName);
            // The broker name and the dot before it share vmHasBrokerName, so they toggle
            // together.
            com.welrotra.util.BindingAdaptersKt.setVisibility(this.realEstateSectionSponsorBrokerName, vmHasBrokerName);
            com.welrotra.util.BindingAdaptersKt.setVisibility(this.realEstateSectionSponsorMidDot, vmHasBrokerName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.realEstateSectionSponsorName, vmName);
            if(getBuildSdkInt() >= 4) {
                this.realEstateSectionRecCount.setContentDescription(vmNumRecsContentDescription);
            }
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.welrotra.realestate.RealEstateAgentViewModel vm = mVm;



        // mVm is read at click time, so the vm current then is used, not the one set when the
        // listener was attached. A null vm makes the click do nothing. sourceId is not checked
        // because only callback id 1 exists.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            // The root view's context is used to start the navigation.
            vm.navigateToAgentPage(getRoot().getContext());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
