/*
 * Hosts the main menu screen: a five-page swipeable pager with a tab strip, a toolbar driven by
 * the active page, a floating speed-dial button, an optional AR button, a settings drawer and an
 * optional ad banner. Each pager page is a container fragment that receives its initial child
 * fragment and a shared MenuListener3. Child pages call onRefresh on that listener to set the
 * toolbar title, back arrow, FAB visibility and items, and header image. Back, heart and FAB
 * presses are forwarded to the container of the current page. The layout is built in onCreateView,
 * and the banner is wired afterwards in onViewCreated.
 */
package com.oblalio.colorfy.UI3;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.text.Html;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.TextViewCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.oblalio.colorfy.AppAnalytics;
import com.oblalio.colorfy.CustomBaseFragment;
import com.oblalio.colorfy.DialogsManager;
import com.oblalio.colorfy.NavigationManager;
import com.oblalio.colorfy.R;
import com.oblalio.colorfy.RatingPopupManager;
import com.oblalio.colorfy.UI3.dialogs.BannedUserDialog;
import com.oblalio.colorfy.UI3.menu.MenuListener3;
import com.oblalio.colorfy.UI3.menu.MenuPageContainerFragment3;
import com.oblalio.colorfy.abtests.ABTestManager;
import com.oblalio.colorfy.abtests.AppRemoteConfig;
import com.oblalio.colorfy.ads.AdsABTest;
import com.oblalio.colorfy.ads.AdsManager;
import com.oblalio.colorfy.cheats.LanguageHelper;
import com.oblalio.colorfy.cheats.SdkTestGroupCheat;
import com.oblalio.colorfy.content.ContentManager;
import com.oblalio.colorfy.content.remote.ImageDataProxy;
import com.oblalio.colorfy.dsa.BanMessagesFragment;
import com.oblalio.colorfy.preferences.SimplePreferencesDataManager;
import com.oblalio.colorfy.resources.LocalizationString;
import com.oblalio.colorfy.resources.ResourcesManager;
import com.oblalio.colorfy.socialnetwork.SocialNetworkManager;
import com.oblalio.colorfy.socialnetwork.socialnotification.SocialNotification;
import com.oblalio.colorfy.subscription.SubscriptionOfferManager;
import com.oblalio.colorfy.tabs.SlidingTabLayout;
import com.oblalio.colorfy.utils.ActivityUtils;
import com.oblalio.colorfy.utils.FontUtil;
import com.oblalio.colorfy.views.MenuViewPager;
import com.google.android.material.internal.NavigationMenu;
import com.google.android.material.navigation.NavigationView;
import com.google.ar.core.ArCoreApk;

