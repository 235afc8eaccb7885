package com.eldatec.libs.ads.banner;

import android.app.Activity;

import com.PinkiePie;
import com.eldatec.libs.ads.AdsController;
import com.eldatec.libs.core.Logger;

import java.util.List;

/**
 * Manager class for Banner instances to help on implementing the
 * BannersAdapter classes
 * <p/>
 * <p/>
 * It is the class that helps and takes care of how every banner instance is handled
 * and modified in the context of the BannerViewContainer.
 */
public class BannerManager {
    // Banner manager passes the events to the listener

    private enum InternalState {
        /**
         * DESTROYED means there is no banner, PAUSED means a banner was created but is stopped,
         * and RESUMED means the banner has been started.
         */
        DESTROYED,
        PAUSED,
        RESUMED
    }

    private List<BannerFactory> bannerFactoryList;

    // Conditions (specific for banners)
    private BannerConditions conditions;

    // Events from banner manager
    private BannerEventListener eventListener;

    // Internal event listener
    private BannerEventListener internalEventListener = new BannerEventListener() {
        @Override
        public void onBannerCache(Banner sender) {
            eventListener.onBannerCache(sender);
        }

        @Override
        public void onBannerClick(Banner sender) {
            eventListener.onBannerClick(sender);
        }

        @Override
        public void onBannerFail(Banner sender) {
            eventListener.onBannerFail(sender);

            // Failover only happens while RESUMED, and each factory is tried once per cycle. With
            // 3 factories, the first two failures each build a replacement, and the third failure
            // stops trying.
            if (currentState == InternalState.RESUMED) {
                ++bannerTries;
                if (bannerTries < bannerFactoryList.size() && currentViewContainer != null && activity != null) {
                    // Try to show a new ad (if the activity is already paused its ok because the view
                    // container will be destroyed)
                    BannerContainerView containerView = currentViewContainer;
                    Activity act = activity;
                    internalDestroyAdView(currentViewContainer);
                    createAdView(act, containerView);
                    // createAdView has just set currentViewContainer back to the same container,
                    // so this resumes the replacement.
                    resumeAdView(currentViewContainer);
                }
            }
        }

        @Override
        public void onBannerRequest(Banner sender) {
            eventListener.onBannerRequest(sender);
        }

        @Override
        public void onBannerView(Banner sender) {
            eventListener.onBannerView(sender);
        }

        @Override
        public void onBannerView(Banner sender, String analyticsAcronym) {
            eventListener.onBannerView(sender, analyticsAcronym);
        }
    };

    // Switching policy (for multiple factories)
    private AdsController.SwitchingPolicy policy;
    private int currentIndex;

    // Current state
    private InternalState currentState = InternalState.DESTROYED;
    private boolean isResumed = false;
    private boolean showEnabled = true;
    private BannerContainerView currentViewContainer;
    private Activity activity;
    private int bannerTries = 0;

    public BannerManager(List<BannerFactory> bannerFactoryList, AdsController.SwitchingPolicy policy,
                         BannerEventListener eventListener, BannerConditions conditions) {
        currentIndex = 0;
        setup(bannerFactoryList, policy, eventListener, conditions);
    }

    /**
     * Returns null for an empty list. PRIORITY derives the index from bannerTries, so each cycle
     * starts at the first factory. ROUND_ROBIN advances by one on every call: with 3 factories and
     * setup leaving the index at 2, the picks are 0, 1, 2, 0.
     */
    private BannerFactory getNextBannerViewFactory() {
        if (bannerFactoryList.size() == 0) {
            return null;
        }

        switch (policy) {
            case PRIORITY:
                // Again start with priority list
                currentIndex = bannerTries % bannerFactoryList.size();
                break;
            case ROUND_ROBIN:
                currentIndex = (currentIndex + 1) % bannerFactoryList.size();
                break;
        }

        return bannerFactoryList.get(currentIndex);
    }

    private void internalDestroyAdView(final BannerContainerView viewContainer) {
        // Does nothing when the state is already DESTROYED or the container is null.
        if (currentState != InternalState.DESTROYED && viewContainer != null) {
            if (currentState == InternalState.RESUMED) {
                // The pause update is posted before the destroy runnable, so on the same thread
                // the banner is stopped before it is destroyed.
                pauseAdView(viewContainer);
            }

            if (currentViewContainer == viewContainer) {
                currentViewContainer = null;
            }
            // Cleared even when another container is current.
            activity = null;
            viewContainer.post(new Runnable() {
                @Override
                public void run() {
                    if (viewContainer != null) {
                        Banner banner = viewContainer.getBannerView();
                        if (banner != null) {
                            banner.destroy();
                            viewContainer.removeBannerView();
                        }

                        // The state becomes DESTROYED only if this container is still current when
                        // the runnable runs. A container destroyed during failover therefore
                        // cannot overwrite the replacement's state.
                        if (currentViewContainer == viewContainer) {
                            currentState = InternalState.DESTROYED;
                        }
                    }
                }
            });
        }
    }

