// Stand-in for com.zhouwei:mzbanner (JitPack only, not served): makes one view holder per page.
package com.zhouwei.mzbanner.holder;

public interface MZHolderCreator<VH extends MZViewHolder> {
    VH createViewHolder();
}