import io.github.yavski.fabspeeddial.FabSpeedDial;
import io.github.yavski.fabspeeddial.SimpleMenuListenerAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class MenuFragment3 extends CustomBaseFragment implements NavigationView.OnNavigationItemSelectedListener, AdsManager.BannerVisibilityListener {
    /**
     * Item id of the drawer entry that shows the app version; selecting it only closes the drawer.
     */
    public static final int VERSION_ITEM_ID = 99;
    /**
     * Read from AppRemoteConfig in onCreateView; it decides which drawer features exist and
     * supplies the links opened from the drawer.
     */
    AppRemoteConfig remoteConfig;

    /**
     * Walks the view tree depth-first and makes every TextView uniformly auto-size between 10sp
     * and 14sp in 1sp steps, so long drawer labels shrink instead of being clipped.
     */
    private void applyAutoSizeText(View root) {
        if (root instanceof android.widget.TextView) {
            TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
                    (TextView) root, 10, 14, 1, TypedValue.COMPLEX_UNIT_SP);
        }
        if (root instanceof ViewGroup) {
            ViewGroup vg = (ViewGroup) root;
            for (int i = 0; i < vg.getChildCount(); i++) {
                applyAutoSizeText(vg.getChildAt(i));
            }
        }
    }

    /**
     * Builds the five pages in the order of the page constants, so index 0 is LIBRARY_PAGE and
     * index 4 is MYWORKS_PAGE; getIconImageRes and getPageTitle rely on that order. It reads
     * rootView and menuListener from the outer fragment, so it must be constructed only after both
     * are assigned, as onCreateView does.
     */
    public class MenuPageAdapter extends FragmentStatePagerAdapter {
        public List<MenuPageContainerFragment3> pages;

        public MenuPageAdapter(FragmentManager fm, int initPage) {
            super(fm);
            Context context = rootView.getContext();
            this.pages = new ArrayList<>();
            // Create pages (container fragments ... one for each main menu page)
            this.pages.add(new MenuPageContainerFragment3());
            this.pages.add(new MenuPageContainerFragment3());
            this.pages.add(new MenuPageContainerFragment3());
            this.pages.add(new MenuPageContainerFragment3());
            this.pages.add(new MenuPageContainerFragment3());

            // This is library
            LibraryFragment3 libraryFragment = new LibraryFragment3();
            libraryFragment.setGallery(ContentManager.getInstance().getRootGallery());
            // Each container receives the shared menuListener, which lets its child fragment drive
            // the toolbar and FAB through onRefresh.
            this.pages.get(0).setCurrentFragment(context, libraryFragment, menuListener);

            CreateFragment3 addFragment = new CreateFragment3();
            this.pages.get(1).setCurrentFragment(context, addFragment, menuListener);


            this.pages.get(2).setCurrentFragment(context, new SocialNetworkFeedFragment3(), menuListener);
            this.pages.get(3).setCurrentFragment(context, new SocialNotificationsFragment3(), menuListener);
            this.pages.get(4).setCurrentFragment(context, new MyWorksFragment3(), menuListener);
        }

        @Override
        public Fragment getItem(int pos) {
            return pages.get(pos);
        }

        @Override
        public Parcelable saveState() {
            // Returning null means the adapter saves no fragment state; the pages list is rebuilt
            // from scratch each time the adapter is constructed.
            return null;
        }

        @Override
        public int getCount() {
            return pages.size();
        }

        /**
         * Maps a tab position and its selection state to a drawable; positions outside 0 to 4
         * return 0. The unselected notifications icon switches to its badged variant while
         * hasUnreadNotifications is true, so refreshNotificationBadge must run before the tab
         * strip redraws.
         */
        public int getIconImageRes(int pos, boolean selected) {
            int result = 0;
            switch (pos) {
                case LIBRARY_PAGE:
                    if (selected) {
                        result = R.drawable.tab_menu_library_selected;
                    } else {
                        result = R.drawable.tab_menu_library;
                    }
                    break;
                case CREATE_PAGE:
                    if (selected) {
                        result = R.drawable.tab_menu_draw_selected;
                    } else {
                        result = R.drawable.tab_menu_draw;
                    }
                    break;
                case GET_INSPIRED_PAGE:
                    if (selected) {
                        result = R.drawable.tab_menu_social_selected;
                    } else {
                        result = R.drawable.tab_menu_social;
                    }
                    break;
                case NOTIFICATIONS_PAGE:
                    int badged = hasUnreadNotifications ? R.drawable.tab_menu_notification_badged : R.drawable.tab_menu_notification;
                    if (selected) {
                        result = R.drawable.tab_menu_notification_selected;
                    } else {
                        result = badged;
                    }
                    break;
                case MYWORKS_PAGE:
                    if (selected) {
                        result = R.drawable.tab_menu_myworks_selected;
                    } else {
                        result = R.drawable.tab_menu_myworks;
                    }
                    break;
            }
            return result;
        }

        @Override
        public CharSequence getPageTitle(int pos) {
            CharSequence result = null;
            switch (pos) {
                case LIBRARY_PAGE:
                    result = Html.fromHtml("<b>" + rootView.getResources().getString(R.string.library_title) + "</b>");
                    break;
                case CREATE_PAGE:
                    result = Html.fromHtml("<b>" + rootView.getResources().getString(R.string.browse_title) + "</b>");
                    break;
                case GET_INSPIRED_PAGE:
                    // For French, Japanese, German and Russian the title comes from the string
                    // resource; every other language uses
                    // LocalizationString.getinspiredLocalized().
                    if(Locale.getDefault().getLanguage().equals("fr") || Locale.getDefault().getLanguage().equals("ja") || Locale.getDefault().getLanguage().equals("de") || Locale.getDefault().getLanguage().equals("ru")){
                        result = Html.fromHtml("<b>" + rootView.getResources().getString(R.string.get_inspired_title) + "</b>");
                    } else {
                        result = Html.fromHtml("<b>" + LocalizationString.getinspiredLocalized() + "</b>");
                    }
                    break;
                case NOTIFICATIONS_PAGE:
                    result = Html.fromHtml("<b>" + rootView.getResources().getString(R.string.notifications_title) + "</b>");
                    break;
                case MYWORKS_PAGE:
                    result = Html.fromHtml("<b>" + rootView.getResources().getString(R.string.myworks) + "</b>");
                    break;
                default:
                    result = super.getPageTitle(pos);
            }

            return result;
        }
    }

    private View rootView;
    private MenuViewPager viewPager;
    private MenuPageAdapter pageAdapter;
    private SlidingTabLayout tabLayout;
    /**
     * Drives the badged notification tab icon; it is recomputed only in refreshNotificationBadge.
     */
    private boolean hasUnreadNotifications;
    /**
     * Last page the user was allowed to stay on; the banned-user check in onPageSelected uses it
     * to send the pager back.
     */
    private int currentPage;
    private ImageView headerImage;
    private ActionBar actionBar;
    private FabSpeedDial fabSpeedDial;
    private FrameLayout bannerContainer;
    /**
     * Set in onViewCreated from AdsManager; when false, banner callbacks are ignored and
     * auto-refresh is never started or stopped.
     */
    private boolean bannerShown;

    /**
     * Reserves height pixels at the bottom for the banner. It sizes the banner holder, hides it at
     * 0, pads the content container and lifts the FAB by the same amount, so no content sits under
     * the ad. Each property is written only when it differs, which avoids needless relayouts. It
     * does nothing until the fragment has a view and a banner holder.
     */
    private void applyBannerHeight(int height) {
        View root = getView();
        if (root == null || bannerContainer == null) return;
        ViewGroup.LayoutParams lp = bannerContainer.getLayoutParams();
        if (lp.height != height) {
            lp.height = height;
            bannerContainer.setLayoutParams(lp);
        }
        bannerContainer.setVisibility(height > 0 ? View.VISIBLE : View.GONE);

        View container = root.findViewById(R.id.menu_content_container);
        if (container != null && container.getPaddingBottom() != height) {
            // This call also resets left, top and right padding to 0.
            container.setPadding(0, 0, 0, height);
        }
        if (fabSpeedDial != null) {
            FrameLayout.LayoutParams flp = (FrameLayout.LayoutParams)fabSpeedDial.getLayoutParams();
            if (flp.bottomMargin != height) {
                flp.setMargins(0, 0, 0, height);
                fabSpeedDial.setLayoutParams(flp);
            }
        }
    }

    @Override
    public void onBannerVisibilityChanged(boolean bannerVisible) {
        if (!bannerShown || getView() == null) return;
        // Visible banners reserve the ad_banner_height dimension, and a hidden banner reserves 0.
        applyBannerHeight(bannerVisible ? getResources().getDimensionPixelSize(R.dimen.ad_banner_height) : 0);
    }

    /**
     * Badge priority: a banned user who has not yet seen the ban notice always gets a badge.
     * Otherwise, if there are notifications and the Notifications tab is not open, the badge shows
     * when the first notification is newer than the stored last-seen time. For example, createdAt
     * 1000 ms against last-seen 900 ms gives a badge. In every other case there is none, so
     * opening the Notifications tab clears it.
     */
    public void refreshNotificationBadge() {
        if (!SimplePreferencesDataManager.getBannedNotificationSeen(getContext()) && SimplePreferencesDataManager.getBannedUser(getContext())) {
            hasUnreadNotifications = true;
        } else if (SocialNetworkManager.getInstance().getNotificationManager().getNotifications().size() > 0
                && viewPager.getCurrentItem() != NOTIFICATIONS_PAGE) {
            SocialNotification lastNotification = SocialNetworkManager.getInstance().getNotificationManager().getNotifications().get(0);
            hasUnreadNotifications = lastNotification.getCreatedAt().getTime() > SimplePreferencesDataManager.getNotificationLastSeen(rootView.getContext());
        } else {
            hasUnreadNotifications = false;
        }
        // Redraws the tabs so getIconImageRes picks up the new badge state.
        tabLayout.refreshTabStripState();
    }

    public static final int LIBRARY_PAGE = 0;
    public static final int CREATE_PAGE = 1;
    public static final int GET_INSPIRED_PAGE = 2;
    public static final int NOTIFICATIONS_PAGE = 3;
    public static final int MYWORKS_PAGE = 4;

    private DrawerLayout drawerLayout;
    private NavigationView navigationView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_menu_3, container, false);
        // actionBar is still null on a fresh fragment here, so this only has an effect when the
        // view is recreated.
        showBackButton(false);
        headerImage = rootView.findViewById(R.id.toolbarBg);

        Toolbar toolbar = rootView.findViewById(R.id.my_toolbar);
        mainActivity.setSupportActionBar(toolbar);
        actionBar = mainActivity.getSupportActionBar();
        actionBar.setDisplayShowTitleEnabled(true);

        fabSpeedDial = rootView.findViewById(R.id.fab);
        fabSpeedDial.setMenuListener(new SimpleMenuListenerAdapter() {
            @Override
            public boolean onMenuItemSelected(MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.button1:
                        onButton1Pressed();
                        break;
                    case R.id.button2:
                        onButton2Pressed();
                        break;
                }
                return false;
            }

            // Applies the title and icon resources stored by the last onRefresh; a value of 0
            // keeps the item's default from the menu resource.
            @Override public boolean onPrepareMenu(NavigationMenu menu) {
                MenuItem btn1 = menu.getItem(0);
                if (item0IconRes != 0) btn1.setIcon(item0IconRes);
                if (item0TitleRes != 0) btn1.setTitle(item0TitleRes);
                MenuItem btn2 = menu.getItem(1);
                if (item1IconRes != 0) btn2.setIcon(item1IconRes);
                if (item1TitleRes != 0) btn2.setTitle(item1TitleRes);
                return true; // show the menu
            }
        });

        menuListener = new MenuListener3() {
            @Override
            public void onRefresh(final String title, boolean showBackButton, boolean showFABButton, int[] buttons, int favorite, String headerImageUrl) {

                // Reset first so a page that passes no buttons does not inherit the previous
                // page's FAB items.
                item0IconRes = 0;
                item0TitleRes = 0;
                item1IconRes = 0;
                item1TitleRes = 0;

                // The array is read only when it has exactly four entries, in the order title and
                // icon for item 0, then title and icon for item 1; any other length leaves all
                // four at 0.
                if (buttons != null && buttons.length == 4) {
                    item0TitleRes = buttons[0];
                    item0IconRes = buttons[1];
                    item1TitleRes = buttons[2];
                    item1IconRes = buttons[3];
                }

                actionBar.setDisplayHomeAsUpEnabled(showBackButton);
                // Title is set on the main thread
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        // Uppercased with the default locale.
                        actionBar.setTitle(title.toUpperCase());
                    }
                });

                if (!showFABButton) {
                    fabSpeedDial.hide();
                } else {
                    fabSpeedDial.show();
                }

                if (headerImageUrl != null)
                    ImageDataProxy.loadImageIntoView(mainActivity, headerImageUrl, headerImage);
                else
                    headerImage.setImageResource(0);
            }

        };

        int startPage;
        // Start page comes from the "initPage" argument; without arguments or that key it is
        // LIBRARY_PAGE.
        if (getArguments() != null && getArguments().containsKey("initPage")) {
            startPage = getArguments().getInt("initPage", 0);
        } else {
            startPage = 0;
        }

        pageAdapter = new MenuPageAdapter(getChildFragmentManager(), startPage);

        viewPager = (MenuViewPager) rootView.findViewById(R.id.menu_viewpager);
        viewPager.setAdapter(pageAdapter);
        // A limit of 5 keeps all other pages alive while the user swipes, so no page container is
        // torn down.
        viewPager.setOffscreenPageLimit(5);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int page) {
                switch (page) {
                    case -1:
                    case LIBRARY_PAGE:
                        arButton.setVisibility(View.GONE);
                        break;
                    case CREATE_PAGE:
                        arButton.setVisibility(View.GONE);
                        break;
                    case GET_INSPIRED_PAGE:
                        arButton.setVisibility(View.GONE);
                        if (SocialNetworkManager.getInstance().getUserManager().isUserBanned()) {
                            showBannedUserDialog();
                            viewPager.setCurrentItem(currentPage, true);
                            // The pager is sent back, so page is reset too; currentPage therefore
                            // keeps the page the user came from, not the blocked one.
                            page = currentPage;
                        }
                        break;
                    case NOTIFICATIONS_PAGE:
                        arButton.setVisibility(View.GONE);
                        break;
                    case MYWORKS_PAGE:
                        boolean isARAvailable = ArCoreApk.getInstance().checkAvailability(rootView.getContext()).isSupported();
                        arButton.setVisibility(isARAvailable ? View.VISIBLE : View.GONE);
                        break;
                }

                currentPage = page;
                refreshNotificationBadge();
            }
        });
        viewPager.setPagingEnabled(true);

        tabLayout = rootView.findViewById(R.id.sliding_tabs);
        tabLayout.setCustomTabView(R.layout.menu_tab, R.id.tab_text, R.id.tab_icon);
        tabLayout.setDistributeEvenly(true);
        tabLayout.setViewPager(viewPager);

        hideLoading();
        // Deferred by 50 ms so the keyboard is hidden and the start page selected after the view
        // is attached and has a window token.
        rootView.postDelayed(new Runnable() {
            @Override
            public void run() {
                //Hides the keyboard
                InputMethodManager imm = (InputMethodManager) rootView.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(rootView.getWindowToken(), 0);

                viewPager.setCurrentItem(startPage);
            }
        }, 50);

        // If the rating popup is shown, the interstitial below is skipped so two popups do not
        // stack.
        boolean didShowRatePopup = RatingPopupManager.displayRatingIfNecessary(rootView.getContext());
        // Arguments are present when the menu is reached from another screen; each such entry
        // increments the stored images-exited counter.
        if (getArguments() != null) {
            SimplePreferencesDataManager.setImagesExited(SimplePreferencesDataManager.getImagesExited(rootView.getContext()) + 1, rootView.getContext());

            if (!didShowRatePopup) {
                boolean fromPaintingFragment = getArguments().getBoolean("fromPaintingFragment", false);
                boolean fromShareFragment = getArguments().getBoolean("fromShareFragment", false);
                // Exits from sharing use the sharing placement; all others use the main-menu
                // placement.
                final String placement = fromShareFragment ? "sharingExitInterstitial" : "mainMenuInterstitial";
                AdsABTest test = (AdsABTest) ABTestManager.getInstance().getTest(AdsABTest.class);
                if (fromPaintingFragment || fromShareFragment) {
                    // The interstitial is shown, after a one-second delay, only if the daily image
                    // cannot be offered or no rewarded ad is available for it.
                    if (!test.canShowDailyImage(rootView.getContext()) || !AdsManager.getInstance().canShowRewarded("dailyImagesRewarded")) {
                        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                AdsManager.getInstance().showInterstitial(placement);
                            }
                        }, 1000);
                    }
                }
            }

            SubscriptionOfferManager.displaySubscriptionOfferIfNecessary(rootView.getContext(), null, false);
        }

        FontUtil.setDefaultLayoutFont(getActivity(), rootView);

        arButton = rootView.findViewById(R.id.arButton);
        arButton.setVisibility(View.GONE);
        arButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no painting versions loaded, an error dialog is shown instead of opening
                // the AR screen.
                if (ContentManager.getInstance().getPaintingVersions().size() == 0) {
                    DialogsManager.showDialog(ResourcesManager.getInstance().getLocalizedTextRes(R.string.error), ResourcesManager.getInstance().getLocalizedTextRes(R.string.errorDownloadGallery), "OK", null);
                } else {
                    NavigationManager.getInstance().addFragment(new ARFragment());
                }
            }
        });

        drawerLayout = rootView.findViewById(R.id.drawer);
        settingsButton = rootView.findViewById(R.id.settingsButton);
        remoteConfig = AppRemoteConfig.getInstance();
        // When settings are disabled, the drawer is never set up and the else branch hides its
        // button.
        if (remoteConfig.getSettingsEnabled()) {
            settingsButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    drawerLayout.openDrawer(Gravity.RIGHT);
                }
            });

            navigationView = rootView.findViewById(R.id.nav_view);
            navigationView.setNavigationItemSelectedListener(this);

            // Tablet fixes ...
            // Match 50% of the tablet screen width, but at least 250dp.
            float widthInDp = 250; // in dp
            float widthInPx = widthInDp * getResources().getDisplayMetrics().density; // px = dp * dpi
            if (getResources().getConfiguration().smallestScreenWidthDp >= 600) {
                int drawerWidth = getResources().getDisplayMetrics().widthPixels / 2;
                ViewGroup.LayoutParams lp = navigationView.getLayoutParams();
                lp.width = Math.max(drawerWidth, (int) widthInPx);
                navigationView.setLayoutParams(lp);
            }

            // Auto-size the drawer texts once it is laid out
            final View navView = navigationView;
            // Posted so it runs after the drawer's views exist.
            navView.post(new Runnable() {
                @Override public void run() { applyAutoSizeText(navView); }
            });

            // Header close button closes the drawer
            View navHeader = navigationView.getHeaderView(0);
            headerCloseButton = navHeader.findViewById(R.id.headerCloseButton);
            headerCloseButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    drawerLayout.closeDrawer(Gravity.RIGHT);
                }
            });


            Menu menu = navigationView.getMenu();

            // Cheats submenu; disable some menus
            if (remoteConfig.cheatsEnabled()) {
                menu.addSubMenu(Menu.NONE, R.id.languageMenu, Menu.NONE, "Cheats");
                MenuItem item = menu.findItem(R.id.languageMenu);
                SubMenu langMenu = item.getSubMenu();
                langMenu.clear();
                String[] entries = new String[] {"en","ar","de","es","fr","it","ja","ko","pt_BR","ru","tr","zh_CN","zh_TW","en_IE"};
                for (int i = 0; i < entries.length; ++i) {
                    langMenu.add(Menu.NONE, i, i, entries[i].toUpperCase(Locale.ROOT));
                }
            }

            if (!remoteConfig.getDSAEnabled()) {
                menu.removeGroup(R.id.dsaMenu);
            }

            if (!remoteConfig.isParentalControlsEnabled()) {
                menu.removeGroup(R.id.parentalMenu);
            }

            try {
                PackageInfo info = getContext().getPackageManager().getPackageInfo(getContext().getPackageName(), 0);
                // Formats with Locale.US so digits stay ASCII; for example, versionName 1.2 and
                // code 34 give "v1.2 (Build 34)". Lookup errors are ignored, and the drawer then
                // has no version entry.
                menu.add(R.id.versionMenu,VERSION_ITEM_ID,0, String.format(Locale.US,"v%s (Build %d)",info.versionName, info.versionCode));
            } catch (PackageManager.NameNotFoundException | NullPointerException e) {
            }
        } else {
            settingsButton.setVisibility(View.GONE);
            // Without a settings button, the AR button is aligned to the parent's right edge.
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) arButton.getLayoutParams();
            lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            arButton.setLayoutParams(lp);
        }

        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void showBannedUserDialog() {
        BannedUserDialog dialog = new BannedUserDialog();
        dialog.show(getFragmentManager().beginTransaction(), "BANNED_USER_DIALOG");
    }


    /**
     * Delegates to the container of the visible page and returns its answer; the heart and FAB
     * handlers below do the same.
     */
    public boolean onBackPressed() {
        MenuPageContainerFragment3 currentContainer = (MenuPageContainerFragment3) pageAdapter.getItem(viewPager.getCurrentItem());
        return currentContainer.onBackPressed();
    }

    public boolean onHeartPressed() {
        MenuPageContainerFragment3 currentContainer = (MenuPageContainerFragment3) pageAdapter.getItem(viewPager.getCurrentItem());
        return currentContainer.onHeartPressed();
    }

    public boolean onButton1Pressed() {
        MenuPageContainerFragment3 currentContainer = (MenuPageContainerFragment3) pageAdapter.getItem(viewPager.getCurrentItem());
        return currentContainer.onButton1Pressed();
    }

    public boolean onButton2Pressed() {
        MenuPageContainerFragment3 currentContainer = (MenuPageContainerFragment3) pageAdapter.getItem(viewPager.getCurrentItem());
        return currentContainer.onButton2Pressed();
    }

    private int item0TitleRes, item1TitleRes;
    private int item0IconRes, item1IconRes;
    private View arButton;
    private MenuListener3 menuListener;
    private View settingsButton;
    private View headerCloseButton;

    public void showLovedButton(boolean isPaintedOnDisk) {
    }

    /**
     * Toggles the toolbar up arrow; the null check covers calls made before actionBar is assigned
     * in onCreateView.
     */
    public void showBackButton(boolean isPaintedOnDisk) {
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(isPaintedOnDisk);
        }
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        switch (item.getItemId()) {
            case VERSION_ITEM_ID:
                break;
            case R.id.privacyPolicy:
                String privacyPolicyLink = remoteConfig.getPrivacyPolicyLink();
                ActivityUtils.safeOpenUrl(getContext(), privacyPolicyLink);
                break;
            case R.id.termsOfUse:
                String termsOfUseLink = remoteConfig.getTermsOfUseLink();
                ActivityUtils.safeOpenUrl(getContext(), termsOfUseLink);
                break;
            case R.id.dsaBanMessages:
                drawerLayout.closeDrawer(Gravity.RIGHT);
                BanMessagesFragment dsaUnderAgeFragment = new BanMessagesFragment();
                NavigationManager.getInstance().addFragment(dsaUnderAgeFragment, R.anim.slide_right_to_center, R.anim.slide_center_to_left, R.id.container);
                return true;
            case R.id.manageSubscription:
                {
                    String manageSubscriptionLink = remoteConfig.getManageSubscriptionLink();
                    ActivityUtils.safeOpenUrl(getContext(), manageSubscriptionLink);
                    break;
                }
            case R.id.parentalControls:
                AppAnalytics.getInstance().onParentalControlsOpened();
                String packageName = "com.google.android.apps.kids.familylink";
                Intent intent = getContext().getPackageManager().getLaunchIntentForPackage(packageName);
                if (intent != null) {
                    startActivity(intent);
                } else {
                    ActivityUtils.safeOpenUrl(getContext(), "https://play.google.com/store/apps/details?id=" + packageName);
                }
                break;
            default:
                // Cheat entries have no fixed ids, so they are identified by title. A title
                // accepted by SdkTestGroupCheat, or equal to ADS_DEBUGGER, is consumed first.
                // Anything else is applied as a language and the activity is recreated. When
                // cheats are off, an unknown item only closes the drawer.
                if (remoteConfig.cheatsEnabled()) {
                    String language = (String) item.getTitle();
                    if (SdkTestGroupCheat.handle(getActivity(), language)) {
                        break;
                    } else if (language.equals(ADS_DEBUGGER)) {
                        AdsManager.getInstance().showDebugView();
                        break;
                    }
                    // Titles with an underscore split into language and region; for example,
                    // "PT_BR" becomes "PT" and "BR", while "DE" passes a null region.
                    if (language.split("_").length > 1) {
                        LanguageHelper.applyLanguage(getActivity(), language.split("_")[0], language.split("_")[1]);
                    } else {
                        LanguageHelper.applyLanguage(getActivity(), language, null);
                    }
                    getActivity().recreate();

                    break;
                }
        }

        drawerLayout.closeDrawer(Gravity.RIGHT);
        return true;
    }

    public static final String ADS_DEBUGGER = "WILD ADS DEBUGGER";

    @Override
    public void onPause() {
        super.onPause();
        // Auto-refresh is paused while the menu is not visible and restarted in onResume.
        if (bannerShown) AdsManager.getInstance().stopBannerAutoRefresh();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (bannerShown) AdsManager.getInstance().startBannerAutoRefresh();
        // Recomputed here because notifications or the last-seen time may have changed while
        // another screen was open.
        refreshNotificationBadge();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView, so fabSpeedDial already exists and applyBannerHeight can lift
        // it.
        bannerContainer = view.findViewById(R.id.bannerHolder);
        bannerShown = AdsManager.getInstance().shouldShowBanner(AdsManager.BannerPlacement.libraryPlacement);
        if (bannerShown) {
            AdsManager.getInstance().addBannerAdToView("MenuLocation", bannerContainer);
            AdsManager.getInstance().addBannerVisibilityListener(this);
            // Applies the current banner state at once instead of waiting for the first visibility
            // callback.
            onBannerVisibilityChanged(AdsManager.getInstance().isBannerOnScreen());
        } else {
            applyBannerHeight(0);
        }
    }
}
