package com.welrotra.view.itempresenter;

/**
 * The ItemPresenter framework is an Android testability play heavily inspired by the "Model-View-Presenter" pattern.
 * In general, the ItemPresenter tries to solve the issues that come with making certain UI components testible without
 * falling into the pit of an Activity that is too complex.
 *
 * To create your first ItemPresenter, create a new class the implements this interface and implements the required
 * methods.
 */
public interface ItemPresenter {
    /**
     * Support method that allows for using this in an {@link ItemPresenterAdapter}
     * @return the {@link ItemPresenterViewHolderFactory} used to create the view holder that renders the presenter.
     */
    ItemPresenterViewHolderFactory getViewHolderFactory();

    /**
     * Main logic of the presenter.  Responsible for receiving the given {@link ItemPresenterViewHolder} arguments and
     * nothing else.  Methods like setting text on views, or setting views visibility should all be contained in here.
     * @param viewHolder
     */
    void renderInto(ItemPresenterViewHolder viewHolder);
}