    /**
     * Adapts the banner of the view container to the current state, starting or stopping it on the GUI thread.
     */
    private void updateViewState(final BannerContainerView viewContainer) {
        // The checks run later on the GUI thread, so they read the state at run time rather than
        // when the runnable was posted.
        if (viewContainer != null) {
            viewContainer.post(new Runnable() {
                @Override
                public void run() {
                    if (viewContainer != null) {
                        // Starting is only possible from PAUSED, which means createAdView's
                        // runnable has already run. A DESTROYED state is left alone.
                        if (conditions.shouldShowBanner() && currentState == InternalState.PAUSED && showEnabled && isResumed) {
                            Banner bannerView = viewContainer.getBannerView();
                            if (currentViewContainer == viewContainer) {
                                currentState = InternalState.RESUMED;
                            }

                            if (bannerView != null) {
                                PinkiePie.DianePie();
                            }
                        } else if (currentState == InternalState.RESUMED && !(isResumed && showEnabled)) {
                            if (currentViewContainer == viewContainer) {
                                currentState = InternalState.PAUSED;
                            }
                            Banner bannerView = viewContainer.getBannerView();
                            if (bannerView != null) {
                                bannerView.stopAd();
                            }
                        }
                    }
                }
            });
        }
    }

    /**
     * Method that has to be called when the activity, anchor of the viewContainer,
     * is created in the GUI thread.
     *
     * @param viewContainer container that holds the banner
     */
    public void createAdView(final Activity hostActivity, final BannerContainerView viewContainer) {
        if (viewContainer != null) {
            // Marking this container as current and resetting the state before posting makes
            // pending runnables for an older container fail their identity checks.
            currentViewContainer = viewContainer;
            activity = hostActivity;
            currentState = InternalState.DESTROYED;

            viewContainer.post(new Runnable() {
                @Override
                public void run() {
                    // Get banner factory at time of request, following the switching policy
                    BannerFactory bannerFactory = getNextBannerViewFactory();

                    // Creation only happens if, at run time, the state is still DESTROYED and this
                    // container is still current. PAUSED is set before creating so that
                    // updateViewState can start the banner. If creation throws, the state stays
                    // PAUSED with no banner view, which updateViewState tolerates.
                    if (conditions.shouldShowBanner() && currentState == InternalState.DESTROYED && viewContainer != null && bannerFactory != null && viewContainer == currentViewContainer) {
                        currentState = InternalState.PAUSED;
                        try {
                            Banner banner = bannerFactory.createFactory(hostActivity, internalEventListener);
                            viewContainer.addBannerView(banner);
                        } catch (Exception e) {
                            Logger.warn(BannerManager.this, e);
                        }
                    }
                }
            });
        }
    }

    /**
     * Method that has to be called when the activity, anchor of the viewContainer,
     * goes out of scope and destroyed in the GUI thread.
     *
     * @param viewContainer container that holds the banner
     */
    public void destroyAdView(BannerContainerView viewContainer) {
        // Resetting the tries here means the next createAdView starts a fresh failover cycle, and
        // under PRIORITY it starts from the first factory.
        bannerTries = 0;
        internalDestroyAdView(viewContainer);
    }

    /**
     * Method that has to be called when the activity, anchor of the viewContainer,
     * is paused in the GUI thread.
     *
     * @param viewContainer container that holds the banner
     */
    public void pauseAdView(BannerContainerView viewContainer) {
        // isResumed belongs to the manager rather than the container, so it carries over to any
        // later container.
        isResumed = false;
        updateViewState(viewContainer);
    }

    /**
     * Method that has to be called when the activity, anchor of the viewContainer,
     * is resumed in the GUI thread.
     *
     * @param viewContainer container that holds the banner
     */
    public void resumeAdView(BannerContainerView viewContainer) {
        isResumed = true;
        updateViewState(viewContainer);
    }

    /**
     * Setup method to set the configuration parameters of the Manager of Banners
     *
     * @param bannerFactoryList the list of factories to use for the current banner
     * @param policy            the policy used to choose banners
     * @param eventListener     the listener
     * @param conditions        conditions for banner to be shown or not in the GUI
     */
    public void setup(List<BannerFactory> bannerFactoryList, AdsController.SwitchingPolicy policy,
                      BannerEventListener eventListener, BannerConditions conditions) {
        this.bannerFactoryList = bannerFactoryList;
        // Setting the index to the last factory makes ROUND_ROBIN's first pick index 0. For an
        // empty list it stays 0 and no banner is ever created.
        this.currentIndex = bannerFactoryList.size() > 0 ? bannerFactoryList.size() - 1 : 0;
        this.conditions = conditions;
        this.eventListener = eventListener;
        this.policy = policy;
    }

    /**
     * Method to pass if the view container can be show (true) or not (false)
     *
     * @param showEnabled if the view container can be shown or not
     */
    public void show(boolean showEnabled, BannerContainerView viewContainer) {
        // Like isResumed, showEnabled persists and applies to later containers too.
        this.showEnabled = showEnabled;
        updateViewState(viewContainer);
    }
}
