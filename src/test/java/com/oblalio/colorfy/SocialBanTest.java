package com.oblalio.colorfy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.oblalio.colorfy.UI3.MenuFragment3;
import com.oblalio.colorfy.UI3.dialogs.BannedUserDialog;
import com.oblalio.colorfy.loopback.SocialServer;
import com.oblalio.colorfy.socialnetwork.SocialNetworkManager;
import com.oblalio.colorfy.socialnetwork.socialuser.SocialUserManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A ban set on the social server reaches the app when it starts (the social user is set up with the
 * social client), and the Get Inspired tab then shows the ban instead of the feed.
 */
@RunWith(RobolectricTestRunner.class)
public class SocialBanTest {

    @Test
    public void serverBanIsSeenAtStartAndTheInspireTabShowsIt() throws Exception {
        SocialServer server = new SocialServer();
        server.start();
        server.useForApp();
        Context context = RuntimeEnvironment.getApplication();
        String uid = UserData.getUserId(context);
        // The user was created on the server on an earlier run, and banned since.
        UserData.setSocialId(true, context);
        server.banUser(uid, System.currentTimeMillis() + 86400000L, false);

        MainActivity activity = CoreJobsTest.start(null);
        SocialUserManager users = SocialNetworkManager.getInstance().getUserManager();
        for (int i = 0; i < 100 && users.currentUser().getBanInfo() == null; i++) {
            Thread.sleep(100);
        }
        assertTrue(users.isUserBanned());

        MenuFragment3 menu = (MenuFragment3) activity.getSupportFragmentManager().findFragmentById(R.id.navigation_manager);
        ViewPager pager = menu.getView().findViewById(R.id.menu_viewpager);
        pager.setCurrentItem(MenuFragment3.GET_INSPIRED_PAGE);
        CoreJobsTest.idle();

        BannedUserDialog dialog = (BannedUserDialog) activity.getSupportFragmentManager().findFragmentByTag("BANNED_USER_DIALOG");
        assertNotNull(dialog);
        TextView title = dialog.getView().findViewById(R.id.popup_banned_title);
        assertEquals(context.getString(R.string.profile_banned_info_title_temp), title.getText().toString());
        assertEquals(MenuFragment3.LIBRARY_PAGE, pager.getCurrentItem());
    }
}
