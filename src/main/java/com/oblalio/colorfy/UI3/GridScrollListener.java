/*
 * Concrete grid scroll listener bound to the owning feed fragment through an inner-class super
 * call; its onMoved hook ignores the clamped offset it receives.
 */
package com.oblalio.colorfy.UI3;

import android.content.Context;

class GridScrollListener extends SocialNetworkFeedFragment3.ScrollListenerGrid {

    final SocialNetworkFeedFragment3 fragment;

    GridScrollListener(SocialNetworkFeedFragment3 socialNetworkFeedFragment3, Context context) {
        socialNetworkFeedFragment3.super(context);

        fragment = socialNetworkFeedFragment3;
    }

    @Override
    public void onMoved(int distance) {

    }
}
