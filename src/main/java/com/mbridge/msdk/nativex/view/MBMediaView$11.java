/*
 * Click handler for an MBMediaView that branches on the view's d, h, E and al fields: it may
 * return early, call one of the view's helpers, or pass al or the clicked view's context to
 * another helper and report a CLICK interaction to u when u is set. Any Throwable is logged
 * instead of being propagated.
 */
package com.mbridge.msdk.nativex.view;

import android.view.View;

import com.iab.omid.library.mmadbridge.adsession.media.InteractionType;
import com.mbridge.msdk.foundation.tools.v;
import com.mbridge.msdk.widget.a_2;

final class MBMediaView$11 extends a_2 {

    final MBMediaView this$0;

    MBMediaView$11(MBMediaView mediaView) {
        this.this$0 = mediaView;
    }

    @Override
    protected final void a(View view) {
        try {
            if (!this$0.h) {
                MBMediaView.access$33100(this$0);
            }

            this$0.w.showSoundIndicator(true);
            this$0.w.showProgressView(true);
            // When d is set, h is not, and E is absent or detached, the click ends here: nothing
            // happens while w is loading or not playing, otherwise one helper runs.
            if (this.this$0.d && !this$0.h && (this$0.E == null || this$0.E.getParent() == null)) {
                if (this$0.w.halfLoadingViewisVisible() || !this$0.w.isPlaying()) {
                    v.b("MBMediaView", "is loading or no playing return;");
                    return;
                }

                MBMediaView.access$33600(this$0);
                return;
            }

            if (this$0.h) {
                v.b("MBMediaView", "fullScreenShowUI");
                MBMediaView.access$33700(this$0);
            } else {
                if (this$0.al != null) {
                    MBMediaView.access$31900(this$0, this$0.al);
                } else {
                    MBMediaView.access$31900(this$0, view.getContext());
                }
                if (this$0.u != null) {
                    this$0.u.adUserInteraction(InteractionType.CLICK);
                }
            }
        } catch (Throwable throwable) {
            v.a("MBMediaView", throwable.getMessage(), throwable);
        }
    }
}
