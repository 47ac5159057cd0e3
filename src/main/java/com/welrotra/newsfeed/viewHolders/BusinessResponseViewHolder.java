/*
 * View holder for a recycler list that shows a BusinessResponseItem. It hands all rendering to a
 * BusinessReplyPresenter built over the item view.
 */
package com.welrotra.newsfeed.viewHolders;

import android.view.View;

import com.welrotra.analytic.Tracking;
import com.welrotra.config.AppConfigurationStore;
import com.welrotra.model.newsfeed.BusinessResponseItem;
import com.welrotra.newsfeed.presenters.BusinessReplyPresenter;
import com.welrotra.view.holder.AbstractRecyclerItemViewHolder;

public class BusinessResponseViewHolder extends AbstractRecyclerItemViewHolder<BusinessResponseItem> {

  private BusinessReplyPresenter businessReplyPresenter;

  public BusinessResponseViewHolder(final View itemView, final AppConfigurationStore configStore, final Tracking tracking) {
    super(itemView);
    // The presenter is created once per holder and reused, so each bindData call on a recycled
    // holder re-renders through the same presenter.
    businessReplyPresenter = new BusinessReplyPresenter(itemView, tracking, configStore);
  }

  @Override
  public void bindData(final BusinessResponseItem data, final int pos) {
    // The position argument is not used; what is shown depends only on data.
    businessReplyPresenter.render(data);
  }
}
